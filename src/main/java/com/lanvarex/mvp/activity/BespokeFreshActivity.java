/*
 * Lets the user schedule refreshes by choosing up to ten HH:mm times in a four-column grid and any
 * of the next seven days, then sends the choice through the presenter. Saved templates can fill
 * the time grid. Picking one selects its times, and these methods keep that selection in step with
 * the template list. Each adapter receives this activity as its view, and the presenter reports
 * back through creatMouldSuccess, returnMoulds, deleteSuccess and creatUafFreshSuccess. The
 * message ids, name and message count come from a sticky event. computeNeedCoins must run after
 * any date change, because it is what rebuilds validDate, which sureOnclick submits.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.bigkoo.pickerview.TimePickerView;
import com.lanvarex.http.entity.member.BespokeFreshEntity;
import com.lanvarex.http.entity.member.BespokeFreshSuccessEntity;
import com.lanvarex.http.entity.member.BespokeFreshTimeEntity;
import com.lanvarex.http.entity.member.CreatFreshMouldBackEntity;
import com.lanvarex.http.entity.member.CreatUafFreshEntity;
import com.lanvarex.http.entity.member.CreateTimingTplFormEntity;
import com.lanvarex.http.entity.member.FreshMouldEntity;
import com.lanvarex.http.entity.member.ItemFreshMouldEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.BespokeFreshDateAdapter;
import com.lanvarex.mvp.adapter.BespokeFreshHourAdapter;
import com.lanvarex.mvp.adapter.BespokeFreshMouldAdapter;
import com.lanvarex.mvp.presenter.BespokeFreshPresenter;
import com.lanvarex.mvp.presenter.BespokeFreshPresenterImpl;
import com.lanvarex.mvp.view.BespokeFreshActivityView;
import com.lanvarex.utils.TimeUtils;
import com.lanvarex.utils.recycleView.DividerGridItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.widget.dialog.SelfEditRxDialog;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BespokeFreshActivity extends SwipeActivity implements BespokeFreshActivityView {

    @BindView(R.id.fresh_date_rv)
    RecyclerView fresh_date_rv;
    @BindView(R.id.fresh_time_rv)
    RecyclerView fresh_time_rv;
    @BindView(R.id.fresh_mould_rv)
    RecyclerView fresh_mould_rv;
    @BindView(R.id.mould_layout)
    LinearLayout mould_layout;
    @BindView(R.id.need_coin_tv)
    TextView need_coin_tv;
    @BindView(R.id.valid_time_tv)
    TextView valid_time_tv;
    @BindView(R.id.edit_tv)
    TextView edit_tv;
    @BindView(R.id.message_count_tv)
    TextView message_count_tv;
    @BindView(R.id.counts_tv)
    TextView counts_tv;
    @BindView(R.id.refresh_count_layout)
    LinearLayout refresh_count_layout;
    @BindView(R.id.continue_tv)
    TextView continue_tv;
    @BindView(R.id.sure_tv)
    TextView sure_tv;
    @BindView(R.id.hint_go_buy_tv)
    TextView hint_go_buy_tv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;

    /**
     * Time slots shown in the hour grid; a slot counts only while it is selected, and an
     * unselected slot holds the placeholder "00:00".
     */
    private List<BespokeFreshTimeEntity> hourEntities = new ArrayList<>();
    /**
     * One entry per upcoming day, where index i is read by computeNeedCoins as "today plus i
     * days", so the order of this list must not change.
     */
    private List<BespokeFreshTimeEntity> dateEntities = new ArrayList<>();
    /**
     * Day offsets (indices into dateEntities) of the selected dates, in list order; only
     * getSelectDate rebuilds it.
     */
    private List<Integer> validDate = new ArrayList<>();
    private BespokeFreshHourAdapter bespokeFreshHourAdapter;
    private BespokeFreshDateAdapter bespokeFreshDateAdapter;
    private BespokeFreshMouldAdapter freshMouldAdapter;
    private TimePickerView timePickerView;
    private BespokeFreshPresenter freshPresenter;
    private SelfRxDialog selfrxdialog;
    private SelfEditRxDialog editRxDialog;

    /**
     * Number of time slots; choiceMould pads a template's times with placeholders up to this
     * count.
     */
    private int hourViewCount = 10;
    private int dateViewCount = 7;
    /**
     * Count of date/time pairs accepted by TimeUtils.compare_date at the last recompute.
     */
    private int validTimeCount = 0;
    private  int useCoinNum = 10;//单条短信使用的机会数
    private CreateTimingTplFormEntity timingTplFormEntity = new CreateTimingTplFormEntity();
    private FreshMouldEntity freshMouldEntity = new FreshMouldEntity();
    private int editState = 0; //0，普通状态；1，编辑模板状态
    /**
     * Index of the template that is applied or that a confirmed delete targets, -1 when none.
     */
    private int oprationPosition = -1;
    /**
     * True while the hour grid holds the times of the template at oprationPosition.
     */
    private boolean isOprationMould = false;

    /**
     * Set from the size of ids by the sticky event; while it stays 0, the coin cost shown is
     * always 0.
     */
    private int messageNum = 0;
    /**
     * Ids and name delivered by the sticky BespokeFreshEntity, sent unchanged with the refresh
     * request.
     */
    private List<Integer> ids = new ArrayList<>();
    private String named="";

    private int refreshCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bespoke_fresh);
        // Views must be bound before initView, which writes to them right away.
        ButterKnife.bind(this);
        freshPresenter = new BespokeFreshPresenterImpl(this, this);
        initView();
    }

    @Override
    public void initView() {
        // Title, no edit button.
        initToolBar(toolbar,titleTv,editBt,"预约刷新",false,"");
        message_count_tv.setText(String.valueOf(messageNum));

        // Ten placeholder slots fill the hour grid until the user picks times or applies a
        // template.
        for (int i = 0; i < hourViewCount; i++) {
            BespokeFreshTimeEntity entity = new BespokeFreshTimeEntity();
            entity.setDate("00:00");
            hourEntities.add(entity);
        }

        for (int i = 0; i < dateViewCount; i++) {
            BespokeFreshTimeEntity entity = new BespokeFreshTimeEntity();
            // Date label for the day i days from now, formatted "MM-dd" with no year.
            entity.setDate(TimeUtils.getNewData("MM-dd", i));
            dateEntities.add(entity);
        }

        /**
         * 展示时间设置
         */
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(context, 4);
        manager.setOrientation(OrientationHelper.VERTICAL);
        fresh_time_rv.setLayoutManager(manager);
        fresh_time_rv.addItemDecoration(
                new DividerGridItemDecoration(
                        context, OrientationHelper.VERTICAL));
        bespokeFreshHourAdapter = new BespokeFreshHourAdapter(context, hourEntities,this);
        fresh_time_rv.setAdapter(bespokeFreshHourAdapter);

        /**
         * 展示日期设置
         */
        ScrollGridLayoutManager manager1 = new ScrollGridLayoutManager(context, 4);
        manager1.setOrientation(OrientationHelper.VERTICAL);
        fresh_date_rv.setLayoutManager(manager1);
        fresh_date_rv.addItemDecoration(
                new DividerGridItemDecoration(
                        context, OrientationHelper.VERTICAL));
        bespokeFreshDateAdapter = new BespokeFreshDateAdapter(context, dateEntities,this);
        fresh_date_rv.setAdapter(bespokeFreshDateAdapter);

        //获取相关的模板信息
        freshPresenter.getUafTiming();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The remaining refresh count is read from stored user info on every resume, so a change
        // made on another screen shows when the user returns.
        refreshCount = UserSharedPreferences.returnUserEntity().getUserInfo().getRefresh();
        // With no refreshes left, the purchase hint replaces the count row.
        if(refreshCount>0){
            hint_go_buy_tv.setVisibility(View.GONE);
            refresh_count_layout.setVisibility(View.VISIBLE);
            counts_tv.setText(refreshCount+"");
        }else{
            hint_go_buy_tv.setVisibility(View.VISIBLE);
            refresh_count_layout.setVisibility(View.GONE);
        }

    }

    /**
     * 编辑刷新模板
     */
    @OnClick(R.id.edit_tv)
    void editClick() {
        // Toggles between normal mode and template-editing mode; the mould adapter reads the mode
        // through getEditState when it redraws.
        if (editState == 0) {
            edit_tv.setText("完成");
            editState = 1;
        } else if (editState == 1) {
            edit_tv.setText("编辑");
            editState = 0;
        }
        freshMouldAdapter.notifyDataSetChanged();
    }

    /**
     * 确定刷新
     */
    @OnClick(R.id.sure_tv)
    void sureOnclick() {
        List<String> selectHours = getSelectTime();
        // At least one selected time and one selected date are required before anything is sent.
        if (selectHours.size() == 0) {
            ToastUtil.showShortToast("请选择刷新时间");
            return;
        }

        // validDate reflects the last computeNeedCoins call, which every date, time and template
        // change triggers.
        if (validDate.size() == 0) {
            ToastUtil.showShortToast("请选择刷新日期");
            return;
        }

        // The request carries day offsets, "HH:mm" strings and the message ids, sent together with
        // the name from the sticky event.
        CreatUafFreshEntity entity  =new CreatUafFreshEntity();
        entity.setDays(validDate);
        entity.setTimes(getSelectTime());
        entity.setIds(ids);
        freshPresenter.creatUafFresh(named,entity);
    }

    /**
     * 去购买刷新套餐
     */
    @OnClick({R.id.hint_go_buy_tv, R.id.continue_tv})
    void goBuyRefreshPackage() {
        // Both the hint and the continue button open the coin center.
        startActivity(new Intent(context, CoinCenterActivity.class));
    }

    /**
     * 新建模板
     */
    @OnClick(R.id.creat_mould_tv)
    void creatMouldClick() {
        final List<String> selectHours = getSelectTime();

        // A template needs at least one selected time.
        if (selectHours.size() == 0) {
            ToastUtil.showShortToast("请先设置刷新时间");
            return;
        } else {
            // The name dialog is built on first use and reused afterwards.
            if (editRxDialog == null) {
                editRxDialog = new SelfEditRxDialog(context);
                editRxDialog.setOnClickLisenter(new SelfEditRxDialog.OnClickLisenter() {
                    @Override
                    public void OnSureLisenter(String content) {
                        // The dialog is built once, so the hours are read when it is confirmed.
                        timingTplFormEntity.setName(content);
                        timingTplFormEntity.setTimes(getSelectTime());
                        timingTplFormEntity.setCreateUserId(UserSharedPreferences.userId());
                        freshPresenter.creatUafTiming(timingTplFormEntity);
                        editRxDialog.dismiss();
                    }

                    @Override
                    public void OnCancelLisenter() {
                        editRxDialog.dismiss();
                    }

                });
                editRxDialog.show();
            } else {
                editRxDialog.show();
            }
        }
    }

    @Override
    public void choiceMould(int layoutPosition) {
        // Tapping a template that is not selected applies it: every other template is unselected,
        // and the hour grid is rebuilt from its times.
        if (!freshMouldEntity.getTpls().get(layoutPosition).isSelect()) {
            //重置之前的选择数据
            for(int i=0;i<freshMouldEntity.getTpls().size();i++){
                freshMouldEntity.getTpls().get(i).setSelect(false);
            }
            freshMouldEntity.getTpls().get(layoutPosition).setSelect(true);
            freshMouldAdapter.notifyDataSetChanged();
            oprationPosition = layoutPosition;
            isOprationMould = true;
            ItemFreshMouldEntity entity = freshMouldEntity.getTpls().get(layoutPosition);
            // The old slots are replaced, not merged. A template with 3 times gives 3 selected
            // slots followed by 7 placeholders; with ten or more, no placeholder is added.
            hourEntities.clear();
            for (int i = 0; i < entity.getTimes().size(); i++) {
                BespokeFreshTimeEntity entity1 = new BespokeFreshTimeEntity();
                // Each stored time is parsed and re-formatted as "HH:mm", the same format that the
                // picker and the placeholders use.
                String mTime = TimeUtils.getStringByFormat(TimeUtils.stringToDate(entity.getTimes().get(i),"HH:mm"),"HH:mm");
                entity1.setDate(mTime);
                entity1.setSelect(true);
                hourEntities.add(entity1);
            }

            for (int i = entity.getTimes().size(); i < hourViewCount; i++) {
                BespokeFreshTimeEntity entity1 = new BespokeFreshTimeEntity();
                entity1.setDate("00:00");
                entity1.setSelect(false);
                hourEntities.add(entity1);
            }

            bespokeFreshHourAdapter.notifyDataSetChanged();
        } else {
            // Tapping the applied template again removes it and resets all ten slots to
            // placeholders, which also drops any times edited by hand.
            oprationPosition = -1;
            freshMouldEntity.getTpls().get(layoutPosition).setSelect(false);
            freshMouldAdapter.notifyDataSetChanged();
            isOprationMould = false;

            //***********************重置默认的数据*******************************************************//
            hourEntities.clear();
            for (int i = 0; i < hourViewCount; i++) {
                BespokeFreshTimeEntity entity = new BespokeFreshTimeEntity();
                entity.setDate("00:00");
                entity.setSelect(false);
                hourEntities.add(entity);
            }
            bespokeFreshHourAdapter.notifyDataSetChanged();
        }
        // Either branch changes the selected times, so the counts and cost are recomputed.
        computeNeedCoins();

    }

    @Override
    public void deleteMould(final int layoutPosition) {
        // Title, content and cancel handling are set only when the dialog is first built.
        if (selfrxdialog == null) {
            selfrxdialog = new SelfRxDialog(context);
            selfrxdialog.setTitle("提示");
            selfrxdialog.setContent("确定要删除该刷新模板吗？");
            selfrxdialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selfrxdialog.dismiss();
                }
            });
        }
        // Set on every call, so the dialog deletes the template tapped this time.
        selfrxdialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // oprationPosition is set only when the user confirms; deleteSuccess later removes
                // the template at this index.
                oprationPosition = layoutPosition;
                freshPresenter.deleteUafTiming(freshMouldEntity.getTpls().get(layoutPosition).getId());
                selfrxdialog.dismiss();
            }
        });
        selfrxdialog.show();
    }

    /**
     * 选择时间
     *
     * @param position 被操作视图的 位置
     */
    @Override
    public void choiceHour(final int position) {
        //时间选择器
        timePickerView = new TimePickerView(context, TimePickerView.Type.HOURS_MINS);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        int year = calendar.get(Calendar.YEAR);
        //控制年份范围
        timePickerView.setRange(year - 100, year);
        Date date = new Date(System.currentTimeMillis());
        //设置默认时间
        timePickerView.setTime(date);
        timePickerView.setCancelable(true);
        // The cancel button acts as "clear" and resets the slot.
        timePickerView.setCancelText("清除");

        timePickerView.setOnTimeClearListener(new TimePickerView.OnTimeCancerlListener() {
            @Override
            public void onTimeCancel() {
                // Changing any slot unmarks the applied template in the list, while the other
                // slots keep that template's times.
                if (isOprationMould) {
                    freshMouldEntity.getTpls().get(oprationPosition).setSelect(false);
                    freshMouldAdapter.notifyDataSetChanged();
                }
                // The slot goes back to the unselected placeholder, so getSelectTime leaves it
                // out.
                hourEntities.get(position).setDate("00:00");
                hourEntities.get(position).setSelect(false);
                bespokeFreshHourAdapter.notifyDataSetChanged();
                computeNeedCoins();
            }
        });

        //时间选择后回调
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (isOprationMould) {
                    freshMouldEntity.getTpls().get(oprationPosition).setSelect(false);
                    freshMouldAdapter.notifyDataSetChanged();
                }
                // Stored as "HH:mm", which computeNeedCoins appends to a "yyyy-MM-dd" date.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                hourEntities.get(position).setDate(sdf.format(date));
                hourEntities.get(position).setSelect(true);
                bespokeFreshHourAdapter.notifyDataSetChanged();
                computeNeedCoins();
            }
        });
        timePickerView.show();
    }

    @Override
    public void choiceDate(int position) {
        // Each tap toggles the day; validDate is brought up to date by the computeNeedCoins call
        // that follows.
        dateEntities.get(position).setSelect(!dateEntities.get(position).isSelect());
        bespokeFreshDateAdapter.notifyDataSetChanged();
        computeNeedCoins();
    }

    @Override
    public int getEditState() {
        return editState;
    }

    /**
     * 获取已经选取的时间
     *
     * @return 已经选取的时间列表
     */
    @Override
    public List<String> getSelectTime() {
        // Times are returned in slot order; two slots holding the same time are both kept.
        List<String> selectTime = new ArrayList<>();
        for (int i = 0; i < hourEntities.size(); i++) {
            if (hourEntities.get(i).isSelect()) {
                selectTime.add(hourEntities.get(i).getDate());
            }
        }
        return selectTime;
    }

    /**
     * 获取已经选取的日期
     *
     * @return 已经选取的日期
     */
    @Override
    public List<String> getSelectDate() {
        List<String> selectDate = new ArrayList<>();
        // As a side effect, validDate is rebuilt in step with the returned labels, so
        // validDate.get(k) is the day offset of label k. Selecting the first and third days gives
        // labels for those days and validDate [0, 2].
        validDate.clear();
        for (int i = 0; i < dateEntities.size(); i++) {
            if (dateEntities.get(i).isSelect()) {
                validDate.add(i);
                selectDate.add(dateEntities.get(i).getDate());
            }
        }
        return selectDate;
    }


    /**
     * 模板创建成功
     *
     * @param addEntity 创建成功返回的实体
     */
    @Override
    public void creatMouldSuccess(CreatFreshMouldBackEntity addEntity) {
        // The new template is added before the branch, so returnMoulds sees a list that is not
        // empty.
        freshMouldEntity.getTpls().add(addEntity.getTpl());
        // No adapter exists when the first load returned no templates, so the first created
        // template sets the list up as a load with templates does. The section shows again after
        // all templates were deleted.
        if (freshMouldAdapter == null) {
            returnMoulds(freshMouldEntity);
        } else {
            mould_layout.setVisibility(View.VISIBLE);
            freshMouldAdapter.notifyDataSetChanged();
        }
        ToastUtil.showShortToast("模板添加成功");
    }

    /**
     * 返回所有的模板
     *
     * @param mouldAllEntity 所有模板列表
     */
    @Override
    public void returnMoulds(FreshMouldEntity mouldAllEntity) {
        // The adapter is given this same tpls list, so the adds and removes made later by
        // creatMouldSuccess and deleteSuccess show after notifyDataSetChanged.
        freshMouldEntity = mouldAllEntity;
        if (freshMouldEntity.getTpls().size() > 0) {
            mould_layout.setVisibility(View.VISIBLE);
            ScrollGridLayoutManager manager = new ScrollGridLayoutManager(context, 3);
            manager.setOrientation(OrientationHelper.VERTICAL);
            fresh_mould_rv.setLayoutManager(manager);
            fresh_mould_rv.addItemDecoration(
                    new DividerGridItemDecoration(
                            context, OrientationHelper.VERTICAL));
            freshMouldAdapter = new BespokeFreshMouldAdapter(context, freshMouldEntity.getTpls(), this);
            fresh_mould_rv.setAdapter(freshMouldAdapter);
        } else {
            // With no templates the whole section is hidden and no adapter is created.
            mould_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 模板删除成功
     */
    @Override
    public void deleteSuccess() {
        // When the deleted template was the applied one, no template is applied any more; its
        // times stay in the hour grid.
        if(freshMouldEntity.getTpls().get(oprationPosition).isSelect()){
            isOprationMould = false;
        }
        freshMouldEntity.getTpls().remove(oprationPosition);
        oprationPosition = -1;
        // Removing an item shifts the indices, so the applied template is found again by scanning.
        // For example, if it was at 3 and template 1 is deleted, it is now at 2.
        for (int i = 0; i < freshMouldEntity.getTpls().size(); i++) {
            if (freshMouldEntity.getTpls().get(i).isSelect()) {
                oprationPosition = i;
            }
        }
        isOprationMould = oprationPosition != -1;
        freshMouldAdapter.notifyDataSetChanged();

        // The last template was deleted, so the section is hidden and edit mode is left.
        if (freshMouldEntity.getTpls().size() == 0) {
            mould_layout.setVisibility(View.GONE);
            edit_tv.setText("编辑");
            editState = 0;
        }
    }

    /**
     * 预约刷新 设置成功
     */
    @Override
    public void creatUafFreshSuccess() {
        // Subscribers receive the ids that were scheduled, then the screen closes.
        EventBus. getDefault().post(new BespokeFreshSuccessEntity(ids));
        ToastUtil.showShortToast("预约刷新设置成功！");
        finish();
    }

    @Override
    public void computeNeedCoins() {
        List<String> selectTime = getSelectTime();
        List<String> selectDate = getSelectDate();

        // With no times or no dates, both the valid count and the cost show 0.
        if (selectTime.size() == 0 || selectDate.size() == 0) {
            valid_time_tv.setText("0");
            need_coin_tv.setText("0");
        } else {
            validTimeCount = 0;
            // Every selected date is paired with every selected time. For example, 2 dates and 3
            // times give 6 pairs, and only those that compare_date accepts are counted.
            for (int k = 0; k < selectDate.size(); k++) {
                Calendar dayCalendar = Calendar.getInstance();
                // The offset comes from validDate at the same index k, and the year is taken for
                // that day itself, so a day past the end of the year gets the following year.
                dayCalendar.add(Calendar.DAY_OF_YEAR, validDate.get(k));
                int dayYear = dayCalendar.get(Calendar.YEAR);
                for (int j = 0; j < selectTime.size(); j++) {
                    // The dates are kept as "MM-dd", so the year of that day is put in front to form
                    // "yyyy-MM-dd HH:mm". Only date/time pairs that TimeUtils.compare_date accepts
                    // are counted.
                    if (TimeUtils.compare_date(dayYear + "-" + selectDate.get(k) + " " + selectTime.get(j), "yyyy-MM-dd HH:mm")) {
                        validTimeCount++;
                    }
                }
            }
            valid_time_tv.setText(String.valueOf(validTimeCount));
            // Cost = messages × valid pairs × chances per message. For example, 2 messages and 5
            // valid pairs give 2 × 5 × 10 = 100.
            need_coin_tv.setText(String.valueOf(messageNum*validTimeCount*useCoinNum));
        }
    }

    @Override
    public void onEventSticky(Object o) {
        super.onEventSticky(o);

        // Only a BespokeFreshEntity is handled here. It sets the ids, name and message count, and
        // is then removed so the sticky event is not delivered again; the cost shown updates on
        // the next recompute.
        if(o instanceof BespokeFreshEntity){
            BespokeFreshEntity bespokeFreshEntity  = (BespokeFreshEntity)o;
            ids = bespokeFreshEntity.getIds();
            named = bespokeFreshEntity.getNamed();
            messageNum = ids.size();
            EventBus.getDefault().removeStickyEvent(o);
        }
    }


}
