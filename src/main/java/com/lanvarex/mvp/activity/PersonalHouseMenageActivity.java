/*
 * Shows the user's published property listings in a refreshable list, where each row can be
 * deleted, put online, taken offline or edited. A row action records the row in oprationPosition
 * and passes its id, in a one-element list, to the presenter method chosen by the row's type
 * string. The presenter's success callbacks then patch the row at that same position and refresh
 * the adapter. Going online takes two steps: a check call, then the online call, with a
 * confirmation dialog when the check refuses. Editing hands the row to
 * ReleaseHousePropertyActivity through a sticky EventBus event, and the edited row comes back
 * through onEvent.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.http.entity.member.EditHouseEvenBusEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.MineRefreshInfo;
import com.lanvarex.http.entity.member.OfficeBuildListEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.PersonalHouseMenaggeAdapter;
import com.lanvarex.mvp.presenter.PersonalHouseMenagePresenter;
import com.lanvarex.mvp.presenter.PersonalHouseMenagePresenterImpl;
import com.lanvarex.mvp.view.PersonalHouseMenageView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//房源管理

public class PersonalHouseMenageActivity
        extends SwipeActivity implements PersonalHouseMenageView {

    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    private PersonalHouseMenagePresenter officeFragmentPresenter;
    private OfficeBuildListEntity officeBuildListEntity = new OfficeBuildListEntity();
    private PersonalHouseMenaggeAdapter recourceManageAdapter;
    /**
     * Index of the row the last action targeted, or -1 before any action. Every success callback
     * and onEvent write to this index, so it must still name the same row when the response
     * arrives.
     */
    private int oprationPosition = -1;
    /**
     * Created on first delete and then reused for every later delete confirmation.
     */
    private SelfRxDialog selfRxDialog;
    /**
     * A separate reused dialog for the case where the online check refuses.
     */
    private SelfRxDialog onlineRxDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_house_menage);
        // Must follow setContentView so the ids resolve; the bound fields are null before this
        // line.
        ButterKnife.bind(this);
        officeFragmentPresenter = new PersonalHouseMenagePresenterImpl(this, this);
        initToolBar(toolbar, titleTv, editBt, "房源管理", false, "");
        RefreshViewUtil.configXRfreshView(xrefreshview, true, false, this);
        RefreshViewUtil.setEmptyView(this, xrefreshview, "暂无发布房源信息", this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        content_rv.setLayoutManager(linearLayoutManager);
        content_rv.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black_10));
        // Starts with an empty list so the list has an adapter before the first response arrives;
        // getHouseListOnNext replaces it.
        recourceManageAdapter = new PersonalHouseMenaggeAdapter(context, new ArrayList<>(), this);
        content_rv.setAdapter(recourceManageAdapter);
        officeFragmentPresenter.getUserHouseList();


    }

    @Override
    public void onRefresh() {
        // Resets the refresh view's load-complete state before refetching the whole list.
        xrefreshview.setLoadComplete(false);
        officeFragmentPresenter.getUserHouseList();
    }



    @Override
    public void onLoadMore() {

    }

    @Override
    public void getHouseListOnNext(OfficeBuildListEntity officeBuildListEntity) {
        // On a non-empty result, the entity is stored first because every row action below indexes
        // into its supplies list. On an empty result, only the empty view is shown, and the stored
        // entity and adapter stay as they were.
        if (officeBuildListEntity.getSupplies().size() != 0) {
            xrefreshview.enableEmptyView(false);
            this.officeBuildListEntity = officeBuildListEntity;
            recourceManageAdapter = new PersonalHouseMenaggeAdapter(context, this.officeBuildListEntity.getSupplies(), this);
            content_rv.setAdapter(recourceManageAdapter);
        } else {
            xrefreshview.enableEmptyView(true);
        }
    }

    @Override
    public void deleteOnNext() {
        // oprationPosition is an int, so this calls the remove(int) overload and removes by index;
        // for example, 2 removes the third row. The empty view appears once the last row is gone.
        officeBuildListEntity.getSupplies().remove(oprationPosition);
        recourceManageAdapter.notifyDataSetChanged();
        if (officeBuildListEntity.getSupplies().size() == 0) {
            xrefreshview.enableEmptyView(true);
        }
    }

    @Override
    public void deletePosition(int position) {
        if (selfRxDialog == null) {
            selfRxDialog = new SelfRxDialog(context);
            selfRxDialog.setTitle("提示");
            selfRxDialog.setContent("确定要删除该条房源信息吗？");
        }
        // The listeners are set on every call, so the confirm handler uses this call's position
        // rather than the one captured when the dialog was first built.
        selfRxDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is recorded only on confirm, so cancelling leaves oprationPosition
                // on the previous action's row.
                oprationPosition = position;
                ArrayList<Integer> idList = new ArrayList<>();
                idList.add(officeBuildListEntity.getSupplies().get(position).getId());
                //根据类型分别从不同的方法删除
                switch (officeBuildListEntity.getSupplies().get(position).getNamed()) {
                    case "officebuild":
                        officeFragmentPresenter.deleteOfficeBuild(idList);
                        break;
                    case "shops":
                        officeFragmentPresenter.deleteShops(idList);
                        break;
                    case "workshop":
                        officeFragmentPresenter.deleteWorkshop(idList);
                        break;
                }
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
        // This is only the check step; its answer arrives in onCanLineOnNext, which reads the
        // position recorded here.
        oprationPosition = position;
        ArrayList<Integer> idList = new ArrayList<>();
        idList.add(officeBuildListEntity.getSupplies().get(position).getId());
        //根据不同的类型检查房源能否上架
        switch (officeBuildListEntity.getSupplies().get(position).getNamed()) {
            case "officebuild":
                officeFragmentPresenter.onCanLineOfficeBuild(idList);
                break;
            case "workshop":
                officeFragmentPresenter.onCanLineWorkShops(idList);
                break;
            case "shops":
                officeFragmentPresenter.onCanLineShops(idList);
                break;
        }
    }

    @Override
    public void offlineClick(int position) {
        // The result arrives in offLineOnNext, which flips the flags of the row at this position.
        oprationPosition = position;
        ArrayList<Integer> idList = new ArrayList<>();
        idList.add(officeBuildListEntity.getSupplies().get(position).getId());
        //根据不同的类型下架房源
        switch (officeBuildListEntity.getSupplies().get(position).getNamed()) {
            case "officebuild":
                //  办公楼下架
                officeFragmentPresenter.offlineOfficeBuild(idList);
                break;
            case "workshop":
                //  工厂下架
                officeFragmentPresenter.offlineWorkshop(idList);
                break;
            case "shops":
                //  商铺下架
                officeFragmentPresenter.offlineShops(idList);
                break;
        }
    }

    @Override
    public void editClick(int position) {
        oprationPosition = position;
        int supplyId = officeBuildListEntity.getSupplies().get(position).getId();
        String supplyNamed = officeBuildListEntity.getSupplies().get(position).getNamed();
        // A sticky post keeps the event on the bus so the started activity can read it after it
        // subscribes; onEvent clears it later.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(supplyId, supplyNamed));
        startActivity(new Intent(this, ReleaseHousePropertyActivity.class));
    }

    @Override
    public void topClick(int position) {
    }

    @Override
    public void goSubmitInfo() {
        // Posts id 0 with the officebuild type instead of a row's values, and leaves
        // oprationPosition unchanged.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(0, "officebuild"));
        startActivity(new Intent(this, ReleaseHousePropertyActivity.class));
    }

    @Override
    public void onLineOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // The on and off flags are set as opposites here, and offLineOnNext reverses them.
        officeBuildListEntity.getSupplies().get(oprationPosition).setOn(true);
        officeBuildListEntity.getSupplies().get(oprationPosition).setOff(false);
        recourceManageAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("上架成功");
    }

    @Override
    public void onCanLineOnNext(OnCanLineEntity onCanLineEntity) {
        // When the check allows it, the online call is sent straight away for the row recorded by
        // onlineClick.
        if (onCanLineEntity.isCanOn()) {
            ArrayList<Integer> idList = new ArrayList<>();
            idList.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
            //根据不同的类型上架房源
            switch (officeBuildListEntity.getSupplies().get(oprationPosition).getNamed()) {
                case "officebuild":
                    //  办公楼上架
                    officeFragmentPresenter.onLineOfficebuild(idList);
                    break;
                case "workshop":
                    //  工厂上架
                    officeFragmentPresenter.onLineWorkShop(idList);
                    break;
                case "shops":
                    //  商铺上架
                    officeFragmentPresenter.onLineShops(idList);
                    break;
            }
        } else {
            if (onlineRxDialog == null) {
                onlineRxDialog = new SelfRxDialog(context);
                onlineRxDialog.setTitle("提示");
            }
            // Content is set on every refusal, so the dialog shows the latest message.
            onlineRxDialog.setContent(onCanLineEntity.getMsg() + "选择“确定”，则此条房源上架，超过上限条数的旧房源将自动设置为下架。");
            // The listeners are re-set on each refusal. The confirm handler reads oprationPosition
            // when tapped, not when the dialog was built.
            onlineRxDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onlineRxDialog.dismiss();
                }
            });
            // Confirming sends the same online request as the allowed branch above.
            onlineRxDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<Integer> idList = new ArrayList<>();
                    idList.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                    //根据不同的类型上架房源
                    switch (officeBuildListEntity.getSupplies().get(oprationPosition).getNamed()) {
                        case "officebuild":
                            //  办公楼上架
                            officeFragmentPresenter.onLineOfficebuild(idList);
                            break;
                        case "workshop":
                            //  工厂上架
                            officeFragmentPresenter.onLineWorkShop(idList);
                            break;
                        case "shops":
                            //  商铺上架
                            officeFragmentPresenter.onLineShops(idList);
                            break;
                    }
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.show();
        }
    }

    @Override
    public void offLineOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        officeBuildListEntity.getSupplies().get(oprationPosition).setOn(false);
        officeBuildListEntity.getSupplies().get(oprationPosition).setOff(true);
        recourceManageAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("操作成功");
    }

    @Override
    public void topOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Only the top flag is set; no toast is shown here.
        officeBuildListEntity.getSupplies().get(oprationPosition).setTop(true);
        recourceManageAdapter.notifyDataSetChanged();
    }

    @Override
    @Subscribe
    public void onEvent(Object object) {
        // Only EditSupplyEntity is handled. The row at oprationPosition, as set by editClick, is
        // replaced by the edited supply. All sticky events on the default bus are then removed,
        // including the edit request from editClick, so it is not delivered again.
        if (object instanceof EditSupplyEntity) {
            officeBuildListEntity.getSupplies().set(oprationPosition, ((EditSupplyEntity) object).getSupply());
            recourceManageAdapter.notifyDataSetChanged();
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a MineRefreshInfo carrying true on every destroy, whether or not any listing
        // changed.
        EventBus.getDefault().post(new MineRefreshInfo(true));
    }
}
