/*
 * Lists news items as rows of title and creation time; tapping a row opens its URL in
 * WebViewActivity when the URL is not empty.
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

import java.util.ArrayList;
import java.util.List;

public class ParkNewsAdapter extends RecyclerView.Adapter<ParkNewsAdapter.DevelopViewHolder> {


    private List<NewsFocusInfo> newsFocusInfos;
    private LayoutInflater layoutInflater;
    private Context context;

    public ParkNewsAdapter(Context context, List<NewsFocusInfo> list) {
        this.context = context;
        // A null list is swapped for an empty one, so binding and clicks never index into null.
        if (list == null) {
            newsFocusInfos = new ArrayList<>();
        } else {
            newsFocusInfos = list;
        }
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.item_land_news_detail, null);
        DevelopViewHolder viewHolder = new DevelopViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int i) {
        // Only the title and creation time are shown for each NewsFocusInfo.
        NewsFocusInfo newsFocusInfo = newsFocusInfos.get(i);
        holder.title_tv.setText(newsFocusInfo.getTitle());
        holder.time_tv.setText(newsFocusInfo.getCreateTime());


    }


    @Override
    public int getItemCount() {
        // The constructor never stores null, so this check can only matter if the field is changed
        // some other way.
        return newsFocusInfos == null ? 0 : newsFocusInfos.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv, time_tv;

        public DevelopViewHolder(View viewItem) {
            super(viewItem);

            title_tv = (TextView) viewItem.findViewById(R.id.title_tv);
            time_tv = (TextView) viewItem.findViewById(R.id.time_tv);


            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL check keeps a row without a link from starting WebViewActivity. The
                    // list is read again at click time through getLayoutPosition, so it must not
                    // change without notifying the adapter.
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
