/*
 * Shows sort options as check boxes in a RecyclerView on the map screen, one row per
 * KeyValueEntity. The label and checked state come from the entry's flags, and only a checked
 * option shows a direction arrow. A click leaves the entry unchanged and sends the row position to
 * MapHouseActivityView.checkSortCondition. That view has to update the checked and descending
 * flags and rebind before the arrows change.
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
import com.lanvarex.mvp.view.MapHouseActivityView;

import java.util.ArrayList;

public class MapSortConditionAdapter extends RecyclerView.Adapter<MapSortConditionAdapter.DevelopViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Kept by reference, so the view's edits to these entries take effect on the next bind.
     */
    private ArrayList<KeyValueEntity> resourcesCondition;
    private MapHouseActivityView officeBuildListView;
    private Context context;

    public MapSortConditionAdapter(Context context, ArrayList<KeyValueEntity> resourcesCondition, MapHouseActivityView officeBuildListView) {
        this.context=context;
        this.resourcesCondition = resourcesCondition;
        this.officeBuildListView = officeBuildListView;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to a parent here; RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        DevelopViewHolder viewHolder = new DevelopViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {

            KeyValueEntity keyValueEntity=resourcesCondition.get(position);
            // Set on every bind because a recycled box would otherwise keep the checked state of
            // its previous row.
            holder.checkbox.setChecked(keyValueEntity.isCheck());
            // The key 默认 always shows plain text. Any other key K reads "K ↓" when checked with
            // desc true and "K ↑" when checked with desc false. When unchecked it shows plain K.
            if (!keyValueEntity.getKey().equals("默认")) {
                if (keyValueEntity.isCheck() && keyValueEntity.isDesc()) {
                    holder.checkbox.setText(keyValueEntity.getKey() + " ↓");
                } else if (keyValueEntity.isCheck() && !keyValueEntity.isDesc()) {
                    holder.checkbox.setText(keyValueEntity.getKey() + " ↑");
                } else {
                    holder.checkbox.setText(keyValueEntity.getKey());
                }
            } else {
                holder.checkbox.setText(keyValueEntity.getKey());
            }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return resourcesCondition == null ? 0 : resourcesCondition.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;

        public DevelopViewHolder(View view) {
            super(view);
            checkbox = (CheckBox) view.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reports the row's current layout index, used as the index into
                    // resourcesCondition.
                    officeBuildListView.checkSortCondition(getLayoutPosition());
                }
            });
        }
    }

}
