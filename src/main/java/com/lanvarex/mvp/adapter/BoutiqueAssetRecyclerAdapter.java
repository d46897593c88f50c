/*
 * Shows ItemProjectEntity assets as cards with a photo, a city-region address, an area, a title
 * and a price, and opens an item's wap URL in WebViewActivity when its card is tapped.
 * onCreateViewHolder inflates the card, and the holder wires the tap listener once.
 * onBindViewHolder only fills views from the entity at the bound position. The list is kept by
 * reference, so the tap handler reads whichever entity sits at the holder's layout position when
 * clicked.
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

import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.DrawableUtil;

import java.util.ArrayList;

public class BoutiqueAssetRecyclerAdapter extends RecyclerView.Adapter<BoutiqueAssetRecyclerAdapter.DevelopViewHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<ItemProjectEntity> assetList;
    private Context context;

    public BoutiqueAssetRecyclerAdapter(Context context, ArrayList<ItemProjectEntity> assetList) {
        this.context = context;
        this.assetList = assetList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_boutique_infomation_asset, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemProjectEntity entity = assetList.get(position);
        // Loads the photo through DrawableUtil with the size arguments 330 and 214 and false as
        // the last flag, the same call the best-list adapter makes.
        DrawableUtil.ImgLoadUrl(holder.img_iv, entity.getPhoto(), 330, 214, false);
        // City and region are joined by a hyphen, e.g. city A and region B give "A-B"; a null name
        // becomes the text "null" through string concatenation.
        holder.address_tv.setText(entity.getCityName() + "-" + entity.getRegionName());
        holder.area_tv.setText(entity.getArea());
        holder.title_tv.setText(entity.getTitle());
        // Price and unit are concatenated with no separator, so the unit text follows the number
        // directly.
        holder.botique_asset_price_tv.setText( entity.getMasterPrice() + entity.getMasterPriceUnit());
    }

    @Override
    public int getItemCount() {
        return assetList == null ? 0 : assetList.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        ImageView img_iv;
        TextView address_tv;
        TextView area_tv;
        TextView title_tv;
        TextView botique_asset_price_tv;

        public DevelopViewHolder(View view) {
            super(view);
            img_iv = view.findViewById(R.id.img_iv);
            address_tv = view.findViewById(R.id.address_tv);
            area_tv = view.findViewById(R.id.area_tv);
            title_tv = view.findViewById(R.id.title_tv);
            botique_asset_price_tv = view.findViewById(R.id.botique_asset_price_tv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty wap URL shows a short toast and returns, so WebViewActivity
                    // is never started without a link.
                    if (TextUtils.isEmpty(assetList.get(getLayoutPosition()).getWapUrl())) {
                        ToastUtil.showShortToast("暂无相关链接");
                        return;
                    }
                    // The link travels under the extra key "url", and the activity is started from
                    // the adapter's own context.
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", assetList.get(getLayoutPosition()).getWapUrl());
                    context.startActivity(intent);
                }
            });
        }
    }
}
