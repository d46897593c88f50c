/*
 * Shows min/max price options as check boxes in a RecyclerView and sends taps to
 * AssetPriceView.checkPriceCondition by row position. Each AssetMinMaxValueEntity is only read
 * here, for its text and check flag. Because the adapter never changes those flags, a tap only
 * takes visible effect after the view has updated the entities and refreshed this adapter.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.land.AssetMinMaxValueEntity;
import com.lanvarex.mvp.view.AssetPriceView;

import java.util.ArrayList;

public class AssetPriceConditionAdapter extends RecyclerView.Adapter<AssetPriceConditionAdapter.DevelopViewHolder> {

    private Context context;
    /**
     * The list is shared by reference with the caller, so the view's edits to it are what the next
     * bind shows; null counts as empty.
     */
    private ArrayList<AssetMinMaxValueEntity> pricesCondition;

    private LayoutInflater layoutInflater;
    private AssetPriceView developLandListView;

    public AssetPriceConditionAdapter(Context context, ArrayList<AssetMinMaxValueEntity> pricesCondition,
                                 AssetPriceView developLandListView) {
        this.context = context;
        this.pricesCondition = pricesCondition;
        this.developLandListView = developLandListView;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_condition_price, null, false);
        DevelopViewHolder developViewHolder = new DevelopViewHolder(view);
        return developViewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        AssetMinMaxValueEntity pricesEntity = pricesCondition.get(position);
        holder.checkbox.setText(pricesEntity.getText());
        // The check state is set on every bind so that a recycled holder drops the state of its
        // previous row and undoes the CheckBox's own toggle from the tap.
        holder.checkbox.setChecked(pricesEntity.isCheck());
    }

    @Override
    public int getItemCount() {
        return pricesCondition == null ? 0 : pricesCondition.size();
    }


    /**
     * The holder is non-static so the listener can use the outer adapter's developLandListView.
     */
    class DevelopViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkbox;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position passed is the current layout position, which indexes into the
                    // same pricesCondition list the row was bound from.
                    developLandListView.checkPriceCondition(getLayoutPosition());
                }
            });
        }
    }
}
