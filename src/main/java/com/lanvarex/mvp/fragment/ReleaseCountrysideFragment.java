/*
 * Runs a form for publishing a rural land listing or saving it as a draft. It loads the editable
 * form and the city tree through the presenter, fills the views from the returned form, and
 * collects the user's choices from dialogs, a city picker, a location screen and a photo picker.
 * Picked photos appear in a grid backed by mineTermEntities, whose last entry is normally an empty
 * add slot, and each new photo is uploaded straight away; upload callbacks then fill in that
 * entry's url. On submit, jugdeText checks the fields in order, copies them into
 * landFormBaseEntity, and then either saves a draft or first asks whether the listing may go
 * online. EventBus brings location results and refresh requests back in, filtered by the
 * "ReleaseCountrysideFragment" tag.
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
import com.lanvarex.http.entity.member.ReleaseLocationEntity;
import com.lanvarex.http.entity.member.ReleasePhotoEntity;
import com.lanvarex.http.entity.member.ReleaseRuallandEntity;
import com.lanvarex.http.entity.member.RuralLandFormBaseEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.DialogHintActivity;
import com.lanvarex.mvp.activity.ReleaseHousePropertyActivity;
import com.lanvarex.mvp.activity.ReleaseLandActivity;
import com.lanvarex.mvp.adapter.ReleasePhotosAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.RelaseCountrysidePresenter;
import com.lanvarex.mvp.presenter.RelaseCountrysidePresenterImpl;
import com.lanvarex.mvp.view.RelaseCountrysideView;
import com.lanvarex.utils.CollectionUtils;
import com.lanvarex.utils.LoginUtils;
import com.lanvarex.utils.OptionsPickerViewUtils;
import com.lanvarex.utils.PhotoUtils;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.utils.upload.AliUploadUtils;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.dialog.ReleaseCountryDialog;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter's view and as the callback target for the selection dialogs, the photo
 * adapter, the upload helper and the city picker, since each of them is given this fragment.
 */
public class ReleaseCountrysideFragment extends UmengBaseFragment implements RelaseCountrysideView {
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.photos_rv)
    RecyclerView photos_rv;
    @BindView(R.id.tag_et)
    ClearableEditText tag_et;
    @BindView(R.id.description_et)
    ClearableEditText description_et;
    @BindView(R.id.price_unit_tv)
    TextView price_unit_tv;
    @BindView(R.id.leftYear_et)
    ClearableEditText leftYear_et;
    @BindView(R.id.price_et)
    ClearableEditText price_et;
    @BindView(R.id.area_et)
    ClearableEditText area_et;
    @BindView(R.id.class_tv)
    TextView class_tv;
    @BindView(R.id.message_title_et)
    ClearableEditText message_title_et;
    @BindView(R.id.address_tv)
    ClearableEditText address_tv;
    @BindView(R.id.circulation_year_et)
    ClearableEditText circulation_year_et;
    @BindView(R.id.transferclass_tv)
    TextView transferclass_tv;
    @BindView(R.id.save_draft_tv)
    TextView save_draft_tv;
    @BindView(R.id.pay_type_tv)
    TextView pay_type_tv;
    @BindView(R.id.subsidiary_tv)
    TextView subsidiary_tv;
    @BindView(R.id.location_tv)
    TextView location_tv;
    /**
     * Starts as a bare picker in onViewCreated and is replaced in enableCitiesTree by one built
     * from the city tree; selections come back through selectCities.
     */
    private OptionsPickerView cityOptions;
    private RelaseCountrysidePresenter countrysidePresenter;

    /**
     * Photo grid model. After onViewCreated it ends with an empty entry used as the add slot; that
     * entry is dropped once photoSize real photos are present and is restored by deletePhoto.
     */
    private List<ReleasePhotoEntity> mineTermEntities = new ArrayList<>();
    private ReleasePhotosAdapter releasePhotosAdapter;
    /**
     * Holds the picker's current selection so the next pick can be diffed against it; setViewValue
     * adds one entry with empty paths for each server image.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Uri resultUri;
    private SelfRxDialog onlineRxDialog;


    /**
     * Id of the chosen class, set by classClick or from the loaded form; it stays 0 until then,
     * and payType works the same way.
     */
    private int classId;
    /**
     * Ids picked in the transfer-method dialog; this same list object is handed to
     * landFormBaseEntity on submit.
     */
    private List<Integer> transferClassIds = new ArrayList<>();
    private List<Integer> subsidiaries = new ArrayList<>();
    private int payType;
    /**
     * Replaced by the server's form in getFormOnNext, so edits go into that object; its infoStatus
     * chooses the submit path in jugdeText and the message in releaseSuccess.
     */
    private RuralLandFormBaseEntity landFormBaseEntity = new RuralLandFormBaseEntity();
    /**
     * Each dialog is created on first use and reshown on later clicks.
     */
    private Dialog dialogClass;
    private Dialog dialogMethod;
    private Dialog dialogPayMethod;
    private Dialog dialogSubsidiary;
    private Dialog dialoPriceUnit;

    /**
     * Region chosen in the city picker or read from the loaded form; streetName may be empty when
     * only a city and a region apply.
     */
    private int cityId;
    private String cityName;
    private int regionId;
    private String regionName;
    private int streetId;
    private String streetName;
    /**
     * Record id read from the fragment arguments; getInt yields 0 when the key is absent, and the
     * value is passed to getRUrallandForm.
     */
    private int id = 0;

    /**
     * Set from the loaded form or from a ReleaseLocationEntity event; both stay 0.0 until one of
     * these arrives.
     */
    private double Longitude;
    private double Latitude;
    /**
     * Replaced in getFormOnNext; onClick checks getForm() for null before opening anything that
     * reads the form.
     */
    private ReleaseRuallandEntity ruallandEntity = new ReleaseRuallandEntity();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before EventBus registration, so a refresh event handled in onEvent always finds
        // a presenter.
        countrysidePresenter = new RelaseCountrysidePresenterImpl(getActivity(), this);
        EventBus.getDefault().register(this);
        // getArguments() must be non-null, since it is read without a check.
        id = getArguments().getInt("id");

        // Requests camera and storage permissions up front, ahead of any use of the photo picker.
        RxPermissionsTool.with(getActivity())
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .initPermission();

        Resources r = getActivity().getResources();
        resultUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(R.drawable.icon_account_header)
                + "/" + r.getResourceTypeName(R.drawable.icon_account_header)
                + "/" + r.getResourceEntryName(R.drawable.icon_account_header));
    }

    @OnClick(R.id.price_unit_tv)
    void priceUnitClick() {
        // The chosen unit comes back through priceUnitClick(int).
        if (dialoPriceUnit == null) {
            dialoPriceUnit = new ReleaseCountryDialog(getActivity(), this, "price_unit");
            dialoPriceUnit.show();
        } else {
            dialoPriceUnit.show();
        }

    }


    @OnClick({R.id.online_tv, R.id.save_draft_tv})
    void releaseClick(TextView tv) {
        // Both buttons set infoStatus before calling jugdeText, because jugdeText reads it after
        // filling the form to pick the submit path.
        switch (tv.getId()) {
            case R.id.online_tv:
                landFormBaseEntity.setInfoStatus(1);
                jugdeText();
                break;
            case R.id.save_draft_tv:
                landFormBaseEntity.setInfoStatus(0);
                jugdeText();
                break;
            default:
                break;
        }


    }

    private void jugdeText() {
        // Reads every field first. The checks then run in a fixed order and stop at the first
        // empty one, which LoginUtils.isEmptyText reports with the given message. Tags, price
        // unit, address and the two year fields are not required.
        String class_tv_str = class_tv.getText().toString();
        String transferclass_tv_str = transferclass_tv.getText().toString();
        String price_et_str = price_et.getText().toString();
        String price_unit_tv_str = price_unit_tv.getText().toString();
        String area_tv_str = area_tv.getText().toString();
        String address_tv_str = address_tv.getText().toString();
        String area_et_str = area_et.getText().toString();
        String circulation_year_et_str = circulation_year_et.getText().toString();
        String leftYear_et_str = leftYear_et.getText().toString();
        String message_title_et_str = message_title_et.getText().toString();
        String tag_et_str = tag_et.getText().toString();
        String description_et_str = description_et.getText().toString();
        if (LoginUtils.isEmptyText(class_tv_str, "请选择分类信息")) {
            return;
        }
        if (LoginUtils.isEmptyText(transferclass_tv_str, "请选择流转方式")) {
            return;
        }
        if (LoginUtils.isEmptyText(price_et_str, "请输入价格")) {
            return;
        }
        if (LoginUtils.isEmptyText(area_tv_str, "请选择所在区域")) {
            return;
        }
        if (LoginUtils.isEmptyText(area_et_str, "请输入面积")) {
            return;
        }
        if (LoginUtils.isEmptyText(message_title_et_str, "请输入信息标题")) {
            return;
        }


        // The adapter count includes the trailing add slot, so a count of 1 is treated as no photo
        // picked.
        if (releasePhotosAdapter.getItemCount() == 1) {
            ToastUtil.showShortToast("图片至少上传一张");
            return;
        }

        if (LoginUtils.isEmptyText(description_et_str, "请输入详细描述")) {
            return;
        }


        // Copy step. Price and area were checked as non-empty above, so the "0" fallback only
        // matters for the year fields. Double.valueOf and Integer.valueOf throw
        // NumberFormatException on text that is not a number, for example "12a".
        landFormBaseEntity.setClassId(classId);
        landFormBaseEntity.setTransferClassIds(transferClassIds);
        landFormBaseEntity.setPrice(Double.valueOf(TextUtils.isEmpty(price_et_str) ? "0" : price_et_str));
        landFormBaseEntity.setUnits(price_unit_tv_str);
        landFormBaseEntity.setPayType(payType);
        landFormBaseEntity.setCityId(cityId);
        landFormBaseEntity.setCityName(cityName);
        landFormBaseEntity.setRegionId(regionId);
        landFormBaseEntity.setRegionName(regionName);
        landFormBaseEntity.setStreetId(streetId);
        landFormBaseEntity.setStreetName(streetName);
        landFormBaseEntity.setAddress(address_tv_str);
        landFormBaseEntity.setLongitude(Longitude);
        landFormBaseEntity.setLatitude(Latitude);
        // Joined as longitude then latitude, so 116.4 and 39.9 give "116.4,39.9".
        landFormBaseEntity.setLngLat(Longitude+","+Latitude);
        landFormBaseEntity.setLandArea(Double.valueOf(TextUtils.isEmpty(area_et_str) ? "0" : area_et_str));
        landFormBaseEntity.setTransferYear(Integer.valueOf(TextUtils.isEmpty(circulation_year_et_str) ? "0" : circulation_year_et_str));
        landFormBaseEntity.setLeftYear(Integer.valueOf(TextUtils.isEmpty(leftYear_et_str) ? "0" : leftYear_et_str));
        landFormBaseEntity.setSubsidiaries(subsidiaries);
        landFormBaseEntity.setTitle(message_title_et_str);
        landFormBaseEntity.setTags(tag_et_str);
        // Only entries that already have a url, meaning finished uploads, go into the image list.
        landFormBaseEntity.setImages(imgs());
        landFormBaseEntity.setDescription(description_et_str);

        // A draft (0) is saved at once. Online (1) first calls onCanLineRuralLand with an empty id
        // list, and the flow continues in onCanLineOnNext.
        if (landFormBaseEntity.getInfoStatus() == 0) {
            countrysidePresenter.releaseUserRuralland(landFormBaseEntity);
        } else {
            ArrayList<Integer> integers = new ArrayList<>();

            countrysidePresenter.onCanLineRuralLand(integers);
        }
    }


    @OnClick({R.id.ly_class, R.id.ly_area, R.id.ly_location, R.id.ly_transferClass, R.id.ly_pay_type, R.id.ly_subsidiary})
    public void onClick(LinearLayout v) {
        // None of these targets can work before the form arrives, so a missing form posts a sticky
        // hint event and opens DialogHintActivity instead.
        if(ruallandEntity.getForm()==null){
            EventBus.getDefault().postSticky(new EventBusDialogHintEntity("ReleaseCountrysideFragment"));
            getActivity().startActivity(new Intent(getActivity(), DialogHintActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.ly_class:
                if (dialogClass == null) {
                    dialogClass = new ReleaseCountryDialog(getActivity(), this, "class");
                    dialogClass.show();
                } else {
                    dialogClass.show();
                }

                break;
            case R.id.ly_pay_type:
                if (dialogPayMethod == null) {
                    dialogPayMethod = new ReleaseCountryDialog(getActivity(), this, "pay_method");
                    dialogPayMethod.show();
                } else {
                    dialogPayMethod.show();
                }

                break;
            case R.id.ly_subsidiary:
                if (dialogSubsidiary == null) {
                    dialogSubsidiary = new ReleaseCountryDialog(getActivity(), this, "subsidiary");
                    dialogSubsidiary.show();
                } else {
                    dialogSubsidiary.show();
                }


                break;

            case R.id.ly_area:
                // cityOptions is non-null from onViewCreated on; the isShowing check keeps it from
                // being shown a second time.
                if (cityOptions != null && !cityOptions.isShowing()) {
                    cityOptions.show();
                }

                break;

            case R.id.ly_transferClass:
                if (dialogMethod == null) {
                    dialogMethod = new ReleaseCountryDialog(getActivity(), this, "method");
                    dialogMethod.show();
                } else {
                    dialogMethod.show();
                }
                break;

            case R.id.ly_location:
                // Posts the form's stored coordinates as a sticky event, which stays available to
                // subscribers that register later; onEvent handles any ReleaseLocationEntity
                // tagged with this fragment's name.
                EventBus.getDefault().postSticky(new LocationDemoEntity(ruallandEntity.getForm().getLongitude(),ruallandEntity.getForm().getLatitude(),"ReleaseCountrysideFragment"));
                getActivity().startActivity(new Intent(getActivity(), LocationLnlantActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void priceUnitClick(int pos) {
        // pos indexes the countryside_year_price_array resource that priceUnits returns.
        price_unit_tv.setText(priceUnits()[pos]);
    }

    @Override
    public void classClick(int pos) {
        // pos indexes the form's class list, which is the same list classList returns.
        classId = ruallandEntity.getForm().getDefineClass().get(pos).getId();
        class_tv.setText(ruallandEntity.getForm().getDefineClass().get(pos).getName());
    }

    @Override
    public void methodClick(List<ItemDefineEntity> checkList) {


        // An empty pick only clears the text. Otherwise the id list is rebuilt and the names are
        // joined with "、", so picks named A and B show "A、B".
        if (checkList.size() == 0) {
            transferclass_tv.setText("");
        } else {
            String strHouse = "";
            transferClassIds.clear();
            for (int i = 0; i < checkList.size(); i++) {
                transferClassIds.add(checkList.get(i).getId());
                if (i == checkList.size() - 1) {
                    strHouse = strHouse + checkList.get(i).getName();
                } else {
                    strHouse = strHouse + checkList.get(i).getName() + "、";
                }

            }
            transferclass_tv.setText(strHouse);
        }

    }

    @Override
    public void payMethodClick(int pos) {

        // pos indexes the form's pay-type list, the one payType() returns.
        payType = ruallandEntity.getForm().getDefinePayType().get(pos).getId();
        pay_type_tv.setText(ruallandEntity.getForm().getDefinePayType().get(pos).getName());

    }

    @Override
    public void subsidiaryClick(List<ItemDefineEntity> checkList) {
        // Same as methodClick, except that an empty pick also clears the id list.
        if (checkList.size() == 0) {
            subsidiaries.clear();
            subsidiary_tv.setText("");
        } else {
            String strHouse = "";
            subsidiaries.clear();
            for (int i = 0; i < checkList.size(); i++) {
                subsidiaries.add(checkList.get(i).getId());
                if (i == checkList.size() - 1) {
                    strHouse = strHouse + checkList.get(i).getName();
                } else {
                    strHouse = strHouse + checkList.get(i).getName() + "、";
                }

            }
            subsidiary_tv.setText(strHouse);
        }

    }

    @Override
    public void selectCities(int cityId, String cityName, int regionId, String regionName, int streetId, String streetName) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.regionId = regionId;
        this.regionName = regionName;
        this.streetId = streetId;
        this.streetName = streetName;

        // For example, "CityA RegionB" without a street and "CityA RegionB StreetC" with one.
        if (TextUtils.isEmpty(streetName)) {
            area_tv.setText(cityName + " " + regionName);
        } else {
            area_tv.setText(cityName + " " + regionName + " " + streetName);
        }
    }

    /**
     * These getters read the loaded form, so they need getFormOnNext to have run first.
     */
    @Override
    public List<ItemDefineEntity> classList() {
        return ruallandEntity.getForm().getDefineClass();
    }

    @Override
    public List<ItemDefineEntity> transfer() {
        return ruallandEntity.getForm().getDefineTransfer();
    }

    @Override
    public List<ItemDefineEntity> payType() {
        return ruallandEntity.getForm().getDefinePayType();
    }

    @Override
    public List<ItemDefineEntity> subsidiary() {
        return ruallandEntity.getForm().getDefineSubsidiaries();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields here, so none of them may be touched before
        // onCreateView.
        View view = inflater.inflate(R.layout.fragment_release_countryside, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Accounts whose role is "user", in any letter case, cannot save drafts, so the draft
        // button is hidden for them.
        if (UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("user")) {
            save_draft_tv.setVisibility(View.GONE);
        } else {
            save_draft_tv.setVisibility(View.VISIBLE);
        }


        // This initial empty entry becomes the add slot that later inserts are placed in front of.
        ReleasePhotoEntity mineTermEntity1 = new ReleasePhotoEntity();
        mineTermEntities.add(mineTermEntity1);
        cityOptions = new OptionsPickerView(getActivity());
        releasePhotosAdapter = new ReleasePhotosAdapter(getActivity(), mineTermEntities, this);
        // Three-column grid with its own scrolling turned off.
        ScrollGridLayoutManager performanceLineGridLayoutManager = new ScrollGridLayoutManager(getActivity(), 3);
        performanceLineGridLayoutManager.setScrollEnabled(false);
        photos_rv.setLayoutManager(performanceLineGridLayoutManager);
        photos_rv.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_white_10));
        photos_rv.setAdapter(releasePhotosAdapter);
        // Results arrive in getFormOnNext and enableCitiesTree.
        countrysidePresenter.getRUrallandForm(id);


        countrysidePresenter.getEnableCitiesTree();

    }

    @Override
    public void checkPhoto() {
        /*隐藏键盘 获取焦点*/
        photos_rv.setFocusable(true);
        // Moving focus onto the grid takes it away from the text fields before the picker opens
        // with selectList as its current selection.
        photos_rv.setFocusableInTouchMode(true);
        photos_rv.requestFocusFromTouch();
        PhotoUtils.checkPhotoFragment(this, true, selectList, false, false);
    }

    @Override
    public void deletePhoto(int pos) {
        // When the grid holds photoSize entries and the last one has a url or an upload path,
        // there is no add slot, so an empty slot is appended first and one reappears after the
        // removal.
        if (mineTermEntities.size() == ReleaseHousePropertyActivity.photoSize && (mineTermEntities.get(ReleaseHousePropertyActivity.photoSize - 1).getUrl() != null
                || !TextUtils.isEmpty(mineTermEntities.get(ReleaseHousePropertyActivity.photoSize - 1).getUploadFilePath()))) {
            ReleasePhotoEntity mineTermEntity1 = new ReleasePhotoEntity();
            mineTermEntities.add(mineTermEntity1);
        }
        // Removing the cover photo clears the form's cover as well.
        if (mineTermEntities.get(pos).isCover()) {//移除封面
            landFormBaseEntity.setPhoto(null);
        }

        // Entries without a local path came from the server and have no matching picker item, so
        // they are simply removed.
        if (TextUtils.isEmpty(mineTermEntities.get(pos).getPath())) {
            mineTermEntities.remove(pos);
            releasePhotosAdapter.notifyDataSetChanged();
            return;
        }

        // Removes the first picker item with the same path, keeping selectList in step with the
        // grid.
        Iterator<LocalMedia> iterator = selectList.iterator();
        while (iterator.hasNext()) {
            LocalMedia localMedia = iterator.next();
            if (localMedia.getPath().equals(mineTermEntities.get(pos).getPath())) {
                iterator.remove();
                break;
            }
        }
        mineTermEntities.remove(pos);
        releasePhotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCanLineOnNext(OnCanLineEntity canLineEntity) {
        // When going online is allowed, the listing is published immediately as online.
        if (canLineEntity.isCanOn()) {
            landFormBaseEntity.setInfoStatus(1);
            countrysidePresenter.releaseUserRuralland(landFormBaseEntity);
        } else {
            // The dialog is built only once. Its text comes from the latest refusal message, and
            // the listeners are reset each time and act on the current entity.
            if (onlineRxDialog == null) {
                onlineRxDialog = new SelfRxDialog(getActivity());
                onlineRxDialog.setTitle("提示");
            }
            onlineRxDialog.setContent(canLineEntity.getMsg() + "选择“确定”，则此条房源上架，超过上限条数的旧房源将自动设置为下架。");
            onlineRxDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming resends with autoOff set, matching the dialog text that says
                    // older listings over the limit will be taken offline.
                    landFormBaseEntity.setInfoStatus(1);
                    landFormBaseEntity.setAutoOff(true);
                    countrysidePresenter.releaseUserRuralland(landFormBaseEntity);
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.show();

        }
    }

    @Override
    public void checkCoverReturn(int pos) {

        // Keeps exactly one cover. The cover value is the entry's url, so choosing a photo that is
        // still uploading sets a null cover.
        for (int i = 0; i < mineTermEntities.size(); i++) {
            mineTermEntities.get(i).setCover(false);
        }
        mineTermEntities.get(pos).setCover(true);
        releasePhotosAdapter.notifyDataSetChanged();
        landFormBaseEntity.setPhoto(mineTermEntities.get(pos).getUrl());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only CHOOSE_REQUEST is handled; other request codes fall through.
        switch (requestCode) {

            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectListCurrent = PictureSelector.obtainMultipleResult(data);
                // An empty result returns early and leaves the grid unchanged.
                if (selectListCurrent.size() == 0) {
                    return;
                }

                // Diff against the previous selection: the first list holds old items not in the
                // new result (deselected), and the second holds new items not in the old one
                // (newly picked), as CollectionUtils.subtract computes them.
                ArrayList<LocalMedia> localMediaCollectionMenu = CollectionUtils.subtract(selectList, selectListCurrent);

                ArrayList<LocalMedia> localMediaCollectionAdd = CollectionUtils.subtract(selectListCurrent, selectList);


                // selectList is replaced only after both diffs are taken, since both need its old
                // contents.
                selectList.clear();
                selectList.addAll(selectListCurrent);
                //先删除
                Iterator<ReleasePhotoEntity> iterator = mineTermEntities.iterator();
                while (iterator.hasNext()) {
                    ReleasePhotoEntity localMedia = iterator.next();

                    for (int i = 0; i < localMediaCollectionMenu.size(); i++) {
                        LocalMedia localMedia1 = localMediaCollectionMenu.get(i);
                        if (localMedia1.isCut()) {
                            if (!TextUtils.isEmpty(localMedia.getPath()) && null != localMedia1 && localMedia1.getPath().equals(localMedia.getPath())) {
                                iterator.remove();
                                break;
                            }
                        } else {
                            //判断是否是压缩过的
                            if (TextUtils.isEmpty(localMedia1.getCompressPath())) {
                                if (!TextUtils.isEmpty(localMedia.getPath()) && null != localMedia1 && localMedia1.getPath().equals(localMedia.getPath())) {
                                    iterator.remove();
                                    break;
                                }
                            } else {
                                if (!TextUtils.isEmpty(localMedia.getPath()) && null != localMedia1 && localMedia1.getPath().equals(localMedia.getPath())) {
                                    iterator.remove();
                                    break;
                                }
                            }

                        }

                    }

                }

                // Chooses the upload path as the cut path if the image was cut, else the
                // compressed path if there is one, else the original; the uri uses the same path.
                for (LocalMedia localMedia : localMediaCollectionAdd) {
                    ReleasePhotoEntity releasePhotoEntity = new ReleasePhotoEntity();
                    releasePhotoEntity.setPath(localMedia.getPath());
                    if (localMedia.isCut()) {
                        releasePhotoEntity.setUploadFilePath(localMedia.getCutPath());
                        releasePhotoEntity.setUri(Uri.parse("file://" + localMedia.getCutPath()));//输出路径
                    } else {
                        if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                            releasePhotoEntity.setUploadFilePath(localMedia.getPath());
                            releasePhotoEntity.setUri(Uri.parse("file://" + localMedia.getPath()));//输出路径
                        } else {
                            releasePhotoEntity.setUploadFilePath(localMedia.getCompressPath());
                            releasePhotoEntity.setUri(Uri.parse("file://" + localMedia.getCompressPath()));//输出路径
                        }
                    }
                    // Inserting at size-1 keeps the add slot last.
                    mineTermEntities.add(mineTermEntities.size() - 1, releasePhotoEntity);
                }


                // A full grid holds photoSize photos plus the slot, so the element at index
                // photoSize is the slot and is dropped.
                if (mineTermEntities.size() == ReleaseHousePropertyActivity.photoSize + 1) {
                    mineTermEntities.remove(ReleaseHousePropertyActivity.photoSize);
                }

                releasePhotosAdapter.notifyDataSetChanged();
                // Uses the same path choice as the insert loop, so uploadSuccess and uploadFailure
                // can find the entry by its upload path.
                for (LocalMedia localMedia : localMediaCollectionAdd) {
                    String filePath;
                    if (localMedia.isCut()) {
                        filePath = localMedia.getCutPath();
                    } else {
                        //判断是否是压缩过的
                        if (TextUtils.isEmpty(localMedia.getCompressPath())) {//没有压缩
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
    public void getFormOnNext(ReleaseRuallandEntity ruallandEntity) {
        // From here on, ruallandEntity and landFormBaseEntity share the server's form object, so
        // edits and the submit both use it.
        this.ruallandEntity = ruallandEntity;
        landFormBaseEntity = ruallandEntity.getForm();
        setViewValue(landFormBaseEntity);
    }

    @Override
    public void enableCitiesTree(DistrictsEntity districtsEntity) {
        // Replaces the bare picker; selections arrive through selectCities.
        cityOptions = OptionsPickerViewUtils.getInstance().OptionsPickerViewUtils(getActivity(), districtsEntity, this);
    }

    @Override
    public void reUploadPhoto(int pos) {
        // Clears the fail flag so the adapter redraws, then re-uploads the stored upload path
        // without the compressed-bitmap argument used in onActivityResult.
        mineTermEntities.get(pos).setFail(false);
        releasePhotosAdapter.notifyDataSetChanged();
        AliUploadUtils.initConfig(this, mineTermEntities.get(pos).getUploadFilePath());
    }

    @Override
    public void uploadProgress(final String path, final float progress) {
        Log.d("PutObject", "上传中" + "路径: " + path + "\n进度: " + progress + "%");
    }

    @Override
    public void uploadSuccess(final String path, final String url) {
        // Upload callbacks can arrive after the fragment is detached, and in that case the result
        // is dropped. The list and adapter are updated through runOnUiThread.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mineTermEntities.size(); i++) {
                    ReleasePhotoEntity mineTermEntity = mineTermEntities.get(i);
                    // Matches by upload path; only the first matching entry receives the url.
                    if (!TextUtils.isEmpty(mineTermEntity.getUploadFilePath()) && mineTermEntity.getUploadFilePath().equals(path)) {
                        mineTermEntities.get(i).setUrl(url);
                        mineTermEntities.get(i).setFail(false);
                        break;
                    }
                }


                releasePhotosAdapter.notifyDataSetChanged();
            }
        });


        Log.d("PutObject", "上传成功" + "过路径: " + path + "\nurl:" + url);
    }


    @Override
    public void uploadFailure(final String path) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToast("图片上传失败，请查看");
                for (int i = 0; i < mineTermEntities.size(); i++) {
                    // Every entry with this path is marked as failed, unlike uploadSuccess, which
                    // stops at the first match.
                    if (!TextUtils.isEmpty(mineTermEntities.get(i).getUploadFilePath()) && mineTermEntities.get(i).getUploadFilePath().equals(path)) {
                        mineTermEntities.get(i).setFail(true);
                    }
                }

                releasePhotosAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setViewValue(RuralLandFormBaseEntity landFormBaseEntity) {
        int i;
        String method = "";


        // The class name is shown only if the stored id is in the form's class list; the first
        // match wins.
        for (i = 0; i < ruallandEntity.getForm().getDefineClass().size(); i++) {
            if (landFormBaseEntity.getClassId() == ruallandEntity.getForm().getDefineClass().get(i).getId()) {
                classId = landFormBaseEntity.getClassId();
                class_tv.setText(ruallandEntity.getForm().getDefineClass().get(i).getName());
                break;
            }
        }
        // There is no break here, so if several pay types share the id, the last match sets the
        // text.
        for (i = 0; i < ruallandEntity.getForm().getDefinePayType().size(); i++) {
            if (landFormBaseEntity.getPayType() == ruallandEntity.getForm().getDefinePayType().get(i).getId()) {
                payType = landFormBaseEntity.getPayType();
                pay_type_tv.setText(ruallandEntity.getForm().getDefinePayType().get(i).getName());
            }
        }


        // For each stored transfer id, finds its definition, marks it checked, appends its name
        // after a space (giving " A B") and adds the id to transferClassIds; ids with no
        // definition are skipped.
        for (int j = 0; j < landFormBaseEntity.getTransferClassIds().size(); j++) {
            for (int k = 0; k < ruallandEntity.getForm().getDefineTransfer().size(); k++) {
                if(ruallandEntity.getForm().getDefineTransfer().get(k).getId()==landFormBaseEntity.getTransferClassIds().get(j)){
                    method+=" "+ruallandEntity.getForm().getDefineTransfer().get(k).getName();
                    ruallandEntity.getForm().getDefineTransfer().get(k).setCheck(true);
                    transferClassIds.add(landFormBaseEntity.getTransferClassIds().get(j));
                    break;
                }

            }
        }
        transferclass_tv.setText(method);
        cityId=landFormBaseEntity.getCityId();
        cityName=landFormBaseEntity.getCityName();
        regionId=landFormBaseEntity.getRegionId();
        regionName=landFormBaseEntity.getRegionName();
        streetId=landFormBaseEntity.getStreetId();
        streetName=landFormBaseEntity.getStreetName();

        // The area text is set only when a city name is stored.
        if (!TextUtils.isEmpty(cityName)) {
            if (TextUtils.isEmpty(streetName)) {
                area_tv.setText(cityName + " " + regionName);
            } else {
                area_tv.setText(cityName + " " + regionName + " " + streetName);
            }
        }

        address_tv.setText(landFormBaseEntity.getAddress());
        // Coordinates are taken only when both are above zero; otherwise the fields keep their
        // current values.
        if(landFormBaseEntity.getLatitude()>0 && landFormBaseEntity.getLongitude()>0){
            Longitude = landFormBaseEntity.getLongitude();
            Latitude = landFormBaseEntity.getLatitude();
            location_tv.setText(Longitude+","+Latitude);
        }

        // The ternary mixes a double and a String, so String.valueOf receives either the boxed
        // number or "": 12.5 shows "12.5", 3 shows "3.0", and 0 shows empty.
        area_et.setText(String.valueOf(landFormBaseEntity.getLandArea()>0?landFormBaseEntity.getLandArea():""));
        price_et.setText(String.valueOf(landFormBaseEntity.getPrice()>0?landFormBaseEntity.getPrice():""));

        if(!TextUtils.isEmpty(landFormBaseEntity.getUnits())){
            price_unit_tv.setText(landFormBaseEntity.getUnits());
        }
        // Same pattern for the years: 20 shows "20", and 0 or less shows empty.
        circulation_year_et.setText(String.valueOf(landFormBaseEntity.getTransferYear()> 0 ? landFormBaseEntity.getTransferYear() : ""));
        leftYear_et.setText(String.valueOf(landFormBaseEntity.getLeftYear() > 0 ? landFormBaseEntity.getLeftYear() : ""));


        String subsidiary="";
        // Matches subsidiary ids the same way as the transfer ids above.
        for (int j = 0; j < landFormBaseEntity.getSubsidiaries().size(); j++) {
            for (int k = 0; k < ruallandEntity.getForm().getDefineSubsidiaries().size(); k++) {
                if(ruallandEntity.getForm().getDefineSubsidiaries().get(k).getId()==landFormBaseEntity.getSubsidiaries().get(j)){
                    subsidiary+=" "+ruallandEntity.getForm().getDefineSubsidiaries().get(k).getName();
                    ruallandEntity.getForm().getDefineSubsidiaries().get(k).setCheck(true);
                    subsidiaries.add(landFormBaseEntity.getSubsidiaries().get(j));
                    break;
                }

            }
        }

        subsidiary_tv.setText(subsidiary);
        message_title_et.setText(landFormBaseEntity.getTitle());
        tag_et.setText(landFormBaseEntity.getTags());
        // Each server image goes in before the add slot with a url but no path, and a matching
        // LocalMedia with empty paths is added to selectList.
        for (i = 0; i < landFormBaseEntity.getImages().size(); i++) {
            ReleasePhotoEntity releasePhotoEntity = new ReleasePhotoEntity();
            releasePhotoEntity.setUrl(landFormBaseEntity.getImages().get(i));
            // A form with images may carry no cover, in which case no image is marked.
            if (landFormBaseEntity.getPhoto() != null && landFormBaseEntity.getPhoto().equals(landFormBaseEntity.getImages().get(i))) {
                releasePhotoEntity.setCover(true);
            }

            mineTermEntities.add(mineTermEntities.size() - 1, releasePhotoEntity);


            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("");
            localMedia.setCutPath("");
            localMedia.setCompressPath("");
            localMedia.setChecked(true);
            selectList.add(localMedia);

        }

        // With ReleaseLandActivity.photoSize photos plus the placeholder, the trailing placeholder
        // is dropped so the add slot is hidden.
        if (mineTermEntities.size() == ReleaseLandActivity.photoSize + 1) {
            mineTermEntities.remove(ReleaseLandActivity.photoSize);
        }
        releasePhotosAdapter.notifyDataSetChanged();

        description_et.setText(landFormBaseEntity.getDescription());
    }

    @Override
    public void releaseSuccess(EditSupplyEntity editHouseEntity) {
        // The message follows the infoStatus that was set before submit.
        if (landFormBaseEntity.getInfoStatus() == 0) {
            ToastUtil.showShortToast("已设定为草稿");
        } else {
            ToastUtil.showShortToast("发布上线成功");
        }

        // Only an existing record (non-zero id) posts the result and leaves the screen; a new
        // listing stays open.
        if (landFormBaseEntity.getId() != 0) {
            EventBus.getDefault().post(editHouseEntity);
            getActivity().onBackPressed();
        }


    }


    /**
     * Collects urls in grid order; the add slot, failed entries and entries still uploading have
     * no url and are skipped.
     */
    public ArrayList<String> imgs() {
        ArrayList<String> imgsList = new ArrayList<>();
        for (int i = 0; i < mineTermEntities.size(); i++) {
            if (!TextUtils.isEmpty(mineTermEntities.get(i).getUrl())) {
                imgsList.add(mineTermEntities.get(i).getUrl());
            }
        }
        return imgsList;
    }

    @Override
    public String[] priceUnits() {
        // Needs the fragment to be attached, because getActivity() is used without a check.
        return getActivity().getResources().getStringArray(R.array.countryside_year_price_array);
    }

   @Subscribe
    public void onEvent(Object object) {
        // Subscribing to Object means every posted event reaches this method; only these two
        // types, tagged "ReleaseCountrysideFragment", are acted on.
        if (object instanceof ReleaseLocationEntity) {
            ReleaseLocationEntity mine_message =(ReleaseLocationEntity) object;
            if(mine_message.getFrom().equals("ReleaseCountrysideFragment")){
                Longitude = mine_message.getLongitude();
                Latitude = mine_message.getLatitude();
                location_tv.setText(Longitude+","+Latitude);
            }

        } else if (object instanceof FreshRequestEntity) {
            FreshRequestEntity mine_message =(FreshRequestEntity) object;
            if(mine_message.getFrom().equals("ReleaseCountrysideFragment")){
                // Reloads the city tree and the form, and the form then flows through
                // getFormOnNext and setViewValue again.
                countrysidePresenter.getEnableCitiesTree();
                countrysidePresenter.getRUrallandForm(id);
            }
        }


    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
