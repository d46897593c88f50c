/*
 * Lists demands fetched by the presenter and lets the user delete one after confirming in a
 * dialog. onCreate binds an empty adapter and requests the list. getUserRequire either binds a new
 * adapter or shows the empty view. deleteDemand remembers the chosen item and opens the
 * confirmation dialog. On confirmation, the item's id goes to the delete call picked by its type
 * string, and deleteSuccess removes the remembered row and shows the empty view once no rows
 * remain.
 */
package com.lanvarex.mvp.activity;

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
import com.lanvarex.http.entity.member.DemandListEntity;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.MenageDemandAdapter;
import com.lanvarex.mvp.presenter.MenageDemandPresenter;
import com.lanvarex.mvp.presenter.MenageDemandPresenterImpl;
import com.lanvarex.mvp.view.MenageDemandView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.ArrayList;

public class MenageDemandActivity extends SwipeActivity implements MenageDemandView{

    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.message_rv)
    RecyclerView message_rv;

    private MenageDemandPresenter demandPresenter;
    private MenageDemandAdapter demandAdapter;
    /**
     * Row removed when a delete succeeds; copied from pendingPosition only when the user confirms,
     * so cancelling leaves the earlier value in place.
     */
    private int childrePosition=0;
    /**
     * Created on the first delete request and reused afterwards, so its listeners are attached
     * only once.
     */
    private SelfRxDialog rxDialogSureCancel;
    // the demand the reused dialog currently asks about
    private int pendingPosition;
    private int pendingId;
    private String pendingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menage_demand);
        ButterKnife.bind(this);
        demandPresenter=new MenageDemandPresenterImpl(this,this);
        initToolBar(toolbar, titleTv,editBt,"需求管理",false,"");
        RefreshViewUtil.configXRfreshView(xrefreshview,false,false,this);
        // The empty view is switched on through enableEmptyView when the fetched list is empty or
        // the last row is deleted.
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无相关内容");

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        message_rv.setLayoutManager(linearLayoutManager);
        message_rv.addItemDecoration(new DividerLinearItemDecoration(context
                , LinearLayoutManager.VERTICAL, R.drawable.line_black));
        // Starts with an empty list so the RecyclerView has an adapter before the fetched list
        // arrives.
        demandAdapter=new MenageDemandAdapter(context,new ArrayList<>(),this);
        message_rv.setAdapter(demandAdapter);
        demandPresenter.menageUserRequire();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void getUserRequire(DemandListEntity demandListEntity) {
        // A null or empty list only shows the empty view and leaves the current adapter in place.
        if(demandListEntity.getRequires() !=null&&demandListEntity.getRequires().size()>0){
            xrefreshview.enableEmptyView(false);
            // A fresh adapter is bound for each result, so deleteSuccess works on the adapter of
            // the latest list.
            demandAdapter=new MenageDemandAdapter(context,demandListEntity.getRequires(),MenageDemandActivity.this);
            message_rv.setAdapter(demandAdapter);
        }else{
            xrefreshview.enableEmptyView(true);
        }
    }

    @Override
    public void deleteSuccess() {
        // Removes by the position last confirmed in the dialog; if several deletes are in flight,
        // each success uses whichever position was confirmed most recently.
        demandAdapter.removeItem(childrePosition);
        if (demandAdapter.getItemCount()==0){
            xrefreshview.enableEmptyView(true);
        }
    }

    @Override
    public void deleteDemand(int position,int id,String type){
        // Stored before the dialog is shown because the sure listener reads these fields at click
        // time; that lets the reused dialog act on the latest request.
        pendingPosition=position;
        pendingId=id;
        pendingType=type;
        if (rxDialogSureCancel == null) {
            rxDialogSureCancel = new SelfRxDialog(context);
            rxDialogSureCancel.setTitle("提示");
            rxDialogSureCancel.setContent("确定要删除该条需求信息吗？");
            rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    childrePosition=pendingPosition;
                    // The presenter's delete calls take a list of ids, here holding just one.
                    ArrayList<Integer> ids=new ArrayList<>();
                    ids.add(pendingId);
                    // Only these five type strings lead to a delete request; any other type closes
                    // the dialog without sending anything.
                    switch (pendingType){
                        case "officebuildrequire"://写字楼
                            demandPresenter.deleteDemandOffice(ids);
                            break;
                        case "shopsrequire"://商铺
                            demandPresenter.deleteDemandShops(ids);
                            break;
                        case "workshoprequire"://厂房
                            demandPresenter.deleteDemandWorkShops(ids);
                            break;
                        case "rurallandrequire"://宅地
                            demandPresenter.deleteDemandRuralland(ids);
                            break;
                        case "developlandrequire"://开发用地
                            demandPresenter.deleteDemandDevelopLand(ids);
                            break;
                        default:
                            break;
                    }
                    rxDialogSureCancel.dismiss();
                }
            });
            rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rxDialogSureCancel.dismiss();
                }
            });
            rxDialogSureCancel.show();
        } else {
            rxDialogSureCancel.show();
        }
    }
}
