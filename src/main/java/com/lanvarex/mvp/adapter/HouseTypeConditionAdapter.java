/*
 * Lists type filter options as checkboxes bound from each KeyValueIntegerEntity's key and check
 * flag, and forwards a tap to OfficeBuildListView.checkTypeCondition with the row's layout
 * position. Checked state is read from the entity on every bind, so a tap shows only once the
 * entity is updated and the row is bound again.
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

public class HouseTypeConditionAdapter extends RecyclerView.Adapter<HouseTypeConditionAdapter.DevelopViewHolder> {
    private Context context;
    private ArrayList<KeyValueIntegerEntity> pricesCondition;
    private LayoutInflater layoutInflater;
    private OfficeBuildListView officeBuildListView;

    public HouseTypeConditionAdapter(Context context, ArrayList<KeyValueIntegerEntity> pricesCondition, OfficeBuildListView officeBuildListView) {
        this.context = context;
        this.pricesCondition = pricesCondition;
        this.officeBuildListView = officeBuildListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public HouseTypeConditionAdapter.DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        return new HouseTypeConditionAdapter.DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HouseTypeConditionAdapter.DevelopViewHolder holder, int position) {
        KeyValueIntegerEntity entity = pricesCondition.get(position);
        holder.checkbox.setText(entity.getKey());
        // Setting the checked state on every bind keeps recycled checkboxes from carrying over
        // another row's state.
        holder.checkbox.setChecked(entity.isCheck());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return pricesCondition == null ? 0 : pricesCondition.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind time.
                    officeBuildListView.checkTypeCondition(DevelopViewHolder.super.getLayoutPosition());
                }
            });
        }
    }

}
