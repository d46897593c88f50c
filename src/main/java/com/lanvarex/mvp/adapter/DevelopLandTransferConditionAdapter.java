/*
 * Lists transfer conditions as check boxes whose label and checked state come from a shared list
 * of key/value entries. A tap is passed to the registered listener by its layout position. The
 * adapter never changes the entries, so the checked state shown follows the list once the adapter
 * is refreshed.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;

import java.util.ArrayList;

public class DevelopLandTransferConditionAdapter extends RecyclerView.Adapter<DevelopLandTransferConditionAdapter.DevelopViewHolder> {
    private LayoutInflater layoutInflater;
    private ChecBoxClickListener checkBoxClickListener;
    private ArrayList<KeyValueIntegerEntity> pricesCondition;
    private Context context;

    public DevelopLandTransferConditionAdapter(Context context, ArrayList<KeyValueIntegerEntity> pricesCondition) {
        this.context = context;
        this.pricesCondition = pricesCondition;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        DevelopViewHolder holder = new DevelopViewHolder(view);
        return holder;

    }

    /**
     * Both the label and the checked state are set on every bind, so a recycled check box does not
     * keep another row's state.
     */
    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        KeyValueIntegerEntity conditionDate = pricesCondition.get(position);
        holder.checkbox.setText(conditionDate.getKey());
        holder.checkbox.setChecked(conditionDate.isCheck());
    }

    @Override
    public int getItemCount() {
        return pricesCondition == null ? 0 : pricesCondition.size();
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
                    // A tap with no listener set only flips the box on screen until the row is
                    // rebound from isCheck().
                    if (checkBoxClickListener != null) {
                        checkBoxClickListener.checkListener(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * The listener is looked up on each tap, so replacing it takes effect from the next tap.
     */
    public void setCheckBoxClickListener(ChecBoxClickListener checkBoxClickListener) {
        this.checkBoxClickListener = checkBoxClickListener;
    }

    //监听接口
    public interface ChecBoxClickListener {
        /**
         * Called with the tapped row's layout position as read during the click.
         */
        public void checkListener(int position);
    }
}
