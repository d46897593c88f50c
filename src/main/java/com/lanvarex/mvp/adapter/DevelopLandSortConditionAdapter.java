/*
 * Shows sort options as a list of check boxes and reports taps to a registered listener by
 * position. Binding adds a direction arrow to the checked option. The adapter never changes the
 * check or descending flags itself, so what is shown only updates when the list data changes and
 * the adapter is notified.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.houseList.KeyValueEntity;

import java.util.ArrayList;

public class DevelopLandSortConditionAdapter extends RecyclerView.Adapter<DevelopLandSortConditionAdapter.DevelopViewHolder> {
    private LayoutInflater layoutInflater;
    private ChecBoxClickListener checkBoxClickListener;
    private ArrayList<KeyValueEntity> resourcesCondition;
    private Context context;


    public DevelopLandSortConditionAdapter(Context context, ArrayList<KeyValueEntity> resourcesCondition) {
        this.context = context;
        this.resourcesCondition = resourcesCondition;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        DevelopViewHolder holder = new DevelopViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        KeyValueEntity conditionDate = resourcesCondition.get(position);
        holder.checkbox.setChecked(conditionDate.isCheck());
        // The option keyed "默认" never shows an arrow. For other options, a checked descending one
        // gets " ↓" and a checked ascending one " ↑", e.g. a checked "Price" with desc true reads
        // "Price ↓", and unchecked options show the bare key.
        if (conditionDate.getKey().equals("默认")) {
            holder.checkbox.setText(conditionDate.getKey());
        } else {
            //判断是正序还是倒序
            if (conditionDate.isCheck() && conditionDate.isDesc()) {
                holder.checkbox.setText(conditionDate.getKey() + " ↓");
            } else if (conditionDate.isCheck() && !conditionDate.isDesc()) {
                holder.checkbox.setText(conditionDate.getKey() + " ↑");
            } else {
                holder.checkbox.setText(conditionDate.getKey());
            }
        }
    }

    @Override
    public int getItemCount() {
        return resourcesCondition == null ? 0 : resourcesCondition.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.price_cb);
            //点击回调
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, a tap only toggles the box on screen; the next
                    // bind resets it from isCheck().
                    if (checkBoxClickListener != null) {
                        checkBoxClickListener.checkListener(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * The listener is read on every tap, so it can be set or replaced after the adapter is
     * attached.
     */
    public void setCheckBoxClickListener(ChecBoxClickListener checkBoxClickListener) {
        this.checkBoxClickListener = checkBoxClickListener;
    }

    //监听接口
    public interface ChecBoxClickListener {
        /**
         * Receives the layout position of the tapped option at the moment of the tap.
         */
        public void checkListener(int position);
    }
}
