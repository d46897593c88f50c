/*
 * Shows level filter options as a list of checkboxes, one per KeyValueIntegerEntity, labelled with
 * its key and ticked from its check flag. A tap does not change the entry itself. It passes the
 * tapped row's layout position to the OfficeBuildListView, and the row shows a new state only when
 * it is bound again from the list.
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

public class HouseLevelConditionAdapter extends RecyclerView.Adapter<HouseLevelConditionAdapter.DevelopViewHolder> {

    private Context context;
    /**
     * Kept as the list passed in, so changes made to it appear on the next bind. Null is treated
     * as an empty list by getItemCount.
     */
    private ArrayList<KeyValueIntegerEntity> levelCondition;
    private LayoutInflater layoutInflater;
    private OfficeBuildListView officeBuildListView;

    public HouseLevelConditionAdapter(Context context, ArrayList<KeyValueIntegerEntity> levelCondition, OfficeBuildListView officeBuildListView) {
        this.context = context;
        this.levelCondition = levelCondition;
        this.officeBuildListView = officeBuildListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params on the item layout's root are not applied.
        View itemView = layoutInflater.inflate(R.layout.item_condition, null, false);
        HouseLevelConditionAdapter.DevelopViewHolder holder = new HouseLevelConditionAdapter.DevelopViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        KeyValueIntegerEntity data = levelCondition.get(position);
        holder.checkbox.setText(data.getKey());
        // The tick is reset from the entry on every bind, so a recycled row never keeps the
        // previous row's checked state.
        holder.checkbox.setChecked(data.isCheck());
    }

    @Override
    public int getItemCount() {
        return levelCondition == null ? 0 : levelCondition.size();
    }


    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;

        public DevelopViewHolder(View view) {
            super(view);
            checkbox = (CheckBox) view.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only reports the position. Updating the entry's flag and refreshing the list
                    // is left to the view.
                    officeBuildListView.checkLevelCondition(getLayoutPosition());
                }
            });
        }
    }
}
