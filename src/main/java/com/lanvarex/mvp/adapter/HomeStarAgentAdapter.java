/*
 * Shows one row per agent, with a round avatar, a nickname and a star rating. The avatar box is
 * 100 of 750 screen-width units square. The photo URL is requested at that size through
 * ImageUtil.ImageProcess and then cropped to a circle by Glide. Tapping a row opens the agent's
 * detail page in WebViewActivity, with the URL built by H5UrlConstant.agentDetail from the
 * entity's id.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.http.entity.main.home.HomeStarAgentEntity;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class HomeStarAgentAdapter extends RecyclerView.Adapter<HomeStarAgentAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<HomeStarAgentEntity> starAgentEntities;

    public HomeStarAgentAdapter(Context context,ArrayList<HomeStarAgentEntity> starAgentEntities) {
        this.context=context;
        this.starAgentEntities=starAgentEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_home_agent, parent, false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        HomeStarAgentEntity itemEntity = starAgentEntities.get(position);
        // On a 1080-pixel screen the avatar is 1080*100/750 = 144 pixels square.
        ViewHelpUtil.setViewLayoutParams(holder.header_iv,LanvaRexApplication.screenWidth*100/750, LanvaRexApplication.screenWidth
                *100/750);
        String remark = ImageUtil.ImageProcess(itemEntity.getPhoto(), LanvaRexApplication.screenWidth*100/750, LanvaRexApplication.screenWidth
                *100/750, false);
        Glide.with(context)
                .load(remark)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(holder.header_iv);
        holder.nick_tv.setText(itemEntity.getNickName());
        // The star value goes straight to the MaterialRatingBar with no scaling.
        holder.ratingbar.setRating(itemEntity.getStar());
    }

    @Override
    public int getItemCount() {
         return starAgentEntities==null?0:starAgentEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {

        TextView nick_tv;
        ImageView header_iv;
        MaterialRatingBar ratingbar;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            header_iv = itemView.findViewById(R.id.header_iv);
            nick_tv = itemView.findViewById(R.id.nick_tv);
            ratingbar = itemView.findViewById(R.id.ratingbar);

            // This handler has no URL check, so every tap opens the page. The id is read at tap
            // time from the entity at the holder's layout position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", H5UrlConstant.agentDetail(starAgentEntities.get(getLayoutPosition()).getId()));
                    context.startActivity(intent);
                }
            });
        }
    }
}
