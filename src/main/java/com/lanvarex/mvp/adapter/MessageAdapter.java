/*
 * Shows message rows with a selection checkbox, a title whose colour reflects read state, and a
 * creation time split onto two lines. Checkbox clicks go to MessageActivityView.oprationMessage by
 * position. Tapping the title posts the entity as a sticky EventBus event, opens
 * MessageDetailActivity and then reports the position to readerMessage.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemMessageEntity;
import com.lanvarex.mvp.activity.MessageDetailActivity;
import com.lanvarex.mvp.view.MessageActivityView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息adapter
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<ItemMessageEntity> itemMessageEntities;
    private MessageActivityView messageActivityView;

    public MessageAdapter(Context context,List<ItemMessageEntity> itemMessageEntities, MessageActivityView messageActivityView) {
        this.context = context;
        this.itemMessageEntities = itemMessageEntities;
        this.messageActivityView = messageActivityView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_message, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemMessageEntity entity = itemMessageEntities.get(position);
        holder.content_tv.setText(entity.getTitle());
        // A newline is inserted after the eleventh character, splitting the time string into two
        // lines at that fixed offset. createTime must be at least 11 characters long, or
        // StringBuffer.insert throws StringIndexOutOfBoundsException.
        StringBuffer t=new StringBuffer(entity.getCreateTime());
        holder.month_tv.setText(t.insert(11,"\n"));
        // The checked state is set in both branches because holders are reused, and a recycled
        // checkbox would otherwise keep the previous row's state.
        if (entity.isSelect()){
            holder.select_cb.setChecked(true);
        }else{
            holder.select_cb.setChecked(false);
        }
        // Read messages are drawn grey and unread ones black, again set in both branches so reused
        // holders match their row.
        if (entity.isRead()){
            holder.content_tv.setTextColor(ContextCompat.getColor(context,R.color.text_content_grey));
        }else {
            holder.content_tv.setTextColor(ContextCompat.getColor(context,R.color.text_black_2));
        }
    }

    @Override
    public int getItemCount() {
        return itemMessageEntities == null ? 0 : itemMessageEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox select_cb;
        TextView content_tv,month_tv;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            select_cb=itemView.findViewById(R.id.select_cb);
            content_tv=itemView.findViewById(R.id.content_tv);
            month_tv=itemView.findViewById(R.id.month_tv);
            select_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    messageActivityView.oprationMessage(getLayoutPosition());
                }
            });
            content_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is posted as sticky before the activity starts, so the entity
                    // stays available to subscribers that register later, which a newly started
                    // activity can only do after this call.
                    EventBus.getDefault().postSticky(itemMessageEntities.get(getLayoutPosition()));
                    context.startActivity(new Intent(context, MessageDetailActivity.class));
                    // readerMessage is called after navigation, which leaves any read-state update
                    // and list refresh to the view.
                    messageActivityView.readerMessage(getLayoutPosition());
                }
            });
        }
    }
}
