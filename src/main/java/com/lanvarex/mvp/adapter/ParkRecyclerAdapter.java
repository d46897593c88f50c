/*
 * Lists park messages as rows of title and description from NewsFocusInfo items, opening an item's
 * URL in WebViewActivity when it is tapped and the URL is not empty.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.news.NewsFocusInfo;
import com.lanvarex.mvp.activity.WebViewActivity;

import java.util.List;

public class ParkRecyclerAdapter extends RecyclerView.Adapter<ParkRecyclerAdapter.DevelopViewHolder> {

    private List<NewsFocusInfo> newsFocusInfos;
    private LayoutInflater layoutInflater;
    private Context context;

    public ParkRecyclerAdapter(Context context, List<NewsFocusInfo> list) {
        this.context = context;
        // The list is stored as given with no null guard; getItemCount returns 0 for null, so no
        // bind happens.
        newsFocusInfos=list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row is built without parent-supplied layout
        // parameters.
        View convertView = layoutInflater.inflate(R.layout.item_park_message, null);
        DevelopViewHolder viewHolder = new DevelopViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int i) {
        NewsFocusInfo newsFocusInfo=newsFocusInfos.get(i);
        holder.title_tv.setText(newsFocusInfo.getTitle());
        // The second line shows getDescription, whereas ParkNewsAdapter shows the creation time
        // for the same type.
        holder.content_tv.setText(newsFocusInfo.getDescription());
    }

    @Override
    public int getItemCount() {
        return newsFocusInfos == null ? 0 : newsFocusInfos.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv,content_tv;
        public DevelopViewHolder(View viewItem) {
            super(viewItem);

            title_tv = (TextView) viewItem.findViewById(R.id.title_tv);
            content_tv = (TextView) viewItem.findViewById(R.id.content_tv);

            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows whose URL is empty do nothing on tap; the item is looked up by
                    // getLayoutPosition at click time, so the list must match the displayed rows.
                    if (!TextUtils.isEmpty(newsFocusInfos.get(getLayoutPosition()).getUrl())) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", newsFocusInfos.get(getLayoutPosition()).getUrl());

                        context.startActivity(intent);
                    }
                }
            });


        }
    }

}
