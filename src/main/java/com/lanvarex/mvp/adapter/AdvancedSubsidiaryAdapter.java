/*
 * Shows ItemDefineEntity names as check boxes in a RecyclerView and tracks the ticks in a boolean
 * array parallel to the item list. The constructor seeds the array from each item's isCheck,
 * clicks write into it by layout position, and binds read from it, so the visible state survives
 * recycling. getCheckedList walks the array in order and returns the matching items.
 */
package com.lanvarex.mvp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemDefineEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-choice list of the release dialogs. The checks start from each entry's isCheck() and are
 * kept here, not written to the entries; getCheckedList reports them when confirm is pressed.
 */
public class AdvancedSubsidiaryAdapter extends RecyclerView.Adapter<AdvancedSubsidiaryAdapter.SubsidiaryViewHolder> {
    /**
     * Never null here; a null list passed in becomes an empty one.
     */
    private List<ItemDefineEntity> items;
    /**
     * One flag per item at the same index; its length is fixed at construction, so the item list
     * must not change size afterwards.
     */
    private boolean[] checked;

    public AdvancedSubsidiaryAdapter(List<ItemDefineEntity> items) {
        this.items = items == null ? new ArrayList<ItemDefineEntity>() : items;
        checked = new boolean[this.items.size()];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = this.items.get(i).isCheck();
        }
    }

    /**
     * 获取选中的条目
     */
    public List<ItemDefineEntity> getCheckedList() {
        List<ItemDefineEntity> list = new ArrayList<>();
        // Example: flags {true, false, true} over items A, B, C give [A, C], in list order.
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                list.add(items.get(i));
            }
        }
        return list;
    }

    @Override
    public SubsidiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_condition, parent, false);
        return new SubsidiaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubsidiaryViewHolder holder, int position) {
        // Text and checked state are reset on every bind because the CheckBox is recycled.
        holder.checkbox.setText(items.get(position).getName());
        holder.checkbox.setChecked(checked[position]);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SubsidiaryViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;

        public SubsidiaryViewHolder(View itemView) {
            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The CheckBox has already toggled itself when onClick runs, so its new state
                    // is copied in; getLayoutPosition gives the row this holder shows now.
                    checked[getLayoutPosition()] = checkbox.isChecked();
                }
            });
        }
    }
}
