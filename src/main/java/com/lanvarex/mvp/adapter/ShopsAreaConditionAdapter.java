/*
 * Shows the area filter options as a list of checkboxes, one per MinMaxValueEntity, and reports
 * taps to a ShopsListView. The list is held by reference, so the caller changes each entity's
 * check flag and then has the adapter rebind. onBindViewHolder copies each entity's text and check
 * state into its row. A tap does nothing but forward the row index through checkAreaCondition.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.mvp.view.ShopsListView;

import java.util.ArrayList;

public class ShopsAreaConditionAdapter extends RecyclerView.Adapter<ShopsAreaConditionAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<MinMaxValueEntity> areaCondition;
    private ShopsListView shopsListView;
    public ShopsAreaConditionAdapter(Context context, ArrayList<MinMaxValueEntity> areaCondition,ShopsListView shopsListView) {
        this.context = context;
        this.areaCondition = areaCondition;
        this.shopsListView = shopsListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ShopsAreaConditionAdapter.DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with no parent; RecyclerView attaches it as a row after this
        // returns.
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        ShopsAreaConditionAdapter.DevelopViewHolder holder = new ShopsAreaConditionAdapter.DevelopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        final MinMaxValueEntity entity = areaCondition.get(position);
        holder.checkbox.setText(entity.getText());
        // Rebinding resets the checkbox from the entity flag, which overwrites any toggle the tap
        // made on screen.
        holder.checkbox.setChecked(entity.isCheck());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return areaCondition == null ? 0 : areaCondition.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkbox;

        public DevelopViewHolder(View view) {
            super(view);
            checkbox = (CheckBox) view.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's current layout position is passed as the index of the tapped
                    // option; the adapter changes no entity itself.
                    shopsListView.checkAreaCondition(getLayoutPosition());
                }
            });
        }
    }
}
