/*
 * Renders KeyValueEntity options as checkboxes, each labelled with its key and checked according
 * to its isCheck flag. A click on a checkbox is passed on, with the row's item view and layout
 * position, to an OnItemClickListener registered through setOnItemClickListener. The shown code
 * never writes the entity's flag back. After each rebind the box shows whatever isCheck holds at
 * that moment.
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
import com.lanvarex.mvp.view.LandPurposeView;

import java.util.ArrayList;

public class LandHangConditionAdapter extends RecyclerView.Adapter<LandHangConditionAdapter.DevelopViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private LandPurposeView hangListView;
    private ArrayList<KeyValueEntity> pricesCondition;

    public LandHangConditionAdapter(Context context, ArrayList<KeyValueEntity> pricesCondition, LandPurposeView hangListView) {
        this.context = context;
        this.pricesCondition = pricesCondition;
        this.hangListView = hangListView;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_condition_price, null, false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        KeyValueEntity entity = pricesCondition.get(position);
        holder.checkbox.setText(entity.getKey());
        // The checked state is reset from the entity on every bind, so a recycled checkbox shows
        // its own row's state. A box the user toggles keeps that look only until the next bind
        // unless isCheck is updated.
        holder.checkbox.setChecked(entity.isCheck());
    }

    @Override
    public int getItemCount() {
        return null == pricesCondition ? 0 :pricesCondition.size();
    }

    /**
     * Callback for checkbox clicks, given the whole row view and the clicked row's position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Optional listener: until setOnItemClickListener is called it is null, and clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        /**
         * itemView is final so the anonymous click listener can capture it and report the row view
         * rather than the checkbox.
         */
        public DevelopViewHolder(final View itemView) {
            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is read when the click happens, so it matches the row as
                        // currently laid out even after rebinding.
                        mOnItemClickListener.onItemClick(itemView, getLayoutPosition());
                    }

                }
            });
        }
    }
}
