/*
 * Shows the paged list of houses pushed for the current subscription, with pull-to-refresh and
 * load-more, and lets the user mark an item read, delete it with a reason, edit the demand or
 * unsubscribe. onViewCreated sets up the views, creates the presenter and requests page 1.
 * onRefresh, onLoadMore and the fail-layout reload all call requestPushHouses with the shared
 * index field, and the presenter answers through requestPushHouses(OfficeBuildsEntity) or
 * RequestError. The callback reads index again to decide whether a response replaces the list
 * (page 1) or is appended to it. Edit and unsubscribe outcomes are posted as SubscribeEvenBus
 * events instead of being handled here.
 */
package com.lanvarex.mvp.fragment.subscribe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.subscribe.SubscribeEvenBus;
import com.lanvarex.http.entity.subscribe.SubscribeType;
import com.lanvarex.mvp.adapter.SubscribeListRecyclerAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.SubscribeThreePresenter;
import com.lanvarex.mvp.presenter.SubscribeThreePresenterImpl;
import com.lanvarex.mvp.view.SubscribeThreeFragmentView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.sharedPreferences.SubscribeSharedPreferences;
import com.lanvarex.widget.RequestFailLayout;
import com.lanvarex.widget.dialog.DeletePushReasonDialog;
import com.lanvarex.widget.dialog.NoTitleDialog;

import org.greenrobot.eventbus.EventBus;

public class SubscribeThreeFragment extends UmengBaseFragment implements SubscribeThreeFragmentView {

    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;
    private SubscribeThreePresenter subscribeThreePresenter;
    /**
     * Current page number, starting at 1. It is set before each request and read again when the
     * response arrives, so the response is treated according to the latest request.
     */
    private int index = 1;
    private SubscribeListRecyclerAdapter houseListRecyclerAdapter;
    /**
     * Page-1 entity whose item list backs the adapter. Later pages are appended to this list, and
     * deletes and read-state changes modify it in place.
     */
    private OfficeBuildsEntity officeBuildListEntity;
    /**
     * Created on the first delete and then reused. Its listener is replaced on every delete, so
     * the captured position is always the row last tapped.
     */
    private DeletePushReasonDialog deletePushReasonDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment framework adds the view to the container itself.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_subscribe_three, container, false);
        // Views must be bound here, because initView in onViewCreated dereferences these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The presenter is created after initView. The reload listener registered there only uses
        // it later, when it is invoked.
        subscribeThreePresenter = new SubscribeThreePresenterImpl(getActivity(), this);
        subscribeThreePresenter.requestPushHouses(index);
    }

    private void initView() {
        // Enables both refresh and load-more, and registers this fragment to receive onRefresh and
        // onLoadMore.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(getActivity(), xrefreshview, R.layout.item_words_empty, "暂无相关房源信息");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(linearLayoutManager);
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black));
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                // Going back to page 1 makes the next response replace the list rather than append
                // to it.
                index = 1;
                subscribeThreePresenter.requestPushHouses(index);
            }
        });
    }


    @OnClick({R.id.bt_left, R.id.bt_right})
    void click(Button button) {
        switch (button.getId()) {
            case R.id.bt_left:
                // Only posts an UPDATE_DEMAND event; how the request is handled is up to the
                // subscribers of that event.
                EventBus.getDefault().post(new SubscribeEvenBus(SubscribeType.UPDATE_DEMAND));
                break;
            case R.id.bt_right:
                NoTitleDialog selfRxDialog = new NoTitleDialog(getActivity());
                selfRxDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selfRxDialog.dismiss();
                    }
                });
                selfRxDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The unsubscribe request is sent only after confirmation. Local cleanup
                        // waits for unSubscribeResponse.
                        subscribeThreePresenter.unSubscribe();
                        selfRxDialog.dismiss();
                    }
                });
                selfRxDialog.setContent("确定退订？");
                selfRxDialog.show();
                break;
        }
    }

    @Override
    public void onRefresh() {
        index = 1;
        subscribeThreePresenter.requestPushHouses(index);
        // Clears the "no more data" state set when a later page comes back empty, so load-more
        // works again after a refresh.
        xrefreshview.setLoadComplete(false);
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting it, e.g. with page 1 shown, the first load-more asks
        // for page 2.
        index++;
        subscribeThreePresenter.requestPushHouses(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void unSubscribeResponse() {
        // The stored demand is cleared before the event is posted, so subscribers reacting to
        // UNSUBSCRIBE find no saved demand.
        SubscribeSharedPreferences.clearDemand();
        EventBus.getDefault().post(new SubscribeEvenBus(SubscribeType.UNSUBSCRIBE));

    }

    @Override
    public void deleteHouseResponse() {

    }

    @Override
    public void requestPushHouses(OfficeBuildsEntity officeBuildsEntity) {
        // Any successful response hides the failure layout, whichever page it was for.
        fail_layout.showFailLayout(false);
        if (index == 1) {
            // An empty first page only shows the empty view. The previous adapter and entity are
            // left as they were.
            if (officeBuildsEntity.getItems() == null || officeBuildsEntity.getItems().size() == 0) {
                xrefreshview.enableEmptyView(true);
            } else {
                xrefreshview.enableEmptyView(false);
                officeBuildListEntity = officeBuildsEntity;
                // A new adapter is built on every non-empty page-1 response. It shares the same
                // item list as officeBuildListEntity, so later in-place edits show up through
                // notify calls.
                houseListRecyclerAdapter = new SubscribeListRecyclerAdapter(getActivity(), officeBuildListEntity.getItems());
                houseListRecyclerAdapter.setOnItemClickListener(new SubscribeListRecyclerAdapter.OnclickLisetener() {
                    @Override
                    public void onItemDelete(int position) {
                        if (deletePushReasonDialog == null) {
                            deletePushReasonDialog = new DeletePushReasonDialog(getActivity());
                        }
                        deletePushReasonDialog.setDataReturnListener(new DeletePushReasonDialog.DataReturnListener() {
                            @Override
                            public void onDataReturn(String reason) {
                                // The server delete is requested and the row is removed locally at
                                // once, without waiting for deleteHouseResponse, which does
                                // nothing. For example, deleting position 2 of 5 items leaves 4
                                // and animates row 2 away.
                                subscribeThreePresenter.deleteSubHouse(reason, officeBuildListEntity.getItems().get(position).getNamed(), officeBuildListEntity.getItems().get(position).getId());
                                officeBuildListEntity.getItems().remove(position);
                                houseListRecyclerAdapter.notifyItemRemoved(position);
                                // When the last row is deleted, page 1 is requested again, so
                                // either fresh items or the empty view appear.
                                if (officeBuildListEntity.getItems().size() == 0) {
                                    index = 1;
                                    subscribeThreePresenter.requestPushHouses(index);
                                }
                            }
                        });
                        deletePushReasonDialog.show();

                    }

                    @Override
                    public void onReadItem(int position) {
                        // Only unread items change state and notify the server. Tapping an item
                        // that is already read sends nothing.
                        if (!officeBuildListEntity.getItems().get(position).isRead()) {
                            officeBuildListEntity.getItems().get(position).setRead(true);
                            houseListRecyclerAdapter.notifyItemChanged(position);
                            subscribeThreePresenter.setReadState(officeBuildListEntity.getItems().get(position).getNamed(),officeBuildListEntity.getItems().get(position).getId());
                        }

                    }
                });
                data_recycler.setAdapter(houseListRecyclerAdapter);
            }
        } else {
            if (officeBuildsEntity.getItems() == null || officeBuildsEntity.getItems().size() == 0) {
                // An empty later page marks loading as complete, which blocks further load-more
                // until onRefresh resets it.
                xrefreshview.setLoadComplete(true);
            } else {
                // Appends into the shared list, then rebinds every row with notifyDataSetChanged.
                officeBuildListEntity.getItems().addAll(officeBuildsEntity.getItems());
                houseListRecyclerAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void RequestError() {
        // Shows the failure layout, whose reload restarts from page 1.
        fail_layout.showFailLayout(true);
    }
}
