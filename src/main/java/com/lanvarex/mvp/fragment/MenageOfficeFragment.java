/*
 * The fragment shows the user's office-building listings page by page in a pull-to-refresh
 * RecyclerView. From there the user can select items and put them online, take them offline,
 * delete them, pin them, refresh them now or schedule a refresh, either one row at a time or in
 * bulk from the checkbox bar. Each action goes to the presenter, and its matching *OnNext callback
 * patches the shared supplies list by id, then calls notifyDataSetChanged on the adapter that
 * wraps that list. oprationPosition records whether the latest action came from one row (its
 * position) or from the bulk bar (-1). Sticky EventBus events hand ids to the edit and schedule
 * screens, and the subscriber registered from onCreate to onDestroy receives their results.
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
import com.lanvarex.mvp.presenter.MenageOfficeFragmentPresenter;
import com.lanvarex.mvp.presenter.MenageOfficeFragmentPresenterImpl;
import com.lanvarex.mvp.view.MenageOfficeFragmentView;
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
 * Implements the view interface the presenter calls back. The fragment is also passed as the
 * listener to the adapter and to RefreshViewUtil, so list rows and the refresh view can reach the
 * methods below.
 */
public class MenageOfficeFragment extends UmengBaseFragment implements MenageOfficeFragmentView {

    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.button_ly)
    LinearLayout button_ly;
    @BindView(R.id.select_cb)
    CheckBox select_cb;
    private MenageOfficeFragmentPresenter officeFragmentPresenter;
    /**
     * Page number sent to getOfficeBuild. getOfficeListOnNext reads it to choose between replacing
     * the list (1) and appending to it (any later page).
     */
    private int index = 1;
    private HouseRecourceManageAdapter recourceManageAdapter;
    /**
     * Every position-based method reads this supplies list. After a non-empty first page, the
     * adapter displays this same list object, so in-place edits show after notifyDataSetChanged.
     */
    private OfficeBuildListEntity officeBuildListEntity = new OfficeBuildListEntity();
    /**
     * The three SelfRxDialog fields and uafTopDialog are created on first use and then reused.
     * refreshHouseDialog is rebuilt on every use.
     */
    private SelfRxDialog moreDeleteRxDialog;
    private SelfRxDialog selfRxDialog;
    private UafTopDialog uafTopDialog;
    /**
     * -1 means the current action targets the selected ids from the bulk bar. Any other value is
     * the row of the last single-row action, read later by onCanLineOnNext, freshOnNext, the pin
     * dialog listener and the EditSupplyEntity event.
     */
    private int oprationPosition = -1;
    private RefreshHouseDialog refreshHouseDialog;
    private SelfRxDialog onlineRxDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent receives posts for the whole
        // lifetime of the fragment object, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menage, container, false);
        // Binding must happen before onViewCreated touches any @BindView field.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before the first getOfficeBuild call below, and every later
        // action relies on it.
        officeFragmentPresenter = new MenageOfficeFragmentPresenterImpl(getActivity(), this);
        // Passes this fragment in as the listener, which is how onRefresh and onLoadMore get
        // called.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(getActivity(),xrefreshview,"暂无发布写字楼信息",this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        content_rv.setLayoutManager(manager);
        content_rv.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black_10));
        // Starts with an adapter over a throwaway empty list. getOfficeListOnNext swaps in a new
        // adapter once page 1 returns data.
        recourceManageAdapter = new HouseRecourceManageAdapter(getActivity(), new ArrayList<>(), this);
        content_rv.setAdapter(recourceManageAdapter);
        // Page 1 first. Until it returns, the list holds an empty entity.
        officeBuildListEntity = new OfficeBuildListEntity();
        index = 1;
        officeFragmentPresenter.getOfficeBuild(index);
    }

    @OnClick(R.id.select_cb)
    void allSelect(CheckBox checkBox) {
        // Copies the checkbox state onto every loaded item, including items appended from later
        // pages.
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            officeBuildListEntity.getSupplies().get(i).setSelect(checkBox.isChecked());
        }
        recourceManageAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.more_on_line_tv, R.id.more_off_line_tv, R.id.more_delete_tv, R.id.more_bespoke_fresh_tv, R.id.more_fresh_tv})
    void oprationClick(TextView textView) {

        // The selection is rebuilt from the item flags on every click. With nothing selected, only
        // a toast appears and no request is made.
        if (seleteId().size() == 0) {
            ToastUtil.showShortToast("请选择相关房源");
            return;
        }


        // Marks the action as bulk, so onCanLineOnNext puts the selected ids online and
        // freshOnNext subtracts the number of returned ids.
        oprationPosition = -1;
        switch (textView.getId()) {
            case R.id.more_bespoke_fresh_tv:
                // Sticky, so BespokeFreshActivity can still read it after it starts. The ids are a
                // snapshot taken at click time.
                EventBus.getDefault().postSticky(new BespokeFreshEntity("officebuild", seleteId()));
                getActivity().startActivity(new Intent(getActivity(), BespokeFreshActivity.class));
                break;

            case R.id.more_delete_tv:
                if (moreDeleteRxDialog == null) {
                    moreDeleteRxDialog = new SelfRxDialog(getActivity());
                    moreDeleteRxDialog.setTitle("提示");
                    moreDeleteRxDialog.setContent("确定要删除选中的房源信息吗？");
                }

                // The listener is replaced on each click. seleteId runs when Sure is pressed, so
                // it uses the selection as it stands at that moment.
                moreDeleteRxDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        officeFragmentPresenter.deleteOfficeBuild(seleteId());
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

            case R.id.more_fresh_tv:
                // Bulk refresh sends "officebuild" with the selected ids. The reply reaches
                // freshOnNext with oprationPosition still at -1.
                refreshHouseDialog = new RefreshHouseDialog(getContext());
                refreshHouseDialog.setOnClickLisenter(new RefreshHouseDialog.OnClickLisenter() {
                    @Override
                    public void OnSureLisenter() {
                        refreshHouseDialog.dismiss();
                        officeFragmentPresenter.freshUaf("officebuild", seleteId());
                    }

                    @Override
                    public void OnCancelLisenter() {
                        refreshHouseDialog.dismiss();
                    }
                });
                refreshHouseDialog.show();

                break;

            case R.id.more_off_line_tv:
                // Offline is requested directly. Online first asks the presenter whether the items
                // may go online, and the answer arrives in onCanLineOnNext.
                officeFragmentPresenter.offlineOfficeBuild(seleteId());
                break;

            case R.id.more_on_line_tv:
                officeFragmentPresenter.onCanLineOfficeBuild(seleteId());
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Re-enables load-more in case an earlier empty page turned it off with
        // setLoadComplete(true).
        xrefreshview.setLoadComplete(false);
        index = 1;
        officeFragmentPresenter.getOfficeBuild(index);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request. Example: after pages 1 and 2 have loaded,
        // index is 2 and this asks for page 3. An empty reply stops load-more but leaves index at
        // 3.
        index++;
        officeFragmentPresenter.getOfficeBuild(index);
    }

    @Override
    public void getOfficeListOnNext(OfficeBuildListEntity officeBuildListEntity) {
        // A non-empty page 1 replaces the whole list and gets a fresh adapter over that same list
        // object. Because of this, the later in-place addAll, removeAll and set calls show after
        // notifyDataSetChanged. An empty page 1 empties the current list and switches to the empty
        // view.
        if (index == 1) {
            if (officeBuildListEntity.getSupplies().size() != 0) {
                button_ly.setVisibility(View.VISIBLE);
                //如果第一次请求返回有数据，停用空布局
                xrefreshview.enableEmptyView(false);
                this.officeBuildListEntity = officeBuildListEntity;
                recourceManageAdapter = new HouseRecourceManageAdapter(getActivity(), this.officeBuildListEntity.getSupplies(), this);
                content_rv.setAdapter(recourceManageAdapter);
            } else {
                button_ly.setVisibility(View.GONE);
                //第一次请求没数据，启用空布局
                xrefreshview.enableEmptyView(true);
                this.officeBuildListEntity.getSupplies().clear();
                recourceManageAdapter.notifyDataSetChanged();
            }
        } else {
            if (officeBuildListEntity.getSupplies().size() != 0) {
                // Appends in place to the list the adapter already holds, so notifying it is
                // enough.
                this.officeBuildListEntity.getSupplies().addAll(officeBuildListEntity.getSupplies());
                recourceManageAdapter.notifyDataSetChanged();
            } else {
                //停止加载更多
                xrefreshview.setLoadComplete(true);
            }
        }
        // Runs after every page, so appending unselected items unchecks the select-all box. For an
        // empty list the loop never runs and the box ends up checked.
        judgeAllselect();
    }

    @Override
    public void selectPosition(int position) {
        // Flips only this item's select flag, then re-derives the select-all box.
        officeBuildListEntity.getSupplies().get(position).setSelect(!officeBuildListEntity.getSupplies().get(position).isSelect());
        judgeAllselect();
    }

    @Override
    public void judgeAllselect() {
        boolean isSelectAll = true;
        // Stops at the first unselected item. Example: flags [true, false, true] end the loop at
        // j=1 with isSelectAll false.
        for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
            if (!officeBuildListEntity.getSupplies().get(j).isSelect()) {
                isSelectAll = false;
                break;
            }
        }

        if (isSelectAll) {
            select_cb.setChecked(true);
        } else {
            select_cb.setChecked(false);
        }
    }

    @Override
    public ArrayList<ItemOfficeBuildListEntity> seleteItems() {
        ArrayList<ItemOfficeBuildListEntity> itemOfficeBuildListEntities = new ArrayList<>();
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            if (officeBuildListEntity.getSupplies().get(i).isSelect()) {
                itemOfficeBuildListEntities.add(officeBuildListEntity.getSupplies().get(i));
            }
        }
        return itemOfficeBuildListEntities;
    }

    @Override
    public ArrayList<Integer> seleteId() {
        ArrayList<Integer> intArray = new ArrayList<>();
        for (int i = 0; i < officeBuildListEntity.getSupplies().size(); i++) {
            if (officeBuildListEntity.getSupplies().get(i).isSelect()) {
                intArray.add(officeBuildListEntity.getSupplies().get(i).getId());
            }
        }
        return intArray;
    }


    @Override
    public void deleteOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Matches each returned id against every loaded item, costing ids × items comparisons, and
        // collects the hits first.
        ArrayList<ItemOfficeBuildListEntity> itemOfficeBuildListEntities = new ArrayList<>();
        for (int i = 0; i < onOffLineBackEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (onOffLineBackEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                    itemOfficeBuildListEntities.add(officeBuildListEntity.getSupplies().get(j));
                }
            }
        }
        // Items are removed only after both loops finish, so the indices used inside the loops
        // stay valid.
        officeBuildListEntity.getSupplies().removeAll(itemOfficeBuildListEntities);
        recourceManageAdapter.notifyDataSetChanged();

        // Items after the deleted ones move up on the server, so page 1 is reloaded, which shows
        // the remaining items or the empty view.
        xrefreshview.setLoadComplete(false);
        index = 1;
        officeFragmentPresenter.getOfficeBuild(index);
    }


    @Override
    public void deletePosition(int position) {
        // The dialog is built once. Its listeners are replaced on every call, so Sure acts on this
        // call's position.
        if (selfRxDialog == null) {
            selfRxDialog = new SelfRxDialog(getActivity());
            selfRxDialog.setTitle("提示");
            selfRxDialog.setContent("确定要删除该条房源信息吗？");
        }

        selfRxDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the row. The id to delete is read at that position when Sure is pressed.
                oprationPosition = position;
                ArrayList<Integer> officebuildIdS = new ArrayList<>();
                officebuildIdS.add(officeBuildListEntity.getSupplies().get(position).getId());
                officeFragmentPresenter.deleteOfficeBuild(officebuildIdS);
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
        // Storing the row makes onCanLineOnNext put only this item online instead of the
        // selection.
        oprationPosition = position;

        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(officeBuildListEntity.getSupplies().get(position).getId());
        officeFragmentPresenter.onCanLineOfficeBuild(ids);
    }

    @Override
    public void offlineClick(int position) {
        // Offline needs no check, so the single id goes straight to the presenter.
        oprationPosition = position;

        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
        officeFragmentPresenter.offlineOfficeBuild(ids);
    }

    @Override
    public void topClick(int position) {
        // The dialog listener is created only once and reads this field when Sure is clicked.
        // Because of that, a reused dialog always targets the most recent row passed here.
        oprationPosition = position;
        if (uafTopDialog == null) {
            uafTopDialog = new UafTopDialog(getContext());
            uafTopDialog.setOnClickLisenter(new UafTopDialog.OnClickLisenter() {
                @Override
                public void OnSureLisenter(int timeId) {
                    // Sends the row's id and named value together with the timeId chosen in the
                    // dialog.
                    ArrayList<Integer> uafIds = new ArrayList<>();
                    uafIds.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                    String named = officeBuildListEntity.getSupplies().get(oprationPosition).getNamed();
                    officeFragmentPresenter.houseUafTop(named,uafIds, timeId);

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
        // Stored so that the EditSupplyEntity event later replaces the item at this position.
        this.oprationPosition=position;
        int id = officeBuildListEntity.getSupplies().get(position).getId();
        String named = officeBuildListEntity.getSupplies().get(position).getNamed();
        // Sticky, so ReleaseHousePropertyActivity can read the id and named value after it starts.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(id, named));
        startActivity(new Intent(getActivity(), ReleaseHousePropertyActivity.class));
    }

    @Override
    public void freshUafClick(int position) {
        this.oprationPosition = position;
        // A new dialog is built on each call. Its Sure handler reads the row through
        // oprationPosition at click time.
        refreshHouseDialog = new RefreshHouseDialog(getContext());
        refreshHouseDialog.setOnClickLisenter(new RefreshHouseDialog.OnClickLisenter() {
            @Override
            public void OnSureLisenter() {
                refreshHouseDialog.dismiss();
                //一键刷新
                ArrayList<Integer> ids = new ArrayList<>();
                ids.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                String named = officeBuildListEntity.getSupplies().get(oprationPosition).getNamed();
                officeFragmentPresenter.freshUaf(named,ids);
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
        // Single-row version of the bulk schedule action. Success comes back as a
        // BespokeFreshSuccessEntity in onEvent.
        this.oprationPosition=position;
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
        EventBus.getDefault().postSticky(new BespokeFreshEntity("officebuild", ids));
        getActivity().startActivity(new Intent(getActivity(), BespokeFreshActivity.class));
    }

    @Override
    public void goSubmitInfo() {
        // Posts id 0 with "officebuild" instead of an existing item's id, then opens the same edit
        // screen that editClick uses.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(0, "officebuild"));
        startActivity(new Intent(getActivity(), ReleaseHousePropertyActivity.class));
    }


    @Override
    public void onLineOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Marks each matching item online and clears draft and off. offLineOnNext sets the
        // opposite pair, so after either callback exactly one of on and off is true.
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
    public void onCanLineOnNext(OnCanLineEntity canLineEntity) {
        // When the server allows it, the items go online at once. Otherwise the dialog below shows
        // the server message, and Sure sends the same request.
        if (canLineEntity.isCanOn()) {
            // -1 comes from oprationClick, so the current selection is used. Any other value is
            // the row set by onlineClick.
            if (oprationPosition == -1) {
                officeFragmentPresenter.onLineOfficebuild(seleteId());
            } else {
                ArrayList<Integer> sublineOfficeBuild = new ArrayList<>();
                sublineOfficeBuild.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                officeFragmentPresenter.onLineOfficebuild(sublineOfficeBuild);
            }
        } else {
            // Built once. The cancel and sure listeners are reassigned on every show.
            if (onlineRxDialog == null) {
                onlineRxDialog = new SelfRxDialog(getActivity());
                onlineRxDialog.setTitle("提示");
            }
            // The content is set on every show, so it carries the current server message.
            onlineRxDialog.setContent(canLineEntity.getMsg() + "选择“确定”，则此条房源上架，超过上限条数的旧房源将自动设置为下架。");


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
                        officeFragmentPresenter.onLineOfficebuild(seleteId());
                    } else {
                        ArrayList<Integer> sublineOfficeBuild = new ArrayList<>();
                        sublineOfficeBuild.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                        officeFragmentPresenter.onLineOfficebuild(sublineOfficeBuild);
                    }
                    onlineRxDialog.dismiss();
                }
            });


            onlineRxDialog.show();
        }
    }

    //下架返回
    @Override
    public void offLineOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Each loaded item whose id is in the reply is set to off, with on and draft cleared.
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
        // Every loaded item whose id is in the response is marked.
        for (int i = 0; i < onOffLineBackEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (onOffLineBackEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                    officeBuildListEntity.getSupplies().get(j).setTop(true);
                }
            }
        }
        recourceManageAdapter.notifyDataSetChanged();
    }

    //刷新回调
    @Override
    public void freshOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Reads the stored user, lowers its refresh count and saves it back, keeping the locally
        // stored count in line with the refreshes just spent.
        LoginUserEntity loginUserEntity = UserSharedPreferences.returnUserEntity();

        //更新用户信息
        if (oprationPosition != -1) {
            //单条刷新，还原操作标记
            oprationPosition = -1;
            // A single-row refresh spends 1. The flag was reset to -1 just above, so the next
            // action starts out as bulk.
            loginUserEntity.getUserInfo().reduceRefresh(1);
            UserSharedPreferences.saveUserEntity(loginUserEntity);
        } else {
            // A bulk refresh spends one per returned id. Example: 3 ids in the reply lower the
            // count by 3.
            loginUserEntity.getUserInfo().reduceRefresh(onOffLineBackEntity.getIds().size());
            UserSharedPreferences.saveUserEntity(loginUserEntity);
        }

        //更新刷新时间
        for (int i = 0; i < onOffLineBackEntity.getIds().size(); i++) {
            for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                if (onOffLineBackEntity.getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                    // Writes the device's current time in the "yyyy-MM-dd HH:mm" pattern, not a
                    // time sent by the server.
                    officeBuildListEntity.getSupplies().get(j).setLastUpdateTime(TimeUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
                }
            }
        }

        recourceManageAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("刷新成功");
    }


    /**
     * 接收事件
     */
    @Subscribe
    public void onEvent(Object object) {

        // The subscriber accepts any posted Object. Only the two types below are handled and all
        // others are ignored.
        if (object instanceof BespokeFreshSuccessEntity) {
            for (int i = 0; i < ((BespokeFreshSuccessEntity) object).getIds().size(); i++) {
                for (int j = 0; j < officeBuildListEntity.getSupplies().size(); j++) {
                    if (((BespokeFreshSuccessEntity) object).getIds().get(i) == officeBuildListEntity.getSupplies().get(j).getId()) {
                        // Sets the timing flag on every loaded item whose id is in the event.
                        officeBuildListEntity.getSupplies().get(j).getTimingInfo().setTiming(true);
                    }
                }
            }
            recourceManageAdapter.notifyDataSetChanged();
            // Clears every sticky event on the default bus, including the BespokeFreshEntity
            // posted before the schedule screen opened.
            EventBus.getDefault().removeAllStickyEvents();
        } else if (object instanceof EditSupplyEntity) {
            // oprationPosition must still be the row recorded by editClick. At -1, List.set throws
            // IndexOutOfBoundsException.
            officeBuildListEntity.getSupplies().set(oprationPosition, ((EditSupplyEntity) object).getSupply());
            recourceManageAdapter.notifyDataSetChanged();
            EventBus.getDefault().removeAllStickyEvents();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
