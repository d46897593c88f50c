/*
 * Shows building entries as name rows and, on a tap, passes the tapped ItemHouseBuildingDetailInfo
 * to CheckBasicView.checkBasic. Its layout, binding and click path are the same as
 * BasicBuildDetailAdapter's, but it is built over whatever flat list the caller supplies.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemHouseBuildingDetailInfo;
import com.lanvarex.mvp.view.CheckBasicView;

import java.util.List;

/**
 * 楼栋Adapter
 */

public class BasicBuildSearchAdapter extends RecyclerView.Adapter<BasicBuildSearchAdapter.ViewHolder> {

    /**
     * Kept by reference, so the caller can replace its contents and refresh the adapter; null
     * gives zero rows.
     */
    private List<ItemHouseBuildingDetailInfo> buildingDetailInfoList;
    private Context mContext;
    private CheckBasicView activityView;

    public BasicBuildSearchAdapter(Context mContext, List<ItemHouseBuildingDetailInfo> buildingDetailInfoList,CheckBasicView activityView) {
        this.buildingDetailInfoList = buildingDetailInfoList;
        this.mContext = mContext;
        this.activityView = activityView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_basic_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemHouseBuildingDetailInfo itemEntity = buildingDetailInfoList.get(position);
        holder.name.setText(itemEntity.getName());
    }

    @Override
    public int getItemCount() {
        return buildingDetailInfoList == null ? 0 : buildingDetailInfoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entity is read from the list when the tap happens, using the row's
                    // current layout position. If the list changes without the adapter being
                    // notified, the entity returned may not be the one shown.
                    activityView.checkBasic(buildingDetailInfoList.get(getLayoutPosition()));
                }
            });
        }
    }
}
