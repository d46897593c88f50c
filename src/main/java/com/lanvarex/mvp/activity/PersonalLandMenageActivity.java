/*
 * Lists the user's land supply entries in a pull-to-refresh RecyclerView and handles the row
 * actions that the adapter reports back through the view interface: delete, put online, take
 * offline, edit and add new. Each row action stores the clicked index in oprationPosition. It then
 * calls a presenter method chosen by the entry's "named" value, "developland" or "ruralland". The
 * presenter's result callbacks later update the entry at that stored index and call
 * notifyDataSetChanged. Putting an entry online takes two steps: a can-online check first, then
 * either the online call straight away or a confirm dialog. Editing hands the entry's id and kind
 * to ReleaseLandActivity through a sticky EventBus event, and a returned EditSupplyEntity replaces
 * the entry in place.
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
import com.lanvarex.http.entity.member.ItemOfficeBuildListEntity;
import com.lanvarex.http.entity.member.MineRefreshInfo;
import com.lanvarex.http.entity.member.OfficeBuildListEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.PersonalLandMenaggeAdapter;
import com.lanvarex.mvp.presenter.PersonalLandMenagePresenter;
import com.lanvarex.mvp.presenter.PersonalLandMenagePresenterImpl;
import com.lanvarex.mvp.view.PersonalLandMenageView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalLandMenageActivity extends SwipeActivity implements PersonalLandMenageView {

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

    /**
     * Delete confirmation dialog, built on first use and then reused; its listeners are replaced
     * on every deletePosition call.
     */
    private SelfRxDialog selfRxDialog;
    /**
     * Dialog shown only when the can-online check says the entry may not go online directly.
     */
    private SelfRxDialog onlineRxDialog;

    private PersonalLandMenaggeAdapter recourceManageAdapter;
    private PersonalLandMenagePresenter landMenagePresenter;

    /**
     * Starts with an empty entity and is replaced by the loaded one; its supplies list is the same
     * list the adapter shows, so the remove, set and flag changes made on it appear after
     * notifyDataSetChanged.
     */
    private OfficeBuildListEntity officeBuildListEntity = new OfficeBuildListEntity();
    /**
     * Stays -1 until a row action sets it; every result callback and onEvent index into supplies
     * with it, so they rely on an earlier row action.
     */
    private int oprationPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_house_menage);
        ButterKnife.bind(this);
        landMenagePresenter = new PersonalLandMenagePresenterImpl(this,this);
        initToolBar(toolbar, titleTv, editBt, "地块管理",false,"");
        RefreshViewUtil.configXRfreshView(xrefreshview, true, false, this);
        RefreshViewUtil.setEmptyView(PersonalLandMenageActivity.this, xrefreshview,"暂无发布地块信息",PersonalLandMenageActivity.this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        content_rv.setLayoutManager(linearLayoutManager);
        content_rv.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black_10));
        // Placeholder adapter over an empty list, swapped for a new adapter once
        // getUserLandListOnNext gets data.
        recourceManageAdapter = new PersonalLandMenaggeAdapter(context, new ArrayList<>(),PersonalLandMenageActivity.this);
        content_rv.setAdapter(recourceManageAdapter);
        landMenagePresenter.getUserLandList();
    }

    @Override
    public void onRefresh() {
        // Clears any load-complete state before a full reload; onLoadMore does nothing, so the
        // whole list always comes from this one request.
        xrefreshview.setLoadComplete(false);
        landMenagePresenter.getUserLandList();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void getUserLandListOnNext( OfficeBuildListEntity officeBuildListEntity) {
        // An empty result only turns on the empty view: the old entity and adapter stay, so the
        // rows from an earlier load remain underneath.
        if (officeBuildListEntity.getSupplies().size() != 0) {
            xrefreshview.enableEmptyView(false);
            this.officeBuildListEntity = officeBuildListEntity;
            // A new adapter is built over the entity's own supplies list rather than copying it,
            // which keeps later in-place edits visible.
            recourceManageAdapter =new PersonalLandMenaggeAdapter(context,this.officeBuildListEntity.getSupplies(), PersonalLandMenageActivity.this);
            content_rv.setAdapter(recourceManageAdapter);
        }else {
            xrefreshview.enableEmptyView(true);
        }
    }

    @Override
    public void deleteOnNext() {
        // The int argument removes by index, here the position stored when the delete was
        // confirmed.
        officeBuildListEntity.getSupplies().remove(oprationPosition);
        recourceManageAdapter.notifyDataSetChanged();
        if(officeBuildListEntity.getSupplies().size() == 0){
            xrefreshview.enableEmptyView(true);
        }
    }

    @Override
    public void deletePosition(int position) {
        // Title and content are set only when the dialog is first built, because they never
        // change.
        if (selfRxDialog == null) {
            selfRxDialog = new SelfRxDialog(context);
            selfRxDialog.setTitle("提示");
            selfRxDialog.setContent("确定要删除该条房源信息吗？");
        }
        // The listener is set again on each call so it captures this call's position; reusing the
        // first listener would act on the first row ever clicked.
        selfRxDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is stored only on confirm, so cancelling leaves oprationPosition as
                // it was.
                oprationPosition = position;

                // The presenter takes a list of ids; every row action here sends a list of exactly
                // one.
                ArrayList<Integer> fileList = new ArrayList<>();
                fileList.add(officeBuildListEntity.getSupplies().get(position).getId());
                // A "named" value other than the two cases calls no presenter method, but the
                // dialog is still dismissed.
                switch (officeBuildListEntity.getSupplies().get(position).getNamed()) {
                    case "developland":
                        landMenagePresenter.deleteDevelopLand(fileList);
                        break;
                    case "ruralland":
                        landMenagePresenter.deleteRuralland(fileList);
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
    public void topClick(int position) {

    }

    @Override
    public void onlineClick(int position) {
        // This only asks whether the entry may go online; the actual online request is made from
        // onCanLineOnNext using the stored position.
        oprationPosition = position;
        ArrayList<Integer> fileList = new ArrayList<>();
        fileList.add(officeBuildListEntity.getSupplies().get(position).getId());
        switch (officeBuildListEntity.getSupplies().get(position).getNamed()) {
            case "developland":
                landMenagePresenter.onCanLineDevelopLand(fileList);
                break;
            case "ruralland":
                landMenagePresenter.onCanLineRuralLand(fileList);
                break;
        }
    }

    @Override
    public void offlineClick(int position) {
        oprationPosition = position;
        ArrayList<Integer> fileList = new ArrayList<>();
        fileList.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
        switch (officeBuildListEntity.getSupplies().get(oprationPosition).getNamed()) {
            case "developland":
                landMenagePresenter.offlineDevelopLand(fileList);
                break;
            case "ruralland":
                landMenagePresenter.offlineRuralLand(fileList);
                break;
        }
    }

    @Override
    public void editClick(int position) {
        oprationPosition = position;
        int id = officeBuildListEntity.getSupplies().get(position).getId();
        String named = officeBuildListEntity.getSupplies().get(position).getNamed();
        // Posted sticky so the started activity can still receive it after it registers, which
        // happens after this call.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(id,named));
        startActivity(new Intent(PersonalLandMenageActivity.this, ReleaseLandActivity.class));
    }

    @Override
    public void goSubmitInfo() {
        // Id 0 with "ruralland" starts the same screen for a new entry instead of an existing one.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(0,"ruralland"));
        startActivity(new Intent(PersonalLandMenageActivity.this, ReleaseLandActivity.class));
    }

    @Override
    public void onLineOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // The on and off flags are set as a pair so the row never shows both or neither.
        officeBuildListEntity.getSupplies().get(oprationPosition).setOn(true);
        officeBuildListEntity.getSupplies().get(oprationPosition).setOff(false);
        recourceManageAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("上架成功");
    }

    @Override
    public void onCanLineOnNext(OnCanLineEntity onCanLineEntity) {
        // When the server allows it, the online call is made at once for the entry at the stored
        // index, with no dialog.
        if(onCanLineEntity.isCanOn()){
            ArrayList<Integer> fileList = new ArrayList<>();
            fileList.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
            switch (officeBuildListEntity.getSupplies().get(oprationPosition).getNamed()) {
                case "developland":
                    landMenagePresenter.onLineDevelopLand(fileList);
                    break;
                case "ruralland":
                    landMenagePresenter.onLineRuralLand(fileList);
                    break;
            }

        }else {
            // Built on first refusal; only the title is fixed, while the message and listeners are
            // set again below on each call.
            if (onlineRxDialog == null){
                onlineRxDialog = new SelfRxDialog(context);
                onlineRxDialog.setTitle("提示");
            }
            // The content is set on every call, so the dialog shows the latest message.
            onlineRxDialog.setContent(onCanLineEntity.getMsg()+"选择“确定”，则此条房源上架，超过上限条数的旧房源将自动设置为下架。");

            onlineRxDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onlineRxDialog.dismiss();
                }
            });

            // The confirm click reads oprationPosition when it happens, so it acts on the row of
            // the most recent row action.
            onlineRxDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<Integer> fileList = new ArrayList<>();
                    fileList.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                    switch (officeBuildListEntity.getSupplies().get(oprationPosition).getNamed()) {
                        case "developland":
                            landMenagePresenter.onLineDevelopLand(fileList);
                            break;
                        case "ruralland":
                            landMenagePresenter.onLineRuralLand(fileList);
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
        // Mirror of onLineOnNext: off becomes true and on false for the stored entry.
        officeBuildListEntity.getSupplies().get(oprationPosition).setOn(false);
        officeBuildListEntity.getSupplies().get(oprationPosition).setOff(true);
        recourceManageAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("操作成功");
    }

    @Override
    public void topOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Only the top flag changes; on and off are left as they were.
        officeBuildListEntity.getSupplies().get(oprationPosition).setTop(true);
        recourceManageAdapter.notifyDataSetChanged();
    }

    @Override
    @Subscribe
    public void onEvent(Object onEvent) {
        // Events of any other type are ignored; an edited entry replaces the one at the index
        // stored by editClick.
        if (onEvent instanceof EditSupplyEntity){
            officeBuildListEntity.getSupplies().set(oprationPosition,(((EditSupplyEntity) onEvent).getSupply()));
            recourceManageAdapter.notifyDataSetChanged();
            // This also drops the EditHouseEvenBusEntity posted by editClick or goSubmitInfo, so a
            // later ReleaseLandActivity does not receive the old id and kind.
            EventBus.getDefault().removeAllStickyEvents(); // 清除掉所有的粘性事件
        }
    }


   @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells subscribers of MineRefreshInfo to reload once this screen is gone, since entries
        // may have changed here.
        EventBus.getDefault().post(new MineRefreshInfo(true));
    }
}
