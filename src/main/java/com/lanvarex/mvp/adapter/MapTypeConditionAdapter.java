/*
 * Binds a list of key/flag entities to a RecyclerView of checkboxes. Each checkbox is labelled
 * with the entity's key and checked according to its isCheck flag. Clicks do not change the list
 * here: each holder sends the clicked row position to MapHouseActivityView.checkTypeCondition, so
 * updating the entity and refreshing are left to that view.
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
import com.lanvarex.mvp.view.MapHouseActivityView;

import java.util.ArrayList;

/**
 * 地图找房类型筛选adapter
 */
public class MapTypeConditionAdapter extends RecyclerView.Adapter<MapTypeConditionAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<KeyValueIntegerEntity> pricesCondition;
    /**
     * Receives row clicks. The list is held by the same reference the caller passed in, so entity
     * changes the caller makes appear on the next bind.
     */
    private MapHouseActivityView officeBuildListView;

    public MapTypeConditionAdapter(Context context, ArrayList<KeyValueIntegerEntity> pricesCondition, MapHouseActivityView officeBuildListView) {
        this.context = context;
        this.pricesCondition = pricesCondition;
        this.officeBuildListView = officeBuildListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder developViewHolder, int i) {
        KeyValueIntegerEntity itemPriceConditionEntity = pricesCondition.get(i);
        developViewHolder.checkbox.setText(itemPriceConditionEntity.getKey());
        // The checked state is reset from isCheck on every bind, so a checkbox's own toggle lasts
        // past a rebind only if the entity flag was updated in between.
        developViewHolder.checkbox.setChecked(itemPriceConditionEntity.isCheck());

    }

    @Override
    public int getItemCount() {
        return pricesCondition == null ? 0 : pricesCondition.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            checkbox= (CheckBox) itemView.findViewById(R.id.price_cb);
            // The listener is attached once per holder, not on each bind. getLayoutPosition is
            // read at click time, so a recycled holder reports the row it currently shows.
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    officeBuildListView.checkTypeCondition(getLayoutPosition());
                }
            });
        }
    }
}
