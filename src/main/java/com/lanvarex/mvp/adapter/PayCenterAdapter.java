/*
 * Lists bills grouped by month: each row shows a month label above a nested vertical list of that
 * month's entries, drawn by PayDetailAdapter. The holder adds the divider once, and each bind
 * gives the nested list a new layout manager and adapter built from the entry's bills.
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

import com.lanvarex.http.entity.member.ItemCoinPartEntity;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;

import java.util.List;

public class PayCenterAdapter extends RecyclerView.Adapter<PayCenterAdapter.DevelopViewHolder>{
    private LayoutInflater layoutInflater;
    /**
     * The constructor keeps the caller's list itself, so the clear and addAll in updateState
     * change that same list; it must be non-null and mutable when updateState is called.
     */
    private List<ItemCoinPartEntity> bills;
    private Context context;

    public PayCenterAdapter(Context context, List<ItemCoinPartEntity> list) {
        this.context=context;
        bills=list;
        layoutInflater=LayoutInflater.from(context);

    }
    public void updateState(List<ItemCoinPartEntity> list) {
        bills.clear();
        bills.addAll(list);
        // A full refresh is used because the new content may differ in size and order from the
        // old.
        notifyDataSetChanged();
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.item_paycent_bill,null);
        DevelopViewHolder holder=new DevelopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemCoinPartEntity billEntity = bills.get(position);
        holder.month.setText(billEntity.getMonth());
        // A new adapter and manager are made on every bind, so a recycled row never keeps showing
        // the previous month's entries.
        PayDetailAdapter payDetailAdapter =new PayDetailAdapter(context,billEntity.getBills());
        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv_bills.setLayoutManager(manager);

        holder.rv_bills.setAdapter(payDetailAdapter);

    }

    @Override
    public int getItemCount() {
        return bills==null?0:bills.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView month;
        RecyclerView rv_bills;
        public DevelopViewHolder(View itemView) {
            super(itemView);
            month= (TextView) itemView.findViewById(R.id.bill_month);
            rv_bills= (RecyclerView) itemView.findViewById(R.id.rv_bills);
            // Added in the constructor, not on bind, so each holder gets exactly one divider
            // decoration; adding it per bind would stack dividers on reused rows.
            rv_bills.addItemDecoration(new DividerLinearItemDecoration(context,
                    LinearLayoutManager.VERTICAL, R.drawable.line_black));
        }
    }
}
