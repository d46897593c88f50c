/*
 * Hosts a form for publishing a development land listing, either as a draft or online, and fills
 * it from a form loaded by id through the presenter. Photos are kept in mineTermEntities, a grid
 * list ending in an empty "add" placeholder, and in selectList, the picker's selection. Picked
 * files are uploaded one by one, and upload callbacks are matched back to grid entries by file
 * path. Area, class and location are picked through a picker, a dialog and an event-bus round
 * trip, and each stores its values in fields that jugdeText copies into landFormBaseEntity before
 * the presenter sends it. Online publishing first asks the presenter whether the listing may go
 * online, and the answer arrives in onCanLineOnNext.
 */
package com.lanvarex.mvp.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.LocationLnlantActivity;
import cn.changxin.lanvarex.R;

import com.bigkoo.pickerview.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtools.RxPermissionsTool;
import com.lanvarex.http.entity.main.LocationDemoEntity;
import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.EventBusDialogHintEntity;
import com.lanvarex.http.entity.member.FreshRequestEntity;
import com.lanvarex.http.entity.member.ItemDefineEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.ReleaseDevelopBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseDevelopEntity;
import com.lanvarex.http.entity.member.ReleaseLocationEntity;
import com.lanvarex.http.entity.member.ReleasePhotoEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.DialogHintActivity;
import com.lanvarex.mvp.activity.ReleaseHousePropertyActivity;
import com.lanvarex.mvp.activity.ReleaseLandActivity;
import com.lanvarex.mvp.adapter.ReleasePhotosAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.ReleaseDevelopmenPresenter;
import com.lanvarex.mvp.presenter.ReleaseDevelopmenPresenterImpl;
import com.lanvarex.mvp.view.ReleaseDevelopmenView;
import com.lanvarex.utils.CollectionUtils;
import com.lanvarex.utils.LoginUtils;
import com.lanvarex.utils.OptionsPickerViewUtils;
import com.lanvarex.utils.PhotoUtils;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.utils.upload.AliUploadUtils;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.dialog.ReleaseDevelopDialog;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReleaseDevelopmentFragment extends UmengBaseFragment implements ReleaseDevelopmenView {

    @BindView(R.id.land_type_tv)
    TextView land_type_tv;
    @BindView(R.id.price_et)
    ClearableEditText price_et;
    @BindView(R.id.price_unit_tv)
    TextView price_unit_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.address_et)
    ClearableEditText address_et;
    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.area_et)
    ClearableEditText area_et;
    @BindView(R.id.photos_rv)
    RecyclerView photos_rv;
    @BindView(R.id.leftyear_et)
    ClearableEditText leftyear_et;
    @BindView(R.id.volumerate_et)
    ClearableEditText volumerate_et;
    @BindView(R.id.greenspace_et)
    ClearableEditText greenspace_et;
    @BindView(R.id.buildingdensity_et)
    ClearableEditText buildingdensity_et;
    @BindView(R.id.buildingheight_et)
    ClearableEditText buildingheight_et;
    @BindView(R.id.message_title_et)
    ClearableEditText message_title_et;
    @BindView(R.id.tag_et)
    ClearableEditText tag_et;
    @BindView(R.id.description_et)
    ClearableEditText description_et;
    @BindView(R.id.save_draft_tv)
    TextView save_draft_tv;


    /**
     * Adapter over mineTermEntities; it calls back into this fragment for checkPhoto, deletePhoto,
     * reUploadPhoto and checkCoverReturn.
     */
    private ReleasePhotosAdapter releasePhotosAdapter;
    /**
     * Grid entries: real photos first, then one empty ReleasePhotoEntity as the trailing
     * placeholder. The placeholder is dropped when the list reaches photoSize photos and re-added
     * by deletePhoto, so an item count of 1 means no photos.
     */
    private List<ReleasePhotoEntity> mineTermEntities = new ArrayList<>();
    /**
     * Picker selection passed back into PhotoUtils; onActivityResult compares new results against
     * it to find added and removed media.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Starts as an empty picker in onViewCreated and is replaced in enableCitiesTree once the city
     * tree arrives.
     */
    private OptionsPickerView cityOptions;
    /**
     * Class dialog, created on first tap and reused after that.
     */
    private Dialog dialogClass;

    private Uri resultUri;

    /**
     * Payload sent on release; getDevelopLandForm replaces it with the form from the server, so
     * values set before loading are lost.
     */
    private ReleaseDevelopBaseFormEntity landFormBaseEntity = new ReleaseDevelopBaseFormEntity();

    private ReleaseDevelopmenPresenter developmenPresenter;


    /**
     * Longitude and Latitude come from the loaded form when both are positive, or from a
     * ReleaseLocationEntity event.
     */
    private double Longitude;
    private double Latitude;

    private int classId;
    private int cityId;
    private int regionId;
    private int streetId;
    private String cityName;
    private String regionName;
    private String streetName;

    /**
     * Record id from the fragment arguments; releaseSuccess treats a nonzero form id as editing an
     * existing record.
     */
    private int id = 0;

    private SelfRxDialog onlineRxDialog;

    /**
     * Empty until the form loads; while getForm() is null, onClick shows a hint instead of opening
     * the pickers.
     */
    private ReleaseDevelopEntity releaseDevelopEntity = new ReleaseDevelopEntity();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers with EventBus here and unregisters in onDestroy, so the location and refresh
        // events are received for the whole fragment lifetime. getArguments() must be non-null,
        // because "id" is read from it directly.
        super.onCreate(savedInstanceState);
        developmenPresenter = new ReleaseDevelopmenPresenterImpl(getActivity(), this);
        EventBus.getDefault().register(this);
        id = getArguments().getInt("id");
        RxPermissionsTool.with(getActivity())
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .initPermission();
        resultUri = Uri.parse("android.resource://" +
                getActivity().getResources().getResourcePackageName(R.drawable.icon_account_header)
                + "/" + getActivity().getResources().getResourceTypeName(R.drawable.icon_account_header) + "/"
                + getActivity().getResources().getResourceEntryName(R.drawable.icon_account_header));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_release_development, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Accounts whose role is "user" (compared case-insensitively) cannot save drafts, so the
        // draft button is hidden for them.
        if (UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("user")) {
            save_draft_tv.setVisibility(View.GONE);
        } else {
            save_draft_tv.setVisibility(View.VISIBLE);
        }
        // The placeholder must be in place before the form request, because setViewValue inserts
        // loaded images at size() - 1, just ahead of it.
        ReleasePhotoEntity mineTermEntity = new ReleasePhotoEntity();
        mineTermEntities.add(mineTermEntity);
        cityOptions = new OptionsPickerView<>(getActivity());
        releasePhotosAdapter = new ReleasePhotosAdapter(getActivity(), mineTermEntities, this);
        // Three-column grid with its own scrolling turned off.
        ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(getActivity(), 3);
        layoutManager.setScrollEnabled(false);
        photos_rv.setLayoutManager(layoutManager);
        photos_rv.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_white_10));
        photos_rv.setAdapter(releasePhotosAdapter);
        // Both requests are asynchronous; their results arrive in getDevelopLandForm and
        // enableCitiesTree.
        developmenPresenter.getDevelopLandForm(id);
        developmenPresenter.getEnableCitiesTree();
    }

    @OnClick({R.id.ly_land_type_tv, R.id.ly_area, R.id.ly_location})
    public void onClick(LinearLayout linearLayout) {
        // Until the form has loaded, a sticky hint event tagged with this class name is posted and
        // DialogHintActivity opens; the sticky post lets the activity read the event after it
        // starts. A FreshRequestEntity with the same tag makes onEvent reload both requests.
        if (releaseDevelopEntity.getForm() == null) {
            EventBus.getDefault().postSticky(new EventBusDialogHintEntity("ReleaseDevelopmentFragment"));
            getActivity().startActivity(new Intent(getActivity(), DialogHintActivity.class));
            return;
        }
        switch (linearLayout.getId()) {
            case R.id.ly_land_type_tv:
                if (dialogClass == null) {
                    // The dialog gets this fragment as its view, so it reads classList() and
                    // reports the choice through classClick.
                    dialogClass = new ReleaseDevelopDialog(getActivity(), this, "class");
                    dialogClass.show();
                } else {
                    dialogClass.show();
                }
                break;
            case R.id.ly_area:
                if (cityOptions != null && !cityOptions.isShowing()) {
                    cityOptions.show();
                }
                break;
            case R.id.ly_location:
                // Posts the form's current coordinates as a sticky event tagged with this class
                // name; the picked point comes back as a ReleaseLocationEntity with the same tag
                // in onEvent.
                EventBus.getDefault().postSticky(new LocationDemoEntity(
                        releaseDevelopEntity.getForm().getLongitude(), releaseDevelopEntity.getForm().getLatitude(),
                        "ReleaseDevelopmentFragment"));
                getActivity().startActivity(new Intent(getActivity(), LocationLnlantActivity.class));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.online_tv, R.id.save_draft_tv})
    void releaseClick(TextView textView) {
        switch (textView.getId()) {
            case R.id.online_tv:
                // Info status 1 means publish online and 0 means save as draft; jugdeText and
                // releaseSuccess branch on this value later.
                landFormBaseEntity.setInfoStatus(1);
                jugdeText();
                break;
            case R.id.save_draft_tv:
                landFormBaseEntity.setInfoStatus(0);
                jugdeText();
                break;
        }
    }

    /**
     * Validates the form, copies every field into landFormBaseEntity and sends it. The required
     * checks run in this order: type, price, area, land area, title, photos, description, and the
     * first one that returns true stops the method.
     */
    private void jugdeText() {
        String type = land_type_tv.getText().toString();
        String priceValue = price_et.getText().toString();
        String priceUnit = price_unit_tv.getText().toString();
        String area = area_tv.getText().toString();
        String address = address_et.getText().toString();
        String allArea = area_et.getText().toString();
        String leftyearText = leftyear_et.getText().toString();
        String volumerateText = volumerate_et.getText().toString();
        String greenspaceText = greenspace_et.getText().toString();
        String buildingdensityText = buildingdensity_et.getText().toString();
        String buildingheightText = buildingheight_et.getText().toString();
        String title = message_title_et.getText().toString();
        String tags = tag_et.getText().toString();
        String description = description_et.getText().toString();
        if (LoginUtils.isEmptyText(type, "请选择土地类型")) {
            return;
        }
        if (LoginUtils.isEmptyText(priceValue, "请输入价格")) {
            return;
        }
        if (LoginUtils.isEmptyText(area, "请选择所在区域")) {
            return;
        }
        if (LoginUtils.isEmptyText(allArea, "请输入面积")) {
            return;
        }
        if (LoginUtils.isEmptyText(title, "请输入信息标题")) {
            return;
        }
        // An item count of 1 means only the placeholder is left, so no photo has been added.
        if (releasePhotosAdapter.getItemCount() == 1) {
            ToastUtil.showShortToast("图片至少上传一张");
            return;
        }
        if (LoginUtils.isEmptyText(description, "请输入详细描述")) {
            return;
        }
        landFormBaseEntity.setClassId(classId);
        // Price and land area have already passed the empty checks, so the "0" fallback only
        // applies to leftyear and building height. Text that is not a number still makes valueOf
        // throw NumberFormatException.
        landFormBaseEntity.setPrice(Double.valueOf(TextUtils.isEmpty(priceValue) ? "0" : priceValue));
        landFormBaseEntity.setUnits(priceUnit);
        landFormBaseEntity.setCityId(cityId);
        landFormBaseEntity.setCityName(cityName);
        landFormBaseEntity.setRegionId(regionId);
        landFormBaseEntity.setRegionName(regionName);
        landFormBaseEntity.setStreetId(streetId);
        landFormBaseEntity.setStreetName(streetName);
        landFormBaseEntity.setAddress(address);
        landFormBaseEntity.setLongitude(Longitude);
        landFormBaseEntity.setLatitude(Latitude);
        // Joined as "longitude,latitude", the same format location_tv shows; for example 120.5 and
        // 30.2 become "120.5,30.2".
        landFormBaseEntity.setLngLat(Longitude + "," + Latitude);
        landFormBaseEntity.setLandArea(Double.valueOf(TextUtils.isEmpty(allArea) ? "0" : allArea));
        landFormBaseEntity.setLeftYear(Integer.valueOf(TextUtils.isEmpty(leftyearText) ? "0" : leftyearText));
        landFormBaseEntity.setBuildingHeight(Double.valueOf(TextUtils.isEmpty(buildingheightText) ? "0" : buildingheightText));
        landFormBaseEntity.setVolumeRate(volumerateText);
        landFormBaseEntity.setGreenSpace(greenspaceText);
        landFormBaseEntity.setBuildingDensity(buildingdensityText);
        landFormBaseEntity.setTitle(title);
        landFormBaseEntity.setTags(tags);
        // Only entries whose upload has finished have a url, so the placeholder and unfinished or
        // failed uploads are left out.
        landFormBaseEntity.setImages(imgs());
        landFormBaseEntity.setDescription(description);
        // Drafts are saved directly. Online publishing first asks the presenter whether it is
        // allowed, and the reply goes to onCanLineOnNext.
        if (landFormBaseEntity.getInfoStatus() == 0) {
            developmenPresenter.releaseUserDevelopLand(landFormBaseEntity);
        } else {
            developmenPresenter.onCanLineDevelopLand(new ArrayList<>());
        }
    }

    @Override
    public void checkPhoto() {
        // Takes focus into the photo grid before the picker opens. Passing selectList lets the
        // picker start from the current selection, and results return in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        photos_rv.setFocusable(true);
        photos_rv.setFocusableInTouchMode(true);
        photos_rv.requestFocusFromTouch();
        PhotoUtils.checkPhotoFragment(this, true, selectList, false, false);
    }

    @Override
    public void onCanLineOnNext(OnCanLineEntity onCanLineEntity) {
        // If the server allows going online, the listing is sent with status 1. Otherwise the user
        // must confirm, and confirming also sets autoOff before sending.
        if (onCanLineEntity.isCanOn()) {
            landFormBaseEntity.setInfoStatus(1);
            developmenPresenter.releaseUserDevelopLand(landFormBaseEntity);
        } else {
            // The dialog is made only once. Its text is set from each refused response, and the
            // listeners are reattached each time.
            if (onlineRxDialog == null) {
                onlineRxDialog = new SelfRxDialog(getActivity());
                onlineRxDialog.setTitle("提示");
            }
            onlineRxDialog.setContent(onCanLineEntity.getMsg() + "选择“确定”，则此条房源上架，超过上限条数的旧房源将自动设置为下架。");
            onlineRxDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    landFormBaseEntity.setInfoStatus(1);
                    landFormBaseEntity.setAutoOff(true);
                    developmenPresenter.releaseUserDevelopLand(landFormBaseEntity);
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.show();
        }
    }

    @Override
    public void checkCoverReturn(int position) {
        // Only one entry can be the cover. The cover photo is that entry's url, which is set only
        // by setViewValue or uploadSuccess.
        for (int i = 0; i < mineTermEntities.size(); i++) {
            mineTermEntities.get(i).setCover(false);
        }
        mineTermEntities.get(position).setCover(true);
        releasePhotosAdapter.notifyDataSetChanged();
        landFormBaseEntity.setPhoto(mineTermEntities.get(position).getUrl());
    }

    /**
     * Collects the non-empty urls in grid order.
     */
    public ArrayList<String> imgs() {
        ArrayList<String> images = new ArrayList<>();
        for (int s = 0; s < mineTermEntities.size(); s++) {
            if (!TextUtils.isEmpty(mineTermEntities.get(s).getUrl())) {
                images.add(mineTermEntities.get(s).getUrl());
            }
        }
        return images;
    }

    @Override
    public void getDevelopLandForm(ReleaseDevelopEntity releaseDevelopEntity) {
        // Keeps the whole response for the class list and the onClick gate, and uses its form as
        // the payload for later releases.
        this.releaseDevelopEntity = releaseDevelopEntity;
        landFormBaseEntity = releaseDevelopEntity.getForm();
        setViewValue(landFormBaseEntity);
    }

    @Override
    public void enableCitiesTree(DistrictsEntity districtsEntity) {
        // The helper gets this fragment, and the chosen city, region and street arrive through
        // selectCities.
        cityOptions = OptionsPickerViewUtils.getInstance().OptionsPickerViewUtils(getActivity(), districtsEntity, this);
    }

    @Override
    public void releaseSuccess(EditSupplyEntity editSupplyEntity) {
        // The toast depends on the status that was sent. The page closes only when editing an
        // existing record (nonzero id), after posting the result for other subscribers; a new
        // listing stays on the form.
        if (landFormBaseEntity.getInfoStatus() == 0) {
            ToastUtil.showShortToast("已设定为草稿");
        } else {
            ToastUtil.showShortToast("发布上线成功");
        }
        if (landFormBaseEntity.getId() != 0) {
            EventBus.getDefault().post(editSupplyEntity);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                // An empty result leaves the grid and selection unchanged.
                if (resultList.size() == 0) return;
                // deleteMedias and insertMedias come from CollectionUtils.subtract applied both
                // ways between the previous selection and the new result. selectList is then
                // replaced by the result.
                ArrayList<LocalMedia> deleteMedias = CollectionUtils.subtract(selectList, resultList);
                ArrayList<LocalMedia> insertMedias = CollectionUtils.subtract(resultList, selectList);
                selectList.clear();
                selectList.addAll(resultList);
                // Removes grid entries for media no longer selected. The key used for each kind
                // mirrors how insertion below stores it: the cut path, else the original path when
                // there is no compressed file, else the compressed path. The three places that use
                // this rule must stay in step.
                Iterator<ReleasePhotoEntity> iterator = mineTermEntities.iterator();
                while (iterator.hasNext()) {
                    ReleasePhotoEntity it = iterator.next();
                    for (int i = 0; i < deleteMedias.size(); i++) {
                        LocalMedia media = deleteMedias.get(i);
                        if (media.isCut()) {
                            if (!TextUtils.isEmpty(it.getUploadFilePath()) && media.getCutPath().equals(it.getUploadFilePath())) {
                                iterator.remove();
                                break;
                            }
                        } else {
                            if (TextUtils.isEmpty(media.getCompressPath())) {
                                if (!TextUtils.isEmpty(it.getPath()) && media.getPath().equals(it.getPath())) {
                                    iterator.remove();
                                    break;
                                }
                            } else {
                                if (!TextUtils.isEmpty(it.getUploadFilePath()) && media.getCompressPath().equals(it.getUploadFilePath())) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                    }
                }
                for (LocalMedia localMedia : insertMedias) {
                    ReleasePhotoEntity mineEditorText = new ReleasePhotoEntity();
                    mineEditorText.setPath(localMedia.getPath());
                    if (localMedia.isCut()) {
                        mineEditorText.setUploadFilePath(localMedia.getCutPath());
                        mineEditorText.setUri(Uri.parse("file://" + localMedia.getCutPath()));
                    } else if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                        mineEditorText.setUploadFilePath(localMedia.getPath());
                        mineEditorText.setUri(Uri.parse("file://" + localMedia.getPath()));
                    } else {
                        mineEditorText.setUploadFilePath(localMedia.getCompressPath());
                        mineEditorText.setUri(Uri.parse("file://" + localMedia.getCompressPath()));
                    }
                    mineTermEntities.add(mineTermEntities.size() - 1, mineEditorText);
                }
                // Once the list holds photoSize photos plus the placeholder, the placeholder at
                // index photoSize is dropped so the grid no longer offers to add more.
                if (mineTermEntities.size() == ReleaseHousePropertyActivity.photoSize + 1) {
                    mineTermEntities.remove(ReleaseHousePropertyActivity.photoSize);
                }
                releasePhotosAdapter.notifyDataSetChanged();
                // Starts one upload per new file with a compressed bitmap. The callbacks find the
                // entry by comparing objectKey with uploadFilePath, so they must report the
                // filePath given here.
                for (LocalMedia localMedia : insertMedias) {
                    String filePath = "";
                    if (localMedia.isCut()) {
                        filePath = localMedia.getCutPath();
                    } else {
                        if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                            filePath = localMedia.getPath();
                        } else {
                            filePath = localMedia.getCompressPath();
                        }
                    }
                    AliUploadUtils.initConfig(this, filePath, PhotoUtils.bitmapCompress(filePath));
                }
                break;
        }
    }


    @Override
    public void deletePhoto(int position) {
        // When the grid is full, meaning it has photoSize entries and the last one holds a url or
        // an upload path instead of being the placeholder, the placeholder is added back before
        // the removal.
        if (mineTermEntities.size() == ReleaseHousePropertyActivity.photoSize
                &&
                (mineTermEntities.get(ReleaseHousePropertyActivity.photoSize - 1).getUrl() != null
                        || !TextUtils.isEmpty(mineTermEntities.get(ReleaseHousePropertyActivity.photoSize - 1).getUploadFilePath()))) {
            ReleasePhotoEntity mineTermEntity = new ReleasePhotoEntity();
            mineTermEntities.add(mineTermEntity);
        }
        // Removing the cover entry clears the cover photo, and no other entry is made the cover.
        if (mineTermEntities.get(position).isCover()) {
            landFormBaseEntity.setPhoto(null);
        }
        // Entries loaded from the server have no local path; they are removed from the grid only.
        if (TextUtils.isEmpty(mineTermEntities.get(position).getPath())) {
            mineTermEntities.remove(position);
            releasePhotosAdapter.notifyDataSetChanged();
            return;
        }
        // For picked photos, the first LocalMedia with the same original path is dropped too, so
        // the next picker session and the diff in onActivityResult stay consistent with the grid.
        Iterator<LocalMedia> iterator = selectList.iterator();
        while (iterator.hasNext()) {
            LocalMedia localMedia = iterator.next();
            if (localMedia.getPath().equals(mineTermEntities.get(position).getPath())) {
                iterator.remove();
                break;
            }
        }
        mineTermEntities.remove(position);
        releasePhotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void reUploadPhoto(int position) {
        // Clears the failed mark so the adapter stops showing the error, then uploads the stored
        // uploadFilePath again; the two-argument initConfig does not pass a compressed bitmap.
        mineTermEntities.get(position).setFail(false);
        releasePhotosAdapter.notifyDataSetChanged();
        AliUploadUtils.initConfig(this, mineTermEntities.get(position).getUploadFilePath());
    }

    @Override
    public void uploadProgress(String objectKey, float ratio) {
        // Only logs progress; the grid is updated when an upload succeeds or fails.
        Log.d("PutObject", "上传中路径: " + objectKey + "\n进度: " + ratio + "%");
    }

    @Override
    public void uploadSuccess(String objectKey, String url) {
        // Returns early when the fragment is no longer attached. The list and adapter are changed
        // only on the UI thread, because this callback may come from another thread.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mineTermEntities.size(); i++) {
                    ReleasePhotoEntity mineTermEntity = mineTermEntities.get(i);
                    // Stops at the first entry whose uploadFilePath equals objectKey, stores the
                    // remote url and clears the failed mark.
                    if (!TextUtils.isEmpty(mineTermEntity.getUploadFilePath()) && mineTermEntity.getUploadFilePath().equals(objectKey)) {
                        mineTermEntities.get(i).setUrl(url);
                        mineTermEntities.get(i).setFail(false);
                        break;
                    }
                }
                releasePhotosAdapter.notifyDataSetChanged();
            }
        });
        Log.d("PutObject", "上传成功过路径: " + objectKey + "\nurl:" + url);
    }

    @Override
    public void uploadFailure(String objectKey) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike a success, every entry with the matching uploadFilePath is marked as
                // failed, so the adapter can offer reUploadPhoto for it.
                ToastUtil.showShortToast("图片上传失败，请查看");
                for (int i = 0; i < mineTermEntities.size(); i++) {
                    if (!TextUtils.isEmpty(mineTermEntities.get(i).getUploadFilePath()) && mineTermEntities.get(i).getUploadFilePath().equals(objectKey)) {
                        mineTermEntities.get(i).setFail(true);
                    }
                }
                releasePhotosAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setViewValue(ReleaseDevelopBaseFormEntity landFormBaseEntity) {
        // The class name is looked up by id in the form's defined classes. If no id matches,
        // classId and the label keep their previous values.
        for (int i = 0; i < releaseDevelopEntity.getForm().getDefineClass().size(); i++) {
            if (landFormBaseEntity.getClassId() == releaseDevelopEntity.getForm().getDefineClass().get(i).getId()) {
                classId = landFormBaseEntity.getClassId();
                land_type_tv.setText(releaseDevelopEntity.getForm().getDefineClass().get(i).getName());
                break;
            }
        }
        cityId = landFormBaseEntity.getCityId();
        cityName = landFormBaseEntity.getCityName();
        regionId = landFormBaseEntity.getRegionId();
        regionName = landFormBaseEntity.getRegionName();
        streetId = landFormBaseEntity.getStreetId();
        streetName = landFormBaseEntity.getStreetName();
        // The area shows "city region" or "city region street"; for example city "A", region "B"
        // and an empty street give "A B". With no city name the label is left as it was.
        if (!TextUtils.isEmpty(cityName)) {
            if (TextUtils.isEmpty(streetName)) {
                area_tv.setText(cityName + " " + regionName);
            } else {
                area_tv.setText(cityName + " " + regionName + " " + streetName);
            }
        }
        address_et.setText(landFormBaseEntity.getAddress());
        // Coordinates are used only when both are positive, so a missing location stays unset
        // instead of showing "0.0,0.0".
        if (landFormBaseEntity.getLatitude() > 0 && landFormBaseEntity.getLongitude() > 0) {
            Longitude = landFormBaseEntity.getLongitude();
            Latitude = landFormBaseEntity.getLatitude();
            location_tv.setText(Longitude + "," + Latitude);
        }
        // Numeric fields at or below zero are treated as unset and shown empty.
        area_et.setText(landFormBaseEntity.getLandArea() > 0 ? landFormBaseEntity.getLandArea() + "" : "");
        price_et.setText(landFormBaseEntity.getPrice() > 0 ? landFormBaseEntity.getPrice() + "" : "");
        leftyear_et.setText(landFormBaseEntity.getLeftYear() > 0 ? landFormBaseEntity.getLeftYear() + "" : "");
        volumerate_et.setText(landFormBaseEntity.getVolumeRate());
        greenspace_et.setText(landFormBaseEntity.getGreenSpace());
        buildingdensity_et.setText(landFormBaseEntity.getBuildingDensity());
        buildingheight_et.setText(landFormBaseEntity.getBuildingHeight() > 0 ? landFormBaseEntity.getBuildingHeight() + "" : "");
        message_title_et.setText(landFormBaseEntity.getTitle());
        tag_et.setText(landFormBaseEntity.getTags());
        // Each loaded url becomes a grid entry before the placeholder, and the one equal to the
        // form's cover photo is flagged. An empty, checked LocalMedia is added for each so that
        // selectList has one entry per photo shown.
        for (int i = 0; i < landFormBaseEntity.getImages().size(); i++) {
            ReleasePhotoEntity mineTermEntity = new ReleasePhotoEntity();
            mineTermEntity.setUrl(landFormBaseEntity.getImages().get(i));
            if (landFormBaseEntity.getImages().get(i).equals(landFormBaseEntity.getPhoto())) {
                mineTermEntity.setCover(true);
            }
            mineTermEntities.add(mineTermEntities.size() - 1, mineTermEntity);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("");
            localMedia.setCutPath("");
            localMedia.setCompressPath("");
            localMedia.setChecked(true);
            selectList.add(localMedia);
        }
        // With photoSize photos plus the placeholder, the trailing placeholder at photoSize is
        // removed.
        if (mineTermEntities.size() == ReleaseLandActivity.photoSize + 1) {
            mineTermEntities.remove(ReleaseLandActivity.photoSize);
        }
        releasePhotosAdapter.notifyDataSetChanged();
        description_et.setText(landFormBaseEntity.getDescription());
    }

    @Override
    public List<ItemDefineEntity> classList() {
        // Class options come from the loaded form, so this must not be called before
        // getDevelopLandForm has run.
        return releaseDevelopEntity.getForm().getDefineClass();
    }

    @Override
    public void classClick(int position) {
        // position indexes the same defineClass list that classList() returns.
        classId = releaseDevelopEntity.getForm().getDefineClass().get(position).getId();
        land_type_tv.setText(releaseDevelopEntity.getForm().getDefineClass().get(position).getName());
    }

    @Override
    public void selectCities(int cityId, String cityName,
                             int regionId, String regionName,
                             int streetId, String streetName) {
        // Stored here and copied into the payload by jugdeText; the label is built the same way as
        // in setViewValue.
        this.cityId = cityId;
        this.cityName = cityName;
        this.regionId = regionId;
        this.regionName = regionName;
        this.streetId = streetId;
        this.streetName = streetName;
        if (TextUtils.isEmpty(streetName)) {
            area_tv.setText(cityName + " " + regionName);
        } else {
            area_tv.setText(cityName + " " + regionName + " " + streetName);
        }
    }

    @Subscribe
    public void onEvent(Object object) {
        if (object instanceof ReleaseLocationEntity) {
            ReleaseLocationEntity locationModel = (ReleaseLocationEntity) object;
            if (locationModel.getFrom().equals("ReleaseDevelopmentFragment")) {
                // The picked coordinates replace the stored ones that jugdeText sends.
                Longitude = locationModel.getLongitude();
                Latitude = locationModel.getLatitude();
                location_tv.setText(locationModel.getLongitude() + "," + locationModel.getLatitude());
            }
        } else if (object instanceof FreshRequestEntity) {
            FreshRequestEntity freshRequestEntity = (FreshRequestEntity) object;
            if (freshRequestEntity.getFrom().equals("ReleaseDevelopmentFragment")) {
                // Requests the city tree and the form again, which rebuilds the picker and refills
                // the fields.
                developmenPresenter.getEnableCitiesTree();
                developmenPresenter.getDevelopLandForm(id);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
