/*
 * Binds news items to rows showing a cover image, title, creation time and visit count, with the
 * image sized from the app's screen width. Tapping a row opens WebViewActivity with the item's url
 * as the url extra, but only when that url is non-empty.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.news.NewsFocusInfo;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.List;

/**
 * 资讯首页item适配器
 */
public class NewsMessageRecyclerAdapter extends RecyclerView.Adapter<NewsMessageRecyclerAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<NewsFocusInfo> newsFocusInfos;

    public NewsMessageRecyclerAdapter(Context context, List<NewsFocusInfo> newsFocusInfos) {
        this.context = context;
        this.newsFocusInfos = newsFocusInfos;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_news_message, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        NewsFocusInfo newsFocusInfo = newsFocusInfos.get(position);

        // Width and height scale to 180 and 120 parts of a 750-wide screen. With screenWidth 1080,
        // 1080*180/750 is 259 and 1080*120/750 is 172, because multiplying first and then dividing
        // in integer arithmetic truncates only once.
        ViewHelpUtil.setViewLayoutParams(holder.image, LanvaRexApplication.screenWidth*180/750, LanvaRexApplication.screenWidth*120/750);
        // The cover path is built with the same pixel size as the view it fills.
        String path= ImageUtil.ImageProcess(newsFocusInfo.getCover(), LanvaRexApplication.screenWidth*180/750, LanvaRexApplication.screenWidth*120/750,false);
        // Memory caching stays on, and DiskCacheStrategy.ALL keeps both the original and the
        // transformed image on disk, so scrolling back to a row can load from cache.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.image);

        holder.title_tv.setText(newsFocusInfo.getTitle());
        holder.time_tv.setText(newsFocusInfo.getCreateTime());
        // Concatenating with an empty string yields a String, so setText uses its text overload
        // rather than treating a number as a resource id.
        holder.num_tv.setText(newsFocusInfo.getVisits()+"");
    }

    @Override
    public int getItemCount() {
        return newsFocusInfos == null ? 0 : newsFocusInfos.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title_tv,time_tv,num_tv;

        public DevelopViewHolder(View itemView) {
            super(itemView);

            image=(ImageView)itemView.findViewById(R.id.image);
            title_tv=(TextView)itemView.findViewById(R.id.title_tv);
            time_tv=itemView.findViewById(R.id.time_tv);
            num_tv=itemView.findViewById(R.id.num_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The url is read at click time from the current layout position. An empty or
                    // null url makes the click do nothing.
                    if (!TextUtils.isEmpty(newsFocusInfos.get(getLayoutPosition()).getUrl())){
                        Intent intent=new Intent(context, WebViewActivity.class);
                        intent.putExtra("url",newsFocusInfos.get(getLayoutPosition()).getUrl());
                        context.startActivity(intent);
                    }

                }
            });
        }
    }
}
