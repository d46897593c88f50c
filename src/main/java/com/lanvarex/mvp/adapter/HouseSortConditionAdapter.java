/*
 * Shows sort options as checkable items and sends each tap to
 * OfficeBuildListView.checkSortCondition with the row position. Binding only reflects each
 * KeyValueEntity's check and desc flags, so the checkbox's own toggle is overwritten on the next
 * bind.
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
import com.lanvarex.mvp.view.OfficeBuildListView;

import java.util.ArrayList;

public class HouseSortConditionAdapter extends RecyclerView.Adapter<HouseSortConditionAdapter.DevelopViewHolder> {
    private Context context;
    private ArrayList<KeyValueEntity> resourcesCondition;
    private LayoutInflater layoutInflater;
    private OfficeBuildListView officeBuildListView;

    public HouseSortConditionAdapter(Context context, ArrayList<KeyValueEntity> resourcesCondition, OfficeBuildListView officeBuildListView) {
        this.context = context;
        this.resourcesCondition = resourcesCondition;
        this.officeBuildListView = officeBuildListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public HouseSortConditionAdapter.DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        return new HouseSortConditionAdapter.DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HouseSortConditionAdapter.DevelopViewHolder holder, int position) {
        final KeyValueEntity entity = resourcesCondition.get(position);
        holder.checkbox.setChecked(entity.isCheck());

        //排序的箭头调整

        if (!entity.getKey().equals("默认")) {
            if (entity.isCheck() && entity.isDesc()) {
                holder.checkbox.setText(entity.getKey() + " \u2193");
            } else if (entity.isCheck() && !entity.isDesc()) {
                holder.checkbox.setText(entity.getKey() + " \u2191");
            } else {
                holder.checkbox.setText(entity.getKey());
            }
        } else {
            holder.checkbox.setText(entity.getKey());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return resourcesCondition == null ? 0 : resourcesCondition.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DevelopViewHolder.super.getLayoutPosition() is ViewHolder's own method,
                    // giving the row's position at click time.
                    officeBuildListView.checkSortCondition(DevelopViewHolder.super.getLayoutPosition());
                }
            });
        }
    }

}
