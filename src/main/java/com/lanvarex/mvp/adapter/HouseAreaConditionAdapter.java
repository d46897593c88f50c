/*
 * Shows area filter options as checkboxes, each showing its entity's text and checked state. A
 * click is forwarded by layout position to checkAreaCondition on the OfficeBuildListView passed to
 * the constructor. The adapter itself never writes isCheck, so the box matches the entity again
 * only when the row is rebound.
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

public class HouseAreaConditionAdapter extends RecyclerView.Adapter<HouseAreaConditionAdapter.DevelopViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    private ArrayList<MinMaxValueEntity> areaCondition;
    private OfficeBuildListView officeBuildListView;

    public HouseAreaConditionAdapter(Context context,ArrayList<MinMaxValueEntity> areaCondition,OfficeBuildListView officeBuildListView) {
        this.context=context;
        this.areaCondition=areaCondition;
        this.officeBuildListView=officeBuildListView;
        this.layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root's layout attributes from item_condition are not applied, so
        // the row gets the RecyclerView's default layout params.
        View view=layoutInflater.inflate(R.layout.item_condition,null,false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        MinMaxValueEntity itemEntity = areaCondition.get(position);

        holder.checkbox.setText(itemEntity.getText());
        // The checked state is set on every bind, so a recycled box does not keep the previous
        // option's state.
        holder.checkbox.setChecked(itemEntity.isCheck());
    }

    @Override
    public int getItemCount() {
        return areaCondition==null?0: areaCondition.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkbox;
        public DevelopViewHolder(View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.price_cb);
            // The listener is on the checkbox itself, so only taps on the box reach
            // checkAreaCondition.
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    officeBuildListView.checkAreaCondition(getLayoutPosition());
                }
            });
        }

    }
}
