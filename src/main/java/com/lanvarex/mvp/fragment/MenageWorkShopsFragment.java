/*
 * Shows the user's workshop listings as a paged, selectable list and runs listing actions on one
 * row or on all selected rows: online, offline, delete, top, refresh, scheduled refresh and edit.
 * The presenter loads pages and runs each action. Its callbacks (the methods ending in OnNext)
 * patch the shared officeBuildListEntity supply list in place and then notify the adapter.
 * oprationPosition tells those callbacks whether an action came from one row (its index) or from
 * the bulk bar (-1). EventBus sends sticky entities to the activities opened from here and brings
 * results back through onEvent.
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
import com.lanvarex.mvp.activity.ReleaseHousePropertyActivity;
import com.lanvarex.mvp.adapter.HouseRecourceManageAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.MenageWorkShopFragmentPresenter;
import com.lanvarex.mvp.presenter.MenageWorkShopFragmentPresenterImpl;
import com.lanvarex.mvp.view.MenageWorkShopsFragmentView;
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
 * 管理我的厂房
 */

public class MenageWorkShopsFragment extends UmengBaseFragment implements MenageWorkShopsFragmentView {

    /**
     * Views bound by ButterKnife in onCreateView. select_cb is the select-all box, which
     * judgeAllselect keeps in line with the rows' select flags.
     */
    @BindView(R.id.select_cb)
    CheckBox select_cb;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    /**
     * Replaced by a new adapter each time a non-empty first page arrives. The other callbacks only
     * notify it after changing the backing list.
     */
    private HouseRecourceManageAdapter recourceManageAdapter;
    private MenageWorkShopFragmentPresenter workShopFragmentPresenter;
    /**
     * Page number last requested. A value of 1 makes getOfficeListOnNext replace the list, and any
     * larger value makes it append.
     */
    private int index = 1;
    /**
     * The list behind every row-index lookup here and behind the adapter once a page has loaded.
     * Each callback edits its supplies in place.
     */
    private OfficeBuildListEntity officeBuildListEntity = new OfficeBuildListEntity();
    /**
     * Bulk action bar, visible only while the first page has rows.
     */
    @BindView(R.id.button_ly)
    LinearLayout button_ly;
    /**
     * moreDeleteRxDialog, selfRxDialog and onlineRxDialog are built once and reused, with their
     * listeners set again on each show. refreshHouseDialog is rebuilt each time it opens.
     */
    private RefreshHouseDialog refreshHouseDialog;
    private UafTopDialog uafTopDialog;
    private SelfRxDialog selfRxDialog;
    private SelfRxDialog moreDeleteRxDialog;
    private SelfRxDialog onlineRxDialog;
    /**
     * -1 means the current action comes from the bulk bar and works on seleteId(). Any other value
     * is the row index that onCanLineOnNext, freshOnNext, the top dialog and onEvent read back
     * later.
     */
    private int oprationPosition=-1;//操作的房源信息的位置


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life rather than the view's, so results posted while
        // another activity is in front still reach onEvent. onDestroy undoes this.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menage, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenter results come back through this fragment's view methods, so views must be bound
        // before the first request at the end of this method.
        workShopFragmentPresenter = new MenageWorkShopFragmentPresenterImpl(getActivity(), this);
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(getActivity(), xrefreshview, "暂无发布厂房信息", this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        content_rv.setLayoutManager(manager);
        content_rv.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black_10));
        // Placeholder adapter over its own empty list, so the RecyclerView has an adapter before
        // page 1 arrives. getOfficeListOnNext swaps in one backed by the loaded list.
        recourceManageAdapter = new HouseRecourceManageAdapter(getActivity(), new ArrayList<ItemOfficeBuildListEntity>(), this);
        content_rv.setAdapter(recourceManageAdapter);
        workShopFragmentPresenter.getWorkShopList(index);
    }

    /**
     * A CheckBox toggles before its click listener runs, so isChecked() is already the new state,
     * and every loaded row is set to it.
     */
    @OnClick(R.id.select_cb)
    void allSelect(CheckBox checkBox) {
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            officeBuildListEntity.getSupplies().get(i).setSelect(checkBox.isChecked());
        }
        recourceManageAdapter.notifyDataSetChanged();
    }

    /**
     * Bulk actions need at least one selected row. Setting oprationPosition to -1 makes later
     * callbacks rebuild ids from the selection. Going online first asks onCanLineWorkShops whether
     * it is allowed, and the answer comes back to onCanLineOnNext. Going offline is sent directly.
     */
    @OnClick({R.id.more_off_line_tv, R.id.more_on_line_tv, R.id.more_delete_tv, R.id.more_bespoke_fresh_tv,R.id.more_fresh_tv})
    void oprationClick(TextView textView) {
        if (seleteId().size() == 0) {
            ToastUtil.showShortToast("请选择相关房源");
            return;
        }
        oprationPosition=-1;
        switch (textView.getId()) {
            case R.id.more_off_line_tv:
                workShopFragmentPresenter.offlineWorkshop(seleteId());
                break;
            case R.id.more_on_line_tv:
                workShopFragmentPresenter.onCanLineWorkShops(seleteId());
                break;
            case R.id.more_delete_tv:
                if (moreDeleteRxDialog == null) {
                    moreDeleteRxDialog = new SelfRxDialog(getActivity());
                    moreDeleteRxDialog.setTitle("提示");
                    moreDeleteRxDialog.setContent("确定要删除选中的房源信息吗？");
                }
                // The confirm listener reads seleteId() only when the user taps it.
                moreDeleteRxDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        workShopFragmentPresenter.deleteWorkshop(seleteId());
                        moreDeleteRxDialog.dismiss();
                    }
                });
                moreDeleteRxDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        moreDeleteRxDialog.dismiss();
                    }
                });
                moreDeleteRxDialog.show();
                break;
            case R.id.more_bespoke_fresh_tv:
                // postSticky keeps the event in EventBus, so the started activity can still read
                // the ids after it registers.
                EventBus.getDefault().postSticky(new BespokeFreshEntity("workshop",seleteId()));
                getActivity().startActivity(new Intent(getActivity(), BespokeFreshActivity.class));
                break;
            case R.id.more_fresh_tv:
                refreshHouseDialog = new RefreshHouseDialog(getContext());
                refreshHouseDialog.setOnClickLisenter(new RefreshHouseDialog.OnClickLisenter() {
                    @Override
                    public void OnSureLisenter() {
                        refreshHouseDialog.dismiss();
                        // The bulk refresh passes the fixed type "workshop". freshUafClick passes
                        // the row's getNamed() instead. freshOnNext charges one refresh for each
                        // returned id.
                        workShopFragmentPresenter.freshUaf("workshop",seleteId());
                    }

                    @Override
                    public void OnCancelLisenter() {
                        refreshHouseDialog.dismiss();
                    }
                });
                refreshHouseDialog.show();
                break;

        }
    }


    /**
     * Clears the load-complete flag that an empty later page set, and resets to page 1 so the
     * response replaces the list.
     */
    @Override
    public void onRefresh() {
        xrefreshview.setLoadComplete(false);
        index = 1;
        workShopFragmentPresenter.getWorkShopList(index);
    }

    /**
     * The page number is raised before the request, so the response is appended. For example, 10
     * rows plus a page 2 of 10 gives 20 rows.
     */
    @Override
    public void onLoadMore() {
        index++;
        workShopFragmentPresenter.getWorkShopList(index);
    }

    /**
     * On page 1 with rows, the response's own list becomes the backing list for a new adapter, so
     * later in-place edits show up. On page 1 with no rows, the old list is cleared and the empty
     * view is shown. On a later page, rows are appended, and an empty page marks loading complete.
     */
    @Override
    public void getOfficeListOnNext(OfficeBuildListEntity officeBuildListEntity) {
        if (index == 1) {
            if (officeBuildListEntity.getSupplies().size() != 0) {
                button_ly.setVisibility(View.VISIBLE);
                xrefreshview.enableEmptyView(false);
                this.officeBuildListEntity = officeBuildListEntity;
                recourceManageAdapter = new HouseRecourceManageAdapter(getActivity(), this.officeBuildListEntity.getSupplies(), this);
                content_rv.setAdapter(recourceManageAdapter);
            } else {
                button_ly.setVisibility(View.GONE);
                xrefreshview.enableEmptyView(true);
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
        // Keeps select-all right after rows are replaced or appended, because new rows come with
        // their own select flags.
        judgeAllselect();
    }

    @Override
    public void selectPosition(int position) {
        // Flips only the data flag. The select-all box is then worked out again from all rows.
        officeBuildListEntity.getSupplies().get(position).setSelect(!officeBuildListEntity.getSupplies().get(position).isSelect());
        judgeAllselect();
    }

    @Override
    public void judgeAllselect() {
        // The box is checked only when no row is unselected. With zero rows, b stays true and the
        // box shows as checked.
        boolean b = true;
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            if (!officeBuildListEntity.getSupplies().get(i).isSelect()) {
                b = false;
                break;
            }
        }
        if (b) {
            select_cb.setChecked(true);
        } else {
            select_cb.setChecked(false);
        }
    }

    @Override
    public ArrayList<ItemOfficeBuildListEntity> seleteItems() {
        // Selected rows in list order, built fresh on each call.
        ArrayList<ItemOfficeBuildListEntity> list = new ArrayList<>();
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            if (officeBuildListEntity.getSupplies().get(i).isSelect()) {
                list.add(officeBuildListEntity.getSupplies().get(i));
            }
        }
        return list;
    }

    @Override
    public ArrayList<Integer> seleteId() {
        // Ids of selected rows in list order, built again on every call. oprationClick calls it
        // once for the empty check and again inside each action.
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            if (officeBuildListEntity.getSupplies().get(i).isSelect()) {
                list.add(officeBuildListEntity.getSupplies().get(i).getId());
            }
        }
        return list;
    }

    @Override
    public void deleteOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Matches are collected first and removed in one removeAll call, so the list is not
        // changed while the inner loop walks it. Rows are found by the returned ids, not by
        // position.
        ArrayList<ItemOfficeBuildListEntity> list = new ArrayList<ItemOfficeBuildListEntity>();
        for (int i = 0; i < onOffLineBackEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (onOffLineBackEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                    list.add(officeBuildListEntity.getSupplies().get(j));
                }
            }
        }
        officeBuildListEntity.getSupplies().removeAll(list);
        recourceManageAdapter.notifyDataSetChanged();
        // Rows after the deleted ones move up on the server, so page 1 is requested again. That
        // shows any remaining rows or brings back the empty view.
        xrefreshview.setLoadComplete(false);
        index = 1;
        workShopFragmentPresenter.getWorkShopList(index);
    }

    @Override
    public void deletePosition(final int position) {
        // The dialog is reused, but its confirm listener is set on every call so that it captures
        // this call's position. oprationPosition is set only when the user confirms.
        if (selfRxDialog == null) {
            selfRxDialog = new SelfRxDialog(getActivity());
            selfRxDialog.setTitle("提示");
            selfRxDialog.setContent("确定要删除该条房源信息吗？");
        }
        selfRxDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oprationPosition=position;
                ArrayList<Integer> list=new ArrayList<Integer>();
                list.add(officeBuildListEntity.getSupplies().get(position).getId());
                workShopFragmentPresenter.deleteWorkshop(list);
                selfRxDialog.dismiss();
            }
        });
        selfRxDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selfRxDialog.dismiss();
            }
        });
        selfRxDialog.show();
    }

    @Override
    public void onlineClick(int position) {
        // Stores the row so onCanLineOnNext can build that row's single id again once the check
        // returns.
        oprationPosition=position;
        ArrayList<Integer> list=new ArrayList<Integer>();
        list.add(officeBuildListEntity.getSupplies().get(position).getId());
        workShopFragmentPresenter.onCanLineWorkShops(list);
    }

    @Override
    public void offlineClick(int position) {
        // Only rows whose ids come back in offLineOnNext are changed.
        oprationPosition=position;
        ArrayList<Integer> list=new ArrayList<Integer>();
        list.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
        workShopFragmentPresenter.offlineWorkshop(list);
    }

    @Override
    public void topClick(final int position) {
        // The listener is attached only when the dialog is first built, so it reads
        // oprationPosition at confirm time instead of capturing position. That lets the reused
        // dialog act on the row tapped most recently. Cancel does nothing here.
        oprationPosition=position;
        if (uafTopDialog == null) {
            uafTopDialog = new UafTopDialog(getContext());
            uafTopDialog.setOnClickLisenter(new UafTopDialog.OnClickLisenter() {
                @Override
                public void OnSureLisenter(int month) {
                    ArrayList<Integer> ids=new ArrayList<Integer>();
                    ids.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                    String name = officeBuildListEntity.getSupplies().get(oprationPosition).getNamed();
                    // Sends the row's getNamed() value together with its id and the month count
                    // picked in the dialog.
                    workShopFragmentPresenter.houseUafTop(name,ids,month);
                }

                @Override
                public void OnCancelLisenter() {

                }
            });
            uafTopDialog.show();
        } else
            uafTopDialog.show();
    }

    @Override
    public void editClick(int position) {
        // oprationPosition is kept after the edit screen opens, because onEvent puts the returned
        // EditSupplyEntity at this index.
        oprationPosition=position;
        int id=officeBuildListEntity.getSupplies().get(position).getId();
        String type=officeBuildListEntity.getSupplies().get(position).getNamed();
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(id,type));
        startActivity(new Intent(getActivity(), ReleaseHousePropertyActivity.class));
    }

    @Override
    public void freshUafClick(int position) {
        // The single-row path leaves oprationPosition set, and that makes freshOnNext charge
        // exactly one refresh.
        oprationPosition=position;
        refreshHouseDialog = new RefreshHouseDialog(getContext());
        refreshHouseDialog.setOnClickLisenter(new RefreshHouseDialog.OnClickLisenter() {
            @Override
            public void OnSureLisenter() {
                refreshHouseDialog.dismiss();
                ArrayList<Integer> list = new ArrayList<Integer>();
                list.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                String name = officeBuildListEntity.getSupplies().get(oprationPosition).getNamed();
                workShopFragmentPresenter.freshUaf(name,list);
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
        // Same sticky event and activity as the bulk path, but with a one-id list.
        oprationPosition=position;
        ArrayList<Integer> list=new ArrayList<Integer>();
        list.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
        EventBus.getDefault().postSticky(new BespokeFreshEntity("workshop",list));
        getActivity().startActivity(new Intent(getActivity(), BespokeFreshActivity.class));
    }

    @Override
    public void goSubmitInfo() {
        // Opens the same edit screen as editClick, but with id 0 and the type "workshop" instead
        // of a row's values.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(0, "workshop"));
        startActivity(new Intent(getActivity(), ReleaseHousePropertyActivity.class));
    }

    @Override
    public void onLineOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Sets the on, draft and off flags together so that only on stays true. offLineOnNext
        // leaves only off true in the same way.
        for (int i = 0; i < onOffLineBackEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (onOffLineBackEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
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
        // If canOn is true, the listings go online right away. If not, the server message is
        // shown, and going online continues only after the user confirms. Both paths pick the ids
        // the same way: the selection when oprationPosition is -1, otherwise that one row.
        if (onCanLineEntity.isCanOn()) {
            if (oprationPosition==-1) {
                workShopFragmentPresenter.onLineWorkShop(seleteId());
            }else {
                ArrayList<Integer>ids=new ArrayList<Integer>();
                ids.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                workShopFragmentPresenter.onLineWorkShop(ids);
            }
        } else {
            if (onlineRxDialog==null) {
                onlineRxDialog = new SelfRxDialog(getActivity());
                onlineRxDialog.setTitle("提示");
            }
            // Content and both listeners are set on each call, because the message and the target
            // ids can change between calls.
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
                    if (oprationPosition==-1)
                        workShopFragmentPresenter.onLineWorkShop(seleteId());
                    else {
                        ArrayList<Integer>ids=new ArrayList<Integer>();
                        ids.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                        workShopFragmentPresenter.onLineWorkShop(ids);
                    }
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.show();
        }
    }

    @Override
    public void offLineOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        for (int i = 0; i < onOffLineBackEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (onOffLineBackEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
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
    public void topOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Marks the rows whose ids came back; the whole list is not reloaded.
        for (int i = 0; i < onOffLineBackEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (onOffLineBackEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                    officeBuildListEntity.getSupplies().get(j).setTop(true);
                }
            }
        }
        recourceManageAdapter.notifyDataSetChanged();
    }

    @Override
    public void freshOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // The refresh count comes out of the stored user entity, which is then saved back. A
        // single-row refresh takes off 1 and resets oprationPosition to -1. A bulk refresh takes
        // off the number of returned ids, so 3 ids reduce it by 3.
        LoginUserEntity entity=UserSharedPreferences.returnUserEntity();
        if (oprationPosition!=-1) {
            oprationPosition=-1;
            entity.getUserInfo().reduceRefresh(1);
            UserSharedPreferences.saveUserEntity(entity);
        }else {
            entity.getUserInfo().reduceRefresh(onOffLineBackEntity.getIds().size());
            UserSharedPreferences.saveUserEntity(entity);
        }
        for (int i=0;i<onOffLineBackEntity.getIds().size();i++){
            for (int j=0;j<officeBuildListEntity.getSupplies().size();j++){
                if (onOffLineBackEntity.getIds().get(i)==officeBuildListEntity.getSupplies().get(j).getId()){
                    // Matched rows get the current time at minute precision as their last update,
                    // so the list shows the refresh without a reload.
                    officeBuildListEntity.getSupplies().get(j).setLastUpdateTime(TimeUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
                }
            }
        }
        recourceManageAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("刷新成功");
    }

    @Subscribe
    public void onEvent(Object object) {
        if (object instanceof BespokeFreshSuccessEntity) {
            for (int i = 0; i < ((BespokeFreshSuccessEntity) object).getIds().size(); i++) {
                for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                    if (((BespokeFreshSuccessEntity) object).getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                        // Marks the rows whose ids were scheduled, then removes that sticky event
                        // so it is not delivered again.
                        officeBuildListEntity.getSupplies().get(j).getTimingInfo().setTiming(true);
                    }
                }
            }
            recourceManageAdapter.notifyDataSetChanged();
            EventBus.getDefault().removeStickyEvent(object);
        } else if (object instanceof EditSupplyEntity) {
            // Puts the edited supply in place of the row at oprationPosition, which editClick set.
            // Then every sticky event is cleared.
            officeBuildListEntity.getSupplies().set(oprationPosition, ((EditSupplyEntity) object).getSupply());
            recourceManageAdapter.notifyDataSetChanged();
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so a destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
    }


}
