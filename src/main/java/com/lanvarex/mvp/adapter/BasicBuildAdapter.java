/*
 * Lists building groups. Each row is a header showing the group's key, with a nested vertical
 * RecyclerView of that group's entries below it. Every bind builds a fresh BasicBuildDetailAdapter
 * and LinearLayoutManager for the nested list and passes along the same CheckBasicView. As a
 * result, a tap on any entry in any group goes to checkBasic on that one view.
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

import com.lanvarex.http.entity.member.ItemHouseBuildingInfo;
import com.lanvarex.mvp.view.CheckBasicView;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;

import java.util.List;

public class BasicBuildAdapter extends RecyclerView.Adapter<BasicBuildAdapter.DevelopViewHolder> {

    private Context context;
    /**
     * Each element is one group: its key is the header text and its value is the list handed to
     * the nested adapter.
     */
    private List<ItemHouseBuildingInfo> favorites;
    private LayoutInflater layoutInflater;
    private CheckBasicView activityView;


    public BasicBuildAdapter(Context context, List<ItemHouseBuildingInfo> favorites,CheckBasicView activityView) {
        this.context = context;
        this.favorites = favorites;
        this.activityView = activityView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_basic_build, null);
        DevelopViewHolder developViewHolder = new DevelopViewHolder(view);
        // The divider is added once per holder here and not in onBindViewHolder, because adding it
        // on bind would stack another decoration every time a recycled holder is rebound.
        developViewHolder.basic_recyclerview.addItemDecoration(new DividerLinearItemDecoration(context,
                LinearLayoutManager.VERTICAL, R.drawable.line_black));
        return developViewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemHouseBuildingInfo  info =favorites.get(position);
        holder.region_tv.setText(info.getKey());
        // A new nested adapter per bind makes a recycled holder show this group's entries instead
        // of the previous group's. info.getValue() is passed through as is, and a null value gives
        // an empty nested list.
        BasicBuildDetailAdapter adapter = new BasicBuildDetailAdapter(context, info.getValue(),activityView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Each bind replaces the layout manager from the holder's earlier use; without one the
        // nested list lays out no rows.
        holder.basic_recyclerview.setLayoutManager(linearLayoutManager);
        holder.basic_recyclerview.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return favorites == null ? 0 : favorites.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {

        TextView region_tv;
        RecyclerView basic_recyclerview;
        public DevelopViewHolder(View itemView) {
            super(itemView);
            region_tv = (TextView) itemView.findViewById(R.id.region_tv);
            basic_recyclerview = (RecyclerView) itemView.findViewById(R.id.basic_recyclerview);
        }
    }

}
