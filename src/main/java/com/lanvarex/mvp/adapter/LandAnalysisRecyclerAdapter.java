/*
 * Lists NewsFocusInfo items as rows with title, description, create time and visit count, plus a
 * cover image when enabled. The isShowImg flag, fixed at construction, decides for every row
 * whether the image view is shown and loaded or removed. Tapping a row reads the URL of the item
 * at the tapped position. A non-empty URL opens WebViewActivity with it under the "url" extra, and
 * an empty one leaves the tap with no effect.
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

import com.lanvarex.http.entity.news.NewsFocusInfo;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.DrawableUtil;

import java.util.List;

public class LandAnalysisRecyclerAdapter extends RecyclerView.Adapter<LandAnalysisRecyclerAdapter.DevelopViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<NewsFocusInfo> newsFocusInfos;
    /**
     * Set only in the constructor; no setter is shown, so switching images on or off needs a new
     * adapter.
     */
    private boolean isShowImg;
    public LandAnalysisRecyclerAdapter(Context context, List<NewsFocusInfo> articlesList, boolean isShowImg) {
        this.context = context;
        this.newsFocusInfos = articlesList;
        this.isShowImg = isShowImg;
        this.layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_analysis_list, null);
        return new DevelopViewHolder(view);
    }
    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        NewsFocusInfo newsFocusInfo = newsFocusInfos.get(position);
        // The image is shown or removed on each bind from the one flag, so every row gets the same
        // choice.
        if(isShowImg){
            holder.image.setVisibility(View.VISIBLE);
            // Image loading is handed to DrawableUtil with the item's cover URL.
            DrawableUtil.ImgLoadUrl(holder.image, newsFocusInfo.getCover(), 230, 310, false);
        }else{
            // GONE takes the image out of the layout, so the text fills the row instead of leaving
            // an empty gap.
            holder.image.setVisibility(View.GONE);
        }
        holder.title_tv.setText(newsFocusInfo.getTitle());
        holder.body_tv.setText(newsFocusInfo.getDescription());
        holder.time_tv.setText(newsFocusInfo.getCreateTime());
        // The visit count is turned into text by concatenation before it goes to setText.
        holder.num_tv.setText(newsFocusInfo.getVisits()+"");
    }

    @Override
    public int getItemCount() {
        return null == newsFocusInfos ? 0 : newsFocusInfos.size();
    }


    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv,body_tv,time_tv,num_tv;
        ImageView image;
        public DevelopViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.news_img);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            body_tv = (TextView) view.findViewById(R.id.body_tv);
            time_tv = (TextView) view.findViewById(R.id.time_tv);
            num_tv = (TextView) view.findViewById(R.id.num_tv);
            // The click listener is attached once per holder, not per bind, so it must look up its
            // item when tapped rather than capture one.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the URL comes from whichever item
                    // this recycled holder currently shows.
                    String webUrl = newsFocusInfos.get(getLayoutPosition()).getUrl();
                    // TextUtils.isEmpty is true for both null and "", so either case skips
                    // navigation.
                    if(!TextUtils.isEmpty(webUrl)){
                        Intent intent = new Intent(context,WebViewActivity.class);
                        intent.putExtra("url",newsFocusInfos.get(getLayoutPosition()).getUrl());
                        context.startActivity(intent);
                    }
                }
            });

        }
    }

}
