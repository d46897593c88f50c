/*
 * Shows point records grouped by month: each outer row has a month label and a nested vertical
 * list that a fresh PointDetailAdapter fills with that month's entries. updateState replaces the
 * contents of the list held by the adapter and redraws every row.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemScorePartEntity;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;

import java.util.List;

public class PointCenterAdapter extends RecyclerView.Adapter<PointCenterAdapter.DevelopViewHolder> {

    private Context context;

    private List<ItemScorePartEntity> bills;
    private LayoutInflater layoutInflater;

    public PointCenterAdapter(Context context, List<ItemScorePartEntity> bills) {
        this.context = context;
        this.bills = bills;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 更新列表
     */
    public void updateState(List<ItemScorePartEntity> state) {
        // Changes the list given to the constructor in place, so the caller's list changes too.
        // Unlike getItemCount, this needs bills to be non-null.
        bills.clear();
        bills.addAll(state);
        notifyDataSetChanged();
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_paycent_bill, null);
        DevelopViewHolder viewHoler = new DevelopViewHolder(view);
        return viewHoler;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, final int position) {

        final ItemScorePartEntity itemScorePartEntity = bills.get(position);
        holder.month.setText(itemScorePartEntity.getMonth());
        // Every bind creates a new inner adapter and layout manager, so a recycled holder shows
        // the new month's entries instead of the old ones.
        PointDetailAdapter pointDetailAdapter = new PointDetailAdapter(context, itemScorePartEntity.getBills());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv_bills.setLayoutManager(layoutManager);
        holder.rv_bills.setAdapter(pointDetailAdapter);
    }

    @Override
    public int getItemCount() {
        return bills == null ? 0 : bills.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {

        TextView month;
        RecyclerView rv_bills;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            month = itemView.findViewById(R.id.bill_month);
            rv_bills = itemView.findViewById(R.id.rv_bills);
            // The divider is added in the holder constructor rather than on bind, so recycling a
            // holder does not stack extra dividers.
            rv_bills.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        }
    }


}
