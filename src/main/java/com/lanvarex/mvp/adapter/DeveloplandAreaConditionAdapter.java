/*
 * Lists area range options as check boxes labelled from getText() of shared min/max entries. Taps
 * go straight to the LandAreaView passed to the constructor, which receives the tapped layout
 * position. The adapter only reads the entries, so the checked state changes after the list is
 * updated and the adapter is refreshed.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;
import com.lanvarex.mvp.view.LandAreaView;

import java.util.ArrayList;

public class DeveloplandAreaConditionAdapter extends RecyclerView.Adapter<DeveloplandAreaConditionAdapter.DevelopViewHolder> {
    private Context context;
    private ArrayList<LandMinMaxValueEntity> pricesCondition;
    private LayoutInflater layoutInflater;
    /**
     * Must be non-null, because each tap calls it without a null check.
     */
    private LandAreaView landAreaView;

    public DeveloplandAreaConditionAdapter(Context context, ArrayList<LandMinMaxValueEntity> pricesCondition, LandAreaView landAreaView) {
        this.context = context;
        this.pricesCondition = pricesCondition;
        this.landAreaView = landAreaView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_condition_price, null, false);
        DevelopViewHolder holder = new DevelopViewHolder(view);
        return holder;

    }

    /**
     * Label and checked state are reset on every bind, because rows are recycled.
     */
    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        LandMinMaxValueEntity conditionDate = pricesCondition.get(position);
        holder.checkbox.setText(conditionDate.getText());
        holder.checkbox.setChecked(conditionDate.isCheck());
    }

    @Override
    public int getItemCount() {
        return pricesCondition == null ? 0 : pricesCondition.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.price_cb);
            //点击回调
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition() is read at tap time, so the position matches the row as
                    // it is currently laid out.
                    landAreaView.checkAreaCondition(getLayoutPosition());
                }
            });
        }
    }


}
