/*
 * Collects a wanted-to-rent or wanted-to-buy property request from a form and submits it through
 * ReleaseDemandPresenter, to one of five presenter methods chosen by the selected property type.
 * onCreate binds the views, selects the first type and asks the presenter for the city tree.
 * enableCitiesTree, the view callback that receives that tree, flattens it into three parallel
 * name lists for the region picker, whose listener saves the chosen city, region and street ids
 * and names. Choosing a type or rent/buy replaces the price-unit choices in priceUnits, which the
 * unit picker then offers. releaseOnline checks the fields in a fixed order, stops at the first
 * failed check, and copies the fields and saved ids into a ReleaseDemandEntity.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.http.entity.member.ReleaseDemandEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.presenter.ReleaseDemandPresenter;
import com.lanvarex.mvp.presenter.ReleaseDemandPresenterImpl;
import com.lanvarex.mvp.view.ReleaseDemandView;
import com.lanvarex.utils.LoginUtils;
import com.lanvarex.widget.ClearableEditText;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 类描述：发布求租求购
 */
public class ReleaseDemandActivity extends SwipeActivity implements ReleaseDemandView {

    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;

    @BindView(R.id.type_layout)
    LinearLayout type_layout;
    @BindView(R.id.tab_office_rb)
    RadioButton tab_office_rb; //职场
    @BindView(R.id.tab_shops_rb)
    RadioButton tab_shops_rb;  //商铺
    @BindView(R.id.tab_workshops_rb)
    RadioButton tab_workshops_rb; //工业厂房
    @BindView(R.id.tab_countryside_rb)
    RadioButton tab_countryside_rb;    //乡村土地
    @BindView(R.id.tab_development_rb)
    RadioButton tab_development_rb;    //开发用地
    @BindView(R.id.rent_rb)
    RadioButton rent_rb;   //租
    @BindView(R.id.buy_rb)
    RadioButton buy_rb;    //购

    @BindView(R.id.area_unit_tv)
    TextView area_unit_tv;   //面积单位
    @BindView(R.id.price_unit_tv)
    TextView price_unit_tv;   //价格单位
    @BindView(R.id.area_tv)
    TextView area_tv;    //期望区域
    @BindView(R.id.area_et)
    ClearableEditText area_et;   //期望面积
    @BindView(R.id.price_et)
    ClearableEditText price_et;   //期望价格
    @BindView(R.id.demand_title_et)
    ClearableEditText demand_title_et;   //求租求购标题
    @BindView(R.id.content_et)
    ClearableEditText content_et;   //需求描述
    @BindView(R.id.demand_type_rg)
    RadioGroup demand_type_rg;    //物业类型

    /**
     * The three-level city/region/street picker and the one-level price-unit picker are created
     * once in onCreate and reused; each show call sets their data and listener again.
     */
    private OptionsPickerView cityOptions;
    private OptionsPickerView priceUnitOptions;

    /**
     * Replaced by the tree passed to enableCitiesTree. The picker listener reads ids from it by
     * the same positions it uses in the name lists, so its order must match them.
     */
    private DistrictsEntity districtsEntity = new DistrictsEntity();
    /**
     * cityList, areaList and districtList are parallel: cityList.get(i) is a city, areaList.get(i)
     * holds its region names, and districtList.get(i).get(j) holds the street names of region j of
     * that city.
     */
    private ArrayList<String> cityList = new ArrayList<>();
    private ArrayList<ArrayList<String>> areaList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> districtList = new ArrayList<>();

    /**
     * The ids and names are set only by the region picker listener; 0 and null mean the chosen
     * city has no regions or the chosen region has no streets. trade is 1 for rent and 2 for buy,
     * and onCreate sets it to 1 through radioBauttonState(0).
     */
    private int cityId,regionId,streetId,trade;
    private String cityName,regionName,streetName;
    /**
     * The unit choices for the current type and trade, replaced by radioBauttonState and rentOrBuy
     * and read by position in the unit picker.
     */
    private String[] priceUnits;

    private ReleaseDemandPresenter demandPresenter;
    /**
     * radioButtons and types share index order, so button i selects types[i]. Indexes 0 to 2 are
     * the types with a rent/buy choice; 3 and 4 have none.
     */
    private RadioButton[] radioButtons;
    private String[] types;
    /**
     * Must hold one of the strings in types, spelled exactly as the case labels in releaseOnline
     * and the comparisons in rentOrBuy, such as "workShops" with a capital S.
     */
    private String type = "office";//需求类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_demand);
        ButterKnife.bind(this);
        demandPresenter = new ReleaseDemandPresenterImpl(this, this);
        initToolBar(toolbar, titleTv,editBt,"发布需求", false,"");

        cityOptions = new OptionsPickerView(context);
        priceUnitOptions = new OptionsPickerView(context);

        // The array has to be filled before radioBauttonState(0), which indexes it.
        radioButtons = new RadioButton[5];
        types = new String[]{"office","shops","workShops","countryside","develop"};
        radioButtons[0] = tab_office_rb;
        radioButtons[1] = tab_shops_rb;
        radioButtons[2] = tab_workshops_rb;
        radioButtons[3] = tab_countryside_rb;
        radioButtons[4] = tab_development_rb;

        // Selects the office type, which also calls rentOrBuy(1), so trade and priceUnits are set
        // before the user can open the unit picker.
        radioBauttonState(0);

        // Until the tree arrives the picker lists stay empty, so opening the region picker earlier
        // shows nothing to choose.
        demandPresenter.getEnableCitiesTree();  //获取城市区域列表
    }

    @OnClick(R.id.release_online_tv)
    void releaseOnline(){  //发布上线
        // Checks run in this order: price format, rent/buy for the first three types, region,
        // area, title; the first failure returns without submitting.
        ReleaseDemandEntity demandEntity = new ReleaseDemandEntity();
        String price = price_et.getText().toString();
        String content = content_et.getText().toString();
        // Price is optional. When it is filled in, Double.valueOf parses it, and non-numeric text
        // stops the submit with a toast.
        if (!TextUtils.isEmpty(price)){
            try {
                demandEntity.setChoicePrice(Double.valueOf(price));   //最高价格
            } catch (NumberFormatException e) {
                ToastUtil.showShortToast("请填写期望价格");
                return;
            }
        }
        if (!TextUtils.isEmpty(content)){
            demandEntity.setDemand(content);   //求租求购详情
            demandEntity.setUnits(price_unit_tv.getText().toString());   //价格单位
        }
        // Only the three types that show the rent/buy row send trade; countryside and development
        // land requests leave it off the entity.
        if (type.equals("office") || type.equals("shops") || type.equals("workShops")){
            if (trade == 0){
                ToastUtil.showShortToast("请选择需求类型");
                return;
            }else {
                demandEntity.setTrade(trade);   //租或购
            }
        }
        // cityName stays null until a region is chosen in the picker.
        if (LoginUtils.isEmptyText(cityName,"请选择期望区域")) return;
        demandEntity.setCityId(cityId);  //城市id
        demandEntity.setCityName(cityName);   //城市名
        demandEntity.setRegionId(regionId);  //区域id
        demandEntity.setRegionName(regionName);   //区域名
        demandEntity.setStreetId(streetId);  //街道id
        demandEntity.setStreetName(streetName);   //街道名

        // Area is required and must parse as a double: "120" gives 120.0, "12.5" gives 12.5, while
        // "abc" shows a toast and returns.
        String area = area_et.getText().toString();
        if (LoginUtils.isEmptyText(area,"请填写期望面积")) return;
        try {
            demandEntity.setArea(Double.valueOf(area));
        } catch (NumberFormatException e) {
            ToastUtil.showShortToast("请填写期望面积");
            return;
        }

        String title = demand_title_et.getText().toString();   //求租求购标题
        if (LoginUtils.isEmptyText(title,"请填写信息标题")) return;
        demandEntity.setTitle(title);   //标题
        demandEntity.setUnits(price_unit_tv.getText().toString());   //价格单位

        // Each type string goes to its own presenter method; a type string with no case here would
        // submit nothing.
        switch (type){
            case "office":
                demandPresenter.submitDemandOffice(demandEntity);  //提交职场需求
                break;
            case "shops":
                demandPresenter.submitDemandShops(demandEntity);  //提交商铺需求
                break;
            case "workShops":
                demandPresenter.submitDemandWorkShop(demandEntity);   //提交工业厂房需求
                break;
            case "countryside":
                demandPresenter.submitDemandRuralland(demandEntity);   //提交乡村土地需求
                break;
            case "develop":
                demandPresenter.submitDemandDevelopLand(demandEntity);   //提交开发用地需求
                break;
        }
    }

    @OnClick(R.id.price_unit_tv)
    void priceUnitChoiceClick(){  //价格单位选择
        priceUnitChoice();
    }

    /**
     * Maps the clicked button's id to its index in radioButtons and types.
     */
    @OnClick({R.id.tab_office_rb,R.id.tab_shops_rb,R.id.tab_workshops_rb,R.id.tab_countryside_rb,R.id.tab_development_rb})
    void typeChoice(RadioButton radioButton){   //选择不同的需求类型
        switch (radioButton.getId()){
            case R.id.tab_office_rb:
                radioBauttonState(0);
                break;
            case R.id.tab_shops_rb:
                radioBauttonState(1);
                break;
            case R.id.tab_workshops_rb:
                radioBauttonState(2);
                break;
            case R.id.tab_countryside_rb:
                radioBauttonState(3);
                break;
            case R.id.tab_development_rb:
                radioBauttonState(4);
                break;
        }
    }

    /**
     * Turns the rent button into 1 and the buy button into 2 for the int overload below.
     */
    @OnClick({R.id.rent_rb,R.id.buy_rb})
    void rentOrBuy(RadioButton radioButton){
        switch (radioButton.getId()){
            case R.id.rent_rb:
                rentOrBuy(1);
                break;
            case R.id.buy_rb:
                rentOrBuy(2);
                break;
        }
    }

    /**
     * Unchecks every type button before checking button i, so only the chosen type shows checked.
     * For indexes 0 to 2 it shows the rent/buy row, sets the area unit to ㎡ and resets to rent;
     * for 3 and 4 it hides the row, sets 亩 and loads that type's own unit list, showing its first
     * entry. Example: i = 2 sets type "workShops", then rentOrBuy(1) loads the workshop rent units
     * and shows the second entry.
     */
    void radioBauttonState(int i){
        for (int j = 0;j < radioButtons.length;j++){
            radioButtons[j].setChecked(false);
        }
        radioButtons[i].setChecked(true);
        // type is set before rentOrBuy(1) below because rentOrBuy picks the unit list by type.
        type = types[i];
        if (i < 3){
            type_layout.setVisibility(View.VISIBLE);
            area_unit_tv.setText("㎡");
            rent_rb.setChecked(true);
            rentOrBuy(1);
        }else if (i == 3){
            type_layout.setVisibility(View.GONE);
            area_unit_tv.setText("亩");
            priceUnits = getResources().getStringArray(R.array.countryside_year_price_array);
            price_unit_tv.setText(priceUnits[0]);
        }else if (i == 4){
            type_layout.setVisibility(View.GONE);
            area_unit_tv.setText("亩");
            priceUnits = getResources().getStringArray(R.array.develop_price_array);
            price_unit_tv.setText(priceUnits[0]);
        }
    }

    /**
     * @param i 1租2购
     */
    void rentOrBuy(int i){
        // For rent the unit list depends on the type: workshops show the second entry of their own
        // rent array, shops the first entry of the shared property rent array, and offices the
        // second entry of it; any other type keeps its current priceUnits. Buy uses the first
        // entry of the shared buy array for every type. The index 1 reads need those arrays to
        // have at least two entries.
        trade = i;
        if (i == 1){
            if (type.equals("workShops")){   //工业厂房租需求
                priceUnits = getResources().getStringArray(R.array.workshop_rent_price_array);
                price_unit_tv.setText(priceUnits[1]);
            }else if (type.equals("shops")){    //商铺租需求
                priceUnits = getResources().getStringArray(R.array.property_rent_price_array);
                price_unit_tv.setText(priceUnits[0]);
            }else if (type.equals("office")){    //写字楼租需求
                priceUnits = getResources().getStringArray(R.array.property_rent_price_array);
                price_unit_tv.setText(priceUnits[1]);
            }
        }else if (i == 2){   //购
            priceUnits = getResources().getStringArray(R.array.property_buy_price_array);
            price_unit_tv.setText(priceUnits[0]);
        }
    }

    @OnClick(R.id.area_tv)
    void choiceCity(){  //城市选择
        showCities();
    }

    @Override
    public void enableCitiesTree(DistrictsEntity districtsEntity) {
        // Every city adds exactly one entry to each of cityList, areaList and districtList, and
        // every region adds one street list, possibly empty; this keeps the three lists aligned by
        // position for the picker.
        this.districtsEntity = districtsEntity;
        try {
            for (int i = 0; i < this.districtsEntity.getDistricts().size(); i++) {
                ArrayList<ArrayList<String>> streetList = new ArrayList<>();//当前城市下各区域的街道
                cityList.add(this.districtsEntity.getDistricts().get(i).getName());//添加城市
                // A city without regions adds an empty region list and one empty street list.
                if (this.districtsEntity.getDistricts().get(i).getSub() != null &&
                        this.districtsEntity.getDistricts().get(i).getSub().size() > 0) {
                    ArrayList<String> areaNmList = new ArrayList<>();//区域名称
                    for (int j = 0; j < this.districtsEntity.getDistricts().get(i).getSub().size(); j++) {
                        areaNmList.add(this.districtsEntity.getDistricts().get(i).getSub().get(j).getName());//添加区域
                        ArrayList<String> streetNmList = new ArrayList<>();//当前区域下的街道
                        if (this.districtsEntity.getDistricts().get(i).getSub().get(j).getSub() != null &&
                                this.districtsEntity.getDistricts().get(i).getSub().get(j).getSub().size() > 0) {
                            for (int k = 0; k < this.districtsEntity.getDistricts().get(i).getSub().get(j).getSub().size(); k++) {
                                streetNmList.add(this.districtsEntity.getDistricts().get(i).getSub().get(j).getSub().get(k).getName()); //添加街道
                            }
                        }
                        streetList.add(streetNmList);
                    }
                    districtList.add(streetList);
                    areaList.add(areaNmList);
                } else {
                    // A city with no regions gets one empty street list inside its districtList
                    // entry.
                    streetList.add(new ArrayList<String>());
                    districtList.add(streetList);
                    areaList.add(new ArrayList<String>());
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void showCities() {  //显示选择城市控件
        try {
            // Selection is reset to the first city, region and street each time the picker opens.
            cityOptions.setPicker(cityList, areaList, districtList, true);
            cityOptions.setTitle("区域选择");
            cityOptions.setCyclic(false, false, false);
            // 设置默认选中的三级项目
            cityOptions.setSelectOptions(0, 0, 0);
            // 监听确定选择按钮
            cityOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                // The three positions index both districtsEntity and the name lists. Example: (1,
                // 0, 2) names the third street of the first region of the second city, and its id
                // comes from
                // districtsEntity.getDistricts().get(1).getSub().get(0).getSub().get(2).
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    //返回的分别是三个级别的选中位置
                    cityId = districtsEntity.getDistricts().get(options1).getId();
                    cityName = cityList.get(options1);
                    // A city with no regions clears the region and street values, so a city chosen
                    // earlier does not leave its region behind, and the label shows the city
                    // alone.
                    if (districtsEntity.getDistricts().get(options1).getSub() == null || districtsEntity.getDistricts().get(options1).getSub().size() == 0) {
                        regionId = 0;
                        regionName = null;
                        streetId = 0;
                        streetName = null;
                        area_tv.setText(cityList.get(options1));
                        return;
                    }
                    regionId = districtsEntity.getDistricts().get(options1).getSub().get(option2).getId();
                    regionName = areaList.get(options1).get(option2);
                    // When the region has streets, the label reads "city region street". Otherwise
                    // it reads "city region" and streetId and streetName are cleared.
                    if (districtsEntity.getDistricts().get(options1).getSub().get(option2).getSub() != null && districtsEntity.getDistricts().get(options1).getSub().get(option2).getSub().size() > 0) { //行政区域不为空
                        streetId =districtsEntity.getDistricts().get(options1).getSub().get(option2).getSub().get(options3).getId();
                        streetName = districtList.get(options1).get(option2).get(options3);
                        area_tv.setText(cityList.get(options1) + " " + areaList.get(options1).get(option2) +
                                " " + districtList.get(options1).get(option2).get(options3));
                    }else {
                        streetId = 0;
                        streetName = null;
                        area_tv.setText(cityList.get(options1) + " " + areaList.get(options1).get(option2));
                    }
                }
            });
            cityOptions.show();
        } catch (Exception e) {
        }
    }

    /**
     * priceUnits is copied into an ArrayList for the picker, and the chosen position is looked up
     * in the same priceUnits array, which only changes when the type or rent/buy choice changes.
     */
    @Override
    public void priceUnitChoice() {   //单位选择
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(Arrays.asList(priceUnits));
            priceUnitOptions.setPicker(arrayList);
            priceUnitOptions.setTitle("单位选择");
            priceUnitOptions.setCyclic(false, false, false);
            priceUnitOptions.setSelectOptions(0, 0, 0);
            priceUnitOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    price_unit_tv.setText(priceUnits[options1]);
                    //返回的分别是三个级别的选中位置
                }
            });
            priceUnitOptions.show();
        } catch (Exception e) {
        }
    }

}
