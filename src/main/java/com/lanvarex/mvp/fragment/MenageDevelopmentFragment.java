/*
 * Shows the user's development-land listings in a paged list with pull-to-refresh, and runs
 * actions on selected rows or on a single row through a presenter: refresh, scheduled refresh,
 * delete, take offline, put online, pin to top and edit. Requests go out through
 * MenageDevelopLandFragmentPresenter. Results come back to the matching ...OnNext view method,
 * which changes the loaded rows in place and redraws the adapter. The oprationPosition field
 * records whether the pending action came from one row or from the batch bar. EventBus sticky
 * events pass ids to the refresh-scheduling and edit screens, and their results come back through
 * onEvent.
 */
package com.lanvarex.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.http.entity.member.BespokeFreshEntity;
import com.lanvarex.http.entity.member.BespokeFreshSuccessEntity;
import com.lanvarex.http.entity.member.EditHouseEvenBusEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.ItemOfficeBuildListEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.OfficeBuildListEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.BespokeFreshActivity;
import com.lanvarex.mvp.activity.ReleaseLandActivity;
import com.lanvarex.mvp.adapter.HouseRecourceManageAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.MenageDevelopLandFragmentPresenter;
import com.lanvarex.mvp.presenter.MenageDevelopLandFragmentPresenterImpl;
import com.lanvarex.mvp.view.MenageDevelopFragmentView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.TimeUtils;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.widget.dialog.RefreshHouseDialog;
import com.lanvarex.widget.dialog.SelfRxDialog;
import com.lanvarex.widget.dialog.UafTopDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as both the list screen and the MenageDevelopFragmentView that the presenter and the
 * adapter call back. Row-level callbacks such as selectPosition and deletePosition receive adapter
 * positions that index into officeBuildListEntity.getSupplies().
 */
public class MenageDevelopmentFragment extends UmengBaseFragment implements MenageDevelopFragmentView {
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.button_ly)
    LinearLayout button_ly;
    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    @BindView(R.id.select_cb)
    CheckBox select_cb;
    /**
     * Created in onViewCreated. Every list and action request goes through it, and each answer
     * arrives in one of the ...OnNext methods below.
     */
    private MenageDevelopLandFragmentPresenter developLandFragmentPresenter;
    /**
     * Page number for getDevelopLandList. onRefresh and deleteOnNext reset it to 1, and onLoadMore
     * raises it by one before requesting.
     */
    private int index = 1;
    /**
     * Reassigned when page 1 returns rows, so code must go through this field rather than keep an
     * earlier instance.
     */
    private HouseRecourceManageAdapter recourceManageAdapter;
    /**
     * Holds the rows that selection, the action handlers and the result handlers all index into. A
     * page-1 response with rows replaces it, and later pages add to its list.
     */
    private OfficeBuildListEntity officeBuildListEntity = new OfficeBuildListEntity();
    /**
     * Single-row delete confirmation. It is built once and reused, and its listeners are set again
     * on every use so they capture the current position.
     */
    private SelfRxDialog selfRxDialog;
    // -1 means the operation applies to the selected items rather than a single position
    private int oprationPosition = -1;
    /**
     * Confirmation shown when the server reports that putting listings online exceeds a limit. Its
     * text is reset on each use because the server message varies.
     */
    private SelfRxDialog onlineRxDialog;
    private SelfRxDialog moreDeleteRxDialog;
    /**
     * Built anew on every refresh, unlike the other dialogs.
     */
    private RefreshHouseDialog refreshHouseDialog;
    /**
     * Built once. Its sure-listener reads oprationPosition when clicked, so it acts on the row
     * most recently passed to topClick.
     */
    private UafTopDialog uafTopDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy. Events posted while BespokeFreshActivity
        // or ReleaseLandActivity is in front therefore still reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_menage, container, false);
        // Bound views must exist before onViewCreated configures them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        developLandFragmentPresenter = new MenageDevelopLandFragmentPresenterImpl(getActivity(), this);
        // Passing this as the listener routes pull-down to onRefresh and pull-up to onLoadMore.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(getActivity(), xrefreshview, "暂无发布开发用地信息", this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        content_rv.setLayoutManager(layoutManager);
        content_rv.addItemDecoration(new DividerLinearItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL, R.drawable.line_black_10));
        // Starts with an empty list, so the RecyclerView has an adapter before the first page
        // arrives.
        recourceManageAdapter = new HouseRecourceManageAdapter(getActivity(),
                new ArrayList<ItemOfficeBuildListEntity>(), this);
        content_rv.setAdapter(recourceManageAdapter);
        // Requests the first page; the answer arrives in getOfficeListOnNext.
        developLandFragmentPresenter.getDevelopLandList(index);

    }

    @OnClick(R.id.select_cb)
    void allSelect(CheckBox checkBox) {
        // Copies the box's new checked state onto every loaded row, so select-all also covers rows
        // added by earlier load-more pages.
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            officeBuildListEntity.getSupplies().get(i).setSelect(checkBox.isChecked());
        }
        recourceManageAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.more_fresh_tv, R.id.more_delete_tv, R.id.more_bespoke_fresh_tv, R.id.more_off_line_tv,
            R.id.more_on_line_tv})
    void oprationClick(TextView textView) {
        // Every batch action needs at least one selected row. With none, only a toast is shown.
        if (seleteId().size() == 0) {
            ToastUtil.showShortToast("请选择相关房源");
            return;
        }
        // Reset to -1 so onCanLineOnNext and freshOnNext treat the result as a batch result.
        oprationPosition = -1;
        switch (textView.getId()) {
            case R.id.more_fresh_tv:
                refreshHouseDialog = new RefreshHouseDialog(getContext());
                refreshHouseDialog.setOnClickLisenter(new RefreshHouseDialog.OnClickLisenter() {
                    @Override
                    public void OnSureLisenter() {
                        refreshHouseDialog.dismiss();
                        // The ids are computed when the user confirms, not when the dialog opens.
                        // The first argument is the literal "developland", while the row path in
                        // freshUafClick passes the row's getNamed().
                        developLandFragmentPresenter.freshUaf("developland", seleteId());
                    }

                    @Override
                    public void OnCancelLisenter() {
                        refreshHouseDialog.dismiss();
                    }
                });
                refreshHouseDialog.show();
                break;

            case R.id.more_delete_tv:
                if (moreDeleteRxDialog == null) {
                    moreDeleteRxDialog = new SelfRxDialog(getActivity());
                    moreDeleteRxDialog.setTitle("提示");
                    moreDeleteRxDialog.setContent("确定要删除选中的房源信息吗？");
                }
                // Listeners are replaced on each use because the dialog instance is shared across
                // calls.
                moreDeleteRxDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The server's list of deleted ids is handled in deleteOnNext.
                        developLandFragmentPresenter.deleteDevelopLand(seleteId());
                        moreDeleteRxDialog.dismiss();
                    }
                });
                moreDeleteRxDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moreDeleteRxDialog.dismiss();
                    }
                });
                moreDeleteRxDialog.show();
                break;

            case R.id.more_bespoke_fresh_tv:
                // The sticky event is posted before the activity starts, so the ids are already
                // waiting when it starts. The result returns as BespokeFreshSuccessEntity in
                // onEvent.
                EventBus.getDefault().postSticky(new BespokeFreshEntity("developland", seleteId()));
                getActivity().startActivity(new Intent(getActivity(), BespokeFreshActivity.class));
                break;

            case R.id.more_off_line_tv:
                // Result handled in offLineOnNext.
                developLandFragmentPresenter.offlineDevelopLand(seleteId());
                break;

            case R.id.more_on_line_tv:
                // Going online takes two steps. This asks whether the listings may go online, and
                // onCanLineOnNext then sends the actual request.
                developLandFragmentPresenter.onCanLineDevelopLand(seleteId());
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Clears the "no more data" flag that an empty later page sets, so load-more works again
        // after a refresh.
        xrefreshview.setLoadComplete(false);
        index = 1;
        developLandFragmentPresenter.getDevelopLandList(index);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised first. An empty answer for that page only sets load-complete;
        // it does not lower index.
        index++;
        developLandFragmentPresenter.getDevelopLandList(index);
    }

    @Override
    public void getOfficeListOnNext(OfficeBuildListEntity officeBuildListEntity) {
        // Page 1 replaces the list and later pages append. Example: page 1 returns 10 rows, so the
        // list becomes those 10 and the button bar shows. Page 2 then returns 0 rows, so
        // load-complete is set and the list stays at 10.
        if (index == 1) {
            if (officeBuildListEntity.getSupplies().size() != 0) {
                button_ly.setVisibility(View.VISIBLE);
                xrefreshview.enableEmptyView(false);
                this.officeBuildListEntity = officeBuildListEntity;
                // A new adapter is built on the new list because the old adapter was built on the
                // previous list.
                recourceManageAdapter = new HouseRecourceManageAdapter(getActivity(), this.officeBuildListEntity.getSupplies(), MenageDevelopmentFragment.this);
                content_rv.setAdapter(recourceManageAdapter);
            } else {
                button_ly.setVisibility(View.GONE);
                xrefreshview.enableEmptyView(true);
                // An empty first page clears the current rows in place, so the existing adapter
                // shows nothing behind the empty view.
                this.officeBuildListEntity.getSupplies().clear();
                recourceManageAdapter.notifyDataSetChanged();
            }
        } else {
            if (officeBuildListEntity.getSupplies().size() != 0) {
                this.officeBuildListEntity.getSupplies().addAll(officeBuildListEntity.getSupplies());
                recourceManageAdapter.notifyDataSetChanged();
            } else {
                xrefreshview.setLoadComplete(true);
            }
        }
        // New or replaced rows can change whether every row is selected, so the select-all box is
        // recomputed.
        judgeAllselect();
    }

    @Override
    public void selectPosition(int position) {
        // Flips the selection of the tapped row, then updates the select-all box to match.
        officeBuildListEntity.getSupplies(). get(position). setSelect(!officeBuildListEntity.getSupplies(). get(position). isSelect());
        judgeAllselect();
    }

    @Override
    public void judgeAllselect() {
        // With no rows the loop never runs, so allSelect stays true and the box is checked.
        boolean allSelect = true;
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            if (!officeBuildListEntity.getSupplies().get(i).isSelect()) {
                allSelect = false;
                break;
            }
        }
        if (allSelect) {
            select_cb.setChecked(true);
        } else {
            select_cb.setChecked(false);
        }
    }

    @Override
    public ArrayList<ItemOfficeBuildListEntity> seleteItems() {
        ArrayList<ItemOfficeBuildListEntity> stringArrayList = new ArrayList<>();
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            if (officeBuildListEntity.getSupplies().get(i).isSelect()) {
                stringArrayList.add(officeBuildListEntity.getSupplies().get(i));
            }
        }
        return stringArrayList;
    }

    @Override
    public ArrayList<Integer> seleteId() {
        ArrayList<Integer> stringArrayList = new ArrayList<>();
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            if (officeBuildListEntity.getSupplies().get(i).isSelect()) {
                stringArrayList.add(officeBuildListEntity.getSupplies().get(i).getId());
            }
        }
        return stringArrayList;
    }

    @Override
    public void deleteOnNext(OnOffLineBackEntity backEntity) {
        // Collects each loaded row whose id appears in the response. Example: response ids [7, 9]
        // against rows with ids [5, 7, 9] removes rows 7 and 9 and leaves row 5.
        ArrayList<ItemOfficeBuildListEntity> chooseIds = new ArrayList<>();
        for (int i = 0; i < backEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (backEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                    chooseIds.add(officeBuildListEntity.getSupplies().get(j));
                }
            }
        }
        // Rows are removed only after collection, so the list is not changed while the loops walk
        // it.
        officeBuildListEntity.getSupplies().removeAll(chooseIds);
        recourceManageAdapter.notifyDataSetChanged();
        // Rows after the deleted ones move up on the server, so page 1 is fetched again. This
        // either fills the list or turns on the empty view.
        xrefreshview.setLoadComplete(false);
        index = 1;
        developLandFragmentPresenter.getDevelopLandList(index);
    }

    @Override
    public void deletePosition(int position) {
        if (selfRxDialog == null) {
            selfRxDialog = new SelfRxDialog(getActivity());
            selfRxDialog.setTitle("提示");
            selfRxDialog.setContent("确定要删除该条房源信息吗？");
        }
        selfRxDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored only when the user confirms. Cancelling leaves the
                // earlier value.
                oprationPosition = position;
                ArrayList<Integer> integerArrayList = new ArrayList();
                // A one-element id list lets single and batch deletes share the same presenter
                // call and deleteOnNext.
                integerArrayList.add(officeBuildListEntity.getSupplies().get(position).getId());
                developLandFragmentPresenter.deleteDevelopLand(integerArrayList);
                selfRxDialog.dismiss();
            }
        });
        selfRxDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfRxDialog.dismiss();
            }
        });
        selfRxDialog.show();
    }

    @Override
    public void onlineClick(int position) {
        // A position other than -1 makes onCanLineOnNext send only this row's id instead of the
        // selection.
        oprationPosition = position;
        ArrayList<Integer> integerArrayList = new ArrayList();
        integerArrayList.add(officeBuildListEntity.getSupplies().get(position).getId());
        developLandFragmentPresenter.onCanLineDevelopLand(integerArrayList);
    }

    @Override
    public void offlineClick(int position) {
        // The stored position is read straight back to look up the row's id.
        oprationPosition = position;
        ArrayList<Integer> integerArrayList = new ArrayList();
        integerArrayList.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
        developLandFragmentPresenter.offlineDevelopLand(integerArrayList);
    }

    @Override
    public void topClick(int position) {
        // Set before the dialog shows, because the listener registered on first use reads this
        // field rather than a captured parameter.
        oprationPosition = position;
        if (uafTopDialog == null) {
            uafTopDialog = new UafTopDialog(getContext());
            uafTopDialog.setOnClickLisenter(new UafTopDialog.OnClickLisenter() {
                @Override
                public void OnSureLisenter(int topTimes) {
                    ArrayList<Integer> integerArrayList = new ArrayList();
                    integerArrayList.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                    String named=officeBuildListEntity.getSupplies().get(oprationPosition).getNamed();
                    // Passes the row's named value, the id and the top count chosen in the dialog.
                    developLandFragmentPresenter.houseUafTop(named,integerArrayList, topTimes);
                }

                @Override
                public void OnCancelLisenter() {

                }
            });
            uafTopDialog.show();
        } else {
            uafTopDialog.show();
        }
    }

    @Override
    public void editClick(int position) {
        // Stored so onEvent knows which row to replace when an EditSupplyEntity comes back.
        oprationPosition = position;
        int id = officeBuildListEntity.getSupplies().get(position).getId();
        String named=officeBuildListEntity.getSupplies().get(position).getNamed();
        // Posted as sticky before starting ReleaseLandActivity, so the id and named value are
        // already waiting when it starts.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(id,named));
        startActivity(new Intent(getActivity(), ReleaseLandActivity.class));
    }

    @Override
    public void freshUafClick(int position) {
        oprationPosition = position;
        refreshHouseDialog = new RefreshHouseDialog(getContext());
        refreshHouseDialog.setOnClickLisenter(new RefreshHouseDialog.OnClickLisenter() {
            @Override
            public void OnSureLisenter() {
                refreshHouseDialog.dismiss();
                ArrayList<Integer> integerArrayList = new ArrayList();
                integerArrayList.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                String named=officeBuildListEntity.getSupplies().get(oprationPosition).getNamed();
                // Because oprationPosition is not -1 here, freshOnNext deducts one refresh.
                developLandFragmentPresenter.freshUaf(named,integerArrayList);
            }

            @Override
            public void OnCancelLisenter() {
                refreshHouseDialog.dismiss();
            }
        });
        refreshHouseDialog.show();
    }

    @Override
    public void bespokeFreshUafClick(int position) {
        oprationPosition = position;
        ArrayList<Integer> integerArrayList = new ArrayList();
        integerArrayList.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
        EventBus.getDefault().postSticky(new BespokeFreshEntity("developland", integerArrayList));
        getActivity().startActivity(new Intent(getActivity(), BespokeFreshActivity.class));
    }

    @Override
    public void goSubmitInfo() {
        // Sends id 0 with the literal "developland" instead of a row's values, so the screen opens
        // without referring to any loaded row.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(0,"developland"));
        startActivity(new Intent(getActivity(), ReleaseLandActivity.class));
    }

    @Override
    public void onLineOnNext(OnOffLineBackEntity backEntity) {
        // Each matched row gets on set and draft and off cleared, so only the online flag is left
        // set.
        for (int i = 0; i < backEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (backEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                    officeBuildListEntity.getSupplies().get(j).setOn(true);
                    officeBuildListEntity.getSupplies().get(j).setDraft(false);
                    officeBuildListEntity.getSupplies().get(j).setOff(false);
                }
            }
        }
        recourceManageAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("上架成功");

    }

    @Override
    public void onCanLineOnNext(OnCanLineEntity onCanLineEntity) {
        // When the server allows it, the online request is sent at once. Otherwise a dialog shows
        // the server message followed by a fixed notice, and confirming sends the same request.
        if (onCanLineEntity.isCanOn()) {
            // -1 means the batch bar started the action, so the ids of the rows selected at this
            // moment are used.
            if (oprationPosition == -1) {
                developLandFragmentPresenter.onLineDevelopLand(seleteId());
            } else {
                ArrayList<Integer> integerArrayList = new ArrayList();
                integerArrayList.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                developLandFragmentPresenter.onLineDevelopLand(integerArrayList);
            }
        } else {
            if (onlineRxDialog == null) {
                onlineRxDialog = new SelfRxDialog(getActivity());
                onlineRxDialog.setTitle("提示");
            }
            // Content is reset each time because getMsg() can differ between calls.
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
                    if (oprationPosition == -1) {
                        developLandFragmentPresenter.onLineDevelopLand(seleteId());
                    } else {
                        ArrayList<Integer> integerArrayList = new ArrayList();
                        integerArrayList.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                        developLandFragmentPresenter.onLineDevelopLand(integerArrayList);
                    }
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.show();
        }


    }

    @Override
    public void offLineOnNext(OnOffLineBackEntity backEntity) {
        for (int i = 0; i < backEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (backEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                    // The mirror of onLineOnNext: matched rows keep only the off flag set.
                    officeBuildListEntity.getSupplies().get(j).setOn(false);
                    officeBuildListEntity.getSupplies().get(j).setDraft(false);
                    officeBuildListEntity.getSupplies().get(j).setOff(true);
                }
            }
        }
        recourceManageAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("操作成功");
    }

    @Override
    public void topOnNext(OnOffLineBackEntity backEntity) {
        // Marks every loaded row whose id is in the response as top.
        for (int i = 0; i < backEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (backEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                    officeBuildListEntity.getSupplies().get(j).setTop(true);
                }
            }
        }
        recourceManageAdapter.notifyDataSetChanged();
    }

    @Override
    public void freshOnNext(OnOffLineBackEntity backEntity) {
        // Reads the stored user, lowers its remaining refresh count and saves it back. Example: a
        // batch refresh whose response lists 3 ids deducts 3. A row refresh deducts 1 and resets
        // oprationPosition to -1.
        LoginUserEntity loginUserEntity=UserSharedPreferences.returnUserEntity();
        if(oprationPosition!=-1){
            oprationPosition=-1;
            loginUserEntity.getUserInfo().reduceRefresh(1);
            UserSharedPreferences.saveUserEntity(loginUserEntity);
        }
        else {
            loginUserEntity.getUserInfo().reduceRefresh(backEntity.getIds().size());
            UserSharedPreferences.saveUserEntity(loginUserEntity);
        }
        for (int i = 0; i < backEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (backEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                    // Matched rows get the device's current time in yyyy-MM-dd HH:mm format, so
                    // the list shows the refresh without fetching again.
                    officeBuildListEntity.getSupplies().get(j).setLastUpdateTime(TimeUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
                }
            }
        }
        recourceManageAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("刷新成功");
    }

    @Subscribe
    public void onEvent(Object event) {
        if (event instanceof BespokeFreshSuccessEntity) {
            // Marks the timing flag on every loaded row whose id the scheduling screen reports as
            // scheduled.
            for (int i = 0; i < ((BespokeFreshSuccessEntity) event).getIds().size(); i++) {
                for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                    if (((BespokeFreshSuccessEntity) event).getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                        officeBuildListEntity.getSupplies().get(j).getTimingInfo().setTiming(true);
                    }
                }
            }
            recourceManageAdapter.notifyDataSetChanged();
            // Removes only this sticky event.
            EventBus.getDefault().removeStickyEvent(event);
        } else if (event instanceof EditSupplyEntity) {
            // Replaces the row at the position editClick stored with the edited supply.
            officeBuildListEntity.getSupplies().set(oprationPosition, ((EditSupplyEntity) event).getSupply());
            recourceManageAdapter.notifyDataSetChanged();
            // Clears every sticky event on the default bus, including an EditHouseEvenBusEntity
            // from editClick or goSubmitInfo if it is still held.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops calling this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
