/*
 * Fragment that fills in, validates and submits a shop listing form. The presenter loads the city
 * tree and the saved form. getFormOnNext hands the form to setViewValue, which fills the views and
 * the fragment's own fields. Dialogs, the city picker and the location screen call back into the
 * fragment to update those fields. Photos go through the picture selector into a grid list that
 * ends with an empty add slot, and each new photo is uploaded at once; upload callbacks find their
 * entry by uploadFilePath. On submit, jugdeText copies everything into shopsFormEntity and hands
 * it to the presenter as a draft, or first asks whether it may go online. EventBus registration
 * spans onCreate to onDestroy.
 */
package com.lanvarex.mvp.fragment;

import android.Manifest;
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
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.ReleaseLocationEntity;
import com.lanvarex.http.entity.member.ReleasePhotoEntity;
import com.lanvarex.http.entity.member.ReleaseShopsBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseShopsEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.DialogHintActivity;
import com.lanvarex.mvp.activity.ReleaseHousePropertyActivity;
import com.lanvarex.mvp.activity.ReleaseLandActivity;
import com.lanvarex.mvp.adapter.ReleasePhotosAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.ReleaseShopsFragmenPresenter;
import com.lanvarex.mvp.presenter.ReleaseShopsFragmenPresenterImpl;
import com.lanvarex.mvp.view.ReleaseShopsFragmenView;
import com.lanvarex.utils.CollectionUtils;
import com.lanvarex.utils.LoginUtils;
import com.lanvarex.utils.OptionsPickerViewUtils;
import com.lanvarex.utils.PhotoUtils;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.utils.upload.AliUploadUtils;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.dialog.ReleaseShopsDialog;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for the presenter and as the callback target for the photo adapter, the option
 * dialogs, the city picker and the uploader.
 */
public class ReleaseShopsFragment extends UmengBaseFragment implements ReleaseShopsFragmenView {
    @BindView(R.id.photos_rv)
    RecyclerView photos_rv;
    @BindView(R.id.rent_rb)
    RadioButton rent_rb;
    @BindView(R.id.buy_rb)
    RadioButton buy_rb;
    @BindView(R.id.rent_unit_tv)
    TextView rent_unit_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.address_tv)
    ClearableEditText address_tv;
    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.area_et)
    ClearableEditText area_et;
    @BindView(R.id.price_et)
    ClearableEditText price_et;
    @BindView(R.id.property_price_et)
    ClearableEditText property_price_et;
    @BindView(R.id.attorn_price_et)
    ClearableEditText attorn_price_et;
    @BindView(R.id.now_doing_et)
    ClearableEditText now_doing_et;
    @BindView(R.id.fit_work_et)
    ClearableEditText fit_work_et;
    @BindView(R.id.message_title_et)
    ClearableEditText message_title_et;
    @BindView(R.id.tag_et)
    ClearableEditText tag_et;
    @BindView(R.id.description_et)
    ClearableEditText description_et;
    @BindView(R.id.class_tv)
    TextView class_tv;
    @BindView(R.id.subsidiary_tv)
    TextView subsidiary_tv;
    @BindView(R.id.save_draft_tv)
    TextView save_draft_tv;

    /**
     * Created in onCreate before any view callback, so every handler below can use it.
     */
    private ReleaseShopsFragmenPresenter shopsFragmenPresenter;
    /**
     * Entries backing the photo grid. While fewer than the photo limit are filled, the last entry
     * is an empty add slot; new photos are inserted just before it, and it is dropped once the
     * grid is full.
     */
    private List<ReleasePhotoEntity> mineTermEntities = new ArrayList<>();
    private ReleasePhotosAdapter releasePhotosAdapter;
    /**
     * Current picture-selector selection, passed back to the selector so it opens with the same
     * items checked. Images loaded from the server are represented here by markers with empty
     * paths.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Uri resultUri;
    /**
     * Unit choices for the price, swapped when the trade mode changes; the unit dialog reads them
     * through priceUnits().
     */
    private String[] priceUnits;
    /**
     * The class and subsidiary dialogs are built once and reused, while the unit dialog is rebuilt
     * on each click.
     */
    private Dialog dialogClass, dialogUnit, dialogSubsidiary;
    /**
     * Ids of the chosen subsidiaries, rebuilt by subsidiaryClick and copied into the form on
     * submit.
     */
    private List<Integer> subsidiaries = new ArrayList<>();
    /**
     * Server response; its getForm() stays null until the form has loaded, and onClick uses that
     * to block the pickers.
     */
    private ReleaseShopsEntity shopsEntity = new ReleaseShopsEntity();
    /**
     * Object that is finally submitted; getFormOnNext replaces it with the server's form, so later
     * edits go into that instance.
     */
    private ReleaseShopsBaseFormEntity shopsFormEntity = new ReleaseShopsBaseFormEntity();
    /**
     * City, region and street chosen in the city picker or loaded from the form; copied into the
     * form only on submit.
     */
    private int cityId;
    private String cityName;
    private int regionId;
    private String regionName;
    private int streetId;
    private String streetName;
    private OptionsPickerView cityPickerView;
    private double Longitude;
    private double Latitude;
    /**
     * Confirmation dialog shown when the presenter refuses to put the listing online; created
     * lazily and reused.
     */
    private SelfRxDialog onlineRxDialog;
    /**
     * Id of the chosen class; stays 0 until a class is picked or matched from the loaded form.
     */
    private int classId;
    /**
     * Listing id from the fragment arguments; Bundle.getInt yields 0 when the key is absent, and
     * it is sent to getShopsForm on every load.
     */
    private int id = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopsFragmenPresenter = new ReleaseShopsFragmenPresenterImpl(getActivity(), this);
        EventBus.getDefault().register(this);
        // getArguments() returns null if the fragment was created without a Bundle, so callers
        // must always supply one.
        id = getArguments().getInt("id");

        // Asks for camera and storage access up front, since the picture selector opened from
        // checkPhoto needs them.
        RxPermissionsTool.with(getActivity())
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).initPermission();

        Resources r = getActivity().getResources();
        resultUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(R.drawable.icon_account_header)
                + '/' + r.getResourceTypeName(R.drawable.icon_account_header) + '/' + r.getResourceEntryName(R.drawable.icon_account_header));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_release_shops, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Accounts whose role is "user" in any letter case cannot save drafts, so the draft button
        // is hidden for them.
        if (UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("user")) {
            save_draft_tv.setVisibility(View.GONE);
        } else {
            save_draft_tv.setVisibility(View.VISIBLE);
        }

        // Seeds the grid with the empty add slot that every later insert keeps at the end.
        ReleasePhotoEntity listMineEntity = new ReleasePhotoEntity();
        mineTermEntities.add(listMineEntity);

        releasePhotosAdapter = new ReleasePhotosAdapter(getActivity(), mineTermEntities, this);
        // Three columns with scrolling turned off, so the grid grows inside the page rather than
        // scrolling by itself.
        ScrollGridLayoutManager brandScrollGridLayoutManager = new ScrollGridLayoutManager(getActivity(), 3);
        brandScrollGridLayoutManager.setScrollEnabled(false);
        photos_rv.setLayoutManager(brandScrollGridLayoutManager);
        photos_rv.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_white_10));
        photos_rv.setAdapter(releasePhotosAdapter);

        // Rent units are the default until a trade mode or a loaded form says otherwise.
        priceUnits = getActivity().getResources().getStringArray(R.array.property_rent_price_array);
        rent_unit_tv.setText(priceUnits[0]);
        // Two separate requests; results arrive in enableCitiesTree and getFormOnNext in whichever
        // order the network returns them.
        shopsFragmenPresenter.getEnableCitiesTree();

        shopsFragmenPresenter.getShopsForm(id);
    }

    @OnClick({R.id.rent_rb, R.id.buy_rb})
    void transactionModeChoice(RadioButton rb) {
        // Trade 1 is rent and 2 is buy, and 0 means none chosen, which jugdeText rejects.
        // Switching modes swaps the unit array and resets the shown unit to its first entry.
        switch (rb.getId()) {
            case R.id.rent_rb:
                shopsFormEntity.setTrade(1);
                priceUnits = getActivity().getResources().getStringArray(R.array.property_rent_price_array);
                rent_unit_tv.setText(priceUnits[0]);
                break;
            case R.id.buy_rb:
                shopsFormEntity.setTrade(2);
                priceUnits = getActivity().getResources().getStringArray(R.array.property_buy_price_array);
                rent_unit_tv.setText(priceUnits[0]);
                break;
        }
    }

    @OnClick(R.id.rent_unit_tv)
    void priceUnitChoice() {
        // The dialog reads its choices from priceUnits() and reports the pick through
        // priceUnitClick.
        dialogUnit = new ReleaseShopsDialog(getActivity(), this, "unit");
        dialogUnit.show();
    }

    @OnClick({R.id.ly_class, R.id.ly_area, R.id.ly_location, R.id.ly_subsidiary})
    public void onClick(LinearLayout ll) {

        // The class and subsidiary dialogs read their lists from the loaded form, so every option
        // here is blocked until the form exists, and a hint screen opens instead.
        if (shopsEntity.getForm() == null) {
            //网络加载中请稍后，或网络出错
            EventBus.getDefault().postSticky(new EventBusDialogHintEntity("ReleaseShopsFragment"));
            getActivity().startActivity(new Intent(getActivity(), DialogHintActivity.class));
            return;
        }

        switch (ll.getId()) {
            case R.id.ly_area:
                // The picker exists only after enableCitiesTree has run; until then this click
                // does nothing.
                if (cityPickerView != null && !cityPickerView.isShowing()) {
                    cityPickerView.show();
                }
                break;
            case R.id.ly_class:
                if (dialogClass == null) {
                    dialogClass = new ReleaseShopsDialog(getActivity(), this, "class");
                    dialogClass.show();
                } else {
                    dialogClass.show();
                }
                break;
            case R.id.ly_location:
                // Sends the current coordinates to the location screen as a sticky event tagged
                // with this fragment's name; the chosen point comes back as a
                // ReleaseLocationEntity in onEvent.
                EventBus.getDefault().postSticky(new LocationDemoEntity(shopsFormEntity.getLongitude(), shopsFormEntity.getLatitude(), "ReleaseShopsFragment"));
                getActivity().startActivity(new Intent(getActivity(), LocationLnlantActivity.class));
                break;
            case R.id.ly_subsidiary:
                if (dialogSubsidiary == null) {
                    dialogSubsidiary = new ReleaseShopsDialog(getActivity(), this, "subsidiary");
                    dialogSubsidiary.show();
                } else {
                    dialogSubsidiary.show();
                }
                break;
        }
    }

    @OnClick({R.id.save_draft_tv, R.id.online_tv})
    void releaseClick(TextView tv) {
        // infoStatus 0 saves a draft and 1 asks to go online; jugdeText reads it after validation
        // to pick the request.
        switch (tv.getId()) {
            case R.id.save_draft_tv:
                shopsFormEntity.setInfoStatus(0);
                jugdeText();
                break;

            case R.id.online_tv:
                shopsFormEntity.setInfoStatus(1);
                jugdeText();
                break;
        }
    }

    /**
     * Validates the fields in a fixed order and stops at the first problem with a toast. It then
     * copies every field into shopsFormEntity and hands it to the presenter.
     */
    private void jugdeText() {
        String class_ = class_tv.getText().toString();
        String area = area_tv.getText().toString();
        String address = address_tv.getText().toString();
        String houseArea = area_et.getText().toString();
        String price = price_et.getText().toString();
        String unit = rent_unit_tv.getText().toString();
        String property_price = property_price_et.getText().toString();
        String attorn_price = attorn_price_et.getText().toString();
        String now_doing = now_doing_et.getText().toString();
        String fit_work = fit_work_et.getText().toString();
        String message_title = message_title_et.getText().toString();
        String tag = tag_et.getText().toString();
        String description = description_et.getText().toString();

        if (shopsFormEntity.getTrade() == 0) {
            ToastUtil.showShortToast("请选择交易方式");
            return;
        }

        // The || chain stops at the first check that returns true, so only one message is shown
        // per attempt.
        if (LoginUtils.isEmptyText(class_, "请选择分类")
                || LoginUtils.isEmptyText(area, "请选择所在区域")
                || LoginUtils.isEmptyText(houseArea, "请输入面积")
                || LoginUtils.isEmptyText(price, "请输入价格")
                || LoginUtils.isEmptyText(message_title, "请输入信息标题")
                ) {
            return;
        }

        // Used as the no-photo test: with the add slot always counted, one item means the user has
        // added no photo.
        if (releasePhotosAdapter.getItemCount() == 1) {
            ToastUtil.showShortToast("图片至少上传一张");
            return;
        }
        if (LoginUtils.isEmptyText(description, "请输入详细描述")) {
            return;
        }

        shopsFormEntity.setClassId(classId);

        shopsFormEntity.setCityId(cityId);
        shopsFormEntity.setCityName(cityName);
        shopsFormEntity.setRegionId(regionId);
        shopsFormEntity.setRegionName(regionName);
        shopsFormEntity.setStreetId(streetId);
        shopsFormEntity.setStreetName(streetName);

        shopsFormEntity.setAddress(address);

        // Empty optional numbers fall back to "0", so an empty transfer field is sent as 0.0. Text
        // that is not a number would make Double.valueOf throw NumberFormatException.
        shopsFormEntity.setHouseArea(Double.valueOf(TextUtils.isEmpty(houseArea) ? "0" : houseArea));
        shopsFormEntity.setChoicePrice(Double.valueOf(TextUtils.isEmpty(price) ? "0" : price));
        shopsFormEntity.setUnits(unit);
        shopsFormEntity.setTransfer(Double.valueOf(TextUtils.isEmpty(attorn_price) ? "0" : attorn_price));
        shopsFormEntity.setPropertyFee(Double.valueOf(TextUtils.isEmpty(property_price) ? "0" : property_price));
        shopsFormEntity.setManaging(now_doing);
        shopsFormEntity.setFitManage(fit_work);
        shopsFormEntity.setSubsidiaries(subsidiaries);
        shopsFormEntity.setTitle(message_title);
        shopsFormEntity.setTags(tag);
        // Only photos that already have a server URL are sent; photos still uploading or failed
        // are left out.
        shopsFormEntity.setImages(imgs());
        shopsFormEntity.setDescription(description);


        // Drafts are saved at once. Going online first asks the presenter whether the listing may
        // go online, and the answer arrives in onCanLineOnNext.
        if (shopsFormEntity.getInfoStatus() == 0) {
            shopsFragmenPresenter.releaseShops(shopsFormEntity);
        } else {
            shopsFragmenPresenter.onCanLineShops(new ArrayList<>());
        }
    }

    @Override
    public void checkPhoto() {
        // Moves focus onto the grid before the selector opens, taking it away from whichever edit
        // field held it.
        photos_rv.setFocusable(true);
        photos_rv.setFocusableInTouchMode(true);
        photos_rv.requestFocusFromTouch();
        // Opens the selector with selectList so the current choice is preselected; the result
        // returns through onActivityResult.
        PhotoUtils.checkPhotoFragment(this, true, selectList, false, false);
    }

    @Override
    public void onCanLineOnNext(OnCanLineEntity enableEntity) {
        // When allowed, the listing is submitted straight away with status 1. Otherwise the user
        // confirms in a dialog, and confirming resends it with autoOff set; cancelling sends
        // nothing.
        if (enableEntity.isCanOn()) {
            shopsFormEntity.setInfoStatus(1);
            shopsFragmenPresenter.releaseShops(shopsFormEntity);
        } else {
            // The dialog is built once. Its content and listeners are set again on every call, so
            // it holds the message from the latest refusal.
            if (onlineRxDialog == null) {
                onlineRxDialog = new SelfRxDialog(getActivity());
                onlineRxDialog.setTitle("提示");
            }
            onlineRxDialog.setContent(enableEntity.getMsg() + "选择“确定”，则此条房源上架，超过上限条数的旧房源将自动设置为下架。");
            onlineRxDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shopsFormEntity.setInfoStatus(1);
                    shopsFormEntity.setAutoOff(true);
                    shopsFragmenPresenter.releaseShops(shopsFormEntity);
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.show();

        }
    }

    @Override
    public void checkCoverReturn(int position) {
        // Only one photo may be the cover. The form's photo takes that entry's URL, which is null
        // if the photo has not finished uploading.
        for (int i = 0; i < mineTermEntities.size(); i++) {
            mineTermEntities.get(i).setCover(false);
        }
        mineTermEntities.get(position).setCover(true);
        releasePhotosAdapter.notifyDataSetChanged();
        shopsFormEntity.setPhoto(mineTermEntities.get(position).getUrl());
    }

    @Override
    public void getFormOnNext(ReleaseShopsEntity shopsEntity) {
        // Both references are replaced, so classList(), subsidiary() and the id read in
        // releaseOnNext now come from the server form.
        this.shopsEntity = shopsEntity;
        shopsFormEntity = shopsEntity.getForm();

        setViewValue(shopsFormEntity);
    }

    @Override
    public void enableCitiesTree(DistrictsEntity districts) {
        // The picker reports the chosen city, region and street through selectCities on this
        // fragment.
        cityPickerView = OptionsPickerViewUtils.getInstance().OptionsPickerViewUtils(getActivity(), districts, this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:   //返回图片相关的
                // 图片选择结果回调
                List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                // An empty result leaves the grid and selection untouched.
                if (resultList.size() == 0) {
                    return;
                }

                // Diffs the old and new selection. For example, old [A, B] and new [B, C] give
                // removed [A] and added [C].
                ArrayList<LocalMedia> subtract = CollectionUtils.subtract(selectList, resultList);//被删除的
                ArrayList<LocalMedia> subtract2 = CollectionUtils.subtract(resultList, selectList);//新添加的
                selectList.clear();
                selectList.addAll(resultList);
                // Drops grid entries whose local path matches a removed item. Server images and
                // the add slot have empty paths, so they are never removed here. All three
                // branches compare the same getPath value.
                for (Iterator<ReleasePhotoEntity> it = mineTermEntities.iterator(); it.hasNext(); ) {
                    ReleasePhotoEntity item = it.next();
                    for (int i = 0; i < subtract.size(); i++) {
                        LocalMedia localMedia = subtract.get(i);
                        if (localMedia.isCut()) {
                            if (!TextUtils.isEmpty(item.getPath()) && localMedia.getPath().equals(item.getPath())) {
                                it.remove();
                                break;
                            }
                        } else {
                            if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                                //未压缩
                                if (!TextUtils.isEmpty(item.getPath()) && localMedia.getPath().equals(item.getPath())) {
                                    it.remove();
                                    break;
                                }
                            } else {
                                if (!TextUtils.isEmpty(item.getPath()) && localMedia.getPath().equals(item.getPath())) {
                                    it.remove();
                                    break;
                                }
                            }
                        }
                    }
                }
                // Each added item becomes an entry whose upload file is the cropped file if
                // cropped, else the compressed file if any, else the original.
                for (LocalMedia localMedia : subtract2) {
                    ReleasePhotoEntity mineTermEntity = new ReleasePhotoEntity();
                    mineTermEntity.setPath(localMedia.getPath());
                    //已裁剪
                    if (localMedia.isCut()) {
                        mineTermEntity.setUploadFilePath(localMedia.getCutPath());
                        mineTermEntity.setUri(Uri.parse("file://" + localMedia.getCutPath()));
                    } else {
                        if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                            //未压缩
                            mineTermEntity.setUploadFilePath(localMedia.getPath());
                            mineTermEntity.setUri(Uri.parse("file://" + localMedia.getPath()));
                        } else {
                            mineTermEntity.setUploadFilePath(localMedia.getCompressPath());
                            mineTermEntity.setUri(Uri.parse("file://" + localMedia.getCompressPath()));
                        }
                    }
                    // Inserting before the last element keeps the add slot at the end; for
                    // example, [P1, slot] plus C becomes [P1, C, slot].
                    mineTermEntities.add(mineTermEntities.size() - 1, mineTermEntity);
                }
                // When the grid reaches the limit plus one, the slot sits at index photoSize and
                // is dropped; with a limit of 9, ten entries become nine photos.
                if (mineTermEntities.size() == ReleaseHousePropertyActivity.photoSize + 1) {
                    mineTermEntities.remove(ReleaseHousePropertyActivity.photoSize);
                }
                releasePhotosAdapter.notifyDataSetChanged();

                // Uploads each new file using the same path choice as above, because the upload
                // callbacks match entries by exactly that path.
                for (LocalMedia localMedia : subtract2) {
                    String uploadFilePath;
                    //已裁剪
                    if (localMedia.isCut()) {
                        uploadFilePath = localMedia.getCutPath();
                    } else {
                        if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                            //未压缩
                            uploadFilePath = localMedia.getPath();
                        } else {
                            uploadFilePath = localMedia.getCompressPath();
                        }
                    }
                    AliUploadUtils.initConfig(this, uploadFilePath, PhotoUtils.bitmapCompress(uploadFilePath));
                }
                break;
        }
    }

    @Override
    public void deletePhoto(int position) {
        //最后size数量时第一次添加item
        if (mineTermEntities.size() == ReleaseHousePropertyActivity.photoSize) {
            if (mineTermEntities.get(ReleaseHousePropertyActivity.photoSize - 1).getUrl() != null
                    || !TextUtils.isEmpty(mineTermEntities.get(ReleaseHousePropertyActivity.photoSize - 1).getUploadFilePath())) {
                ReleasePhotoEntity mineTermEntity = new ReleasePhotoEntity();
                mineTermEntities.add(mineTermEntity);
            }
        }
        //删除当前封面，则重置封面
        if (mineTermEntities.get(position).isCover()) {
            shopsFormEntity.setPhoto(null);
        }
        //无本地路径的图片直接移除
        if (TextUtils.isEmpty(mineTermEntities.get(position).getPath())) {
            mineTermEntities.remove(position);
            releasePhotosAdapter.notifyDataSetChanged();
            return;
        }

        // Removes the matching selector item so the picker no longer shows the deleted photo as
        // chosen.
        for (Iterator<LocalMedia> iterator = selectList.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getPath().equals(mineTermEntities.get(position).getPath())) {
                iterator.remove();
                break;
            }
        }
        mineTermEntities.remove(position);
        releasePhotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void reUploadPhoto(int position) {
        // Clears the failed mark before retrying, so the grid stops showing the failure while the
        // new upload runs.
        mineTermEntities.get(position).setFail(false);
        releasePhotosAdapter.notifyDataSetChanged();
        AliUploadUtils.initConfig(this, mineTermEntities.get(position).getUploadFilePath());
    }

    @Override
    public void uploadProgress(String uploadFilePath, float currentUploadSize) {
        Log.d("PutObject", "上传中路径: " + uploadFilePath + "\n" + "进度: " + currentUploadSize + "%");
    }

    @Override
    public void uploadSuccess(final String uploadFilePath, final String url) {
        // The callback can arrive after the fragment has left its activity; it is then ignored.
        if (getActivity() == null) {
            return;
        }
        // The list and adapter are changed on the UI thread, where adapter notifications must be
        // made.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first entry with a matching upload path gets the URL, which imgs() and
                // checkCoverReturn then use.
                for (int i = 0; i < mineTermEntities.size(); i++) {
                    ReleasePhotoEntity mineTermEntity = mineTermEntities.get(i);
                    if (!TextUtils.isEmpty(mineTermEntity.getUploadFilePath()) && mineTermEntity.getUploadFilePath().equals(uploadFilePath)) {
                        mineTermEntities.get(i).setUrl(url);
                        mineTermEntities.get(i).setFail(false);
                        break;
                    }
                }
                releasePhotosAdapter.notifyDataSetChanged();
            }
        });
        Log.d("PutObject", "上传成功过路径: " + uploadFilePath + "\nurl:" + url);
    }

    @Override
    public void uploadFailure(final String uploadFilePath) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToast("图片上传失败，请查看");
                // Unlike uploadSuccess, every entry with the failed path is marked, and
                // reUploadPhoto can retry each one.
                for (int i = 0; i < mineTermEntities.size(); i++) {
                    if (!TextUtils.isEmpty(mineTermEntities.get(i).getUploadFilePath())
                            && mineTermEntities.get(i).getUploadFilePath().equals(uploadFilePath)) {
                        mineTermEntities.get(i).setFail(true);
                    }
                }
                releasePhotosAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps grid order and skips entries with no URL, which includes the add slot and any pending
     * or failed upload.
     */
    public ArrayList<String> imgs() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < mineTermEntities.size(); i++) {
            if (!TextUtils.isEmpty(mineTermEntities.get(i).getUrl())) {
                strings.add(mineTermEntities.get(i).getUrl());
            }
        }
        return strings;
    }

    @Override
    public void releaseOnNext(EditSupplyEntity entity) {
        // Status 0 confirms a saved draft and any other status confirms going online.
        if (shopsFormEntity.getInfoStatus() == 0) {
            ToastUtil.showShortToast("已设定为草稿");
        } else {
            ToastUtil.showShortToast("发布上线成功");
        }
        // A nonzero form id means an existing listing was edited: the result is posted to other
        // subscribers and the screen closes. For a new listing the screen stays open.
        if (shopsFormEntity.getId() != 0) {
            EventBus.getDefault().post(entity);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void setViewValue(ReleaseShopsBaseFormEntity shopsFormEntity) {
        // Trade 1 or 2 checks the matching button and loads its units; trade 0 leaves the default
        // rent units.
        if (shopsFormEntity.getTrade() == 1) {
            rent_rb.setChecked(true);
            priceUnits = getActivity().getResources().getStringArray(R.array.property_rent_price_array);
        } else if (shopsFormEntity.getTrade() == 2) {
            buy_rb.setChecked(true);
            priceUnits = getActivity().getResources().getStringArray(R.array.property_buy_price_array);
        }

        // Looks up the saved class id among the form's classes; if none matches, classId and the
        // label stay empty.
        for (int i = 0; i < shopsEntity.getForm().getDefineClass().size(); i++) {
            if (shopsFormEntity.getClassId() == shopsEntity.getForm().getDefineClass().get(i).getId()) {
                classId = shopsFormEntity.getClassId();
                class_tv.setText(shopsEntity.getForm().getDefineClass().get(i).getName());
                break;
            }
        }

        // Copied into the fragment fields so that submitting again without touching the picker
        // sends the same location.
        cityId = shopsFormEntity.getCityId();
        cityName = shopsFormEntity.getCityName();
        regionId = shopsFormEntity.getRegionId();
        regionName = shopsFormEntity.getRegionName();
        streetId = shopsFormEntity.getStreetId();
        streetName = shopsFormEntity.getStreetName();

        // The area label is set only when a city name exists, and the street is added only when
        // present.
        if (!TextUtils.isEmpty(cityName)) {
            if (TextUtils.isEmpty(streetName)) {
                area_tv.setText(cityName + " " + regionName);
            } else {
                area_tv.setText(cityName + " " + regionName + " " + streetName);
            }
        }
        address_tv.setText(shopsFormEntity.getAddress());
        // Coordinates are shown only when both are above zero, so an unset 0,0 point leaves the
        // label blank.
        if (shopsFormEntity.getLatitude() > 0 && shopsFormEntity.getLongitude() > 0) {
            Longitude = shopsFormEntity.getLongitude();
            Latitude = shopsFormEntity.getLatitude();
            location_tv.setText(Longitude + "," + Latitude);
        }
        // Zero values show as blank fields; for example, 120.0 shows as "120.0" and 0 shows as "".
        area_et.setText(String.valueOf(shopsFormEntity.getHouseArea() > 0 ? shopsFormEntity.getHouseArea() : ""));
        price_et.setText(String.valueOf(shopsFormEntity.getChoicePrice() > 0 ? shopsFormEntity.getChoicePrice() : ""));
        if (!TextUtils.isEmpty(shopsFormEntity.getUnits())) {
            rent_unit_tv.setText(shopsFormEntity.getUnits());
        }
        attorn_price_et.setText(String.valueOf(shopsFormEntity.getTransfer() > 0 ? shopsFormEntity.getTransfer() : ""));
        property_price_et.setText(String.valueOf(shopsFormEntity.getPropertyFee() > 0 ? shopsFormEntity.getPropertyFee() : ""));
        now_doing_et.setText(shopsFormEntity.getManaging());
        fit_work_et.setText(shopsFormEntity.getFitManage());

        // For each saved subsidiary id, the matching option is checked for the dialog, its id is
        // added to subsidiaries, and its name is added to the label after a space.
        String subsidiary = "";
        for (int i = 0; i < shopsFormEntity.getSubsidiaries().size(); i++) {
            for (int j = 0; j < shopsEntity.getForm().getDefineSubsidiaries().size(); j++) {
                if (shopsEntity.getForm().getDefineSubsidiaries().get(j).getId() == shopsFormEntity.getSubsidiaries().get(i)) {
                    subsidiary += " " + shopsEntity.getForm().getDefineSubsidiaries().get(j).getName();
                    shopsEntity.getForm().getDefineSubsidiaries().get(j).setCheck(true);
                    subsidiaries.add(shopsFormEntity.getSubsidiaries().get(i));
                }
            }
        }
        subsidiary_tv.setText(subsidiary);

        message_title_et.setText(shopsFormEntity.getTitle());
        tag_et.setText(shopsFormEntity.getTags());

        // Each saved image becomes a grid entry with only a URL, inserted before the add slot and
        // marked as cover if it equals the form's photo.
        for (int i = 0; i < shopsFormEntity.getImages().size(); i++) {
            ReleasePhotoEntity photoEntity = new ReleasePhotoEntity();
            photoEntity.setUrl(shopsFormEntity.getImages().get(i));
            if (shopsFormEntity.getPhoto() != null && shopsFormEntity.getPhoto().equals(shopsFormEntity.getImages().get(i))) {
                photoEntity.setCover(true);
            }
            mineTermEntities.add(mineTermEntities.size() - 1, photoEntity);

            //用于标识已经上传的图片
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("");
            localMedia.setCutPath("");
            localMedia.setCompressPath("");
            localMedia.setChecked(true);
            // Adds one marker per server image, so selectList holds one item for each photo in the
            // grid.
            selectList.add(localMedia);
        }
        // The same trim rule as after picking photos, applied once the server images have been
        // added.
        if (mineTermEntities.size() == ReleaseLandActivity.photoSize + 1) {
            mineTermEntities.remove(ReleaseLandActivity.photoSize);
        }
        releasePhotosAdapter.notifyDataSetChanged();
        description_et.setText(shopsFormEntity.getDescription());
    }

    //选择分类
    @Override
    public List<ItemDefineEntity> classList() {
        // Read by the class dialog; it needs the form to be loaded, which onClick ensures before
        // opening it.
        return shopsEntity.getForm().getDefineClass();
    }

    //设备设施
    @Override
    public List<ItemDefineEntity> subsidiary() {
        // Read by the subsidiary dialog, whose options setViewValue may already have marked as
        // checked.
        return shopsEntity.getForm().getDefineSubsidiaries();
    }

    @Override
    public String[] priceUnits() {
        return priceUnits;
    }


    @Override
    public void classClick(int position) {
        // Stores the id sent on submit and shows the matching name.
        classId = classList().get(position).getId();
        class_tv.setText(classList().get(position).getName());
    }

    @Override
    public void subsidiaryClick(List<ItemDefineEntity> itemDefineEntities) {
        // An empty choice clears both the ids and the label.
        if (itemDefineEntities.size() == 0) {
            subsidiaries.clear();
            subsidiary_tv.setText("");
            return;
        }
        String subsidiary = "";
        subsidiaries.clear();
        // Rebuilds the ids and joins the names with "、"; for example, options A(3) and B(5) give
        // ids [3, 5] and the label "A、B".
        for (int i = 0; i < itemDefineEntities.size(); i++) {
            subsidiaries.add(itemDefineEntities.get(i).getId());
            if (i == itemDefineEntities.size() - 1) {
                subsidiary += itemDefineEntities.get(i).getName();
            } else {
                subsidiary += itemDefineEntities.get(i).getName() + "、";
            }
        }
        subsidiary_tv.setText(subsidiary);
    }

    @Override
    public void priceUnitClick(int position) {
        // The position indexes the unit array in use when the dialog was opened, which follows the
        // current trade mode.
        rent_unit_tv.setText(priceUnits[position]);
    }

    @Override
    public void selectCities(int cityId, String cityName, int regionId, String regionName, int streetId, String streetName) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.regionId = regionId;
        this.regionName = regionName;
        this.streetId = streetId;
        this.streetName = streetName;
        // The street is left out of the label when it is empty, giving "city region".
        if (TextUtils.isEmpty(streetName)) {
            area_tv.setText(cityName + " " + regionName);
        } else {
            area_tv.setText(cityName + " " + regionName + " " + streetName);
        }
    }

    @Subscribe
    public void onEvent(Object event) {
        // Subscribes to every object posted, and acts only on location results and refresh
        // requests tagged with this fragment's name.
        if (event instanceof ReleaseLocationEntity) {
            ReleaseLocationEntity releaseLocationEntity = (ReleaseLocationEntity) event;
            if (releaseLocationEntity.getFrom().equals("ReleaseShopsFragment")) {
                Longitude = releaseLocationEntity.getLongitude();
                Latitude = releaseLocationEntity.getLatitude();
                location_tv.setText(Longitude + "," + Latitude);
                shopsFormEntity.setLongitude(Longitude);
                shopsFormEntity.setLatitude(Latitude);
                shopsFormEntity.setLngLat(Longitude + "," + Latitude);
            }
            // The sticky event is removed even when it carries another tag.
            EventBus.getDefault().removeStickyEvent(event);
        } else if (event instanceof FreshRequestEntity) {
            if (((FreshRequestEntity) event).getFrom().equals("ReleaseShopsFragment")) {
                // Reloads the city tree and the form, the same two requests made in onViewCreated.
                shopsFragmenPresenter.getEnableCitiesTree();

                shopsFragmenPresenter.getShopsForm(id);
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
