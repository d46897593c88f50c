/*
 * Lists source options as check boxes in a RecyclerView on the map screen, one row per
 * KeyValueIntegerEntity, labelled with its key and checked from its flag. A click forwards only
 * the row position to MapHouseActivityView.checkFromCondition. The adapter does not modify the
 * entries, so the view must update the flags and rebind for the boxes to follow the data.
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

public class MapSourcesConditionAdapter extends RecyclerView.Adapter<MapSourcesConditionAdapter.DevelopViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Shared with the caller by reference, so flag changes made elsewhere show after a rebind.
     */
    private ArrayList<KeyValueIntegerEntity> resourcesCondition;
    private MapHouseActivityView officeBuildListView;
    private Context context;

    public MapSourcesConditionAdapter(Context context, ArrayList<KeyValueIntegerEntity> resourcesCondition, MapHouseActivityView officeBuildListView) {
        this.context=context;
        this.resourcesCondition = resourcesCondition;
        this.officeBuildListView = officeBuildListView;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the row when it lays it out.
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        DevelopViewHolder viewHolder = new DevelopViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {

        KeyValueIntegerEntity kv=resourcesCondition.get(position);
        holder.checkbox.setText(kv.getKey());
        // The checked state is reapplied on each bind because holders are recycled.
        holder.checkbox.setChecked(kv.isCheck());
    }

    @Override
    public int getItemCount() {
        // A null list produces zero rows.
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
                    // getLayoutPosition is read at click time, so it matches the list as currently
                    // laid out.
                    officeBuildListView.checkFromCondition(getLayoutPosition());                     }
            });
        }
    }

}
