/*
 * Shows price range filter options as a list of checkboxes, one per MinMaxValueEntity, labelled
 * with its text and ticked from its check flag. A tap leaves the entry unchanged. It passes the
 * row's layout position to OfficeBuildListView.checkPriceCondition, and the new state appears only
 * when the row is bound again from the list.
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
import com.lanvarex.mvp.view.OfficeBuildListView;

import java.util.ArrayList;

public class HousePriceConditionAdapter extends RecyclerView.Adapter<HousePriceConditionAdapter.DevelopViewHolder> {

    private Context context;
    /**
     * Kept as the list passed in, so later changes to it show on the next bind. Null counts as
     * empty in getItemCount.
     */
    private ArrayList<MinMaxValueEntity> pricesCondition;
    private LayoutInflater layoutInflater;
    private OfficeBuildListView officeBuildListView;

    public HousePriceConditionAdapter(Context context,  ArrayList<MinMaxValueEntity> pricesCondition, OfficeBuildListView officeBuildListView) {
        this.context = context;
        this.pricesCondition = pricesCondition;
        this.officeBuildListView = officeBuildListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params on the item layout's root are not applied.
        View itemView = layoutInflater.inflate(R.layout.item_condition_price, null, false);
        DevelopViewHolder developViewHolder = new DevelopViewHolder(itemView);
        return developViewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        MinMaxValueEntity data = pricesCondition.get(position);
        holder.checkbox.setText(data.getText());
        // The tick comes from the entry on every bind, so a recycled row never carries over an
        // earlier row's state.
        holder.checkbox.setChecked(data.isCheck());
    }

    @Override
    public int getItemCount() {
        return null != pricesCondition ? pricesCondition.size() : 0;
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkbox;


        public DevelopViewHolder(View view) {
            super(view);
            // This uses the same price_cb id as the level list's checkbox, looked up inside
            // item_condition_price.
            checkbox = (CheckBox) view.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the position is reported. Changing the matching entry and refreshing
                    // the list are left to the view.
                    officeBuildListView.checkPriceCondition(getLayoutPosition());
                }
            });
        }
    }
}
