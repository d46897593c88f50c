/*
 * Builds and submits an office-building listing: the form definitions and any existing listing are
 * loaded through the presenter, shown in the views, edited through dialogs, pickers and other
 * screens, then checked and sent as a draft or as an online listing. officeBaseFormEntity is the
 * form being built and sent, and every picker, dialog and EventBus result writes into it or into
 * the id fields that jugdeText copies into it. mineTermEntities backs the photo grid and ends with
 * an empty plus-tile entry until the photo limit is reached; picked photos are uploaded and their
 * returned urls become the submitted images. onCreate must create the presenter and register for
 * EventBus before onViewCreated asks for the form, and until getFormOnNext delivers it, the row
 * clicks only open a hint screen.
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
import android.widget.RadioButton;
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
import com.lanvarex.http.entity.member.ItemHouseBuildingDetailInfo;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.ReleaseLocationEntity;
import com.lanvarex.http.entity.member.ReleaseOfficeBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseOfficeBuildEntity;
import com.lanvarex.http.entity.member.ReleasePhotoEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.BasicBuildActivity;
import com.lanvarex.mvp.activity.BasicParkActivity;
import com.lanvarex.mvp.activity.DialogHintActivity;
import com.lanvarex.mvp.activity.ReleaseHousePropertyActivity;
import com.lanvarex.mvp.adapter.ReleasePhotosAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.ReleaseOfficeFragmentPresenter;
import com.lanvarex.mvp.presenter.ReleaseOfficeFragmentPresenterImpl;
import com.lanvarex.mvp.view.ReleaseOfficeFragmentView;
import com.lanvarex.utils.CollectionUtils;
import com.lanvarex.utils.LoginUtils;
import com.lanvarex.utils.OptionsPickerViewUtils;
import com.lanvarex.utils.PhotoUtils;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.utils.upload.AliUploadUtils;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.dialog.ReleaseOfficeBuildDialog;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc：发布写字楼
 */
public class ReleaseOfficeFragment extends UmengBaseFragment implements ReleaseOfficeFragmentView {
    @BindView(R.id.photos_rv)
    RecyclerView photos_rv;                   //房源照片列表
    /**
     * Backs the photo adapter, which gets this same list in onViewCreated. An entry with a path is
     * a local pick, which gains a url once its upload succeeds. An entry with only a url is a
     * loaded network image, and the entry with neither is the plus tile, kept last.
     */
    private List<ReleasePhotoEntity> mineTermEntities = new ArrayList<>();
    /**
     * Mirrors the picker's current selection and is handed back to PhotoUtils so the picker opens
     * with it; setViewValue adds one empty-path item per loaded network image.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ReleasePhotosAdapter releasePhotosAdapter;
    @BindView(R.id.save_draft_tv)
    TextView save_draft_tv; //保存草稿
    @BindView(R.id.message_title_et)
    ClearableEditText message_title_et; //信息标题
    @BindView(R.id.tag_et)
    ClearableEditText tag_et; //房源标签
    @BindView(R.id.description_et)
    ClearableEditText description_et; //详细描述
    @BindView(R.id.buy_rb)
    RadioButton buy_rb; //出售
    @BindView(R.id.rent_rb)
    RadioButton rent_rb;//出租
    private ReleaseOfficeFragmentPresenter officeFragmentPresenter;  //房源发布逻辑实现
    @BindView(R.id.class_tv)
    TextView class_tv; //分类
    @BindView(R.id.level_tv)
    TextView level_tv; //级别
    @BindView(R.id.basic_build_tv)
    TextView basic_build_tv;//项目基础信息
    @BindView(R.id.basic_park_tv)
    TextView basic_park_tv;//园区基础信息
    @BindView(R.id.area_tv)
    TextView area_tv;//所在区域
    @BindView(R.id.address_tv)
    TextView address_tv;//地址
    @BindView(R.id.area_et)
    ClearableEditText area_et;//面积
    @BindView(R.id.price_et)
    ClearableEditText price_et;//价格
    @BindView(R.id.rent_unit_tv)
    TextView rent_unit_tv;//单价单位
    @BindView(R.id.floor_tv)
    TextView floor_tv;//楼层
    @BindView(R.id.property_et)
    ClearableEditText property_et;//物业
    @BindView(R.id.property_price_et)
    ClearableEditText property_price_et;//物业费
    @BindView(R.id.decoration_tv)
    TextView decoration_tv;//装修
    @BindView(R.id.subsidiary_tv)
    TextView subsidiary_tv;  //配套设施

    /**
     * Facility ids sent with the form; subsidiaryClick replaces them and setViewValue appends the
     * ids it finds in the definitions.
     */
    private List<Integer> subsidiaries = new ArrayList<>();//配套id
    private int classId;//分类id
    private int levelId;//级别id
    private int renovationId;//装修id
    private int cityId;//城市id
    private String cityName;//城市名称
    private int regionId;//区id
    private String regionName;//区名称
    private int streetId;//街道id
    private String streetName;//街道名称
    /**
     * Unit texts for the current trade; priceUnitClick indexes into this array, so it must be
     * swapped whenever the trade changes.
     */
    private String[] priceUnits;//价格单位
    /**
     * The form that is sent; getFormOnNext replaces this object wholesale with the one carried by
     * the server result.
     */
    private ReleaseOfficeBaseFormEntity officeBaseFormEntity = new ReleaseOfficeBaseFormEntity();
    /**
     * getForm() stays null until getFormOnNext runs, which onClick tests, and all define lists for
     * the dialogs are read from that form.
     */
    private ReleaseOfficeBuildEntity officeBuildEntity = new ReleaseOfficeBuildEntity(); //数据基础信息
    /**
     * Listing id from the fragment arguments, 0 when the key is absent, passed to
     * getOfficeBuildForm and used again on refresh.
     */
    private int id = 0;
    private Dialog dialogClass;
    private Dialog dialogLevel;
    private Dialog dialogDecoration;
    private Dialog dialogSubsidiary;
    private Dialog dialogUnit;
    private SelfRxDialog onlineRxDialog;
    private Uri resultUri;
    private OptionsPickerView cityOptions; //城市三级联动
    /**
     * Coordinates shown in location_tv; only onEvent also writes them into the form.
     */
    private double Longitude;//经度
    private double Latitude;//纬度
    @BindView(R.id.location_tv)
    TextView location_tv;  //位置
    private OptionsPickerView floorOptions;// 楼层
    /**
     * Picker columns: allFloorList holds total floors and houseList holds, for each total, the
     * floors a unit can be on.
     */
    private ArrayList<String> allFloorList = new ArrayList<>(); //总楼层发布选择
    private ArrayList<ArrayList<String>> houseList = new ArrayList<>();//所在楼层
    /**
     * Bounds for the floor columns: the lowest floor offered is fromFloor, and totals run from 1
     * up to endFloor minus one.
     */
    private int fromFloor = -5;
    private int endFloor = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its view, so its results come back through the view
        // methods below.
        officeFragmentPresenter = new ReleaseOfficeFragmentPresenterImpl(getActivity(), this);
        // Registration here is paired with unregister in onDestroy; it must precede the presenter
        // calls so refresh and pick events are received.
        EventBus.getDefault().register(this);
        // getArguments() must be non-null here; a missing "id" key gives 0.
        id = getArguments().getInt("id");
        // Camera and storage permissions are requested up front, before the photo picker can be
        // opened.
        RxPermissionsTool.with(getActivity()).addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).initPermission();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_release_office, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A role of "user", in any case, may not save drafts, so the draft button is hidden for
        // it.
        if (UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("user")) {
            save_draft_tv.setVisibility(View.GONE);
        } else {
            save_draft_tv.setVisibility(View.VISIBLE);
        }
        // The empty entry is the plus tile; it must be in the list before the adapter is built,
        // since photos are always inserted before the last entry.
        ReleasePhotoEntity releasePhotoEntity = new ReleasePhotoEntity();
        mineTermEntities.add(releasePhotoEntity);//加号
        // Bare pickers so the area and floor rows work at once; enableCitiesTree later swaps
        // cityOptions for a configured one.
        cityOptions = new OptionsPickerView(getActivity());
        floorOptions = new OptionsPickerView(getActivity());
        releasePhotosAdapter = new ReleasePhotosAdapter(getActivity(), mineTermEntities, this);
        // Three columns, with scrolling turned off on the grid's layout manager.
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(getActivity(), 3);
        manager.setScrollEnabled(false);
        photos_rv.setLayoutManager(manager);
        photos_rv.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_white_10));
        photos_rv.setAdapter(releasePhotosAdapter);
        // The default unit is entry 1 of the rent array, while picking a trade later resets the
        // unit to entry 0 of that trade's array.
        priceUnits = getActivity().getResources().getStringArray(R.array.property_rent_price_array);
        rent_unit_tv.setText(priceUnits[1]);//默认价格单位
        //全部楼层
        for (int i = 1; i < endFloor; i++) {
            allFloorList.add(i + "");
            ArrayList<String> lowerFloor = new ArrayList<>();
            for (int j = fromFloor; j <= i; j++) {
                if (j != 0) {
                    lowerFloor.add(j + "");
                }
            }
            houseList.add(lowerFloor);
        }
        // Answered through getFormOnNext and enableCitiesTree.
        officeFragmentPresenter.getOfficeBuildForm(id);//获取房源基础数据
        officeFragmentPresenter.getEnableCitiesTree();//获取角色可用的行政区域树列表
    }


    /**
     * @desc 交易方式选择
     */
    @OnClick({R.id.rent_rb, R.id.buy_rb})
    void transactionModeChoice(RadioButton radioButton) {
        // Trade 1 is rent and 2 is buy; jugdeText rejects 0, the value before any choice.
        switch (radioButton.getId()) {
            case R.id.rent_rb:
                officeBaseFormEntity.setTrade(1);
                priceUnits = getActivity().getResources().getStringArray(R.array.property_rent_price_array);
                rent_unit_tv.setText(priceUnits[0]);
                break;
            case R.id.buy_rb:
                officeBaseFormEntity.setTrade(2);
                priceUnits = getActivity().getResources().getStringArray(R.array.property_buy_price_array);
                rent_unit_tv.setText(priceUnits[0]);
                break;
        }
    }

    /**
     * @desc 价格单位
     */
    @OnClick({R.id.rent_unit_tv})
    void priceUnitChoice() {
        // A new dialog is built on each tap, with this fragment as the source of priceUnits and
        // the receiver of priceUnitClick.
        dialogUnit = new ReleaseOfficeBuildDialog(getActivity(), this, "unit");
        dialogUnit.show();
    }


    /**
     * @desc 点击事件
     */
    @OnClick({R.id.ly_area, R.id.ly_building_name, R.id.ly_park_name, R.id.ly_class, R.id.ly_level, R.id.ly_floor,
            R.id.ly_decoration, R.id.ly_subsidiary, R.id.ly_location})
    public void onClick(LinearLayout linearLayout) {
        // Without the loaded form the dialogs would read null define lists, so a sticky event
        // tagged with this fragment's name is posted for the hint screen, which is opened instead.
        if (officeBuildEntity.getForm() == null) {
            EventBus.getDefault().postSticky(new EventBusDialogHintEntity("ReleaseOfficeFragment"));
            getActivity().startActivity(new Intent(getActivity(), DialogHintActivity.class));
            return;
        }
        switch (linearLayout.getId()) {
            case R.id.ly_building_name://项目基础信息
                startActivity(new Intent(getActivity(), BasicBuildActivity.class));
                break;
            case R.id.ly_park_name://园区基础信息
                startActivity(new Intent(getActivity(), BasicParkActivity.class));
                break;
            case R.id.ly_area: //所在区域
                // Opened only if not already showing, so repeated taps do not stack the picker.
                if (cityOptions != null && !cityOptions.isShowing())
                    cityOptions.show();
                break;
            case R.id.ly_class://分类
                // Each choice dialog is built once and kept, so reopening shows the same instance.
                if (dialogClass == null) {
                    dialogClass = new ReleaseOfficeBuildDialog(getActivity(), this, "class");
                    dialogClass.show();
                } else {
                    dialogClass.show();
                }
                break;
            case R.id.ly_level://级别
                if (dialogLevel == null) {
                    dialogLevel = new ReleaseOfficeBuildDialog(getActivity(), this, "level");
                    dialogLevel.show();
                } else {
                    dialogLevel.show();
                }
                break;
            case R.id.ly_floor://楼层
                try {
                    // The picker data is reset on every open, and the selection starts at index 0
                    // in both columns: total 1, floor -5.
                    floorOptions.setPicker(allFloorList, houseList, true);
                    //设置选择的三级单位
                    floorOptions.setLabelsPosition(true);
                    floorOptions.setLabels("总楼层", "所在楼层");
                    floorOptions.setTitle("楼层选择");
                    floorOptions.setCyclic(false, false, false);
                    //设置默认选中的三级项目
                    floorOptions.setSelectOptions(0, 0, 0);
                    //监听确定选择按钮
                    floorOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3) {
                            //返回的分别是三个级别的选中位置
                            String lowerFloor = houseList.get(options1).get(option2);
                            String allFloor = allFloorList.get(options1);
                            // The stored order is floor first, then total, which is the order
                            // setViewValue splits back at the first comma.
                            officeBaseFormEntity.setFloors(lowerFloor + "," + allFloor);
                            floor_tv.setText("总楼层：" + allFloor + "   所在楼层：" + lowerFloor);
                        }
                    });
                    floorOptions.show();
                } catch (Exception e) {

                }
                break;
            case R.id.ly_decoration://装修
                if (dialogDecoration == null) {
                    dialogDecoration = new ReleaseOfficeBuildDialog(getActivity(), this, "decoration");
                    dialogDecoration.show();
                } else {
                    dialogDecoration.show();
                }
                break;
            case R.id.ly_subsidiary://配套
                if (dialogSubsidiary == null) {
                    dialogSubsidiary = new ReleaseOfficeBuildDialog(getActivity(), this, "subsidiary");
                    dialogSubsidiary.show();
                } else {
                    dialogSubsidiary.show();
                }
                break;
            case R.id.ly_location://地址
                // The current form coordinates go to the map screen as a sticky event tagged with
                // this fragment's name; its answer comes back as a ReleaseLocationEntity in
                // onEvent.
                EventBus.getDefault().postSticky(new LocationDemoEntity(officeBaseFormEntity.getLongitude(), officeBaseFormEntity.getLatitude(), "ReleaseOfficeFragment"));
                getActivity().startActivity(new Intent(getActivity(), LocationLnlantActivity.class));
                break;
        }
    }


    /**
     * @desc 草稿 or 上线
     */
    @OnClick({R.id.online_tv, R.id.save_draft_tv})
    void releaseClick(TextView textView) {
        switch (textView.getId()) {
            case R.id.online_tv://上线
                // 1 asks to go online and 0 saves a draft; jugdeText reads this status to choose
                // the submit path.
                officeBaseFormEntity.setInfoStatus(1);
                jugdeText();
                break;
            case R.id.save_draft_tv://保存
                officeBaseFormEntity.setInfoStatus(0);
                jugdeText();
                break;
        }
    }

    /**
     * @desc 判断数据内容
     */
    private void jugdeText() {
        String classStr = class_tv.getText().toString();
        String levelStr = level_tv.getText().toString();
        String areaStr = area_tv.getText().toString();
        String addressStr = address_tv.getText().toString();
        String areaSizeStr = area_et.getText().toString();
        String floorStr = floor_tv.getText().toString();
        String priceStr = price_et.getText().toString();
        String priceUnitStr = rent_unit_tv.getText().toString();
        String propertyStr = property_et.getText().toString();
        String propertyPriceStr = property_price_et.getText().toString();
        String titleStr = message_title_et.getText().toString();
        String tagStr = tag_et.getText().toString();
        String describeStr = description_et.getText().toString();
        // The checks run in a fixed order, and the first failure shows its message and stops:
        // trade, class, area, size, price, title, photos, then description.
        if (officeBaseFormEntity.getTrade() == 0) {
            ToastUtil.showShortToast("请选择交易方式");
            return;
        }
        if (LoginUtils.isEmptyText(classStr, "请选择分类"))
            return;
        if (LoginUtils.isEmptyText(areaStr, "请选择所在区域"))
            return;
        if (LoginUtils.isEmptyText(areaSizeStr, "请输入面积"))
            return;
        if (LoginUtils.isEmptyText(priceStr, "请输入价格"))
            return;
        if (LoginUtils.isEmptyText(titleStr, "请输入信息标题"))
            return;
        // A count of one is taken as the plus tile alone, meaning no photo was added.
        if (releasePhotosAdapter.getItemCount() == 1) {
            ToastUtil.showShortToast("图片至少上传一张");
            return;
        }
        if (LoginUtils.isEmptyText(describeStr, "请输入详细描述"))
            return;
        // The ids picked in dialogs and pickers live in fields and are copied into the form only
        // here, right before sending.
        officeBaseFormEntity.setClassId(classId);
        officeBaseFormEntity.setLevelsId(levelId);
        officeBaseFormEntity.setCityId(cityId);
        officeBaseFormEntity.setCityName(cityName);
        officeBaseFormEntity.setRegionId(regionId);
        officeBaseFormEntity.setRegionName(regionName);
        officeBaseFormEntity.setStreetId(streetId);
        officeBaseFormEntity.setStreetName(streetName);
        officeBaseFormEntity.setAddress(addressStr);
        // Area and price were already checked non-empty, so the "0" fallback matters only for the
        // optional property fee.
        officeBaseFormEntity.setHouseArea(Double.valueOf(TextUtils.isEmpty(areaSizeStr) ? "0" : areaSizeStr));
        officeBaseFormEntity.setChoicePrice(Double.valueOf(TextUtils.isEmpty(priceStr) ? "0" : priceStr));
        officeBaseFormEntity.setUnits(priceUnitStr);
        officeBaseFormEntity.setPropertyCompany(propertyStr);
        officeBaseFormEntity.setPropertyFee(Double.valueOf(TextUtils.isEmpty(propertyPriceStr) ? "0" : propertyPriceStr));
        officeBaseFormEntity.setSubsidiaries(subsidiaries);
        officeBaseFormEntity.setRenovationId(renovationId);
        officeBaseFormEntity.setTitle(titleStr);
        officeBaseFormEntity.setTags(tagStr);
        // Only photos that hold an upload url are sent; local picks still uploading or failed are
        // left out.
        officeBaseFormEntity.setImages(imgs());
        officeBaseFormEntity.setDescription(describeStr);
        // A draft is sent at once; going online first asks whether the listing may go online, and
        // that answer arrives in onCanLineOnNext.
        if (officeBaseFormEntity.getInfoStatus() == 0) {
            officeFragmentPresenter.releaseUserOfficeBuild(officeBaseFormEntity);
        } else {
            officeFragmentPresenter.onCanLineOfficeBuild(new ArrayList());
        }
    }

    /**
     * @desc 选择照片
     */
    @Override
    public void checkPhoto() {
        photos_rv.setFocusable(true);
        photos_rv.setFocusableInTouchMode(true);
        photos_rv.requestFocusFromTouch();
        // Passes the current selection so the picker opens with the photos already chosen; the
        // result returns in onActivityResult.
        PhotoUtils.checkPhotoFragment(ReleaseOfficeFragment.this, true, selectList, false, false);
    }

    /**
     * @desc 返回能否上线数据
     */
    @Override
    public void onCanLineOnNext(OnCanLineEntity onCanLineEntity) {
        // If allowed, the form is sent as online. Otherwise a dialog shows the refusal message and
        // lets the user confirm.
        if (onCanLineEntity.isCanOn()) {
            officeBaseFormEntity.setInfoStatus(1);
            officeFragmentPresenter.releaseUserOfficeBuild(officeBaseFormEntity);
        } else {
            if (onlineRxDialog == null) {
                onlineRxDialog = new SelfRxDialog(getActivity());
                onlineRxDialog.setTitle("提示");
            }
            // Later refusals reuse the same dialog with the text of the latest message.
            onlineRxDialog.setContent(onCanLineEntity.getMsg() + "选择“确定”，则此条房源上架，超过上限条数的旧房源将自动设置为下架。");
            onlineRxDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    officeBaseFormEntity.setInfoStatus(1);
                    // Sending autoOff with the confirmation asks for the older listings above the
                    // limit to be taken offline, as the dialog text tells the user.
                    officeBaseFormEntity.setAutoOff(true);
                    officeFragmentPresenter.releaseUserOfficeBuild(officeBaseFormEntity);
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.show();
        }
    }

    /**
     * @desc 设置封面
     */
    @Override
    public void checkCoverReturn(int position) {
        // Only one cover at a time: every flag, the plus tile's included, is cleared before the
        // chosen one is set.
        for (int i = 0; i < mineTermEntities.size(); i++) {
            mineTermEntities.get(i).setCover(false);
        }
        mineTermEntities.get(position).setCover(true);
        releasePhotosAdapter.notifyDataSetChanged();
        // The cover url is null while that photo's upload has not yet succeeded.
        officeBaseFormEntity.setPhoto(mineTermEntities.get(position).getUrl());
    }

    /**
     * @desc 相册数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // resultCode is not checked, and an empty result leaves the grid unchanged.
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> selectListS = PictureSelector.obtainMultipleResult(data);
                if (selectListS.size() == 0)
                    return;
                //  初始化相册路径
                ArrayList<LocalMedia> deleteLocalList = CollectionUtils.subtract(selectList, selectListS);//删除需要删除本地选择相册的list
                ArrayList<LocalMedia> addList = CollectionUtils.subtract(selectListS, selectList);//添加需要上传阿里云的list
                // From here selectList is exactly the picker's latest result.
                selectList.clear();
                selectList.addAll(selectListS);
                //删除本地数据，对应选择的相册的路径
                Iterator<ReleasePhotoEntity> ite = mineTermEntities.iterator();//原来的本地数据遍历
                // Entries are matched on the original path. Network images and the plus tile have
                // empty paths, so they are never removed here.
                while (ite.hasNext()) {
                    ReleasePhotoEntity localData = ite.next();
                    for (int i = 0; i < deleteLocalList.size(); i++) {
                        LocalMedia localMedia = deleteLocalList.get(i);
                        if (localMedia.isCut()) {
                            // A removed item is matched by its original path, which is the
                            // path stored when adding.
                            if (!TextUtils.isEmpty(localData.getPath()) && localMedia.getPath().equals(localData.getPath())) {
                                ite.remove();
                                break;
                            }
                        } else {
                            if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                                if (!TextUtils.isEmpty(localData.getPath()) && localMedia.getPath().equals(localData.getPath())) {
                                    ite.remove();
                                    break;
                                }
                            } else {
                                if (!TextUtils.isEmpty(localData.getPath()) && localMedia.getPath().equals(localData.getPath())) {
                                    ite.remove();
                                    break;
                                }
                            }

                        }

                    }
                }
                //添加本地数据，对应选择的相册的路径
                for (LocalMedia localMedia : addList) {
                    ReleasePhotoEntity releasePhotoEntity = new ReleasePhotoEntity();
                    releasePhotoEntity.setPath(localMedia.getPath());
                    if (localMedia.isCut()) {
                        releasePhotoEntity.setUploadFilePath(localMedia.getCutPath());
                        releasePhotoEntity.setUri(Uri.parse("file://" + localMedia.getCutPath()));
                    } else {
                        if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                            releasePhotoEntity.setUploadFilePath(localMedia.getPath());
                            releasePhotoEntity.setUri(Uri.parse("file://" + localMedia.getPath()));
                        } else {
                            releasePhotoEntity.setUploadFilePath(localMedia.getCompressPath());
                            releasePhotoEntity.setUri(Uri.parse("file://" + localMedia.getCompressPath()));
                        }
                    }
                    // Inserted before the last entry so the plus tile stays at the end.
                    mineTermEntities.add(mineTermEntities.size() - 1, releasePhotoEntity);
                }
                // Once photos reach photoSize, the plus tile has moved to index photoSize and is
                // dropped, so no add button shows at the limit.
                if (mineTermEntities.size() == (ReleaseHousePropertyActivity.photoSize + 1)) {
                    mineTermEntities.remove(ReleaseHousePropertyActivity.photoSize);
                }
                releasePhotosAdapter.notifyDataSetChanged();
                // The upload path is chosen exactly as uploadFilePath was, since uploadSuccess and
                // uploadFailure find the entry by that path.
                for (LocalMedia localMedia : addList) {
                    String path;
                    if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else {
                        if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                            path = localMedia.getPath();
                        } else {
                            path = localMedia.getCompressPath();
                        }
                    }
                    AliUploadUtils.initConfig(this, path, PhotoUtils.bitmapCompress(path));
                }
                break;
        }
    }

    /**
     * @desc 获取基础数据回调
     */
    @Override
    public void getFormOnNext(ReleaseOfficeBuildEntity entity) {
        officeBuildEntity = entity;
        // The server's form becomes the submitted one, and setViewValue fills the views and the
        // photo list from it.
        officeBaseFormEntity = officeBuildEntity.getForm();
        setViewValue(officeBaseFormEntity);
    }

    /**
     * @desc 获取最新行政区域树列表回调
     */
    @Override
    public void enableCitiesTree(DistrictsEntity districtsEntity) {
        // The configured picker receives this fragment and returns the picked area through
        // selectCities.
        cityOptions = OptionsPickerViewUtils.getInstance().OptionsPickerViewUtils(getActivity(), districtsEntity, this);
    }

    /**
     * @desc 删除图片
     */
    @Override
    public void deletePhoto(int position) {
        // A list at full size whose last entry is a photo holds no plus tile. One is appended
        // first, so that removing a photo brings the add button back.
        if (mineTermEntities.size() == ReleaseHousePropertyActivity.photoSize) {
            // The last slot holds a photo when it has a url or an upload path; the empty plus tile
            // has neither.
            if (mineTermEntities.get(ReleaseHousePropertyActivity.photoSize - 1).getUrl() != null
                    || !TextUtils.isEmpty(mineTermEntities.get(ReleaseHousePropertyActivity.photoSize - 1).getUploadFilePath())) {
                ReleasePhotoEntity releasePhotoEntity = new ReleasePhotoEntity();
                mineTermEntities.add(releasePhotoEntity);
            }
        }
        // Deleting the cover photo also clears the cover url in the form.
        if (mineTermEntities.get(position).isCover()) {
            officeBaseFormEntity.setPhoto(null);
        }
        // An empty path marks a network image, which has no picker item matched by path, so only
        // the grid entry is removed.
        if (TextUtils.isEmpty(mineTermEntities.get(position).getPath())) {//是网络图片
            mineTermEntities.remove(position);
            releasePhotosAdapter.notifyDataSetChanged();
            return;
        }
        // The first picker item with the same original path is removed, so the next picker opening
        // no longer shows it.
        Iterator<LocalMedia> ite = selectList.iterator();
        while (ite.hasNext()) {
            LocalMedia next = ite.next();
            if (next.getPath().equals(mineTermEntities.get(position).getPath())) {
                ite.remove();
                break;
            }
        }
        mineTermEntities.remove(position);
        releasePhotosAdapter.notifyDataSetChanged();
    }

    /**
     * @desc 重新上传
     */
    @Override
    public void reUploadPhoto(int position) {
        // The failed flag is cleared first, and the retry reuses the stored upload path, which the
        // success and failure callbacks match on.
        mineTermEntities.get(position).setFail(false);
        releasePhotosAdapter.notifyDataSetChanged();
        AliUploadUtils.initConfig(this, mineTermEntities.get(position).getUploadFilePath());
    }

    /**
     * @desc 阿里云上传进度
     */
    @Override
    public void uploadProgress(String path, float progress) {
        Log.d("PutObject", "上传中路径: " + path + "\n" + "进度: " + progress + "%");
    }

    /**
     * @desc 上传阿里云成功赋值回显
     */
    @Override
    public void uploadSuccess(final String path, final String url) {
        // Without an attached activity the result is dropped; otherwise the grid is changed on the
        // UI thread.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mineTermEntities.size(); i++) {
                    ReleasePhotoEntity releasePhotoEntity = mineTermEntities.get(i);
                    // Only the first entry with this upload path gets the url, and its failed flag
                    // is cleared.
                    if (!TextUtils.isEmpty(releasePhotoEntity.getUploadFilePath()) && releasePhotoEntity.getUploadFilePath().equals(path)) {
                        mineTermEntities.get(i).setUrl(url);
                        mineTermEntities.get(i).setFail(false);
                        break;
                    }
                }
                releasePhotosAdapter.notifyDataSetChanged();
            }
        });
        Log.d("PutObject", "上传成功过路径: " + path + "\n" + "url:" + url);
    }

    /**
     * @desc 上传阿里云失败
     */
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
                // Unlike success, every entry with this upload path is marked failed, and a toast
                // tells the user.
                for (int i = 0; i < mineTermEntities.size(); i++) {
                    if (!TextUtils.isEmpty(mineTermEntities.get(i).getUploadFilePath()) && mineTermEntities.get(i).getUploadFilePath().equals(path)) {
                        mineTermEntities.get(i).setFail(true);
                    }
                }
                releasePhotosAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * @desc 获取图片字符串list
     */
    public ArrayList<String> imgs() {
        // Urls are gathered in grid order; entries without one, including the plus tile, are
        // skipped.
        ArrayList<String> stringArrayList = new ArrayList<String>();
        for (int i = 0; i < mineTermEntities.size(); i++) {
            if (!TextUtils.isEmpty(mineTermEntities.get(i).getUrl()))
                stringArrayList.add(mineTermEntities.get(i).getUrl());
        }
        return stringArrayList;
    }

    /**
     * @desc 返回上一页面的同时finish本页面
     */
    @Override
    public void releaseOnNext(EditSupplyEntity entity) {
        // The toast follows the status that was sent. Only an existing listing (form id not 0)
        // posts the result and leaves the screen.
        if (officeBaseFormEntity.getInfoStatus() == 0) {
            ToastUtil.showShortToast("已设定为草稿");
        } else {
            ToastUtil.showShortToast("发布上线成功");
        }
        if (officeBaseFormEntity.getId() != 0) {
            EventBus.getDefault().post(entity);
            getActivity().onBackPressed();
        }
    }

    /**
     * @desc 获取我的数据设置控件回显
     */
    @Override
    public void setViewValue(ReleaseOfficeBaseFormEntity entity) {
        /* 交易方式*/
        if (entity.getTrade() == 1) {
            // Trade 1 checks rent and 2 checks buy, and the matching unit array is loaded for
            // priceUnitClick.
            rent_rb.setChecked(true);
            priceUnits = getActivity().getResources().getStringArray(R.array.property_rent_price_array);
        } else if (entity.getTrade() == 2) {
            buy_rb.setChecked(true);
            priceUnits = getActivity().getResources().getStringArray(R.array.property_buy_price_array);
        }
        // The class id is kept only if it is found in the class definitions, and its name is
        // shown.
        for (int i = 0; i < officeBuildEntity.getForm().getDefineClass().size(); i++) {
            if (entity.getClassId() == officeBuildEntity.getForm().getDefineClass().get(i).getId()) {
                classId = entity.getClassId();
                class_tv.setText(officeBuildEntity.getForm().getDefineClass().get(i).getName());
                break;
            }
        }
        /* 级别*/
        levelId = entity.getLevelsId();
        level_tv.setText(entity.getLevelsName());
        /* 基础信息*/
        basic_build_tv.setText(entity.getProjectName());
        basic_park_tv.setText(entity.getParkName());
        /* 所需区域*/
        cityId = entity.getCityId();
        cityName = entity.getCityName();
        regionId = entity.getRegionId();
        regionName = entity.getRegionName();
        streetId = entity.getStreetId();
        streetName = entity.getStreetName();
        // The area text is city and region, with the street appended when present.
        if (!TextUtils.isEmpty(cityName)) {
            if (TextUtils.isEmpty(streetName)) {
                area_tv.setText(cityName + " " + regionName);
            } else {
                area_tv.setText(cityName + " " + regionName + " " + streetName);
            }
        }
        /* 详细地址*/
        address_tv.setText(entity.getAddress());
        /* 经纬度*/
        if (entity.getLatitude() > 0 && entity.getLongitude() > 0) {
            Longitude = entity.getLongitude();
            Latitude = entity.getLatitude();
            location_tv.setText(Longitude + "," + Latitude);
        }
        /* 面积*/
        area_et.setText(String.valueOf(entity.getHouseArea() > 0 ? entity.getHouseArea() : ""));
        /* 价格*/
        price_et.setText(String.valueOf(entity.getChoicePrice() > 0 ? entity.getChoicePrice() : ""));
        /* 单位*/
        if (!TextUtils.isEmpty(entity.getUnits()))
            rent_unit_tv.setText(entity.getUnits());
        /* 楼层*/
        if (!TextUtils.isEmpty(entity.getFloors())) {
            // Stored as floor, comma, total. "3,12" shows total 12 and floor 3, and a value
            // without a comma is shown as it is.
            if (entity.getFloors().contains(",")) {
                int index = entity.getFloors().indexOf(",");
                String lowerFloor = entity.getFloors().substring(0, index);
                String allFloor = entity.getFloors().substring(index + 1, entity.getFloors().length());
                floor_tv.setText("总楼层：" + allFloor + "   所在楼层：" + lowerFloor);
            } else {
                floor_tv.setText(entity.getFloors());
            }
        }
        /* 物业公司*/
        property_et.setText(entity.getPropertyCompany());
        /* 物业费*/
        property_price_et.setText(String.valueOf(entity.getPropertyFee() > 0 ? entity.getPropertyFee() : ""));
        /* 配套设施*/
        String subsidiary = "";
        // Each stored id found in the definitions adds its name after a space, marks that
        // definition checked and appends the id to subsidiaries.
        for (int i = 0; i < entity.getSubsidiaries().size(); i++) {
            for (int j = 0; j < officeBuildEntity.getForm().getDefineSubsidiaries().size(); j++) {
                if (officeBuildEntity.getForm().getDefineSubsidiaries().get(j).getId() == entity.getSubsidiaries().get(i)) {
                    subsidiary = subsidiary + " " + officeBuildEntity.getForm().getDefineSubsidiaries().get(j).getName();
                    officeBuildEntity.getForm().getDefineSubsidiaries().get(j).setCheck(true);
                    subsidiaries.add(entity.getSubsidiaries().get(i));
                }
            }
        }
        subsidiary_tv.setText(subsidiary);
        /* 信息标题*/
        message_title_et.setText(entity.getTitle());
        /* 房源标签*/
        tag_et.setText(entity.getTags());
        /* 相册*/
        for (int i = 0; i < entity.getImages().size(); i++) {
            ReleasePhotoEntity releasePhotoEntity = new ReleasePhotoEntity();
            releasePhotoEntity.setUrl(entity.getImages().get(i));
            if (TextUtils.equals(entity.getPhoto(), entity.getImages().get(i))) {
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
        // The same trim at the photo limit as after picking.
        if (mineTermEntities.size() == (ReleaseHousePropertyActivity.photoSize + 1)) {
            mineTermEntities.remove(ReleaseHousePropertyActivity.photoSize);
        }
        releasePhotosAdapter.notifyDataSetChanged();
        /* 装修*/
        for (int i = 0; i < officeBuildEntity.getForm().getDefineRenovation().size(); i++) {
            if (entity.getRenovationId() == officeBuildEntity.getForm().getDefineRenovation().get(i).getId()) {
                renovationId = entity.getRenovationId();
                decoration_tv.setText(officeBuildEntity.getForm().getDefineRenovation().get(i).getName());
                break;
            }
        }
        /* 详细描述*/
        description_et.setText(entity.getDescription());
    }

    /**
     * @desc 初始化分类数据
     */
    @Override
    public List<ItemDefineEntity> classList() {
        // Reads the loaded form, which stays null until getFormOnNext, so the dialogs must not be
        // opened earlier; onClick enforces this.
        return officeBuildEntity.getForm().getDefineClass();
    }

    /**
     * @desc 初始化级别数据
     */
    @Override
    public List<ItemDefineEntity> levelList() {
        return officeBuildEntity.getForm().getDefineLevel();
    }

    /**
     * @desc 初始化装修数据
     */
    @Override
    public List<ItemDefineEntity> decorationList() {
        return officeBuildEntity.getForm().getDefineRenovation();
    }

    /**
     * @desc 初始化配套数据
     */
    @Override
    public List<ItemDefineEntity> subsidiary() {
        return officeBuildEntity.getForm().getDefineSubsidiaries();
    }

    /**
     * @desc 初始化价格数据
     */
    @Override
    public String[] priceUnits() {
        return priceUnits;
    }

    /**
     * @desc 对话框点击事件
     */
    @Override
    public void classClick(int position) {
        // position indexes classList; only the id is stored here, and jugdeText copies it into the
        // form.
        classId = classList().get(position).getId();
        class_tv.setText(classList().get(position).getName());
    }

    /**
     * @desc 对话框点击事件
     */
    @Override
    public void levelClick(int position) {
        levelId = levelList().get(position).getId();
        level_tv.setText(levelList().get(position).getName());
    }

    /**
     * @desc 对话框点击事件
     */
    @Override
    public void decorationClick(int position) {
        renovationId = decorationList().get(position).getId();
        decoration_tv.setText(decorationList().get(position).getName());
    }

    /**
     * @desc 对话框点击事件
     */
    @Override
    public void subsidiaryClick(List<ItemDefineEntity> entities) {
        // An empty selection clears the ids and the text and returns at once.
        if (entities.size() == 0) {
            subsidiaries.clear();
            subsidiary_tv.setText("");
            return;
        }
        // Names are joined with "、" and no trailing mark, so A and B show as "A、B".
        String subsidiary = "";
        subsidiaries.clear();
        for (int i = 0; i < entities.size(); i++) {
            subsidiaries.add(entities.get(i).getId());
            if (i == (entities.size() - 1)) {
                subsidiary = subsidiary + entities.get(i).getName();
            } else {
                subsidiary = subsidiary + entities.get(i).getName() + "、";
            }
        }
        subsidiary_tv.setText(subsidiary);
    }

    /**
     * @desc 对话框点击事件
     */
    @Override
    public void priceUnitClick(int position) {
        // Indexes whichever array the current trade loaded.
        rent_unit_tv.setText(priceUnits[position]);
    }


    /**
     * @desc 地址三级联动
     */
    @Override
    public void selectCities(int cityId, String cityName, int regionId, String regionName, int streetId, String streetName) {
        // Only the fields change here; jugdeText copies them into the form at submit.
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


    /**
     * @desc eventbus 逻辑处理
     */
    @Subscribe(sticky = false)
    public void onEvent(Object object) {
        // Subscribed to Object, so every non-sticky post lands here and is filtered by type, and
        // by the "from" tag for location and refresh.
        if (object instanceof ReleaseLocationEntity) {
            final ReleaseLocationEntity releaseLocationEntity = (ReleaseLocationEntity) object;
            if (releaseLocationEntity.getFrom().equals("ReleaseOfficeFragment")) {
                // Unlike the other pickers, the location is written into the form right away,
                // along with a combined "lng,lat" string.
                Longitude = releaseLocationEntity.getLongitude();
                Latitude = releaseLocationEntity.getLatitude();
                location_tv.setText(Longitude + "," + Latitude);
                officeBaseFormEntity.setLongitude(Longitude);
                officeBaseFormEntity.setLatitude(Latitude);
                officeBaseFormEntity.setLngLat(Longitude + "," + Latitude);
            }
            // The sticky copy is cleared whether or not the tag matched.
            EventBus.getDefault().removeStickyEvent(object);
        } else if (object instanceof FreshRequestEntity) {
            FreshRequestEntity freshRequestEntity = (FreshRequestEntity) object;
            if (freshRequestEntity.getFrom().equals("ReleaseOfficeFragment")) {
                // A refresh reloads the area tree and the form, as at start.
                officeFragmentPresenter.getEnableCitiesTree();//获取角色可用的行政区域树列表
                officeFragmentPresenter.getOfficeBuildForm(id);//获取房源基础数据
            }
            EventBus.getDefault().removeStickyEvent(object);
        } else if (object instanceof ItemHouseBuildingDetailInfo && !isHidden()) {
            // Only the tab shown takes the pick, not a park picked on the workshop tab.
            ItemHouseBuildingDetailInfo itemHouseBuildingDetailInfo = (ItemHouseBuildingDetailInfo) object;
            // A "park" result fills the park fields, and any other type fills the project fields.
            if (itemHouseBuildingDetailInfo.getType().equals("park")) {
                officeBaseFormEntity.setParkId(itemHouseBuildingDetailInfo.getId() + "");
                officeBaseFormEntity.setParkName(itemHouseBuildingDetailInfo.getName());
                basic_park_tv.setText(itemHouseBuildingDetailInfo.getName());
            } else {
                officeBaseFormEntity.setProjectId(itemHouseBuildingDetailInfo.getId() + "");
                officeBaseFormEntity.setProjectName(itemHouseBuildingDetailInfo.getName());
                basic_build_tv.setText(itemHouseBuildingDetailInfo.getName());
            }
            EventBus.getDefault().removeStickyEvent(object);
        }
    }

    /**
     * @desc 注销EventBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
