/*
 * Shows the user's published shop listings as a paged, pull-to-refresh list where rows can be
 * selected and acted on in bulk or one at a time: bring online, take offline, refresh, scheduled
 * refresh, top, edit and delete. Each action goes to the presenter, and its result comes back
 * through the …OnNext view callbacks. Those callbacks patch the cached rows in
 * officeBuildListEntity and then notify the adapter. The field oprationPosition is shared state:
 * per-row handlers set it to the row index, bulk buttons reset it to -1, and later callbacks read
 * it to choose between the selection and a single row. Other screens get their input through a
 * sticky EventBus post before startActivity and send results back through onEvent, so the fragment
 * stays registered from onCreate to onDestroy.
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
import com.lanvarex.mvp.presenter.MenageShopsFragmentPresenter;
import com.lanvarex.mvp.presenter.MenageShopsFragmentPresenterImpl;
import com.lanvarex.mvp.view.MenageShopsFragmentView;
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

public class MenageShopsFragment extends UmengBaseFragment implements MenageShopsFragmentView {

    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    @BindView(R.id.select_cb)
    CheckBox select_cb;
    @BindView(R.id.button_ly)
    LinearLayout button_ly;

    /**
     * Page number sent to the presenter. Page 1 replaces the cached rows and later pages are
     * appended; onRefresh and deleteOnNext reset it to 1, and onLoadMore increments it.
     */
    private int index = 1;
    /**
     * Cache of every loaded row. All selection, lookup and patch loops read its supplies list, and
     * once a non-empty first page arrives the adapter is built on that same list.
     */
    private OfficeBuildListEntity officeBuildListEntity = new OfficeBuildListEntity();
    /**
     * Rebuilt each time a non-empty first page arrives, so it always wraps the current cached
     * list.
     */
    private HouseRecourceManageAdapter recourceManageAdapter;
    private MenageShopsFragmentPresenter officeFragmentPresenter;
    private UafTopDialog uafTopDialog;
    private RefreshHouseDialog refreshHouseDialog;
    /**
     * Three confirmation dialogs, each built lazily on first use: bulk delete, single-row delete,
     * and the over-limit prompt for going online.
     */
    private SelfRxDialog moreDeleteRxDialog;
    private SelfRxDialog selfRxDialog;
    private SelfRxDialog onlineRxDialog;
    // -1 means the action applies to all selected items
    private int oprationPosition = -1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not just its view's, so results posted while
        // the bespoke-fresh or edit screens are in front still reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menage, container, false);
        // Binds the @BindView fields and @OnClick handlers; onViewCreated relies on them already
        // being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this fragment as its view, so every …OnNext callback below is called
        // by it.
        officeFragmentPresenter = new MenageShopsFragmentPresenterImpl(getActivity(), this);

        // Passes this fragment as the listener, so pull-to-refresh and load-more end up in
        // onRefresh and onLoadMore.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(getActivity(), xrefreshview, "暂无发布商铺信息", this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        content_rv.setLayoutManager(linearLayoutManager);
        content_rv.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black_10));
        // Starts on an empty list so the RecyclerView has an adapter before the first page
        // returns.
        recourceManageAdapter = new HouseRecourceManageAdapter(getActivity(), new ArrayList<>(), this);
        content_rv.setAdapter(recourceManageAdapter);

        // Initial load of page 1; the result arrives in getOfficeListOnNext.
        officeFragmentPresenter.getShopsList(index);
    }

    @OnClick(R.id.select_cb)
    void allSelect(CheckBox checkBox) {
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            officeBuildListEntity.getSupplies().get(i).setSelect(checkBox.isChecked());
        }
        recourceManageAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.more_on_line_tv, R.id.more_off_line_tv, R.id.more_fresh_tv, R.id.more_bespoke_fresh_tv, R.id.more_delete_tv})
    void oprationClick(TextView textView) {
        // Each bulk action needs at least one selected row; otherwise a toast is shown and nothing
        // is sent.
        if (seleteId().size() == 0) {
            ToastUtil.showShortToast("请选择相关房源");
            return;
        }
        // Resetting to -1 marks the action as bulk, which onCanLineOnNext and freshOnNext check
        // later.
        oprationPosition = -1;
        switch (textView.getId()) {
            case R.id.more_on_line_tv:
                // Going online is a two-step flow: this call only asks whether the rows may go
                // online, and the actual onLineShops request is sent from onCanLineOnNext.
                officeFragmentPresenter.onCanLineShops(seleteId());
                break;
            case R.id.more_off_line_tv:
                officeFragmentPresenter.offlineShops(seleteId());
                break;
            case R.id.more_fresh_tv:
                refreshHouseDialog = new RefreshHouseDialog(getContext());
                refreshHouseDialog.setOnClickLisenter(new RefreshHouseDialog.OnClickLisenter() {
                    @Override
                    public void OnSureLisenter() {
                        refreshHouseDialog.dismiss();
                        // The selection is read when the user confirms, not when the dialog opens.
                        officeFragmentPresenter.freshUaf("shops", seleteId());
                    }

                    @Override
                    public void OnCancelLisenter() {
                        refreshHouseDialog.dismiss();
                    }
                });
                refreshHouseDialog.show();
                break;
            case R.id.more_bespoke_fresh_tv:
                // Posted sticky so BespokeFreshActivity can still receive the ids after it starts
                // and registers.
                EventBus.getDefault().postSticky(new BespokeFreshEntity("shops", seleteId()));
                getActivity().startActivity(new Intent(getActivity(), BespokeFreshActivity.class));
                break;
            case R.id.more_delete_tv:
                if (moreDeleteRxDialog == null) {
                    moreDeleteRxDialog = new SelfRxDialog(getActivity());
                    moreDeleteRxDialog.setTitle("提示");
                    moreDeleteRxDialog.setContent("确定要删除选中的房源信息吗？");
                }
                // Listeners are set again on every show even though the dialog is reused, so the
                // ids are always read fresh on confirm.
                moreDeleteRxDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        officeFragmentPresenter.deleteShops(seleteId());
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
        }
    }

    @Override
    public void onRefresh() {
        // Clears the end-of-list mark so load-more works again after an earlier load reached the
        // end.
        xrefreshview.setLoadComplete(false);
        index = 1;
        officeFragmentPresenter.getShopsList(index);
    }

    @Override
    public void onLoadMore() {
        // Example: after pages 1 and 2 are shown, this requests page 3; if page 3 comes back
        // empty, getOfficeListOnNext marks loading complete.
        index++;
        officeFragmentPresenter.getShopsList(index);
    }

    @Override
    public void getOfficeListOnNext(OfficeBuildListEntity officeBuildListEntity) {
        // Page 1 replaces the cache; any later page is appended to it.
        if (index == 1) {
            if (officeBuildListEntity.getSupplies().size() != 0) {
                button_ly.setVisibility(View.VISIBLE);
                xrefreshview.enableEmptyView(false);
                // The received entity becomes the cache and its list goes straight to a new
                // adapter, so later in-place changes to supplies appear after
                // notifyDataSetChanged.
                this.officeBuildListEntity = officeBuildListEntity;
                recourceManageAdapter = new HouseRecourceManageAdapter(getActivity(), this.officeBuildListEntity.getSupplies(), this);
                content_rv.setAdapter(recourceManageAdapter);
            } else {
                // An empty first page hides the bulk-action bar, shows the empty view and clears
                // the cached rows.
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
                // An empty later page means there is nothing more to load.
                xrefreshview.setLoadComplete(true);
            }
        }
        // Keeps the select-all box in step with the rows; for example, appending unselected rows
        // unchecks it.
        judgeAllselect();
    }

    @Override
    public void selectPosition(int position) {
        // Flips the selection of one row, then re-checks whether every row is now selected.
        officeBuildListEntity.getSupplies().get(position).setSelect(!officeBuildListEntity.getSupplies().get(position).isSelect());
        judgeAllselect();
    }

    @Override
    public void judgeAllselect() {
        // Starts as true, so when no rows are loaded the loop never runs and the select-all box
        // ends up checked.
        boolean isAll = true;
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            if (officeBuildListEntity.getSupplies().get(i).isSelect() == false) {
                isAll = false;
                break;
            }
        }
        if (isAll) {
            select_cb.setChecked(true);
        } else {
            select_cb.setChecked(false);
        }
    }

    @Override
    public ArrayList<ItemOfficeBuildListEntity> seleteItems() {
        ArrayList<ItemOfficeBuildListEntity> select = new ArrayList<>();
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            if (officeBuildListEntity.getSupplies().get(i).isSelect()) {
                select.add(officeBuildListEntity.getSupplies().get(i));
            }
        }
        return select;
    }

    @Override
    public ArrayList<Integer> seleteId() {
        ArrayList<Integer> select = new ArrayList<>();
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            if (officeBuildListEntity.getSupplies().get(i).isSelect()) {
                select.add(officeBuildListEntity.getSupplies().get(i).getId());
            }
        }
        return select;
    }

    @Override
    public void deleteOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Matching rows are collected first and removed together afterwards, so the list is not
        // changed while the loop is still indexing into it.
        ArrayList<ItemOfficeBuildListEntity> selete = new ArrayList<>();
        for (int i = 0; i < onOffLineBackEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (onOffLineBackEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                    selete.add(officeBuildListEntity.getSupplies().get(j));
                }
            }
        }
        officeBuildListEntity.getSupplies().removeAll(selete);
        recourceManageAdapter.notifyDataSetChanged();
        // Rows after the deleted ones move up on the server, so page 1 is fetched again, which
        // shows the remaining rows or the empty state.
        xrefreshview.setLoadComplete(false);
        index = 1;
        officeFragmentPresenter.getShopsList(index);
    }

    @Override
    public void deletePosition(final int position) {
        // Built once, but the confirm listener is replaced on every call so it captures the
        // current position.
        if (selfRxDialog == null) {
            selfRxDialog = new SelfRxDialog(getActivity());
            selfRxDialog.setTitle("提示");
            selfRxDialog.setContent("确定要删除该条房源信息吗？");
        }
        selfRxDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this as a single-row action before sending the one-id delete request.
                oprationPosition = position;
                ArrayList<Integer> id = new ArrayList<>();
                id.add(officeBuildListEntity.getSupplies().get(position).getId());
                officeFragmentPresenter.deleteShops(id);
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

    /**
     * Sets oprationPosition so that onCanLineOnNext brings only this row online once the
     * presenter's check returns.
     */
    @Override
    public void onlineClick(int position) {
        oprationPosition = position;
        ArrayList<Integer> id = new ArrayList<>();
        id.add(officeBuildListEntity.getSupplies().get(position).getId());
        officeFragmentPresenter.onCanLineShops(id);
    }

    @Override
    public void offlineClick(int position) {
        // Unlike going online, going offline is sent directly with no check step.
        oprationPosition = position;
        ArrayList<Integer> id = new ArrayList<>();
        id.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
        officeFragmentPresenter.offlineShops(id);
    }

    @Override
    public void topClick(int position) {
        // Kept in a field because the dialog and its listener are created only once; on confirm
        // the listener reads the latest oprationPosition, not the position from the first call.
        oprationPosition = position;
        if (uafTopDialog == null) {
            uafTopDialog = new UafTopDialog(getContext());
            uafTopDialog.setOnClickLisenter(new UafTopDialog.OnClickLisenter() {
                @Override
                public void OnSureLisenter(int day) {
                    ArrayList<Integer> id = new ArrayList<>();
                    id.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                    String category = officeBuildListEntity.getSupplies().get(oprationPosition).getNamed();
                    officeFragmentPresenter.houseUafTop(category, id, day);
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
        // Remembered so onEvent can replace this exact row when an EditSupplyEntity comes back
        // from the edit screen.
        oprationPosition = position;
        int houseId = officeBuildListEntity.getSupplies().get(position).getId();
        String category = officeBuildListEntity.getSupplies().get(position).getNamed();
        // A sticky event carries the row id and category to ReleaseHousePropertyActivity, which
        // reads it once it has started.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(houseId, category));
        startActivity(new Intent(getActivity(), ReleaseHousePropertyActivity.class));
    }

    @Override
    public void freshUafClick(int position) {
        // A non -1 value tells freshOnNext to deduct a single refresh from the user's count.
        oprationPosition = position;
        refreshHouseDialog = new RefreshHouseDialog(getContext());
        refreshHouseDialog.setOnClickLisenter(new RefreshHouseDialog.OnClickLisenter() {
            @Override
            public void OnSureLisenter() {
                refreshHouseDialog.dismiss();
                ArrayList<Integer> id = new ArrayList<>();
                id.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                String category = officeBuildListEntity.getSupplies().get(oprationPosition).getNamed();
                // The per-row refresh sends the row's own category, while the bulk refresh always
                // sends "shops".
                officeFragmentPresenter.freshUaf(category, id);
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
        ArrayList<Integer> id = new ArrayList<>();
        id.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
        EventBus.getDefault().postSticky(new BespokeFreshEntity("shops", id));
        getActivity().startActivity(new Intent(getActivity(), BespokeFreshActivity.class));
    }

    @Override
    public void goSubmitInfo() {
        // Opens the release screen with id 0 and category "shops", unlike editClick, which passes
        // an existing row's id.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(0, "shops"));
        startActivity(new Intent(getActivity(), ReleaseHousePropertyActivity.class));
    }

    @Override
    public void onLineOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // For each id the server returns, every loaded row with that id is set online and has its
        // draft and offline flags cleared.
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
        // If the server allows it, the rows go online at once; otherwise the server message is
        // shown in a dialog, and confirming sends the same online request anyway.
        if (onCanLineEntity.isCanOn()) {
            // -1 means a bulk action, so the current selection is sent; any other value sends only
            // the row at oprationPosition.
            if (oprationPosition == -1) {
                officeFragmentPresenter.onLineShops(seleteId());
            } else {
                ArrayList<Integer> id = new ArrayList<>();
                id.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                officeFragmentPresenter.onLineShops(id);
            }

        } else {
            if (onlineRxDialog == null) {
                onlineRxDialog = new SelfRxDialog(getActivity());
                onlineRxDialog.setTitle("提示");
            }
            // The dialog is built once, but its text and listeners are set again on each call, so
            // it shows the latest server message.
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
                        officeFragmentPresenter.onLineShops(seleteId());
                    } else {
                        ArrayList<Integer> id = new ArrayList<>();
                        id.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                        officeFragmentPresenter.onLineShops(id);
                    }
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.show();

        }
    }

    @Override
    public void offLineOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // For each returned id, matching rows are marked offline and have their online and draft
        // flags cleared.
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

    /**
     * The loaded rows whose ids are in the response are marked as topped.
     */
    @Override
    public void topOnNext(OnOffLineBackEntity onOffLineBackEntity) {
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
        // Deducts the used refreshes from the stored user profile and saves it. Example: a
        // single-row refresh deducts 1, while a bulk refresh returning 3 ids deducts 3.
        LoginUserEntity loginUserEntity = UserSharedPreferences.returnUserEntity();
        if (oprationPosition != -1) {
            // The single-row path resets oprationPosition to -1 before deducting.
            oprationPosition = -1;
            loginUserEntity.getUserInfo().reduceRefresh(1);
            UserSharedPreferences.saveUserEntity(loginUserEntity);
        } else {
            loginUserEntity.getUserInfo().reduceRefresh(onOffLineBackEntity.getIds().size());
            UserSharedPreferences.saveUserEntity(loginUserEntity);
        }

        for (int i = 0; i < onOffLineBackEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (onOffLineBackEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                    // Rows that were refreshed get the device's current time as their update time,
                    // in the form yyyy-MM-dd HH:mm.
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
            BespokeFreshSuccessEntity bespokeFreshSuccessEntity = (BespokeFreshSuccessEntity) object;
            for (int i = 0; i < bespokeFreshSuccessEntity.getIds().size(); i++) {
                for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                    if (bespokeFreshSuccessEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                        // Rows whose ids come back from the bespoke-fresh screen are marked as
                        // having a scheduled refresh.
                        officeBuildListEntity.getSupplies().get(j).getTimingInfo().setTiming(true);
                    }
                }
            }
            recourceManageAdapter.notifyDataSetChanged();
            // Removes the handled sticky event so it is not delivered again the next time a
            // subscriber registers.
            EventBus.getDefault().removeStickyEvent(object);
        } else if (object instanceof EditSupplyEntity) {
            // Replaces the row at the position that editClick stored with the edited row returned
            // from the edit screen.
            officeBuildListEntity.getSupplies().set(oprationPosition, ((EditSupplyEntity) object).getSupply());
            recourceManageAdapter.notifyDataSetChanged();
            // Removes every sticky event, including the EditHouseEvenBusEntity posted before the
            // edit screen was opened.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events are delivered after the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
