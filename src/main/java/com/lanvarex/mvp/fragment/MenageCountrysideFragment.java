/*
 * Shows the user's rural land listings in a paged, pull-to-refresh RecyclerView and lets them act
 * on one row or on every checked row: put online or offline, delete, pin to top, refresh, schedule
 * a refresh or edit. Row actions come in through the view interface and batch actions through the
 * bottom buttons; both hand id lists to the presenter. Results come back through the *OnNext
 * callbacks, which patch the held list in place and notify the adapter. The field oprationPosition
 * links a request to its reply: -1 marks a batch, and any other value is a row index. Editing and
 * scheduled refresh send ids to other screens as sticky EventBus events, and their results return
 * through onEvent.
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
import com.lanvarex.mvp.adapter.RuallandRecourceManageAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.MenageCountrysideFragmentPresenter;
import com.lanvarex.mvp.presenter.MenageCountrysideFragmentPresenterImpl;
import com.lanvarex.mvp.view.MenageCountrySideFragmentView;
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
 * 管理乡村地块
 */
public class MenageCountrysideFragment extends UmengBaseFragment
                    implements MenageCountrySideFragmentView{

    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    @BindView(R.id.button_ly)
    LinearLayout button_ly;
    @BindView(R.id.select_cb)
    CheckBox select_cb;

    private MenageCountrysideFragmentPresenter countrysideFragmentPresenter;

    private RuallandRecourceManageAdapter recourceManageAdapter;

    /**
     * Page number last requested. When it is 1, the reply replaces the list; when it is larger,
     * the reply is appended. onRefresh and deleteOnNext reset it to 1, and onLoadMore increments
     * it before asking.
     */
    private int index=1;

    /**
     * Holds every loaded item, and selection state lives on the items themselves. After a
     * non-empty first page, its supplies list is the same list the adapter shows, so the in-place
     * edits below followed by notifyDataSetChanged update the screen.
     */
    private OfficeBuildListEntity officeBuildListEntity=new OfficeBuildListEntity();

    /**
     * Confirmation dialogs are created on first use and then reused. Their listeners are set again
     * before each show, so they act on the current row or selection.
     */
    private SelfRxDialog selfRxDialog,onlineRxDialog,moreDeleteRxDialog;

    /**
     * Index of the row whose action is in flight, or -1 for a batch started from the bottom
     * buttons. Replies read it to choose between one id and seleteId(). For example,
     * onlineClick(3) sets 3, so onCanLineOnNext resends only the id of row 3.
     */
    private int oprationPosition = -1;

    /**
     * Built anew for each refresh request, so its listener always closes over the current request.
     */
    private RefreshHouseDialog refreshHouseDialog;

    /**
     * Built once with a single listener that reads oprationPosition at confirm time, so each later
     * show acts on the row most recently tapped.
     */
    private UafTopDialog uafTopDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so results posted by the edit and
        // scheduled-refresh screens reach onEvent for the fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_menage,container,false);
        // Binds the annotated views and click methods to this layout; the bound fields are unset
        // before this call.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every later request goes through this presenter, so it must exist before the first load
        // below.
        countrysideFragmentPresenter=new MenageCountrysideFragmentPresenterImpl(getActivity(),this);
        // Both pull-down refresh and pull-up loading are enabled, with this fragment passed as the
        // listener.
        RefreshViewUtil.configXRfreshView(xrefreshview,true,true,this);
        // getOfficeListOnNext turns this empty view on when page 1 comes back with no items.
        RefreshViewUtil.setEmptyView(getActivity(),xrefreshview,"\u6682\u65e0\u53d1\u5e03\u519c\u6751\u5730\u4ea7\u4fe1\u606f",this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        content_rv.setLayoutManager(layoutManager);
        content_rv.addItemDecoration(new DividerLinearItemDecoration(
                getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black_10));
        // Starts over an empty placeholder list; the first non-empty page replaces this adapter
        // with one over the loaded list.
        recourceManageAdapter=new RuallandRecourceManageAdapter(
                getActivity(),new ArrayList<ItemOfficeBuildListEntity>(),this);
        content_rv.setAdapter(recourceManageAdapter);
        // First load; the reply arrives in getOfficeListOnNext with index still 1.
        countrysideFragmentPresenter.getRuralLandList(index);
    }

    /**
     * 全选
     */
    @OnClick(R.id.select_cb)
    void allSelect(CheckBox checkBox){
        // Copies the box's new checked state onto every loaded item, and one notify then redraws
        // all rows.
        for(int i=0;i<officeBuildListEntity.getSupplies().size();i++){
            officeBuildListEntity.getSupplies().get(i).setSelect(checkBox.isChecked());
        }
        recourceManageAdapter.notifyDataSetChanged();
    }

    /**
     * 批量操作
     */
    @OnClick({R.id.more_on_line_tv,R.id.more_off_line_tv,R.id.more_delete_tv,
            R.id.more_bespoke_fresh_tv,R.id.more_fresh_tv})
    void oprationClick(TextView textView){
        // With nothing selected, only a toast is shown and no request is sent.
        if(seleteId().size()==0){
            ToastUtil.showShortToast("\u8bf7\u9009\u62e9\u76f8\u5173\u623f\u6e90");
            return;
        }
        // -1 tells the reply callbacks, such as onCanLineOnNext and freshOnNext, that this is a
        // batch, so they use the selection instead of one row.
        oprationPosition = -1;
        switch (textView.getId()){
            case R.id.more_on_line_tv:
                // Going online takes two steps: this call only asks whether the items may go
                // online, and onCanLineOnNext sends the actual online request.
                countrysideFragmentPresenter.onCanLineRuralLand(seleteId());
                break;
            case R.id.more_off_line_tv:
                countrysideFragmentPresenter.offlineRuralLand(seleteId());
                break;
            case R.id.more_delete_tv:
                // Created and titled once; the listeners below are attached again on every batch
                // delete.
                if(null==moreDeleteRxDialog){
                    moreDeleteRxDialog = new SelfRxDialog(getActivity());
                    moreDeleteRxDialog.setTitle("\u63d0\u793a");
                    moreDeleteRxDialog.setContent("\u786e\u5b9a\u8981\u5220\u9664\u9009\u4e2d\u7684\u623f\u6e90\u4fe1\u606f\u5417\uff1f");
                }
                moreDeleteRxDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // seleteId() is evaluated when the user confirms, so it reflects the
                        // selection at that moment.
                        countrysideFragmentPresenter.deleteRuralland(seleteId());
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
                // Posted sticky so BespokeFreshActivity can read the type and ids after it starts;
                // a BespokeFreshSuccessEntity later reaches onEvent.
                EventBus.getDefault().postSticky(new BespokeFreshEntity("ruralland", seleteId()));
                getActivity().startActivity(new Intent(getActivity(), BespokeFreshActivity.class));
                break;
            case R.id.more_fresh_tv:
                refreshHouseDialog=new RefreshHouseDialog(getContext());
                refreshHouseDialog.setOnClickLisenter(new RefreshHouseDialog.OnClickLisenter() {
                    @Override
                    public void OnSureLisenter() {
                        refreshHouseDialog.dismiss();
                        // A batch refresh always uses the fixed type, while a single-row refresh
                        // uses that row's getNamed().
                        countrysideFragmentPresenter.freshUaf("ruralland",seleteId());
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
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Clears the no-more-data state set when a later page came back empty, so loading more
        // works again after the reset.
        xrefreshview.setLoadComplete(false);
        index=1;
        countrysideFragmentPresenter.getRuralLandList(index);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // The page number is advanced before the request. If that page is empty, the list is kept
        // and load-complete is set.
        index=index+1;
        countrysideFragmentPresenter.getRuralLandList(index);
    }

    /**
     * 获取乡镇地产信息集合
     */
    @Override
    public void getOfficeListOnNext(OfficeBuildListEntity officeBuildListEntity) {
        // Page 1 replaces the whole list; later pages are appended or end paging.
        if(index==1){
            if(officeBuildListEntity.getSupplies().size()!=0){
                button_ly.setVisibility(View.VISIBLE);
                xrefreshview.enableEmptyView(false);
                this.officeBuildListEntity=officeBuildListEntity;
                // A new adapter is built over the received list, so the adapter and this field
                // share one list from here on.
                recourceManageAdapter=new RuallandRecourceManageAdapter(getActivity(),this.officeBuildListEntity.getSupplies(),this);
                content_rv.setAdapter(recourceManageAdapter);
            }else{
                button_ly.setVisibility(View.GONE);
                xrefreshview.enableEmptyView(true);
                // Empties the held list in place; after an earlier non-empty first page, this is
                // also the adapter's list.
                this.officeBuildListEntity.getSupplies().clear();
                recourceManageAdapter.notifyDataSetChanged();
            }
        }else{
            if(officeBuildListEntity.getSupplies().size()!=0){
                this.officeBuildListEntity.getSupplies().addAll(officeBuildListEntity.getSupplies());
                recourceManageAdapter.notifyDataSetChanged();
            }else{
                // A later page with no items marks the end, and loading more stays off until
                // onRefresh clears it.
                xrefreshview.setLoadComplete(true);
            }
        }
        // Re-syncs the select-all box after any load, because appended or cleared items change
        // whether all are selected.
        judgeAllselect();
    }

    @Override
    public void selectPosition(int position) {
        // Flips the tapped row's selection, then re-evaluates the select-all box.
        officeBuildListEntity.getSupplies().get(position).setSelect(!officeBuildListEntity.getSupplies().get(position).isSelect());
        judgeAllselect();
    }

    /**
     * 判断是否全选，更改全选标志
     */
    @Override
    public void judgeAllselect(){
        // Starts true and drops at the first unselected item. With no items the loop never runs,
        // so the box ends up checked.
        boolean isAllSelect=true;
        for(int i=0;i<officeBuildListEntity.getSupplies().size();i++){
            if(!officeBuildListEntity.getSupplies().get(i).isSelect()){
                isAllSelect=false;
                break;
            }
        }
        if(isAllSelect){
            select_cb.setChecked(true);
        }else{
            select_cb.setChecked(false);
        }
    }

    /**
     * 获取被选中的item
     */
    @Override
    public ArrayList<ItemOfficeBuildListEntity> seleteItems() {
        // Returns the selected item objects in list order.
        ArrayList<ItemOfficeBuildListEntity> selectItems=new ArrayList<>();
        for(int i=0;i<officeBuildListEntity.getSupplies().size();i++){
            if(officeBuildListEntity.getSupplies().get(i).isSelect()){
                selectItems.add(officeBuildListEntity.getSupplies().get(i));
            }
        }
        return selectItems;
    }

    /**
     * 获取选中的ID
     */
    @Override
    public ArrayList<Integer> seleteId() {
        // Ids of the selected items in list order. An empty result is what makes oprationClick
        // refuse a batch.
        ArrayList<Integer> ids=new ArrayList<>();
        for(int i=0;i<officeBuildListEntity.getSupplies().size();i++){
            if(officeBuildListEntity.getSupplies().get(i).isSelect()){
                ids.add(officeBuildListEntity.getSupplies().get(i).getId());
            }
        }
        return ids;
    }

    @Override
    public void deleteOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Matches are collected first and removed afterwards, so the scan over supplies is not
        // shifted by removals. For example, ids [5, 9] against items 5, 7 and 9 leave only item 7.
        ArrayList<ItemOfficeBuildListEntity> deleteItem=new ArrayList<>();
        for(int i=0;i<onOffLineBackEntity.getIds().size();i++){
            for(int j=0;j<officeBuildListEntity.getSupplies().size();j++){
                if(onOffLineBackEntity.getIds().get(i)==officeBuildListEntity.getSupplies().get(j).getId()){
                    deleteItem.add(officeBuildListEntity.getSupplies().get(j));
                }
            }
        }
        officeBuildListEntity.getSupplies().removeAll(deleteItem);
        recourceManageAdapter.notifyDataSetChanged();
        //删除后重新刷新数据
        xrefreshview.setLoadComplete(false);
        // Page 1 replaces the list, so the local removal above only covers the time until that
        // reply.
        index=1;
        countrysideFragmentPresenter.getRuralLandList(index);
    }

    /**
     * 删除
     */
    @Override
    public void deletePosition(final int position) {
        // Created and titled once; the listeners below are replaced on every call so they capture
        // this call's position.
        if(null == selfRxDialog){
            selfRxDialog = new SelfRxDialog(getActivity());
            selfRxDialog.setTitle("\u63d0\u793a");
            selfRxDialog.setContent("\u786e\u5b9a\u8981\u5220\u9664\u8be5\u6761\u623f\u6e90\u4fe1\u606f\u5417\uff1f");
        }
        selfRxDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is stored only on confirm, so cancelling leaves oprationPosition
                // unchanged.
                oprationPosition = position;
                ArrayList<Integer> id = new ArrayList<>();
                id.add(officeBuildListEntity.getSupplies().get(position).getId());
                countrysideFragmentPresenter.deleteRuralland(id);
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

    /**
     * 上架
     */
    @Override
    public void onlineClick(int position) {
        // Remembered so onCanLineOnNext resends only this row's id once the check passes.
        oprationPosition = position;
        ArrayList<Integer> id = new ArrayList<>();
        id.add(officeBuildListEntity.getSupplies().get(position).getId());
        countrysideFragmentPresenter.onCanLineRuralLand(id);
    }

    /**
     * 下架
     */
    @Override
    public void offlineClick(int position) {
        oprationPosition = position;
        ArrayList<Integer> id = new ArrayList<>();
        id.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
        // Reads the row through the field just set, so this is the same as using position.
        countrysideFragmentPresenter.offlineRuralLand(id);
    }

    /**
     *置顶
     */
    @Override
    public void topClick(int position) {
        oprationPosition = position;
        // The dialog and its listener are created only once; later calls just show it again.
        if(null == uafTopDialog){
            uafTopDialog = new UafTopDialog(getContext());
            uafTopDialog.setOnClickLisenter(new UafTopDialog.OnClickLisenter() {
                @Override
                public void OnSureLisenter(int selectDay) {
                    ArrayList<Integer> id = new ArrayList<>();
                    id.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                    // The type comes from the row's getNamed(), not a fixed string.
                    String type = officeBuildListEntity.getSupplies().get(oprationPosition).getNamed();
                    countrysideFragmentPresenter.houseUafTop(type,id,selectDay);
                }

                @Override
                public void OnCancelLisenter() {
                }
            });
            uafTopDialog.show();
        }else{
            uafTopDialog.show();
        }
    }

    /**
     * 编辑
     */
    @Override
    public void editClick(int position) {
        // Stored so an EditSupplyEntity arriving in onEvent replaces the item at this index.
        oprationPosition = position;
        int id = officeBuildListEntity.getSupplies().get(position).getId();
        String kind = officeBuildListEntity.getSupplies().get(position).getNamed();
        // Posted sticky so ReleaseLandActivity can read the id and kind after it starts.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(id,kind));
        startActivity(new Intent(getActivity(), ReleaseLandActivity.class));
    }

    /**
     * 刷新
     */
    @Override
    public void freshUafClick(int position) {
        // A value other than -1 makes freshOnNext deduct exactly one refresh from the stored user.
        oprationPosition = position;
        refreshHouseDialog=new RefreshHouseDialog(getContext());
        refreshHouseDialog.setOnClickLisenter(new RefreshHouseDialog.OnClickLisenter() {
            @Override
            public void OnSureLisenter() {
                refreshHouseDialog.dismiss();
                ArrayList<Integer> id = new ArrayList<>();
                id.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                String type = officeBuildListEntity.getSupplies().get(oprationPosition).getNamed();
                countrysideFragmentPresenter.freshUaf(type,id);
            }

            @Override
            public void OnCancelLisenter() {
                refreshHouseDialog.dismiss();
            }
        });
        refreshHouseDialog.show();
    }

    /**
     * 预约刷新
     */
    @Override
    public void bespokeFreshUafClick(int position) {
        oprationPosition = position;
        ArrayList<Integer> id = new ArrayList<>();
        id.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
        EventBus.getDefault().postSticky(new BespokeFreshEntity("ruralland", id));
        // Same hand-off as the batch case, but with a list holding this row's id only.
        getActivity().startActivity(new Intent(getActivity(), BespokeFreshActivity.class));
    }

    /**
     * 去提交信息
     */
    @Override
    public void goSubmitInfo() {
        // No row is involved here: id 0 and the fixed kind are sent instead of a row's id and
        // getNamed().
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(0,"ruralland"));
        startActivity(new Intent(getActivity(), ReleaseLandActivity.class));
    }

    @Override
    public void onLineOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Marks each loaded item whose id came back as online, and neither draft nor offline.
        // Returned ids that are not in the loaded list match nothing.
        for(int i=0;i<onOffLineBackEntity.getIds().size();i++){
            for(int j=0;j<officeBuildListEntity.getSupplies().size();j++){
                if(onOffLineBackEntity.getIds().get(i)==officeBuildListEntity.getSupplies().get(j).getId()){
                    officeBuildListEntity.getSupplies().get(j).setOn(true);
                    officeBuildListEntity.getSupplies().get(j).setDraft(false);
                    officeBuildListEntity.getSupplies().get(j).setOff(false);
                }
            }
        }
        recourceManageAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("\u4e0a\u67b6\u6210\u529f");
    }

    @Override
    public void onCanLineOnNext(OnCanLineEntity onCanLineEntity) {
        // If the check passes, the online request is sent at once without asking the user.
        if(onCanLineEntity.isCanOn()){
            // -1 means the batch buttons started this, so the current selection is resent;
            // otherwise only the stored row's id is sent.
            if(oprationPosition == -1){
                //如果是全选批量上架
                countrysideFragmentPresenter.onLineRuralLand(seleteId());
            }else{
                ArrayList<Integer> id = new ArrayList<>();
                id.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                countrysideFragmentPresenter.onLineRuralLand(id);
            }
        }else{
            // Created and titled once; the content and both listeners are set again on every
            // failed check.
            if(null == onlineRxDialog){
                onlineRxDialog = new SelfRxDialog(getActivity());
                onlineRxDialog.setTitle("\u63d0\u793a");
            }
            // The server message is set on every show, so it always matches the latest check.
            onlineRxDialog.setContent(onCanLineEntity.getMsg()+"\u9009\u62e9\u201c\u786e\u5b9a\u201d\uff0c\u5219\u6b64\u6761\u623f\u6e90\u4e0a\u67b6\uff0c\u8d85\u8fc7\u4e0a\u9650\u6761\u6570\u7684\u65e7\u623f\u6e90\u5c06\u81ea\u52a8\u8bbe\u7f6e\u4e3a\u4e0b\u67b6\u3002");
            onlineRxDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onlineRxDialog.dismiss();
                }
            });
            // Confirming sends the same request as the allowed case, using the same batch-or-row
            // choice.
            onlineRxDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(oprationPosition == -1){
                        //如果是全选批量上架
                        countrysideFragmentPresenter.onLineRuralLand(seleteId());
                    }else{
                        ArrayList<Integer> id = new ArrayList<>();
                        id.add(officeBuildListEntity.getSupplies().get(oprationPosition).getId());
                        countrysideFragmentPresenter.onLineRuralLand(id);
                    }
                    onlineRxDialog.dismiss();
                }
            });
            onlineRxDialog.show();
        }
    }

    @Override
    public void offLineOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Mirror of onLineOnNext: matching items become offline and not draft.
        for(int i=0;i<onOffLineBackEntity.getIds().size();i++){
            for(int j=0;j<officeBuildListEntity.getSupplies().size();j++){
                if(onOffLineBackEntity.getIds().get(i)==officeBuildListEntity.getSupplies().get(j).getId()){
                    officeBuildListEntity.getSupplies().get(j).setOn(false);
                    officeBuildListEntity.getSupplies().get(j).setDraft(false);
                    officeBuildListEntity.getSupplies().get(j).setOff(true);
                }
            }
        }
        recourceManageAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("\u64cd\u4f5c\u6210\u529f");
    }

    @Override
    public void topOnNext(OnOffLineBackEntity onOffLineBackEntity) {
        // Marks every loaded item whose id is in the response as top.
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
        // Loads the stored user, lowers its remaining refresh count and saves it back.
        LoginUserEntity userEntity = UserSharedPreferences.returnUserEntity();
        // A row refresh costs one, and a batch costs one per returned id; for example, a batch
        // returning ids [4, 6, 8] deducts 3. After a row refresh, the position is reset to -1.
        if(oprationPosition != -1){
            oprationPosition = -1;
            userEntity.getUserInfo().reduceRefresh(1);
            UserSharedPreferences.saveUserEntity(userEntity);
        }else{
            userEntity.getUserInfo().reduceRefresh(onOffLineBackEntity.getIds().size());
            UserSharedPreferences.saveUserEntity(userEntity);
        }
        for(int i=0;i<onOffLineBackEntity.getIds().size();i++){
            for(int j=0;j<officeBuildListEntity.getSupplies().size();j++){
                if(onOffLineBackEntity.getIds().get(i)==officeBuildListEntity.getSupplies().get(j).getId()){
                    // Stamps the local current time in the displayed format instead of reloading
                    // from the server.
                    officeBuildListEntity.getSupplies().get(j).
                            setLastUpdateTime(TimeUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
                }
            }
        }
        recourceManageAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("\u5237\u65b0\u6210\u529f");
    }

    @Subscribe
    public void onEvent(Object event) {
        if(event instanceof BespokeFreshSuccessEntity){
            // Flags the scheduled-refresh state on each loaded item whose id is in the event.
            for(int i=0;i<((BespokeFreshSuccessEntity)event).getIds().size();i++){
                for(int j=0;j<officeBuildListEntity.getSupplies().size();j++){
                    if(((BespokeFreshSuccessEntity)event).getIds().get(i)==officeBuildListEntity.getSupplies().get(j).getId()){
                        officeBuildListEntity.getSupplies().get(j).getTimingInfo().setTiming(true);
                    }
                }
            }
            recourceManageAdapter.notifyDataSetChanged();
            // Removes this sticky event so it is not delivered again.
            EventBus.getDefault().removeStickyEvent(event);
        }else if(event instanceof EditSupplyEntity){
            // Replaces the row at oprationPosition, the index editClick stored, with the edited
            // item. All sticky events are then removed, including the one editClick posted if it
            // is still held.
            officeBuildListEntity.getSupplies().set(oprationPosition,((EditSupplyEntity)event).getSupply());
            recourceManageAdapter.notifyDataSetChanged();
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
