/*
 * Form for creating or editing a house subscription demand: property type (three radio buttons),
 * rent or buy, a city/region chosen from a picker, and an optional area range. onViewCreated fills
 * the radio arrays, asks the presenter for enabled cities, and prefills the form when
 * SubscribeSharedPreferences holds a demand. The presenter returns cities through
 * enableCitiesResult, which builds the picker; the picker reports a choice through selectCities.
 * submitClick validates the form and sends the demand, and submitSuccess stores it and posts a
 * SUBMIT event. The fragment stays registered on EventBus from onCreateView until onDestroy, so it
 * can refetch cities when a FreshRequestEntity names it.
 */
package com.lanvarex.mvp.fragment.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EventBusDialogHintEntity;
import com.lanvarex.http.entity.member.FreshRequestEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.http.entity.subscribe.SubmitDemandEntity;
import com.lanvarex.http.entity.subscribe.SubscribeEvenBus;
import com.lanvarex.http.entity.subscribe.SubscribeType;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.DialogHintActivity;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.SubscribeTwoPresenter;
import com.lanvarex.mvp.presenter.SubscribeTwoPresenterImpl;
import com.lanvarex.mvp.view.ReleaseCityView;
import com.lanvarex.mvp.view.SubscribeTwoView;
import com.lanvarex.utils.OptionsPickerViewUtils;
import com.lanvarex.utils.sharedPreferences.SubscribeSharedPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SubscribeTwoFragment extends UmengBaseFragment implements SubscribeTwoView, ReleaseCityView {
    @BindView(R.id.tab_office_rb)
    RadioButton tab_office;
    @BindView(R.id.tab_shops_rb)
    RadioButton tab_shops;
    @BindView(R.id.tab_workshops_rb)
    RadioButton tab_workshops;
    @BindView(R.id.tab_buy_rb)
    RadioButton tab_buy;
    @BindView(R.id.tab_rent_rb)
    RadioButton tab_rent;
    @BindView(R.id.min_area_et)
    EditText min_area_et;
    @BindView(R.id.max_area_et)
    EditText max_area_et;
    @BindView(R.id.city_tv)
    TextView city_tv;
    /**
     * Indexes match types: 0 office, 1 shops, 2 workshop.
     */
    private RadioButton[] houseTypes = new RadioButton[3];
    private String[] types = new String[]{"officebuild", "shops", "workshop"};
    private String named = "officebuild";
    /**
     * Index 0 is rent and 1 is buy, matching trades, so rent sends trade 1 and buy sends trade 2.
     */
    private RadioButton[] demandTypes = new RadioButton[2];
    private Integer[] trades = new Integer[]{1, 2};
    /**
     * The default 1 matches rent, demandTypes[0].
     */
    private int trade = 1;
    /**
     * cityId 0 means no city chosen and blocks submit. regionId 0 is the "不限" entry added to every
     * district in enableCitiesResult.
     */
    private int cityId, regionId;
    private String cityName, regionName;
    private SubscribeTwoPresenter subscribeTwoPresenter;
    /**
     * The same instance is reused across submits. updateSubscribe replaces it with the saved
     * demand, and submitSuccess persists it.
     */
    private SubmitDemandEntity demandEntity = new SubmitDemandEntity();
    /**
     * Null until enableCitiesResult has run; citySelect falls back to the hint activity while it
     * is null.
     */
    private OptionsPickerView cityPickerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_subscribe_two, container, false);
        ButterKnife.bind(this, view);
        // onCreateView can run again for the same fragment instance, but unregister happens only
        // in onDestroy. The check keeps EventBus from throwing on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscribeTwoPresenter = new SubscribeTwoPresenterImpl(getContext(), this);
        houseTypes[0] = tab_office;
        houseTypes[1] = tab_shops;
        houseTypes[2] = tab_workshops;
        demandTypes[0] = tab_rent;
        demandTypes[1] = tab_buy;
        // Cities are fetched each time the view is created, and the picker is rebuilt when they
        // arrive.
        subscribeTwoPresenter.getEnableCities();
        //已有订阅则更新该条目
        if (SubscribeSharedPreferences.getDemand() != null) {
            // Prefills the controls and fields from the stored demand, so submitting overwrites
            // the existing subscription.
            updateSubscribe();
        }
    }

    @OnClick(R.id.submit_tv)
    void submitClick() {
        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        String min_area_content = min_area_et.getText().toString().trim();
        String max_area_content = max_area_et.getText().toString().trim();
        // An empty field becomes null, meaning that bound is open, e.g. min "50" and max "" give
        // the area (50, null).
        Integer min_area = TextUtils.isEmpty(min_area_content) ? null : Integer.valueOf(min_area_content);
        Integer max_area = TextUtils.isEmpty(max_area_content) ? null : Integer.valueOf(max_area_content);
        // The city check comes first and returns, so only one toast is shown.
        if (cityId == 0) {
            ToastUtil.showShortToast("请选择区域");
            city_tv.startAnimation(shake);
            return;
        } else if (min_area != null && max_area != null && min_area > max_area) {
            ToastUtil.showShortToast("请正确填写期望面积");
            min_area_et.startAnimation(shake);
            max_area_et.startAnimation(shake);
        } else {
            // Copies all current form state into the shared demandEntity, which submitSuccess
            // later saves.
            demandEntity.setCityName(cityName);
            demandEntity.setRegionName(regionName);
            demandEntity.setCityId(cityId);
            demandEntity.setNamed(named);
            demandEntity.setRegionId(regionId);
            demandEntity.setTrade(trade);
            demandEntity.setArea(new MinMaxValueEntity(min_area, max_area));
            subscribeTwoPresenter.submitDemand(demandEntity);
        }

    }

    @OnClick(R.id.city_tv)
    void citySelect() {
        // The picker opens only if it exists and is not already showing. Every other case,
        // including no cities loaded yet, falls through to the hint activity.
        if (cityPickerView != null && !cityPickerView.isShowing()) {
            cityPickerView.show();
        } else {
            // Posted sticky so DialogHintActivity can read it after it starts. The same tag string
            // is what onEvent matches on a FreshRequestEntity to trigger a refetch.
            EventBus.getDefault().postSticky(new EventBusDialogHintEntity("SubscribeTwoFragment"));
            getActivity().startActivity(new Intent(getActivity(), DialogHintActivity.class));
        }

    }

    @OnClick({R.id.tab_office_rb, R.id.tab_shops_rb, R.id.tab_workshops_rb})
    void typeChoice(RadioButton radioButton) {
        switch (radioButton.getId()) {
            case R.id.tab_office_rb:
                radioBauttonState(0);
                break;
            case R.id.tab_shops_rb:
                radioBauttonState(1);
                break;
            case R.id.tab_workshops_rb:
                radioBauttonState(2);
                break;
        }
    }

    @OnClick({R.id.tab_rent_rb, R.id.tab_buy_rb})
    void demandChoice(RadioButton radioButton) {
        switch (radioButton.getId()) {
            case R.id.tab_rent_rb:
                demandState(0);
                break;
            case R.id.tab_buy_rb:
                demandState(1);
                break;
        }
    }

    //实现单选按钮功能
    void radioBauttonState(int selectNo) {
        // Exclusivity is done by hand: all buttons are cleared, then the chosen one is checked.
        for (int i = 0; i < houseTypes.length; i++) {
            houseTypes[i].setChecked(false);
        }
        houseTypes[selectNo].setChecked(true);
        // For example, selectNo 1 sets named to "shops".
        named = types[selectNo];
    }

    void demandState(int selectNo) {
        for (int i = 0; i < demandTypes.length; i++) {
            demandTypes[i].setChecked(false);
        }
        demandTypes[selectNo].setChecked(true);
        // For example, selectNo 1 (buy) sets trade to 2.
        trade = trades[selectNo];
    }

    @Override
    public void enableCitiesResult(DistrictsEntity districtsEntity) {
        // Puts a "不限" entry with id 0 at the front of every district's sub-list. This is skipped
        // when the first district's first entry is already "不限".
        if (!districtsEntity.getDistricts().get(0).getSub().get(0).getName().equals("不限")) {
            for (int i = 0; i < districtsEntity.getDistricts().size(); i++) {
                districtsEntity.getDistricts().get(i).getSub().add(0, new ItemDistrictsInfo(0, "不限"));
            }
        }
        // Passes this fragment as the ReleaseCityView, so picker selections come back through
        // selectCities.
        cityPickerView = OptionsPickerViewUtils.getInstance().OptionsPickerViewUtils(getActivity(), districtsEntity, this, 2);
    }

    @Override
    public void submitSuccess() {
        // The demand is saved only after the server accepts it, so a failed submit keeps the
        // earlier saved demand.
        SubscribeSharedPreferences.saveDemand(demandEntity);
        EventBus.getDefault().post(new SubscribeEvenBus(SubscribeType.SUBMIT));

    }

    @Override
    public void selectCities(int i, String s, int cityIds, String cityNames, int regionIds, String regionNames) {
        cityId = cityIds;
        cityName = cityNames;
        regionId = regionIds;
        regionName = regionNames;
        // Choosing "不限" shows only the city name; otherwise the text is city and region joined by
        // a dash.
        if (regionNames.equals("不限")) {
            city_tv.setText(cityName);
        } else {
            city_tv.setText(cityName + "—" + regionNames);
        }

    }

    /**
     * Because the parameter is Object, this method receives every event posted on the default bus,
     * and it filters by type.
     */
    @Subscribe(sticky = false)
    public void onEvent(Object object) {
        if (object instanceof FreshRequestEntity) {
            if (((FreshRequestEntity) object).getFrom().equals("SubscribeTwoFragment")) {
                subscribeTwoPresenter.getEnableCities();
            }
            // Every FreshRequestEntity is removed from the sticky store, whatever its getFrom tag,
            // so it is not delivered again later.
            EventBus.getDefault().removeStickyEvent(object);
        } else if (object instanceof EventBusDialogHintEntity) {

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets the controls and fields to the starting defaults: office, rent, no city, empty areas.
     * demandEntity keeps its old values until the next submit overwrites them.
     */
    public void unSubscribe() {
        tab_office.setChecked(true);
        tab_shops.setChecked(false);
        tab_workshops.setChecked(false);
        tab_rent.setChecked(true);
        tab_buy.setChecked(false);
        named = types[0];
        trade = trades[0];
        city_tv.setText(null);
        cityId = 0;
        cityName = null;
        regionId = 0;
        regionName = null;
        min_area_et.setText(null);
        max_area_et.setText(null);
    }

    public void updateSubscribe() {
        // onViewCreated calls this only after checking that a saved demand exists.
        demandEntity = SubscribeSharedPreferences.getDemand();
        for (int i = 0; i < types.length; i++) {
            if (demandEntity.getNamed().equals(types[i])) {
                houseTypes[i].setChecked(true);
                named = types[i];
            } else {
                houseTypes[i].setChecked(false);
            }
        }
        for (int i = 0; i < trades.length; i++) {
            if (demandEntity.getTrade() == trades[i]) {
                demandTypes[i].setChecked(true);
                trade = trades[i];
            } else {
                demandTypes[i].setChecked(false);
            }
        }
        // A regionId of 0 is the "不限" choice, so only the city name is shown.
        if (demandEntity.getRegionId() == 0) {
            city_tv.setText(demandEntity.getCityName());
        } else {
            city_tv.setText(demandEntity.getCityName() + "-" + demandEntity.getRegionName());
        }
        cityId = demandEntity.getCityId();
        cityName = demandEntity.getCityName();
        regionId = demandEntity.getRegionId();
        regionName = demandEntity.getRegionName();
        // A null bound becomes an empty field, the reverse of the null conversion in submitClick.
        min_area_et.setText(demandEntity.getArea().getMin() != null ? String.valueOf(demandEntity.getArea().getMin()) : "");
        max_area_et.setText(demandEntity.getArea().getMax() != null ? String.valueOf(demandEntity.getArea().getMax()) : "");
    }
}
