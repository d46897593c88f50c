/*
 * Shows the user's messages as a paged, pull-to-refresh list whose items can be selected, deleted
 * in bulk, or marked read one at a time or together. Requests go through the presenter built in
 * onCreate, and results come back through the view callbacks, which edit the shared messageEntity
 * list and notify messageAdapter. The page counter index links them: refresh and delete reset it
 * to 1, load-more increments it, and getMessageReturn reads it to decide whether to replace the
 * list or append to it. If any delete or read happened, leaving the screen posts a MineRefreshInfo
 * event.
 */
package com.lanvarex.mvp.activity;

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
import com.lanvarex.http.entity.member.ItemMessageEntity;
import com.lanvarex.http.entity.member.MessageEntity;
import com.lanvarex.http.entity.member.MineRefreshInfo;
import com.lanvarex.http.entity.member.UserMessageQueryForm;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.MessageAdapter;
import com.lanvarex.mvp.presenter.MessageActivityPresenter;
import com.lanvarex.mvp.presenter.MessageActivityPresenterImpl;
import com.lanvarex.mvp.view.MessageActivityView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/*
 * 我的消息
 * **/

public class MessageActivity extends SwipeActivity implements MessageActivityView {
    private MessageActivityPresenter activityPresenter;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;//头部view
    @BindView(R.id.title_tv)
    TextView titleTv;//头部标题view
    @BindView(R.id.bt_edit)
    TextView editBt;//头部布局看头部editBt是否 显示
    @BindView(R.id.message_rv)
    RecyclerView message_rv;//消息rv
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    private MessageAdapter messageAdapter;//消息adapter
    /**
     * Kept in step with userMessageQueryForm; getMessageReturn reads it when a response arrives,
     * so it must be set before each request.
     */
    private int index = 1;//获取消息请求的页码
    /**
     * Backs the list messageAdapter shows; a page-1 response replaces it, later pages append to
     * its message list, and every selection and read method walks that same list.
     */
    private MessageEntity messageEntity = new MessageEntity();
    @BindView(R.id.select_cb)
    CheckBox select_cb;
    private SelfRxDialog selfRxDialog;
    @BindView(R.id.button_layout)
    LinearLayout button_layout;//底部label+按钮（删除和全部标记已读）布局

    private int singleReaderPosition = -1;//单条已读消息所在位置
    private boolean notifyData=false;//是否通知消息界面更新消息数量
    /**
     * One form object is reused for every request, with only its page index changed between calls.
     */
    private UserMessageQueryForm userMessageQueryForm = new UserMessageQueryForm();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // The activity is passed both as the context and as the view that receives the callbacks.
        activityPresenter = new MessageActivityPresenterImpl(MessageActivity.this, this);
        initToolBar(toolbar, titleTv, editBt, "我的消息", false, "");
        //xrefreshview配置
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        //数据为空显示
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无消息");
        //消息rv布局配置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        message_rv.setLayoutManager(linearLayoutManager);
        message_rv.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        // This first adapter shows the empty starting entity until the first response swaps in a
        // new one.
        messageAdapter = new MessageAdapter(context, messageEntity.getMessages(), this);
        message_rv.setAdapter(messageAdapter);
        userMessageQueryForm.setIndex(1);
        activityPresenter.getMessages(userMessageQueryForm);
    }


    /**
     * 获取全部消息返回
     */
    @Override
    public void getMessageReturn(MessageEntity messageEntityS) {
        // An empty result hides the delete/read bar and shows the empty view, leaving the current
        // list as it is.
        if (messageEntityS.getTotal() == 0) {
            button_layout.setVisibility(View.GONE);
            xrefreshview.enableEmptyView(true);
        } else {
            button_layout.setVisibility(View.VISIBLE);
            xrefreshview.enableEmptyView(false);
            // Page 1 replaces both the entity and the adapter, so a refresh discards pages loaded
            // earlier.
            if (index == 1) {
                messageEntity = messageEntityS;
                messageAdapter = new MessageAdapter(context, messageEntity.getMessages(), this);
                message_rv.setAdapter(messageAdapter);
                // Fewer than 5 items on the first page stops further loading; for example, a first
                // page of 3 messages turns load-more off at once.
                if (messageEntityS.getMessages() != null && messageEntityS.getMessages().size() < 5) {
                    xrefreshview.setLoadComplete(true);
                }
            } else {
                // A later page with no items means the end is reached and loading is marked
                // complete; otherwise its items are added after the ones already shown.
                if (messageEntityS.getMessages() != null && messageEntityS.getMessages().size() > 0) {
                    messageEntity.getMessages().addAll(messageEntityS.getMessages());
                    messageAdapter.notifyDataSetChanged();
                } else {
                    xrefreshview.setLoadComplete(true);
                }
            }
        }

    }

    /**
     * 删除消息返回
     */
    @Override
    public void deleteMessage() {
        ArrayList<ItemMessageEntity> itemMessageEntities = seleteItems();
        // If every loaded message was deleted, the list is not emptied locally.
        if (itemMessageEntities.size() != messageEntity.getMessages().size()) {
            messageEntity.getMessages().removeAll(itemMessageEntities);
            messageAdapter.notifyDataSetChanged();
        }
        // Messages after the deleted ones move up on the server, so page 1 is fetched again.
        xrefreshview.setLoadComplete(false);
        index = 1;
        userMessageQueryForm.setIndex(index);
        activityPresenter.getMessages(userMessageQueryForm);
        // Records that the message count changed, so onDestroy posts the refresh event.
        notifyData = true;
    }

    /**
     * 读取消息返回
     */
    @Override
    public void readMessage() {
        ArrayList<ItemMessageEntity> itemMessageEntities = seleteItems();
        // Each loaded message is compared by id with each selected one and matches are flagged
        // read locally, so the cost grows with the product of both list sizes.
        for (int i = 0; i < messageEntity.getMessages().size(); i++) {
            for (int j = 0; j < itemMessageEntities.size(); j++) {
                if (messageEntity.getMessages().get(i).getId() == itemMessageEntities.get(j).getId()) {
                    messageEntity.getMessages().get(i).setRead(true);
                }
            }
        }
        messageAdapter.notifyDataSetChanged();
        notifyData = true;
    }

    /**
     * 单条消息读取返回
     */
    @Override
    public void singleReadMessage() {
        // Relies on readerMessage having stored the position before the request was sent.
        messageEntity.getMessages().get(singleReaderPosition).setRead(true);
        messageAdapter.notifyDataSetChanged();
        notifyData = true;
    }

    /**
     * 设置item选中状态返回
     */
    @Override
    public void oprationMessage(int position) {
        // Flips the item's selection, then re-checks whether every item is selected so the
        // select-all box follows.
        messageEntity.getMessages().get(position).setSelect(!messageEntity.getMessages().get(position).isSelect());
        judgeAllselect();
    }


    /**
     * 单条信息点击，未读时标记为已读
     */
    @Override
    public void readerMessage(int position) {
        // Already-read messages send no request, so singleReaderPosition only changes for unread
        // ones.
        if (!messageEntity.getMessages().get(position).isRead()) {
            singleReaderPosition = position;
            activityPresenter.readMessage(messageEntity.getMessages().get(position).getId());
        }
    }

    /**
     * 判断是否全选
     */
    @Override
    public void judgeAllselect() {
        // Starts true, so an empty list leaves the select-all box checked.
        boolean select = true;
        for (int i = 0; i < messageEntity.getMessages().size(); i++) {
            if (!messageEntity.getMessages().get(i).isSelect()) {
                select = false;
                break;
            }
        }
        if (select) {
            select_cb.setChecked(true);
        } else {
            select_cb.setChecked(false);
        }
    }

    /**
     * 获取选中的item
     */
    @Override
    public ArrayList<ItemMessageEntity> seleteItems() {
        // Collects the selected items in list order as the same objects held in the list, which
        // lets removeAll in deleteMessage match them.
        ArrayList<ItemMessageEntity> itemMessageEntities = new ArrayList<>();
        for (int i = 0; i < messageEntity.getMessages().size(); i++) {
            if (messageEntity.getMessages().get(i).isSelect()) {
                itemMessageEntities.add(messageEntity.getMessages().get(i));
            }
        }
        return itemMessageEntities;
    }

    /**
     * 获取item选中的id
     */
    @Override
    public ArrayList<Integer> seleteId() {
        // Same scan as seleteItems but collects only ids, which are what the presenter requests
        // take.
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < messageEntity.getMessages().size(); i++) {
            if (messageEntity.getMessages().get(i).isSelect()) {
                ids.add(messageEntity.getMessages().get(i).getId());
            }
        }
        return ids;
    }

    //全选
    @OnClick(R.id.select_cb)
    void allSelect(CheckBox checkBox) {
        // The checkbox has already toggled by the time this runs, so its new state is copied to
        // every item.
        for (int i = 0; i < messageEntity.getMessages().size(); i++) {
            messageEntity.getMessages().get(i).setSelect(checkBox.isChecked());
        }
        messageAdapter.notifyDataSetChanged();
    }

    //删除和标记已读操作
    @OnClick({R.id.delete_tv, R.id.setting_read_tv})
    void click(TextView textView) {
        switch (textView.getId()) {
            case R.id.delete_tv:
                // Deleting needs at least one selected item; otherwise only a toast is shown.
                if (seleteId().size() != 0) {
                    // The dialog is built once and reused; its listeners stay attached, so later
                    // opens only call show.
                    if (selfRxDialog == null) {
                        selfRxDialog = new SelfRxDialog(context);
                        selfRxDialog.setTitle("提示");
                        selfRxDialog.setContent("确认要删除选中项吗？");
                        selfRxDialog.show();
                        selfRxDialog.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Ids are read again at confirmation, so they reflect the
                                // selection at that moment, not when the dialog opened.
                                activityPresenter.deleteMessage(seleteId());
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
                } else {
                    ToastUtil.showShortToast("选中后可操作！");
                }
                break;
            case R.id.setting_read_tv:
                // Marking read sends the selected ids directly, with no confirmation dialog.
                activityPresenter.readMessage(seleteId());
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Re-enables load-more, which an earlier short or empty page may have turned off.
        xrefreshview.setLoadComplete(false);
        index = 1;
        userMessageQueryForm.setIndex(index);
        activityPresenter.getMessages(userMessageQueryForm);
    }

    @Override
    public void onLoadMore() {
        // The page counter moves forward before the request, so the response is treated as a later
        // page and appended.
        index += 1;
        userMessageQueryForm.setIndex(index);
        activityPresenter.getMessages(userMessageQueryForm);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted only when a delete or read changed the messages during this visit.
        if (notifyData) {
            EventBus.getDefault().post(new MineRefreshInfo(notifyData));
        }
    }
}
