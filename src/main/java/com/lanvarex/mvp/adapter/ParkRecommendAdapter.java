/*
 * Shows recommended parks as image cards with a name and a description, loading each image at a
 * size scaled to the screen. Tapping a card opens the park's detail page in WebViewActivity, with
 * the URL from H5UrlConstant.parkDetail and the park id.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.http.entity.park.SimplePark;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;

public class ParkRecommendAdapter extends RecyclerView.Adapter<ParkRecommendAdapter.DevelopViewHolder> {

    /**
     * Holds SimplePark items as passed; a null list gives a count of 0, so no row is bound.
     */
    private ArrayList<SimplePark> itemProjectEntities;
    private LayoutInflater layoutInflater;
    private Context context;

    public ParkRecommendAdapter(Context context, ArrayList<SimplePark> list) {
        this.context = context;
        itemProjectEntities=list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.item_recommend_park, null);
        DevelopViewHolder viewHolder = new DevelopViewHolder(convertView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int i) {
        SimplePark itemProjectEntity = itemProjectEntities.get(i);
        // The card size scales a 330 by 213 design on a 750-pixel base; on a 1080-pixel screen,
        // 330*1080/750 = 475 and 213*1080/750 = 306.
        ViewHelpUtil.setViewLayoutParams(holder.img_iv, 330 * LanvaRexApplication.screenWidth / 750, 213 * LanvaRexApplication.screenWidth / 750);
        // The same dimensions that were applied to the view are passed to ImageUtil.ImageProcess.
        String imgurl = ImageUtil.ImageProcess(itemProjectEntity.getPhoto(), 330 * LanvaRexApplication.screenWidth / 750, 213 * LanvaRexApplication.screenWidth / 750, false);
        // Memory caching stays on and all disk caching is used, so rebinding a row can reuse the
        // loaded image.
        Glide.with(context)
                .load(imgurl)
                .apply(new RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.img_iv);

        holder.title_tv.setText(itemProjectEntity.getName());
        // address_tv is filled with the park description.
        holder.address_tv.setText(itemProjectEntity.getDescription());
    }


    @Override
    public int getItemCount() {
        return itemProjectEntities == null ? 0 : itemProjectEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        ImageView img_iv;
        TextView title_tv;
        TextView address_tv;

        public DevelopViewHolder(View viewItem) {
            super(viewItem);

            img_iv = (ImageView) viewItem.findViewById(R.id.img_iv);
            title_tv = (TextView) viewItem.findViewById(R.id.title_tv);
            address_tv = (TextView) viewItem.findViewById(R.id.address_tv);

            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // The item is fetched again by getLayoutPosition when tapped, so the list must
                    // still match the displayed rows; every item opens a page, with no id check.
                    intent.putExtra("url", H5UrlConstant.parkDetail(itemProjectEntities.get(getLayoutPosition()).getId()));
                    context.startActivity(intent);
                }
            });
        }
    }
}
