/*
 * Lists area ranges as check boxes in a RecyclerView for the map screen, one row per
 * MinMaxValueEntity. Each row is labelled with the entry's text and checked from its flag. A click
 * sends only the row position to MapHouseActivityView.checkAreaCondition. The adapter never writes
 * to the entries, so that view has to update the flags and rebind for the data to match what the
 * boxes show.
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

public class MapAreaConditionAdapter extends RecyclerView.Adapter<MapAreaConditionAdapter.DevelopViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Held by reference, so flag changes made by the view appear once the adapter is notified and
     * rebinds.
     */
    private ArrayList<MinMaxValueEntity> areaCondition;
    private MapHouseActivityView officeBuildListView;
    private Context context;

    public MapAreaConditionAdapter(Context context, ArrayList<MinMaxValueEntity> areaCondition, MapHouseActivityView officeBuildListView) {
        this.context=context;
        this.areaCondition = areaCondition;
        this.officeBuildListView = officeBuildListView;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here; RecyclerView attaches it when laying it out.
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        DevelopViewHolder viewHolder = new DevelopViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {

        MinMaxValueEntity minMaxValueEntity=areaCondition.get(position);
        holder.checkbox.setText(minMaxValueEntity.getText());
        // Checked state is reapplied on each bind so a recycled box does not keep a previous row's
        // state.
        holder.checkbox.setChecked(minMaxValueEntity.isCheck());
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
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
                    // The position is taken at click time, so it indexes the list as currently
                    // laid out.
                    officeBuildListView.checkAreaCondition(getLayoutPosition());                     }
            });
        }
    }

}
