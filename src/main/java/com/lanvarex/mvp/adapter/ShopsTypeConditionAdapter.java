/*
 * Renders type filter options as checkboxes from KeyValueIntegerEntity items and hands every tap
 * to ShopsListView.checkTypeCondition. The list is kept by reference. New check states appear
 * after the caller updates the entities and the rows are rebound, since binding just copies key
 * and flag.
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
import com.lanvarex.mvp.view.ShopsListView;

import java.util.ArrayList;

public class ShopsTypeConditionAdapter extends RecyclerView.Adapter<ShopsTypeConditionAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<KeyValueIntegerEntity> pricesCondition;
    private ShopsListView shopsListView;
    public ShopsTypeConditionAdapter(Context context, ArrayList<KeyValueIntegerEntity> pricesCondition,ShopsListView shopsListView) {
        this.context = context;
        this.pricesCondition = pricesCondition;
        this.shopsListView = shopsListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ShopsTypeConditionAdapter.DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent; the RecyclerView adds it later.
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        ShopsTypeConditionAdapter.DevelopViewHolder holder = new ShopsTypeConditionAdapter.DevelopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        final KeyValueIntegerEntity entity = pricesCondition.get(position);
        holder.checkbox.setText(entity.getKey());
        // The entity's flag wins over the checkbox's own toggle from a tap whenever the row is
        // rebound.
        holder.checkbox.setChecked(entity.isCheck());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return pricesCondition == null ? 0 : pricesCondition.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkbox;

        public DevelopViewHolder(View view) {
            super(view);
            checkbox = (CheckBox) view.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the layout position is sent; this adapter never edits the list.
                    shopsListView.checkTypeCondition(getLayoutPosition());
                }
            });
        }
    }
}
