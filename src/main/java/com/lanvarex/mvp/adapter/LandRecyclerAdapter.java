/*
 * Renders each HomeCarefullyEntity as a section with a title, a nested vertical list of its
 * projects and a "more" label. Every bind gives the holder's inner RecyclerView a fresh
 * ScrollLinearLayoutManager and HomeRecyclerDetailAdapter, while the divider is added only once
 * when the holder is created. Tapping the more label opens a land list activity chosen by the
 * entity's named key.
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

import com.lanvarex.http.entity.main.home.HomeCarefullyEntity;
import com.lanvarex.mvp.activity.DevelopLandListActivity;
import com.lanvarex.mvp.activity.RuralLandListActivity;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;

import java.util.ArrayList;

/**
 * 列表
 */

public class LandRecyclerAdapter extends RecyclerView.Adapter<LandRecyclerAdapter.DevelopViewHolder>{
    private Context context;
    private ArrayList<HomeCarefullyEntity> entities;
    private LayoutInflater layoutInflater;

    public LandRecyclerAdapter(Context context, ArrayList<HomeCarefullyEntity> entities) {
        this.context = context;
        this.entities=entities;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_land_recycleview_list, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        // Only positions below getItemCount are bound, so entities is non-null here.
        HomeCarefullyEntity homeCarefullyEntity=entities.get(position);

        //线性layoutmanager布局
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(context);
        // Each bind replaces both the inner layout manager and the inner adapter, so a recycled
        // holder never keeps the projects of the section it showed before.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        //添加layoutmanager
        holder.house_detail_recycler.setLayoutManager(linearLayoutManager);
        //绑定适配器
        HomeRecyclerDetailAdapter homeRecyclerDetailAdapter=new HomeRecyclerDetailAdapter(context,homeCarefullyEntity.getProjects());
        //适配器加入到RecyclerView中
        holder.house_detail_recycler.setAdapter(homeRecyclerDetailAdapter);
        // The same display name feeds the title and the more label, which reads as a fixed prefix,
        // the name, then " >>".
        holder.title_tv.setText(homeCarefullyEntity.getNamedString());
        holder.look_more_tv.setText("更多"+homeCarefullyEntity.getNamedString()+" >>");

    }

    @Override
    public int getItemCount() {return entities==null?0:entities.size();}

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        RecyclerView house_detail_recycler;
        TextView title_tv;
        TextView look_more_tv;
        public DevelopViewHolder(View view) {
            super(view);
            // The divider is added here once per holder; adding it in onBindViewHolder would stack
            // another decoration on every rebind of a recycled holder.
            house_detail_recycler = (RecyclerView) view.findViewById(R.id.house_detail_recycler);
            //添加分割线
            house_detail_recycler.addItemDecoration(new DividerLinearItemDecoration(context,
                    LinearLayoutManager.VERTICAL,R.drawable.line_black));
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            look_more_tv = (TextView) view.findViewById(R.id.look_more_tv);
            // Only the more label takes clicks, not the whole section.
            look_more_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The key is lowercased before comparing, so matching ignores case:
                    // "developland" opens DevelopLandListActivity, "ruralland" opens
                    // RuralLandListActivity, and any other key does nothing. The entity is looked
                    // up by getLayoutPosition at click time.
                    if (entities.get(getLayoutPosition()).getNamed().toLowerCase().equals("developland")){
                        Intent intent=new Intent(context, DevelopLandListActivity.class);
                        context.startActivity(intent);
                    }else if (entities.get(getLayoutPosition()).getNamed().toLowerCase().equals("ruralland")){
                        Intent intent=new Intent(context, RuralLandListActivity.class);
                        context.startActivity(intent);
                    }
                }
            });

        }
    }
}
