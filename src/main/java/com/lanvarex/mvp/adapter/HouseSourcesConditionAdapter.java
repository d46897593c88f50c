/*
 * Lists source filter options as checkboxes bound from each KeyValueIntegerEntity's key and check
 * flag, and forwards a tap to OfficeBuildListView.checkFromCondition with the row's layout
 * position. Selection state lives in the entities, so on every bind the checkbox's own toggle is
 * replaced by isCheck.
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
import com.lanvarex.mvp.view.OfficeBuildListView;

import java.util.ArrayList;

public class HouseSourcesConditionAdapter extends RecyclerView.Adapter<HouseSourcesConditionAdapter.DevelopViewHolder> {
    private Context context;
    private ArrayList<KeyValueIntegerEntity> resourcesCondition;
    private LayoutInflater layoutInflater;
    private OfficeBuildListView officeBuildListView;

    public HouseSourcesConditionAdapter(Context context, ArrayList<KeyValueIntegerEntity> resourcesCondition, OfficeBuildListView officeBuildListView) {
        this.context = context;
        this.resourcesCondition = resourcesCondition;
        this.officeBuildListView = officeBuildListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public HouseSourcesConditionAdapter.DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The three condition adapters all inflate the same item_condition layout and use its
        // price_cb checkbox.
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        return new HouseSourcesConditionAdapter.DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HouseSourcesConditionAdapter.DevelopViewHolder holder, int position) {
        KeyValueIntegerEntity entity = resourcesCondition.get(position);
        holder.checkbox.setText(entity.getKey());
        // Checked state comes only from the entity, so a recycled checkbox never keeps the
        // previous row's state.
        holder.checkbox.setChecked(entity.isCheck());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return resourcesCondition == null ? 0 : resourcesCondition.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's current layout position is passed on; what changes after the tap
                    // is left to checkFromCondition.
                    officeBuildListView.checkFromCondition(DevelopViewHolder.super.getLayoutPosition());
                }
            });
        }
    }

}
