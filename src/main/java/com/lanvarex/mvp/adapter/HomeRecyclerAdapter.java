/*
 * Shows home page sections, one row per HomeCarefullyEntity. Each row holds a nested vertical
 * RecyclerView of that section's projects and a "more" text link. onBindViewHolder gives the
 * nested list a new ScrollLinearLayoutManager and a new HomeRecyclerDetailAdapter over
 * getProjects() on every bind, and builds the link text from getNamedString(). The link's click
 * listener lower-cases getNamed() of the entry at the holder's layout position, compares it with a
 * fixed set of keys, and opens the matching list screen, or the asset page in WebViewActivity.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.http.entity.main.home.HomeCarefullyEntity;
import com.lanvarex.mvp.activity.DevelopLandListActivity;
import com.lanvarex.mvp.activity.OfficeBuildListActivity;
import com.lanvarex.mvp.activity.RuralLandListActivity;
import com.lanvarex.mvp.activity.ShopsListActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.activity.WorkShopListActivity;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;

import java.util.ArrayList;

public class HomeRecyclerAdapter extends RecyclerView.Adapter<HomeRecyclerAdapter.DevelopViewHolder> {
    private Context context;
    /**
     * Held by reference; the click listener indexes this same list by layout position, so it must
     * match the rows shown.
     */
    private ArrayList<HomeCarefullyEntity> carefullyEntities;
    private LayoutInflater layoutInflater;
    public HomeRecyclerAdapter(Context context, ArrayList<HomeCarefullyEntity> carefullyEntities) {
        this.context = context;
        this.carefullyEntities = carefullyEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_recycleview_list, null);
        DevelopViewHolder developViewHolder = new DevelopViewHolder(view);
        return developViewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        HomeCarefullyEntity carefullyEntity = carefullyEntities.get(position);
        // A new layout manager and adapter are created on every bind, so a reused holder replaces
        // the previous section's projects with this section's.
        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(context);
        scrollLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.house_detail_recycler.setLayoutManager(scrollLinearLayoutManager);
        HomeRecyclerDetailAdapter recyclerDetailAdapter = new HomeRecyclerDetailAdapter(context,carefullyEntity.getProjects());
        holder.house_detail_recycler.setAdapter(recyclerDetailAdapter);
        // For example, a named string "X" gives the link text "更多X >>".
        holder.look_more_tv.setText("更多"+carefullyEntity.getNamedString()+" >>");
    }

    @Override
    public int getItemCount() {
        return carefullyEntities == null ? 0 : carefullyEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        RecyclerView house_detail_recycler;
        TextView look_more_tv;//更多，文字
        public DevelopViewHolder(View view) {
            super(view);
            house_detail_recycler = (RecyclerView) view.findViewById(R.id.house_detail_recycler);
            // The divider is added once, when the holder is created; adding it in onBindViewHolder
            // would stack another decoration each time a holder is reused.
            house_detail_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
            look_more_tv = (TextView) view.findViewById(R.id.look_more_tv);
            look_more_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getNamed is lower-cased before comparing, so "OfficeBuild" and "officebuild"
                    // both match; a name that matches none of the six keys makes the tap do
                    // nothing.
                    if (carefullyEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("officebuild")) {
                        Intent intent = new Intent(context, OfficeBuildListActivity.class);
                        context.startActivity(intent);
                    } else if (carefullyEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("shops")) {
                        Intent intent = new Intent(context, ShopsListActivity.class);
                        context.startActivity(intent);
                    } else if (carefullyEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("workshop")) {
                        Intent intent = new Intent(context, WorkShopListActivity.class);
                        context.startActivity(intent);
                    } else if (carefullyEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("asset")) {
                        // The "asset" key alone opens a web page instead of a native list, passing
                        // H5UrlConstant.assetMore under the "url" extra.
                        Intent intent  = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", H5UrlConstant.assetMore());
                        context.startActivity(intent);
                    } else if (carefullyEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("developland")) {
                        Intent intent  = new Intent(context, DevelopLandListActivity.class);
                        context.startActivity(intent);
                    } else if (carefullyEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("ruralland")) {
                        Intent intent = new Intent(context, RuralLandListActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
