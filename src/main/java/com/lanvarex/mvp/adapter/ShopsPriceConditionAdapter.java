/*
 * Renders the price filter options as checkboxes from MinMaxValueEntity items, using the price row
 * layout, and sends each tap to ShopsListView.checkPriceCondition. The caller owns the list and
 * updates the check flags. A binding pass then copies each entity's text and flag into its row, so
 * a selection only shows once the rows are rebound.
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

public class ShopsPriceConditionAdapter extends RecyclerView.Adapter<ShopsPriceConditionAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<MinMaxValueEntity> pricesCondition;
    private ShopsListView shopsListView;
    public ShopsPriceConditionAdapter(Context context, ArrayList<MinMaxValueEntity> pricesCondition,ShopsListView shopsListView) {
        this.context = context;
        this.pricesCondition = pricesCondition;
        this.shopsListView = shopsListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ShopsPriceConditionAdapter.DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is given at inflation; the RecyclerView adds the view to itself afterwards.
        View view = layoutInflater.inflate(R.layout.item_condition_price, null, false);
        ShopsPriceConditionAdapter.DevelopViewHolder holder = new ShopsPriceConditionAdapter.DevelopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        final MinMaxValueEntity entity = pricesCondition.get(position);
        holder.checkbox.setText(entity.getText());
        // The entity flag decides the checked state, replacing whatever the user's tap toggled on
        // screen.
        holder.checkbox.setChecked(entity.isCheck());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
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
                    // Only the row's layout position goes out; the view decides which entity
                    // changes and when rows are rebound.
                    shopsListView.checkPriceCondition(getLayoutPosition());
                }
            });
        }
    }
}
