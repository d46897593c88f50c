/*
 * Lists price ranges as check boxes in a RecyclerView on the map screen, using the
 * item_condition_price row layout. Each MinMaxValueEntity supplies the label text and the checked
 * state. Clicks forward only the row position to MapHouseActivityView.checkPriceCondition. The
 * entries stay untouched here, so that view must change them and trigger a rebind.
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
import com.lanvarex.mvp.view.MapHouseActivityView;

import java.util.ArrayList;

public class MapPriceConditionAdapter extends RecyclerView.Adapter<MapPriceConditionAdapter.DevelopViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Stored by reference; edits made by the view to these entries show up when rows rebind.
     */
    private ArrayList<MinMaxValueEntity> pricesCondition;
    private MapHouseActivityView officeBuildListView;
    private Context context;

    public MapPriceConditionAdapter(Context context, ArrayList<MinMaxValueEntity> pricesCondition, MapHouseActivityView officeBuildListView) {
        this.context=context;
        this.pricesCondition = pricesCondition;
        this.officeBuildListView = officeBuildListView;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the price-specific row layout, but the check box is still looked up by the price_cb
        // id.
        View view = layoutInflater.inflate(R.layout.item_condition_price, null, false);
        DevelopViewHolder viewHolder = new DevelopViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {

        MinMaxValueEntity minMaxValueEntity=pricesCondition.get(position);
        holder.checkbox.setText(minMaxValueEntity.getText());
        // Checked state is written on each bind since holders are reused across positions.
        holder.checkbox.setChecked(minMaxValueEntity.isCheck());
    }

    @Override
    public int getItemCount() {
        // Zero rows when no list was given.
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
                    // The reported position indexes pricesCondition as currently laid out.
                    officeBuildListView.checkPriceCondition(getLayoutPosition());                     }
            });
        }
    }

}
