/*
 * Shows a paged list of industry research articles that can be filtered by city and by class
 * through two radio buttons that open drop-down popups. The filters and the page number live in
 * one shared request form. Choosing a filter or pulling to refresh resets the page to 1, so the
 * response replaces the list; loading more raises the page, so the response is appended. City and
 * class lists are fetched at startup, and until they arrive a tap on a button posts a sticky hint
 * event and opens a dialog screen instead. A matching refresh event triggers a refetch, and
 * tapping an article opens its web address in a web view screen.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.member.EnableCitiesEntity;
import com.lanvarex.http.entity.member.EventBusDialogHintEntity;
import com.lanvarex.http.entity.member.FreshRequestEntity;
import com.lanvarex.http.entity.member.ItemEnableCitiesEntity;
import com.lanvarex.http.entity.park.IndustryClassBean;
import com.lanvarex.http.entity.park.IndustryListForm;
import com.lanvarex.http.entity.park.ItemIndustryClasses;
import com.lanvarex.http.entity.park.ItemParkJudge;
import com.lanvarex.http.entity.park.ParkJudgeBean;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.http.util.SelfBaseAdapter;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.presenter.ParkIndustryPresenter;
import com.lanvarex.mvp.presenter.ParkIndustryPresenterImpl;
import com.lanvarex.mvp.view.LoadMoreView;
import com.lanvarex.mvp.view.ParkIndustryView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.ViewHelpUtil;
import com.lanvarex.utils.parkPopupwindow.ParkIndustryPopupWindow;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.RequestFailLayout;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ParkIndustryActivity extends SwipeActivity implements ParkIndustryView, LoadMoreView {

    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bt_edit)
    TextView bt_edit;
    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;
    @BindView(R.id.city_rb)
    RadioButton city_rb;
    @BindView(R.id.class_rb)
    RadioButton class_rb;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    private ParkIndustryPresenter parkIndustryPresenter;
    private ParkIndustryPopupWindow cityPopupWindow;
    private ParkIndustryPopupWindow classPopupWindow;
    /**
     * Single request form shared by every list request; its index is the page number, and the city
     * and class ids persist across pages until another filter is chosen.
     */
    private IndustryListForm requestForm = new IndustryListForm();
    private SelfBaseAdapter selfBaseAdapter;
    /**
     * Holds the accumulated article list; it is replaced when a non-empty first page arrives and
     * extended by later pages.
     */
    private ParkJudgeBean parkJudgeBean = new ParkJudgeBean();
    private EnableCitiesEntity enableCitiesEntity;
    private IndustryClassBean industryClassBean;
    /**
     * Id of the radio button whose popup is open, or 0 when none is open; it lets a second tap on
     * the same button close the selection.
     */
    private int oprationId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_industry);
        ButterKnife.bind(this);
        initToolBar(toolbar, titleTv, bt_edit, "产业研究", false, "");
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无相关房源信息");

        // Runs after setContentView and binding, because initview measures the bound buttons.
        initview();
        initData();
    }

    private void initview() {
        // measure(0, 0) passes an unspecified spec, so the buttons report their text width before
        // any layout pass has run.
        city_rb.measure(0, 0);
        class_rb.measure(0, 0);
        // Centers each button in half the screen: with a 1080 px screen and a 200 px button, (540
        // - 200) / 2 = 170 px goes on each side.
        int city_margin = (LanvaRexApplication.screenWidth / 2 - city_rb.getMeasuredWidth()) / 2;
        int class_margin = (LanvaRexApplication.screenWidth / 2 - class_rb.getMeasuredWidth()) / 2;
        RadioGroup.LayoutParams params_city = (RadioGroup.LayoutParams) city_rb.getLayoutParams();
        params_city.leftMargin = city_margin;
        params_city.rightMargin = city_margin;
        city_rb.setLayoutParams(params_city);

        RadioGroup.LayoutParams params_class = (RadioGroup.LayoutParams) class_rb.getLayoutParams();
        params_class.leftMargin = class_margin;
        class_rb.setLayoutParams(params_class);
    }

    private void initData() {
        parkIndustryPresenter = new ParkIndustryPresenterImpl(this, this);
        // Both filter lists are requested alongside the first page; their callbacks only store the
        // results, so each button works once its list arrives.
        parkIndustryPresenter.initIndustryClasses();
        parkIndustryPresenter.getEnableCities();
        requestForm.setIndex(1);
        parkIndustryPresenter.requestDatalist(requestForm);
        // Reload resends the current form unchanged, so it retries the same page and filters that
        // failed.
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                parkIndustryPresenter.requestDatalist(requestForm);
            }
        });
    }

    @OnClick({R.id.city_rb, R.id.class_rb})
    void onCheckChanged(RadioButton radioButton) {
        // A second tap on the button that is already active resets the state and unchecks both
        // buttons instead of opening its popup again.
        if (radioButton.getId() == oprationId) {
            oprationId = 0;
            radio_group.clearCheck();
            return;
        }

        oprationId = radioButton.getId();
        switch (radioButton.getId()) {
            case R.id.city_rb:
                if (enableCitiesEntity == null) {
                    //没有城市相关信息，显示对话框
                    EventBus.getDefault().postSticky(new EventBusDialogHintEntity("ParkIndustryActivity_city"));
                    startActivity(new Intent(context, DialogHintActivity.class));
                } else {
                    // A new popup is built when none exists yet or the current one is showing;
                    // otherwise the existing instance is shown again. The dismiss listener clears
                    // the active id, so the next tap opens rather than closes.
                    if (cityPopupWindow == null || cityPopupWindow.isShowing()) {
                        cityPopupWindow = new ParkIndustryPopupWindow(this, this, "city");
                        cityPopupWindow.showAsDropDown(radio_group);
                        cityPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                oprationId = 0;
                                radio_group.clearCheck();
                            }
                        });
                    } else {
                        cityPopupWindow.showAsDropDown(radio_group);
                    }
                }
                break;
            case R.id.class_rb:
                if (industryClassBean == null) {
                    //没有分类
                    EventBus.getDefault().postSticky(new EventBusDialogHintEntity("ParkIndustryActivity_class"));
                    startActivity(new Intent(context, DialogHintActivity.class));
                } else {
                    // Same flow as the city branch, built with the class tag.
                    if (classPopupWindow == null || classPopupWindow.isShowing()) {
                        classPopupWindow = new ParkIndustryPopupWindow(this, this, "class");
                        classPopupWindow.showAsDropDown(radio_group);
                        classPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                oprationId = 0;
                                radio_group.clearCheck();
                            }
                        });
                    } else {
                        classPopupWindow.showAsDropDown(radio_group);
                    }
                }
                break;
        }
    }

    @Override
    public void requestClassSuccess(IndustryClassBean industryClassBean) {
        this.industryClassBean = industryClassBean;
        // Prepends an id 0 "全部" entry unless the list already starts with id 0, so an entry
        // already at the head is not duplicated; an empty list also gets it.
        if(this.industryClassBean.getClasses().isEmpty() || this.industryClassBean.getClasses().get(0).getId()!=0){
            this.industryClassBean.getClasses().add(0,new ItemIndustryClasses(0,"全部"));
        }
    }

    @Override
    public void requestDataListFail() {
        fail_layout.showFailLayout(true);
    }

    @Override
    public void requestDataListSuccess(ParkJudgeBean pb) {
        fail_layout.showFailLayout(false);
        // Page 1 replaces the list; any later page is appended.
        if (requestForm.getIndex() == 1) {
            // An empty first page only shows the empty view; the held list and the adapter keep
            // their previous contents.
            if (pb.getItems() == null || pb.getItems().size() == 0) {
                xrefreshview.enableEmptyView(true);
            } else {
                xrefreshview.enableEmptyView(false);
                parkJudgeBean = pb;
                if (selfBaseAdapter != null) {
                    selfBaseAdapter.notifyDataSet(parkJudgeBean.getItems());
                } else {
                    // The adapter, layout manager and divider are set up once, on the first
                    // non-empty page, so the divider decoration is not stacked again on each
                    // refresh.
                    selfBaseAdapter = new SelfBaseAdapter<>(this, R.layout.item_news_message,
                            parkJudgeBean.getItems(), new SelfBaseAdapter.DataBindViewHolder<ItemParkJudge>() {
                        @Override
                        public void dataBind(View view, int position, ItemParkJudge data) {
                            ImageView imageView = view.findViewById(R.id.image);
                            TextView titleTv = view.findViewById(R.id.title_tv);
                            TextView timeTv = view.findViewById(R.id.time_tv);
                            TextView numTv = view.findViewById(R.id.num_tv);
                            // The thumbnail is screenWidth * 180 / 750 by screenWidth * 120 / 750
                            // px. On a 1080 px screen that is 259 by 172 after integer division,
                            // and the same size is passed to the image URL builder.
                            ViewHelpUtil.setViewLayoutParams(imageView, LanvaRexApplication.screenWidth
                                    * 180 / 750, LanvaRexApplication.screenWidth * 120 / 750);
                            String url = ImageUtil.ImageProcess(data.getPhoto(), LanvaRexApplication.screenWidth * 180 / 750, LanvaRexApplication.screenWidth * 120 / 750, false);
                            Glide.with(context)
                                    .load(url)
                                    .apply(new RequestOptions()
                                            .skipMemoryCache(false)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                                    .into(imageView);
                            titleTv.setText(data.getTitle());
                            timeTv.setText(data.getCreateTime());
                            numTv.setText(data.getVisits() + "");
                        }

                        @Override
                        public void onItemClick(View view, int position, ItemParkJudge data) {
                            Intent intent = new Intent(ParkIndustryActivity.this, WebViewActivity.class);
                            intent.putExtra("url", data.getWapUrl());
                            startActivity(intent);
                        }
                    });

                    data_recycler.setLayoutManager(new LinearLayoutManager(this,
                            LinearLayoutManager.VERTICAL, false));
                    data_recycler.addItemDecoration(new DividerLinearItemDecoration(context
                            , LinearLayoutManager.VERTICAL, R.drawable.line_black));
                    data_recycler.setAdapter(selfBaseAdapter);
                }
            }
        } else {
            if (pb.getItems() == null || pb.getItems().size() == 0) {
                // An empty later page marks loading as finished; onRefresh clears that flag.
                xrefreshview.setLoadComplete(true);
            } else {
                // New items are appended to the held list before the adapter is told to redraw.
                parkJudgeBean.getItems().addAll(pb.getItems());
                selfBaseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getDistrictsOnNext(EnableCitiesEntity enableCitiesEntity) {
        this.enableCitiesEntity = enableCitiesEntity;
        // Same head-entry rule as for classes: an id 0 "全部" city is prepended unless one already
        // leads the list.
        if(this.enableCitiesEntity.getCities().isEmpty() || this.enableCitiesEntity.getCities().get(0).getId()!=0){
            this.enableCitiesEntity.getCities().add(0,new ItemEnableCitiesEntity(0,"全部"));
        }

        // Removes only the first city named "合肥"; the break stops after one removal.
        Iterator<ItemEnableCitiesEntity> iterator = this.enableCitiesEntity.getCities().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getName().equals("合肥")) {
                iterator.remove();
                break;
            }
        }
    }

    @Override
    public ArrayList<ItemEnableCitiesEntity> returnCities() {
        // Returns a new empty list until cities load; otherwise it returns the stored list itself,
        // including the prepended entry.
        return enableCitiesEntity==null?new ArrayList<ItemEnableCitiesEntity>():enableCitiesEntity.getCities();
    }

    @Override
    public void citySelectEnvent(ItemEnableCitiesEntity item) {
        // Choosing "全部" restores the "城市" label; initview runs again because the new text changes
        // the measured width used for the margins.
        city_rb.setText(item.getName().equals("全部") ? "城市" : item.getName());
        initview();
        requestForm.setCityId(item.getId());
        // Resetting to page 1 makes the response replace the current list under the new filter.
        requestForm.setIndex(1);
        parkIndustryPresenter.requestDatalist(requestForm);
    }

    @Override
    public ArrayList<ItemIndustryClasses> returnClasses() {
        return industryClassBean==null?new ArrayList<ItemIndustryClasses>():industryClassBean.getClasses();
    }

    @Override
    public void classSelectEnvent(ItemIndustryClasses item) {
        class_rb.setText(item.getName().equals("全部") ? "分类" : item.getName());
        initview();
        requestForm.setClassId(item.getId());
        requestForm.setIndex(1);
        parkIndustryPresenter.requestDatalist(requestForm);
    }

    @Override
    @Subscribe
    public void onEvent(Object event) {
        // The from values match the tags posted with the hint dialogs, so a refresh request
        // carrying one of them refetches cities or classes.
        if (event instanceof FreshRequestEntity) {
            FreshRequestEntity freshRequestEntity = (FreshRequestEntity) event;
            if (freshRequestEntity.getFrom().equals("ParkIndustryActivity_city")) {
                parkIndustryPresenter.getEnableCities();
            } else if(freshRequestEntity.getFrom().equals("ParkIndustryActivity_class")){
                parkIndustryPresenter.initIndustryClasses();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Re-enables load-more, which an empty later page switched off.
        xrefreshview.setLoadComplete(false);
        requestForm.setIndex(1);
        parkIndustryPresenter.requestDatalist(requestForm);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request, so requestDataListSuccess takes the append
        // branch.
        requestForm.setIndex(requestForm.getIndex() + 1);
        parkIndustryPresenter.requestDatalist(requestForm);
    }
}
