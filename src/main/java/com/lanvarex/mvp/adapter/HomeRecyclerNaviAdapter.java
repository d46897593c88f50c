/*
 * Shows the home navigation menu as a list of circular icons with titles, one per navigation
 * entity. Each icon is sized to 100 of 750 screen-width units and cropped to a circle by Glide. A
 * tap reads the entity at the holder's layout position and maps its named key to a native activity
 * through a chain of string comparisons. When no key matches, the tap falls back to opening
 * WebViewActivity with the entity's URL.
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
import com.bumptech.glide.request.RequestOptions;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.home.HomeNaviEntity;
import com.lanvarex.mvp.activity.BoutiqueSupermarketActivity;
import com.lanvarex.mvp.activity.EntrustNativeActivity;
import com.lanvarex.mvp.activity.LandActivity;
import com.lanvarex.mvp.activity.NewsNativeActivity;
import com.lanvarex.mvp.activity.OfficeBuildListActivity;
import com.lanvarex.mvp.activity.ParkActivity;
import com.lanvarex.mvp.activity.ShopsListActivity;
import com.lanvarex.mvp.activity.SpecialAssetListActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.activity.WorkShopListActivity;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class HomeRecyclerNaviAdapter extends RecyclerView.Adapter<HomeRecyclerNaviAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<HomeNaviEntity> naviEntities;

    public HomeRecyclerNaviAdapter(Context context,ArrayList<HomeNaviEntity> naviEntities) {
        this.context=context;
        this.naviEntities=naviEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_home_menu, parent, false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        HomeNaviEntity itemEntity = naviEntities.get(position);

        // The icon box is square. On a 1080-pixel screen, 1080*100/750 = 144 pixels per side.
        ViewHelpUtil.setViewLayoutParams(holder.img_iv, LanvaRexApplication.screenWidth*100/750, LanvaRexApplication.screenWidth
                *100/750);

        // The image reference is loaded as given, with no size processing.
        // CropCircleTransformation cuts the bitmap to a circle before it fills the square view.
        Glide.with(context)
                .load(itemEntity.getImage())
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(holder.img_iv);
        // The visible title comes from getNamedString, while routing in the click handler uses the
        // separate getNamed key.
        holder.tv_title.setText(itemEntity.getNamedString());
    }

    @Override
    public int getItemCount() {
         return naviEntities==null?0:naviEntities.size();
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
                    // Keys are compared in order and the first equal one wins. Each branch starts
                    // its activity with no extras; for example, the key college leads to
                    // EntrustNativeActivity. Since equals is called directly on getNamed(), each
                    // entry is expected to carry a non-null key.
                    if (naviEntities.get(getLayoutPosition()).getNamed().equals("officebuild")){
                        Intent intent = new Intent(context,OfficeBuildListActivity.class);
                        context.startActivity(intent);
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().equals("shops")){
                        Intent intent = new Intent(context,ShopsListActivity.class);
                        context.startActivity(intent);
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().equals("workshop")){
                        Intent intent = new Intent(context,WorkShopListActivity.class);
                        context.startActivity(intent);
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().equals("news")){
                        Intent intent = new Intent(context, NewsNativeActivity.class);
                        context.startActivity(intent);
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().equals("college")){
                        Intent intent = new Intent(context,EntrustNativeActivity.class);
                        context.startActivity(intent);
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().equals("land")){
                        Intent intent = new Intent(context,LandActivity.class);
                        context.startActivity(intent);
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().equals("boutique")){
                        Intent intent = new Intent(context,BoutiqueSupermarketActivity.class);
                        context.startActivity(intent);
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().equals("park")){
                        Intent intent = new Intent(context,ParkActivity.class);
                        context.startActivity(intent);
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().equals("asset")){
                        Intent intent = new Intent(context,SpecialAssetListActivity.class);
                        context.startActivity(intent);
                    }else if (!TextUtils.isEmpty(naviEntities.get(getLayoutPosition()).getUrl())){
                        Intent intent = new Intent(context,WebViewActivity.class);
                        intent.putExtra("url",naviEntities.get(getLayoutPosition()).getUrl());
                        context.startActivity(intent);
                    }
                }
            });
        }

    }
}
