/*
 * Shows source filter options as checkboxes built from KeyValueIntegerEntity items and passes each
 * tap to ShopsListView.checkFromCondition. The list is shared with the caller. The caller changes
 * the check flags and has the rows rebound. Binding only copies each entity's key and flag into
 * its checkbox.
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

public class ShopsSourcesConditionAdapter extends RecyclerView.Adapter<ShopsSourcesConditionAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<KeyValueIntegerEntity> resourcesCondition;
    private ShopsListView shopsListView;
    public ShopsSourcesConditionAdapter(Context context, ArrayList<KeyValueIntegerEntity> resourcesCondition,ShopsListView shopsListView) {
        this.context = context;
        this.resourcesCondition = resourcesCondition;
        this.shopsListView = shopsListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ShopsSourcesConditionAdapter.DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        ShopsSourcesConditionAdapter.DevelopViewHolder holder = new ShopsSourcesConditionAdapter.DevelopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        final KeyValueIntegerEntity entity = resourcesCondition.get(position);
        holder.checkbox.setText(entity.getKey());
        // Setting the checked state from the entity undoes any on-screen toggle left by a tap
        // until the entity itself changes.
        holder.checkbox.setChecked(entity.isCheck());
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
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
                    // Passes the tapped row's current layout position; any change to selection is
                    // made by the view, not here.
                    shopsListView.checkFromCondition(getLayoutPosition());
                }
            });
        }
    }
}
