/*
 * Renders KeyValueEntity options as checkboxes labelled by key and checked according to isCheck.
 * Each checkbox click goes straight to HangListView.tradeCondition with the row's layout position.
 * Changing the selection is left to that view. The adapter only shows isCheck when rows are bound.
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
import com.lanvarex.mvp.view.HangListView;

import java.util.ArrayList;

public class LandHangTradeConditionAdapter extends RecyclerView.Adapter<LandHangTradeConditionAdapter.DevelopViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Needed for clicks: the handler calls it with no null check, so it has to be non-null when
     * the adapter is built.
     */
    private HangListView hangListView;
    private ArrayList<KeyValueEntity> pricesCondition;

    public LandHangTradeConditionAdapter(Context context, ArrayList<KeyValueEntity> pricesCondition, HangListView hangListView) {
        this.context = context;
        this.pricesCondition = pricesCondition;
        this.hangListView = hangListView;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        KeyValueEntity entity = pricesCondition.get(position);
        holder.checkbox.setText(entity.getKey());
        // The checked state is reset from the entity on each bind, so a recycled checkbox never
        // keeps another row's state.
        holder.checkbox.setChecked(entity.isCheck());
    }

    @Override
    public int getItemCount() {
        return null == pricesCondition ? 0 :pricesCondition.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        public DevelopViewHolder(View view) {
            super(view);
            checkbox = (CheckBox) view.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the view gets the index of the row as
                    // currently laid out.
                    hangListView.tradeCondition(getLayoutPosition());
                }
            });
        }
    }
}
