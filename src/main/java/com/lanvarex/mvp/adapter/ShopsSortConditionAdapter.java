/*
 * Lists sort options as checkboxes, one per KeyValueEntity, and forwards taps to
 * ShopsListView.checkSortCondition. The caller owns the list and sets the check and descending
 * flags. Binding turns those flags into the label, adding an arrow to the checked option to show
 * its direction.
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
import com.lanvarex.mvp.view.ShopsListView;

import java.util.ArrayList;

public class ShopsSortConditionAdapter extends RecyclerView.Adapter<ShopsSortConditionAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<KeyValueEntity> resourcesCondition;
    private ShopsListView shopsListView;
    public ShopsSortConditionAdapter(Context context, ArrayList<KeyValueEntity> resourcesCondition,ShopsListView shopsListView) {
        this.context = context;
        this.resourcesCondition = resourcesCondition;
        this.shopsListView = shopsListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ShopsSortConditionAdapter.DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        ShopsSortConditionAdapter.DevelopViewHolder holder = new ShopsSortConditionAdapter.DevelopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        final KeyValueEntity entity = resourcesCondition.get(position);
        holder.checkbox.setChecked(entity.isCheck());
        // The entry keyed "默认" never gets an arrow, even when it is checked; a null key would
        // throw here.
        if(entity.getKey().equals("默认")){
            holder.checkbox.setText(entity.getKey());
        }else{
            // Example: with key K, a checked entry with isDesc true shows "K ↓", a checked one
            // with isDesc false shows "K ↑", and any unchecked entry shows just "K".
            if(entity.isCheck()&&entity.isDesc()){
                holder.checkbox.setText(entity.getKey()+" ↓");
            }else if(entity.isCheck()&&!entity.isDesc()){
                holder.checkbox.setText(entity.getKey()+" ↑");
            }else{
                holder.checkbox.setText(entity.getKey());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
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
                    // Only the row index is reported; the arrow changes once the view updates the
                    // entity and the row is rebound.
                    shopsListView.checkSortCondition(getLayoutPosition());
                }
            });
        }
    }
}
