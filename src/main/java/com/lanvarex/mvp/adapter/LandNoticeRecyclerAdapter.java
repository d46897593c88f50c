/*
 * Binds a list of NewsFocusInfo items into rows showing a title, an optional cover image and an
 * optional creation time with visit count, and opens a tapped row's URL in WebViewActivity. The
 * two display flags are fixed at construction and read on every bind, so one adapter instance
 * shows all of its rows the same way. The list is kept by reference, so callers that change it
 * must notify the adapter before the rows reflect the change.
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
 * 土地信息  土地公告
 */

public class LandNoticeRecyclerAdapter extends RecyclerView.Adapter<LandNoticeRecyclerAdapter.DevelopViewHolder>{
    private Context context;
    private List<NewsFocusInfo> newsFocusInfos;
    private LayoutInflater layoutInflater;
    /**
     * When true, each bind loads the cover image; when false the image view is set GONE so it
     * takes no space in the row.
     */
    private boolean isShowImg;
    /**
     * Defaults to true, so the three-argument constructor always shows time and visits; only the
     * four-argument constructor can hide them.
     */
    private boolean isShowTime=true;

    public LandNoticeRecyclerAdapter(Context context, List<NewsFocusInfo> newsFocusInfos, boolean isShowImg) {
        this.context = context;
        this.newsFocusInfos = newsFocusInfos;
        this.isShowImg = isShowImg;
        layoutInflater = LayoutInflater.from(context);
    }
    public LandNoticeRecyclerAdapter(Context context, List<NewsFocusInfo> newsFocusInfos, boolean isShowImg,boolean isShowTime) {
        this.context = context;
        this.newsFocusInfos = newsFocusInfos;
        this.isShowImg = isShowImg;
        this.isShowTime=isShowTime;
        layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_news_message, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {

        // RecyclerView only binds positions below getItemCount, so the list is non-null here
        // whenever a row exists.
        NewsFocusInfo info = newsFocusInfos.get(position);

        holder.title_tv.setText(info.getTitle());
        if (isShowImg){
            holder.image.setVisibility(View.VISIBLE);
            // Sizes the image as 180 by 120 units of a 750-unit-wide design scaled to the real
            // screen width; at screenWidth 1080 that is 1080*180/750 = 259 (integer division drops
            // .2) by 1080*120/750 = 172.
            ViewHelpUtil.setViewLayoutParams(holder.image,LanvaRexApplication.screenWidth*180/750, LanvaRexApplication.screenWidth*120/750);
            // The image URL is built from the cover together with the same pixel width and height
            // used for the view.
            String imageUrl = ImageUtil.ImageProcess(info.getCover(),
                    LanvaRexApplication.screenWidth*180/750,LanvaRexApplication.screenWidth*120/750,false);
            // Memory caching stays on and DiskCacheStrategy.ALL keeps both the fetched and the
            // resized image on disk, so rows scrolled back into view can reload from cache.
            Glide.with(context).load(imageUrl)
                    .apply(new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.image);
        }else {
            holder.image.setVisibility(View.GONE);
        }
        if (isShowTime){
            holder.time_tv.setVisibility(View.VISIBLE);
            holder.num_tv.setVisibility(View.VISIBLE);
            holder.time_tv.setText(info.getCreateTime());
            // Appending an empty string makes the visit value text; if getVisits returns an int,
            // passing it directly would be read as a string resource id.
            holder.num_tv.setText(info.getVisits()+"");
        }else {
            // INVISIBLE rather than GONE keeps the space of the time and count views, so the row
            // height stays the same, unlike the image, which collapses.
            holder.time_tv.setVisibility(View.INVISIBLE);
            holder.num_tv.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public int getItemCount() {return newsFocusInfos==null?0:newsFocusInfos.size();}

    /**
     * Inner non-static class so the click listener can reach the adapter's current list and
     * context.
     */
    class DevelopViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title_tv;
        TextView time_tv;
        TextView num_tv;
        public DevelopViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            time_tv = (TextView) view.findViewById(R.id.time_tv);
            num_tv = (TextView) view.findViewById(R.id.num_tv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up with getLayoutPosition at click time, so the URL
                    // belongs to whatever row the holder shows now; a null or empty URL makes the
                    // tap do nothing.
                    if (!TextUtils.isEmpty(newsFocusInfos.get(getLayoutPosition()).getUrl())){
                        Intent intent=new Intent(context, WebViewActivity.class);
                        // WebViewActivity receives the address under the "url" extra key.
                        intent.putExtra("url",newsFocusInfos.get(getLayoutPosition()).getUrl());
                        context.startActivity(intent);
                    }
                }
            });

        }
    }
}
