/*
 * Shows the user's favourites as a paged, pull-to-refresh list with per-item and select-all
 * checkboxes, single and batch delete behind confirmation dialogs, and a tap-through to a web
 * page. The activity asks the presenter for the page number held in index, and the presenter
 * answers through getCollections. Page 1 replaces the list and adapter, and later pages are
 * appended to the same favourites list. Selection state lives on each item, so selectItem,
 * select-all, seleteItems and seleteId all read or write that one list. A delete records which
 * position was chosen, or -1 for a batch, and deleteSuccess uses that to remove items locally
 * before reloading page 1.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.http.entity.member.CollectionEntity;
import com.lanvarex.http.entity.member.ItemCollectionEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.CollectionAdapter;
import com.lanvarex.mvp.presenter.CollectionActivityPresenter;
import com.lanvarex.mvp.presenter.CollectionActivityPresenterImpl;
import com.lanvarex.mvp.view.CollectionActivityView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.ArrayList;

/**
 * Descriptions: 我的收藏
 */

public class CollectionActivity extends SwipeActivity implements CollectionActivityView {
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.message_rv)
    RecyclerView message_rv;
    private CollectionAdapter messageAdapter;
    @BindView(R.id.select_cb)
    CheckBox select_cb;
    @BindView(R.id.select_layout)
    LinearLayout select_layout;
    /**
     * Holds the list the adapter shows once a non-empty first page arrives; every selection and
     * delete method indexes into it, so positions from the adapter must match it.
     */
    private CollectionEntity collectionEntity = new CollectionEntity();
    /**
     * Page number sent to the presenter: starts at 1, is reset to 1 on refresh and after a delete,
     * and is raised by load-more.
     */
    private int index = 1;
    private CollectionActivityPresenter activityPresenter;
    private SelfRxDialog selfRxDialog;
    private SelfRxDialog deleteAllselfRxDialog;
    /**
     * -1 marks a batch delete of all selected items; any other value is the list position of the
     * single item being deleted, read by deleteSuccess.
     */
    private int oprationPosition = -1;
    // 单条删除对话框当前对应的条目
    private int deletePosition;
    /**
     * Id of that item, sent to the presenter when the single-delete dialog is confirmed.
     */
    private int deleteId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        activityPresenter = new CollectionActivityPresenterImpl(this, this);
        initToolBar(toolbar, titleTv, editBt, "我的收藏", false, "");
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(context, xrefreshview, "暂无收藏", R.drawable.icon_collection_empty);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        message_rv.setLayoutManager(linearLayoutManager);
        message_rv.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        // An empty adapter is attached so the list has one before data arrives; getCollections
        // swaps in a new adapter for page 1.
        messageAdapter = new CollectionAdapter(context, new ArrayList<>(), this);
        message_rv.setAdapter(messageAdapter);

        activityPresenter.getUserFavorite(index);
    }


    /**
     * @desc 删除选中的item
     */
    @OnClick(R.id.delete_tv)
    void deleteSelectItems() {
        // seleteId scans the list for selected items; with none selected, only a toast appears.
        if (seleteId().size() != 0) {
            // The dialog and its listeners are built on first use and only shown again later; the
            // confirm listener calls seleteId at click time, so it sends whatever is selected at
            // that moment.
            if (deleteAllselfRxDialog == null) {
                deleteAllselfRxDialog = new SelfRxDialog(context);
                deleteAllselfRxDialog.setTitle("提示");
                deleteAllselfRxDialog.setContent("确认要删除选中的收藏吗？");
                deleteAllselfRxDialog.show();
                deleteAllselfRxDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // -1 tells deleteSuccess to remove every selected item instead of one
                        // position.
                        oprationPosition = -1;

                        activityPresenter.deleteFavorite(seleteId());
                        deleteAllselfRxDialog.dismiss();
                    }
                });
                deleteAllselfRxDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteAllselfRxDialog.dismiss();

                    }
                });
            } else {
                deleteAllselfRxDialog.show();
            }
        } else {
            ToastUtil.showShortToast("选中后可操作！");
        }

    }

    /**
     * @desc 全选
     */
    @OnClick(R.id.select_cb)
    void allSelectBt(CheckBox checkBox) {
        // Sets every item's flag to the checkbox's new state, so one tap selects or clears all,
        // then redraws the whole list.
        for (int i = 0; i < collectionEntity.getFavorites().size(); i++) {
            collectionEntity.getFavorites().get(i).setSelect(checkBox.isChecked());
        }
        messageAdapter.notifyDataSetChanged();

    }


    /**
     * @desc 获取收藏列表数据
     */
    @Override
    public void getCollections(CollectionEntity collectionEntity) {
        // On page 1, a non-empty result replaces the stored entity and adapter and shows the
        // select bar, while an empty or null result hides the bar and shows the empty view. On
        // later pages, items are appended to the existing list, and an empty page passes true to
        // setLoadComplete.
        if (index == 1) {
            if (collectionEntity != null && collectionEntity.getFavorites().size() > 0) {
                xrefreshview.enableEmptyView(false);
                select_layout.setVisibility(View.VISIBLE);
                this.collectionEntity = collectionEntity;
                messageAdapter = new CollectionAdapter(context, this.collectionEntity.getFavorites(), this);
                message_rv.setAdapter(messageAdapter);
            } else {
                select_layout.setVisibility(View.GONE);
                xrefreshview.enableEmptyView(true);
            }
        } else {
            if (collectionEntity != null && collectionEntity.getFavorites().size() > 0) {
                this.collectionEntity.getFavorites().addAll(collectionEntity.getFavorites());
                messageAdapter.notifyDataSetChanged();
            } else {
                xrefreshview.setLoadComplete(true);
            }
        }


    }

    @Override
    public void selectItem(int position) {
        // Toggles the item's flag, then judgeAllSelect syncs the select-all box; for example,
        // selecting the last unselected item of three turns it on.
        collectionEntity.getFavorites().get(position).setSelect(!collectionEntity.getFavorites().get(position).isSelect());
        judgeAllSelect();

    }

    @Override
    public void deleteItem(int position, int id) {
        // Kept in fields rather than captured, because the dialog's confirm listener is created
        // once and must read the latest item on each confirmation.
        deletePosition = position;
        deleteId = id;
        if (selfRxDialog == null) {
            selfRxDialog = new SelfRxDialog(context);
            selfRxDialog.setTitle("提示");
            selfRxDialog.setContent("确认要删除该条收藏吗？");
            selfRxDialog.show();
            selfRxDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    oprationPosition = deletePosition;

                    // The presenter takes a list of ids, so the single id is wrapped in a
                    // one-element list.
                    ArrayList<Integer> favoriteIds = new ArrayList<Integer>();
                    favoriteIds.add(deleteId);
                    activityPresenter.deleteFavorite(favoriteIds);

                    selfRxDialog.dismiss();
                }
            });
            selfRxDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selfRxDialog.dismiss();
                }
            });
        } else {
            selfRxDialog.show();
        }
    }

    @Override
    public void lookItemDetail(int position) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The item's wap URL is passed to WebViewActivity under the extra key "url".
        intent.putExtra("url", collectionEntity.getFavorites().get(position).getWapUrl());
        context.startActivity(intent);
    }

    @Override
    public void deleteSuccess() {
        // A batch delete removes the items still flagged as selected when the server confirms; a
        // single delete removes by the stored position.
        if (oprationPosition == -1) {
            collectionEntity.getFavorites().removeAll(seleteItems());
        } else {
            collectionEntity.getFavorites().remove(oprationPosition);
        }
        messageAdapter.notifyDataSetChanged();
        // Items after the deleted ones move up on the server, so page 1 is requested again, which
        // either fetches remaining items or shows the empty view.
        xrefreshview.setLoadComplete(false);
        index = 1;
        activityPresenter.getUserFavorite(index);
    }


    @Override
    public ArrayList<ItemCollectionEntity> seleteItems() {
        // Collects the selected item objects in list order; the result is empty when nothing is
        // selected.
        ArrayList<ItemCollectionEntity> itemArray = new ArrayList<ItemCollectionEntity>();
        for (int i = 0; i < collectionEntity.getFavorites().size(); i++) {
            if (collectionEntity.getFavorites().get(i).isSelect()) {
                itemArray.add(collectionEntity.getFavorites().get(i));
            }
        }
        return itemArray;
    }

    @Override
    public ArrayList<Integer> seleteId() {
        // Same scan as seleteItems, but it returns ids, which is what the presenter's delete call
        // takes.
        ArrayList<Integer> idArray = new ArrayList<Integer>();

        for (int i = 0; i < collectionEntity.getFavorites().size(); i++) {
            if (collectionEntity.getFavorites().get(i).isSelect()) {
                idArray.add(collectionEntity.getFavorites().get(i).getId());
            }
        }
        return idArray;
    }

    @Override
    public void judgeAllSelect() {
        // Starts true and stops at the first unselected item, so an empty list leaves the checkbox
        // checked.
        boolean isAll = true;
        for (int i = 0; i < collectionEntity.getFavorites().size(); i++) {
            if (collectionEntity.getFavorites().get(i).isSelect() == false) {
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
    public void onRefresh() {
        // Clears the load-complete state so load-more works again after an earlier page came back
        // empty, then reloads page 1.
        xrefreshview.setLoadComplete(false);
        index = 1;
        activityPresenter.getUserFavorite(index);
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page; getCollections appends whatever it returns.
        index++;
        activityPresenter.getUserFavorite(index);
    }

}
