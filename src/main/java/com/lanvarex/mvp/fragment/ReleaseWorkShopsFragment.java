/*
 * Drives a form for publishing or editing a workshop listing, either as a draft or online. The
 * listing is loaded by the id argument, and the form fields are then filled in from it. The
 * presenter loads the form and the city tree, and the fragment renders them as the view. Chooser
 * dialogs and events from other screens call back into this fragment to update its fields. Picked
 * photos are uploaded one by one, and their cloud URLs are kept in mineTermEntities. On save or
 * go-online, jugdeText checks the fields, copies them into workshopFormEntity and hands that to
 * the presenter.
 */
package com.lanvarex.mvp.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.LocationLnlantActivity;
import cn.changxin.lanvarex.R;

import com.bigkoo.pickerview.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtools.RxPermissionsTool;
import com.lanvarex.http.entity.main.LocationDemoEntity;
import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.EventBusDialogHintEntity;
import com.lanvarex.http.entity.member.FreshRequestEntity;
import com.lanvarex.http.entity.member.ItemDefineEntity;
import com.lanvarex.http.entity.member.ItemHouseBuildingDetailInfo;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.ReleaseLocationEntity;
import com.lanvarex.http.entity.member.ReleasePhotoEntity;
import com.lanvarex.http.entity.member.ReleaseWorkshopBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseWorkshopEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.BasicParkActivity;
import com.lanvarex.mvp.activity.DialogHintActivity;
import com.lanvarex.mvp.activity.ReleaseHousePropertyActivity;
import com.lanvarex.mvp.activity.ReleaseLandActivity;
import com.lanvarex.mvp.adapter.ReleasePhotosAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.ReleaseWorkShopsPresenter;
import com.lanvarex.mvp.presenter.ReleaseWorkShopsPresenterImpl;
import com.lanvarex.mvp.view.ReleaseWorkShopsFragmentView;
import com.lanvarex.utils.CollectionUtils;
import com.lanvarex.utils.LoginUtils;
import com.lanvarex.utils.OptionsPickerViewUtils;
import com.lanvarex.utils.PhotoUtils;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.utils.upload.AliUploadUtils;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.dialog.ReleaseWorkShopsDialog;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReleaseWorkShopsFragment extends UmengBaseFragment implements ReleaseWorkShopsFragmentView {

    @BindView(R.id.leftyear_et)
    ClearableEditText leftyear_et;
    @BindView(R.id.save_draft_tv)
    TextView save_draft_tv;
    @BindView(R.id.rent_rb)
    RadioButton rent_rb;
    @BindView(R.id.buy_rb)
    RadioButton buy_rb;
    @BindView(R.id.message_title_et)
    ClearableEditText message_title_et;
    @BindView(R.id.photos_rv)
    RecyclerView photos_rv;
    @BindView(R.id.class_tv)
    TextView class_tv;
    @BindView(R.id.price_et)
    ClearableEditText price_et;
    @BindView(R.id.rent_unit_tv)
    TextView rent_unit_tv;
    @BindView(R.id.build_tv)
    TextView build_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.park_tv)
    TextView park_tv;
    @BindView(R.id.address_tv)
    ClearableEditText address_tv;
    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.house_area_et)
    ClearableEditText house_area_et;
    @BindView(R.id.area_et)
    ClearableEditText area_et;
    @BindView(R.id.kva_et)
    ClearableEditText kva_et;
    @BindView(R.id.subsidiary_tv)
    TextView subsidiary_tv;
    @BindView(R.id.tag_et)
    ClearableEditText tag_et;
    @BindView(R.id.description_et)
    ClearableEditText description_et;

    private Dialog dialogClass;
    private Dialog dialogUnit;
    private Dialog dialogBuild;
    private Dialog dialogSubsidiary;
    private SelfRxDialog onlineRxDialog;
    private OptionsPickerView cityPickerView;
    private ReleaseWorkShopsPresenter workShopsPresenter;
    private ReleasePhotosAdapter releasePhotosAdapter;
    /**
     * Backs the photo grid: photos in display order, followed by one empty entry that serves as
     * the add tile. That empty entry is dropped once the photo limit is reached and added back
     * when a photo is deleted from a full grid.
     */
    private List<ReleasePhotoEntity> mineTermEntities = new ArrayList<>();
    private Uri resultUri;
    /**
     * Mirrors the picker's current selection and is handed back to the picker on each open.
     * setViewValue also adds one path-less entry for each server image.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Ids of the chosen subsidiary options, copied into the form only when jugdeText runs.
     */
    private List<Integer> subsidiaries = new ArrayList<>();
    /**
     * Current list of unit labels, swapped between the rent array and the buy array by trade type.
     * priceUnitClick indexes into whichever array is current.
     */
    private String[] priceUnits;
    /**
     * Holds the server form together with its definition lists. Its getForm() stays null until
     * getFormOnNext, and onClick uses that as its loaded check.
     */
    private ReleaseWorkshopEntity workshopEntity = new ReleaseWorkshopEntity();
    /**
     * The object sent to the presenter. getFormOnNext replaces it with the server form, so any
     * edits made to the previous instance are dropped.
     */
    private ReleaseWorkshopBaseFormEntity workshopFormEntity = new ReleaseWorkshopBaseFormEntity();
    /**
     * The chosen location and build values live in these fields, not in the form, until jugdeText
     * copies them across.
     */
    private int cityId;
    private String cityName;
    private int regionId;
    private String regionName;
    private int streetId;
    private String streetName;
    private int buildId;
    private String buildName;
    private int classId;
    private double Longitude;
    private double Latitude;
    /**
     * Listing id from the fragment arguments. getInt returns 0 when the key is absent.
     */
    private int id = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workShopsPresenter = new ReleaseWorkShopsPresenterImpl(getActivity(), this);
        EventBus.getDefault().register(this);
        id = getArguments().getInt("id");

        RxPermissionsTool.with(getActivity())
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .initPermission();

        Resources r = getActivity().getResources();
        resultUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(R.drawable.icon_account_header)
                + '/' + r.getResourceTypeName(R.drawable.icon_account_header)
                + '/' + r.getResourceEntryName(R.drawable.icon_account_header));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_release_workshops, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the role "user", compared without case, loses the save-draft button.
        if (UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("user"))
            save_draft_tv.setVisibility(View.GONE);
        else save_draft_tv.setVisibility(View.VISIBLE);

        // Seeds the grid with the empty add-tile entry, so the list starts with exactly one item.
        ReleasePhotoEntity entity = new ReleasePhotoEntity();
        mineTermEntities.add(entity);
        releasePhotosAdapter = new ReleasePhotosAdapter(getActivity(), mineTermEntities, this);
        // Three-column grid with its own scrolling turned off.
        ScrollGridLayoutManager scrollGridLayoutManager = new ScrollGridLayoutManager(getActivity(), 3);
        scrollGridLayoutManager.setScrollEnabled(false);
        photos_rv.setLayoutManager(scrollGridLayoutManager);
        photos_rv.addItemDecoration(new DividerLinearItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL, R.drawable.line_white_10));
        photos_rv.setAdapter(releasePhotosAdapter);

        // The initial unit label is the second entry of the rent array, while tapping rent later
        // selects the first.
        priceUnits = getActivity().getResources().getStringArray(R.array.workshop_rent_price_array);
        rent_unit_tv.setText(priceUnits[1]);


        // Both requests start here, once the views exist, because the replies write to bound
        // views.
        workShopsPresenter.getEnableCitiesTree();
        workShopsPresenter.getWorkShopsForm(id);
    }

    @OnClick({R.id.buy_rb, R.id.rent_rb})
    void transactionModeChoice(RadioButton rb) {
        // Trade 1 is rent and 2 is buy. jugdeText treats 0 as not chosen yet. Switching trade
        // resets the unit label to the first entry of the new array.
        switch (rb.getId()) {
            case R.id.rent_rb://租
                workshopFormEntity.setTrade(1);
                priceUnits = getActivity().getResources().getStringArray(R.array.workshop_rent_price_array);
                rent_unit_tv.setText(priceUnits[0]);
                break;
            case R.id.buy_rb://售
                workshopFormEntity.setTrade(2);
                priceUnits = getActivity().getResources().getStringArray(R.array.property_buy_price_array);
                rent_unit_tv.setText(priceUnits[0]);
                break;
        }
    }

    @OnClick(R.id.rent_unit_tv)
    void priceUnitChoice() {
        // Unlike the class, build and subsidiary dialogs, this one is built anew on every tap.
        dialogUnit = new ReleaseWorkShopsDialog(getActivity(), this, "unit");
        dialogUnit.show();
    }

    @OnClick({R.id.ly_class, R.id.ly_subsidiary, R.id.ly_build, R.id.ly_area, R.id.ly_location, R.id.park_layout})
    public void onClick(LinearLayout ly) {
        // Every chooser depends on the loaded form's definition lists. Until getFormOnNext runs, a
        // tap opens the hint screen and posts a sticky event naming this fragment.
        if (workshopEntity.getForm() == null) {
            EventBus.getDefault().postSticky(new EventBusDialogHintEntity("ReleaseWorkShopsFragment"));
            getActivity().startActivity(new Intent(getActivity(), DialogHintActivity.class));
            return;
        }
        switch (ly.getId()) {
            case R.id.ly_class:
                // The class, subsidiary and build dialogs are created on first use and then reused
                // for the fragment's lifetime.
                if (dialogClass == null) {
                    dialogClass = new ReleaseWorkShopsDialog(getActivity(), this, "class");
                    dialogClass.show();
                } else dialogClass.show();
                break;
            case R.id.ly_subsidiary:
                if (dialogSubsidiary == null) {
                    dialogSubsidiary = new ReleaseWorkShopsDialog(getActivity(), this, "subsidiary");
                    dialogSubsidiary.show();
                } else dialogSubsidiary.show();
                break;
            case R.id.ly_build:
                if (dialogBuild == null) {
                    dialogBuild = new ReleaseWorkShopsDialog(getActivity(), this, "build");
                    dialogBuild.show();
                } else dialogBuild.show();
                break;
            case R.id.ly_area:
                // The picker exists only after enableCitiesTree has run, so a tap before then does
                // nothing.
                if (cityPickerView != null&&!cityPickerView.isShowing())
                    cityPickerView.show();
                break;
            case R.id.ly_location:
                // Passes the current coordinates as a sticky event. The chosen point comes back to
                // onEvent as a ReleaseLocationEntity tagged with this fragment's name.
                EventBus.getDefault().postSticky(new LocationDemoEntity(workshopFormEntity.getLongitude(),workshopFormEntity.getLatitude(),"ReleaseWorkShopsFragment"));
                getActivity().startActivity(new Intent(getActivity(), LocationLnlantActivity.class));
                break;
            case R.id.park_layout://选择园区
                startActivity(new Intent(getActivity(), BasicParkActivity.class));

                break;
        }

    }

    @OnClick({R.id.save_draft_tv, R.id.online_tv})
    void releaseClick(TextView tv) {
        switch (tv.getId()) {
            case R.id.save_draft_tv:
                // The status is set before validation, so it keeps the new value even if
                // validation then stops.
                workshopFormEntity.setInfoStatus(0);
                jugdeText();
                break;
            case R.id.online_tv:
                workshopFormEntity.setInfoStatus(1);
                jugdeText();

                break;
        }
    }

    private void jugdeText() {
        String class_inspect = class_tv.getText().toString();
        String area_inspect = area_tv.getText().toString();
        String address_inspect = address_tv.getText().toString();
        String house_area_inspect = house_area_et.getText().toString();
        String area_inspect1 = area_et.getText().toString();
        String price_inspect = price_et.getText().toString();
        String units_inspect = rent_unit_tv.getText().toString();
        String kva_inspect = kva_et.getText().toString();
        String leftyear_inspect = leftyear_et.getText().toString();
        String message_title_inspect = message_title_et.getText().toString();
        String tag_inspect = tag_et.getText().toString();
        String description_inspect = description_et.getText().toString();
        // Checks run in order, and the first failure shows its message and stops. Trade, class,
        // area, house area, price, title, at least one photo and description are required.
        if (workshopFormEntity.getTrade() == 0) {//交易方式
            ToastUtil.showShortToast("请选择交易方式");
            return;
        }
        if (LoginUtils.isEmptyText(class_inspect, "请选择分类")) return;
        if (LoginUtils.isEmptyText(area_inspect, "请选择所在区域")) return;
        if (LoginUtils.isEmptyText(house_area_inspect, "请输入房产面积")) return;
        if (LoginUtils.isEmptyText(price_inspect, "请输入价格")) return;
        if (LoginUtils.isEmptyText(message_title_inspect, "请输入信息标题")) return;
        // only the "add photo" placeholder is in the list
        if (releasePhotosAdapter.getItemCount() == 1) {
            ToastUtil.showShortToast("图片至少上传一张");
            return;
        }
        if (LoginUtils.isEmptyText(description_inspect, "请输入详细描述")) return;

        // Values held in fields (class, location, build) are copied into the form only at this
        // point.
        workshopFormEntity.setClassId(classId);
        workshopFormEntity.setCityId(cityId);
        workshopFormEntity.setCityName(cityName);
        workshopFormEntity.setRegionId(regionId);
        workshopFormEntity.setRegionName(regionName);
        workshopFormEntity.setStreetId(streetId);
        workshopFormEntity.setStreetName(streetName);
        workshopFormEntity.setAddress(address_inspect);
        // Blank optional numbers become 0. Double.valueOf and Integer.valueOf throw
        // NumberFormatException for text that is not a number. Price and house area have already
        // passed the blank check above.
        workshopFormEntity.setLandArea(TextUtils.isEmpty(area_inspect1) ? 0 : Double.valueOf(area_inspect1));
        workshopFormEntity.setChoicePrice(TextUtils.isEmpty(price_inspect) ? 0 : Double.valueOf(price_inspect));
        workshopFormEntity.setUnits(units_inspect);
        workshopFormEntity.setHouseArea(TextUtils.isEmpty(house_area_inspect) ? 0 : Double.valueOf(house_area_inspect));
        workshopFormEntity.setBuildStrId(buildId);
        workshopFormEntity.setBuildStrName(buildName);
        workshopFormEntity.setKva(TextUtils.isEmpty(kva_inspect) ? 0 : Double.valueOf(kva_inspect));
        workshopFormEntity.setLeftYear(TextUtils.isEmpty(leftyear_inspect) ? 0 : Integer.valueOf(leftyear_inspect));
        workshopFormEntity.setSubsidiaries(subsidiaries);
        workshopFormEntity.setTitle(message_title_inspect);
        workshopFormEntity.setTags(tag_inspect);
        // imgs() includes only photos that have a cloud URL, so photos still uploading or failed
        // are not sent.
        workshopFormEntity.setImages(imgs());
        workshopFormEntity.setDescription(description_inspect);

        // A draft is released at once. Going online first calls onCanLineWorkShops, and in this
        // fragment a status-1 release happens only in onCanLineOnNext.
        if (workshopFormEntity.getInfoStatus() == 0) {
            workShopsPresenter.releaseWorkShops(workshopFormEntity);
        } else {
            workShopsPresenter.onCanLineWorkShops(new ArrayList<>());
        }
    }

    @Override
    public void checkPhoto() {
        // Moves focus onto the grid so that an edit text gives up its cursor before the picker
        // opens.
        photos_rv.setFocusable(true);
        photos_rv.setFocusableInTouchMode(true);
        photos_rv.requestFocusFromTouch();//还原光标
        // Passes selectList so the picker opens with the current selection. Its result arrives in
        // onActivityResult.
        PhotoUtils.checkPhotoFragment(this, true, selectList, false, false);
    }

    @Override
    public void onCanLineOnNext(OnCanLineEntity onCanLineEntity) {
        // If going online is allowed, the form is released with status 1. Otherwise a dialog shows
        // the returned message, and confirming it releases with autoOff set.
        if (onCanLineEntity.isCanOn()) {
            workshopFormEntity.setInfoStatus(1);
            workShopsPresenter.releaseWorkShops(workshopFormEntity);
        } else {
            // The title is set only when the dialog is first built, and later calls reuse it. The
            // content and listeners are set again on every call.
            if (onlineRxDialog == null) {
                onlineRxDialog = new SelfRxDialog(getActivity());
                onlineRxDialog.setTitle("提示");
            }
            onlineRxDialog.setContent(onCanLineEntity.getMsg() + "选择“确定”，" +
                    "则此条房源上架，超过上限条数的旧房源将自动设置为下架。");

            // Cancel only closes the dialog, so the form is not released and keeps the status set
            // in releaseClick.
            onlineRxDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onlineRxDialog.dismiss();
                }
            });
            // Confirming sets autoOff together with status 1 before releasing.
            onlineRxDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    workshopFormEntity.setInfoStatus(1);
                    workshopFormEntity.setAutoOff(true);
                    workShopsPresenter.releaseWorkShops(workshopFormEntity);
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.show();
        }

    }

    @Override
    public void checkCoverReturn(int position) {
        // Clears every cover flag first, so exactly one entry is marked as cover afterwards.
        for (int i = 0; i < mineTermEntities.size(); i++) {
            mineTermEntities.get(i).setCover(false);
        }
        mineTermEntities.get(position).setCover(true);
        releasePhotosAdapter.notifyDataSetChanged();//刷新
        // The cover URL is null for a local photo whose upload has not succeeded yet.
        workshopFormEntity.setPhoto(mineTermEntities.get(position).getUrl());
    }

    @Override
    public void getFormOnNext(ReleaseWorkshopEntity entity) {
        // Both fields now refer to the server's form, and setViewValue fills the views from it.
        workshopEntity = entity;
        workshopFormEntity = workshopEntity.getForm();
        setViewValue(workshopFormEntity);

    }

    @Override
    public void enableCitiesTree(DistrictsEntity entity) {
        // The picker is built with this fragment as its owner. It is null until this runs, and
        // onClick checks for that.
        cityPickerView = OptionsPickerViewUtils.getInstance().OptionsPickerViewUtils(getActivity(), entity, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 is handled. Other results fall through with no effect.
        switch (requestCode) {
            case 188:
                //返回图片
                List<LocalMedia> temp_selectList = PictureSelector.obtainMultipleResult(data);
                // An empty result (for example nothing selected) leaves the grid and the selection
                // as they are.
                if (temp_selectList.size() == 0) return;
                // The first difference is used to drop grid entries and the second to add new
                // ones. Photos present in both the old and the new selection are left alone, so
                // they are not uploaded again.
                List<LocalMedia> detele_selectList = CollectionUtils.subtract(selectList, temp_selectList);//留下要删除的数据
                List<LocalMedia> add_selectList = CollectionUtils.subtract(temp_selectList, selectList);//留下要添加的数据
                // selectList is replaced wholesale by the picker's result.
                selectList.clear();
                selectList.addAll(temp_selectList);
                Iterator<ReleasePhotoEntity> it;
                // An entry is removed when its path matches a dropped selection. All three
                // branches compare the same getPath. Server images have an empty path, so this
                // loop never removes them.
                for (it = mineTermEntities.iterator(); it.hasNext(); ) {
                    ReleasePhotoEntity temp_entity = it.next();
                    for (int j = 0; j < detele_selectList.size(); j++) {
                        LocalMedia localMedia = detele_selectList.get(j);//去掉在选取路径中不存在的图片
                        if (localMedia.isCut()) {//裁剪以后图片地址
                            if (!TextUtils.isEmpty(temp_entity.getPath())
                                    && localMedia.getPath().equals(temp_entity.getPath())) {
                                it.remove();
                                break;
                            }
                        } else if (TextUtils.isEmpty(localMedia.getCompressPath())) {//返回原图路径
                            if (!TextUtils.isEmpty(temp_entity.getPath())
                                    && localMedia.getPath().equals(temp_entity.getPath())) {
                                it.remove();
                                break;
                            }
                        } else {//返回压缩以后的图片
                            if (!TextUtils.isEmpty(temp_entity.getPath())
                                    && localMedia.getPath().equals(temp_entity.getPath())) {
                                it.remove();
                                break;
                            }
                        }
                    }
                }


                // The upload path is chosen in order: the cut path, then the original if there is
                // no compressed path, then the compressed path. The same rule is used again below.
                for (LocalMedia localMedia : add_selectList) {
                    ReleasePhotoEntity entity = new ReleasePhotoEntity();
                    entity.setPath(localMedia.getPath());
                    if (localMedia.isCut()) {//裁剪以后图片地址
                        entity.setUploadFilePath(localMedia.getCutPath());
                        entity.setUri(Uri.parse("file://" + localMedia.getCutPath()));
                    } else if (TextUtils.isEmpty(localMedia.getCompressPath())) {//返回原图路径
                        entity.setUploadFilePath(localMedia.getPath());
                        entity.setUri(Uri.parse("file://" + localMedia.getPath()));
                    } else {//返回压缩以后的图片
                        entity.setUploadFilePath(localMedia.getCompressPath());
                        entity.setUri(Uri.parse("file://" + localMedia.getCompressPath()));
                    }
                    // Inserting at size-1 puts the new photo before the add tile when the tile is
                    // present.
                    mineTermEntities.add(mineTermEntities.size() - 1, entity);
                }

                // With limit N, reaching N+1 entries means N photos plus the add tile at index N,
                // so the tile is removed.
                if (mineTermEntities.size() == ReleaseHousePropertyActivity.photoSize + 1)
                    mineTermEntities.remove(ReleaseHousePropertyActivity.photoSize);
                releasePhotosAdapter.notifyDataSetChanged();//刷新

                // The path must equal the uploadFilePath stored above, because uploadSuccess and
                // uploadFailure find entries by that value.
                for (LocalMedia localMedia : add_selectList) {
                    String path = localMedia.isCut() ? localMedia.getCutPath() :
                            (TextUtils.isEmpty(localMedia.getCompressPath())) ? localMedia.getPath() : (localMedia.getCompressPath());
                    AliUploadUtils.initConfig(this, path, PhotoUtils.bitmapCompress(path));
                }

                break;
        }
    }

    @Override
    public void deletePhoto(int position) {
        // When the list holds N entries and the last one is a real photo (it has a URL or a path),
        // the grid is full with no add tile, so one is appended. After the removal below, N-1
        // photos plus the tile remain.
        if (mineTermEntities.size() == ReleaseHousePropertyActivity.photoSize
                && (mineTermEntities.get(ReleaseHousePropertyActivity.photoSize - 1).getUrl() != null
                || !TextUtils.isEmpty(mineTermEntities.get(ReleaseHousePropertyActivity.photoSize - 1).getPath()))) {
            ReleasePhotoEntity entity = new ReleasePhotoEntity();
            mineTermEntities.add(entity);
        }
        // Deleting the cover photo also clears the form's cover.
        if (mineTermEntities.get(position).isCover())
            workshopFormEntity.setPhoto(null);
        //如果是联网图片
        if (TextUtils.isEmpty(mineTermEntities.get(position).getPath())) {
            // A server image has no path and no matching entry in selectList, so it is simply
            // removed from the grid.
            mineTermEntities.remove(position);
            releasePhotosAdapter.notifyDataSetChanged();
            return;
        }
        //如果是本地图片
        for (Iterator<LocalMedia> itLocal = selectList.iterator(); itLocal.hasNext(); ) {
            // Removes the first selection whose path matches, so the next picker result does not
            // count the deleted photo as still selected.
            LocalMedia local = itLocal.next();
            if (local.getPath().equals(mineTermEntities.get(position).getPath())) {
                itLocal.remove();
                break;
            }
        }
        // position still refers to the same entry, because the add tile was appended at the end.
        mineTermEntities.remove(position);
        releasePhotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void reUploadPhoto(int position) {
        // Clears the failed flag so the tile leaves its failed state while the same file is
        // uploaded again.
        mineTermEntities.get(position).setFail(false);
        releasePhotosAdapter.notifyDataSetChanged();
        AliUploadUtils.initConfig(this, mineTermEntities.get(position).getUploadFilePath());
    }

    @Override
    public void uploadProgress(String path, float progress) {
        Log.d("PutObject", "上传中" + "路径: " + path + "\n进度: " + progress + "%");
    }

    @Override
    public void uploadSuccess(String path, final String url) {
        // A null activity means the fragment is detached, and the result is dropped.
        final Activity activity = getActivity();
        if (activity == null) return;
        // The grid is updated on the main thread because the adapter must be notified there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first entry with a matching upload path receives the URL.
                for (int i = 0; i < mineTermEntities.size(); i++) {
                    ReleasePhotoEntity entity = mineTermEntities.get(i);
                    if (!TextUtils.isEmpty(entity.getUploadFilePath()) && entity.getUploadFilePath().equals(path)) {
                        mineTermEntities.get(i).setUrl(url);
                        mineTermEntities.get(i).setFail(false);
                        break;
                    }
                }
                releasePhotosAdapter.notifyDataSetChanged();
            }
        });
        Log.d("PutObject", "上传成功过" + "路径: " + path + "\nurl:" + url);
    }

    @Override
    public void uploadFailure(final String path) {
        final Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ToastUtil.showShortToast("图片上传失败，请查看");
                // Unlike uploadSuccess, every entry with a matching path is marked failed, not
                // only the first.
                for (int i = 0; i < mineTermEntities.size(); i++) {
                    if (!TextUtils.isEmpty(mineTermEntities.get(i).getUploadFilePath())
                            && mineTermEntities.get(i).getUploadFilePath().equals(path))
                        mineTermEntities.get(i).setFail(true);
                }
                releasePhotosAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Collects the URLs in grid order. The add tile and photos not yet uploaded have no URL, so
     * they are skipped.
     */
    public ArrayList<String> imgs() {//获取上传图片成功以后的于云地址
        ArrayList<String> imgs = new ArrayList<>();
        for (int i = 0; i < mineTermEntities.size(); i++) {
            if (!TextUtils.isEmpty(mineTermEntities.get(i).getUrl()))
                imgs.add(mineTermEntities.get(i).getUrl());
        }
        return imgs;
    }

    @Override
    public void releaseOnNext(EditSupplyEntity entity) {
        // The toast text depends on the status last set on the form.
        if (workshopFormEntity.getInfoStatus() == 0) ToastUtil.showShortToast("已设定为草稿");
        else ToastUtil.showShortToast("发布上线成功");
        // Closes the screen only when the form has a non-zero id. With id 0 the user stays on the
        // form.
        if (workshopFormEntity.getId() != 0) {
            EventBus.getDefault().post(entity);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void setViewValue(ReleaseWorkshopBaseFormEntity entity) {
        // Trade 1 selects rent and 2 selects buy, each with its own unit array. Any other value
        // leaves the radio buttons and the units as they were.
        if (entity.getTrade() == 1) {
            rent_rb.setChecked(true);
            priceUnits = getActivity().getResources().getStringArray(R.array.workshop_rent_price_array);
        } else if (entity.getTrade() == 2) {
            buy_rb.setChecked(true);
            priceUnits = getActivity().getResources().getStringArray(R.array.property_buy_price_array);
        }

        // classId is set only when the saved id appears in the class definitions. Otherwise it
        // keeps its previous value.
        for (int i = 0; i < workshopEntity.getForm().getDefineClass().size(); i++) {
            if (entity.getClassId() == workshopEntity.getForm().getDefineClass().get(i).getId()) {
                classId = entity.getClassId();
                class_tv.setText(workshopEntity.getForm().getDefineClass().get(i).getName());
                break;
            }
        }
        park_tv.setText(workshopFormEntity.getParkName());

        cityId = entity.getCityId();
        cityName = entity.getCityName();

        regionId = entity.getRegionId();
        regionName = entity.getRegionName();

        streetId = entity.getStreetId();
        streetName = entity.getStreetName();
        // The area label is written only when a city name is present. It has two or three parts,
        // depending on whether a street name is present.
        if(!TextUtils.isEmpty(cityName)){
            if(TextUtils.isEmpty(streetName))  area_tv.setText(cityName + " " + regionName);
            else  area_tv.setText(cityName + " " + regionName + " " + streetName);
        }

        address_tv.setText(entity.getAddress());
        // The location is shown only when both coordinates are positive.
        if (entity.getLatitude()>0&&entity.getLongitude()>0){
            Longitude = entity.getLongitude();
            Latitude = entity.getLatitude();
            location_tv.setText(String.valueOf(Longitude)+","+String.valueOf(Latitude));
        }

        // The ternary yields an Object, so a zero value shows as empty and a positive one as Java
        // prints a double: 120 becomes "120.0", 12.5 stays "12.5".
        house_area_et.setText(String.valueOf(entity.getHouseArea() > 0 ? entity.getHouseArea() : ""));
        area_et.setText(String.valueOf(entity.getLandArea() > 0 ? entity.getLandArea() : ""));

        price_et.setText(String.valueOf(entity.getChoicePrice() > 0 ? entity.getChoicePrice() : ""));
        if (!TextUtils.isEmpty(entity.getUnits())) rent_unit_tv.setText(entity.getUnits());

        // buildId is set only when the saved id matches a build definition. buildName is not set
        // here.
        for (int i = 0; i < workshopEntity.getForm().getDefineBuild().size(); i++) {
            if (workshopEntity.getForm().getDefineBuild().get(i).getId() == entity.getBuildStrId()) {
                buildId = entity.getBuildStrId();
                build_tv.setText(workshopEntity.getForm().getDefineBuild().get(i).getName());
                break;
            }
        }

        kva_et.setText(String.valueOf(entity.getKva() > 0 ? entity.getKva() : ""));

        leftyear_et.setText(String.valueOf(entity.getLeftYear() > 0 ? entity.getLeftYear() : ""));

        // For each saved id, every matching definition is marked checked and appended to the label
        // with a leading space. For example, two matches give " A B".
        String content = "";
        for (int i = 0; i < entity.getSubsidiaries().size(); i++) {
            for (int j = 0; j < workshopEntity.getForm().getDefineSubsidiaries().size(); j++) {
                if (workshopEntity.getForm().getDefineSubsidiaries().get(j).getId() == entity.getSubsidiaries().get(i)) {
                    content = content + " " + workshopEntity.getForm().getDefineSubsidiaries().get(j).getName();
                    workshopEntity.getForm().getDefineSubsidiaries().get(j).setCheck(true);
                    subsidiaries.add(entity.getSubsidiaries().get(i));
                }
            }
        }
        subsidiary_tv.setText(content);

        message_title_et.setText(entity.getTitle());

        tag_et.setText(entity.getTags());

        // Server images go before the placeholder. A form without a cover marks no image.
        for (int i = 0; i < entity.getImages().size(); i++) {
            ReleasePhotoEntity entityPhoto = new ReleasePhotoEntity();
            entityPhoto.setUrl(entity.getImages().get(i));
            if (entity.getImages().get(i).equals(entity.getPhoto())) {
                entityPhoto.setCover(true);
            }
            mineTermEntities.add(mineTermEntities.size() - 1, entityPhoto);
            // Adds a path-less, checked LocalMedia for each server image so that selectList, which
            // is handed to the picker, counts server photos too.
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("");
            localMedia.setCutPath("");
            localMedia.setCompressPath("");
            localMedia.setChecked(true);
            selectList.add(localMedia);

        }
        // Once ReleaseLandActivity.photoSize real photos are present, the placeholder is removed.
        if (mineTermEntities.size() == ReleaseLandActivity.photoSize + 1)
            mineTermEntities.remove(ReleaseLandActivity.photoSize);
        // This limit comes from ReleaseLandActivity, while onActivityResult and deletePhoto use
        // ReleaseHousePropertyActivity.photoSize.
        releasePhotosAdapter.notifyDataSetChanged();//刷新


        description_et.setText(entity.getDescription());
    }

    @Override
    public List<ItemDefineEntity> classList() {
        return workshopEntity.getForm().getDefineClass();
    }

    @Override
    public List<ItemDefineEntity> subsidiary() {
        return workshopEntity.getForm().getDefineSubsidiaries();
    }

    @Override
    public List<ItemDefineEntity> buildList() {
        return workshopEntity.getForm().getDefineBuild();
    }

    @Override
    public String[] priceUnits() {
        return priceUnits;
    }

    @Override
    public void classClick(int pos) {
        // pos indexes the class definition list of the loaded form.
        classId = classList().get(pos).getId();
        class_tv.setText(classList().get(pos).getName());
    }

    @Override
    public void subsidiaryClick(List<ItemDefineEntity> subsidiariesList) {
        // An empty choice clears both the ids and the label.
        if (subsidiariesList.size() == 0) {
            subsidiaries.clear();
            subsidiary_tv.setText("");
        }
        else {
            String content = "";
            subsidiaries.clear();
            // The ids are rebuilt in the dialog's order, and names are joined with "、" and no
            // trailing separator. For example, A, B and C give "A、B、C".
            for (int i = 0; i < subsidiariesList.size(); i++) {
                subsidiaries.add(subsidiariesList.get(i).getId());
                if (i == subsidiariesList.size() - 1) content = content + subsidiariesList.get(i).getName();
                else content = content + subsidiariesList.get(i).getName() + "、";
            }
            subsidiary_tv.setText(content);
        }

    }

    @Override
    public void priceUnitClick(int pos) {
        // pos must be within whichever unit array the current trade selected.
        rent_unit_tv.setText(priceUnits[pos]);
    }

    @Override
    public void buildClick(int pos) {
        // pos indexes the build definition list of the loaded form.
        buildId = workshopEntity.getForm().getDefineBuild().get(pos).getId();
        buildName = workshopEntity.getForm().getDefineBuild().get(pos).getName();
        build_tv.setText(buildName);
    }

    @Override
    public void selectCities(int cityId, String cityName, int regionId, String regionName, int streetId, String streetName) {
        // These values reach the form only when jugdeText copies them in.
        this.cityId = cityId;
        this.cityName = cityName;
        this.regionId = regionId;
        this.regionName = regionName;
        this.streetId = streetId;
        this.streetName = streetName;
        if (TextUtils.isEmpty(streetName))
            area_tv.setText(cityName + " " + regionName);
        else area_tv.setText(cityName + " " + regionName + " " + streetName);
    }

    @Subscribe
    public void onEvent(Object object) {
        // This one subscriber receives every posted type and dispatches by class. Each handled
        // branch removes the event from the sticky cache so that it is not delivered again.
        if (object instanceof ReleaseLocationEntity) {
            ReleaseLocationEntity entity = (ReleaseLocationEntity) object;
            if (entity.getFrom().equals("ReleaseWorkShopsFragment")) {
                Longitude = entity.getLongitude();
                Latitude = entity.getLatitude();
                location_tv.setText(String.valueOf(Longitude)+","+String.valueOf(Latitude));
                workshopFormEntity.setLongitude(Longitude);
                workshopFormEntity.setLatitude(Latitude);
                String lngLat = String.valueOf(Longitude)+","+String.valueOf(Latitude);
                workshopFormEntity.setLngLat(lngLat);
            }
            // The sticky event is removed even when it was meant for another screen.
            EventBus.getDefault().removeStickyEvent(object);
        }
        else if(object instanceof FreshRequestEntity){
            // Reloads both the city tree and the form for the same id.
            if (((FreshRequestEntity) object).getFrom().equals("ReleaseWorkShopsFragment")){
                workShopsPresenter.getEnableCitiesTree();
                workShopsPresenter.getWorkShopsForm(id);
            }

            EventBus.getDefault().removeStickyEvent(object);
        }else if(object instanceof ItemHouseBuildingDetailInfo && !isHidden()){
            // The park id is stored as text. Only the tab shown takes the pick: a project or park
            // picked on the office tab is not this one's park.
            workshopFormEntity.setParkId(((ItemHouseBuildingDetailInfo) object).getId()+"");
            workshopFormEntity.setParkName(((ItemHouseBuildingDetailInfo) object).getName());
            park_tv.setText(((ItemHouseBuildingDetailInfo) object).getName());

            // A pick received while this tab is hidden is neither applied nor removed here.
            EventBus.getDefault().removeStickyEvent(object);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus holds no reference after destruction.
        EventBus.getDefault().unregister(this);
    }



}
