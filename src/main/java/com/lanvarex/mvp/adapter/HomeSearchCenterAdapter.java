/*
 * Binds search-center entries into rows with a thumbnail and a title. Tapping a row opens
 * WebViewActivity with that entry's URL. The thumbnail box is 220 by 160 of 750 screen-width
 * units, and the image is requested for that size through ImageUtil.ImageProcess. The click
 * handler looks up the entity by the holder's layout position at tap time, so it matches the row
 * currently shown.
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
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.home.HomeJudgeEntity;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;

public class HomeSearchCenterAdapter extends RecyclerView.Adapter<HomeSearchCenterAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<HomeJudgeEntity> itemProjectEntities;

    public HomeSearchCenterAdapter(Context context, ArrayList<HomeJudgeEntity> itemProjectEntities) {
        this.context=context;
        this.itemProjectEntities=itemProjectEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_recycleview_search_center, parent, false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        HomeJudgeEntity itemEntity = itemProjectEntities.get(position);
        // Integer scaling of the design size; on a 1080-pixel screen this gives 316 by 230 pixels.
        ViewHelpUtil.setViewLayoutParams(holder.img_iv, LanvaRexApplication.screenWidth*220/750, LanvaRexApplication.screenWidth
                *160/750);

        String remark = ImageUtil.ImageProcess(itemEntity.getImage(), LanvaRexApplication.screenWidth*220/750, LanvaRexApplication.screenWidth
                *160/750, false);

        // No request options are applied here, so Glide's default caching is used.
        Glide.with(context)
                .load(remark)
                .into(holder.img_iv);
        holder.tv_title.setText(itemEntity.getText());
    }

    @Override
    public int getItemCount() {
         return itemProjectEntities==null?0:itemProjectEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        ImageView img_iv;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            img_iv = itemView.findViewById(R.id.img_iv);
            tv_title = itemView.findViewById(R.id.tv_title);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.isEmpty covers both null and empty URLs, and in either case the
                    // tap does nothing.
                    if (!TextUtils.isEmpty(itemProjectEntities.get(getLayoutPosition()).getUrl())){
                        Intent intent = new Intent(context,WebViewActivity.class);
                        intent.putExtra("url",itemProjectEntities.get(getLayoutPosition()).getUrl());
                        context.startActivity(intent);
                    }
                }
            });
        }

    }
}
