/*
 * Renders ViewBoutiqueInfo items as cards with a photo, a house area, a title and a price, and
 * opens a tapped item's wap URL in WebViewActivity. The holder registers one tap listener, and
 * onBindViewHolder fills the text and image from the entity at the bound position. The price falls
 * back to a fixed text when the total is empty. A tap on an item without a link only shows a short
 * toast.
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

import com.lanvarex.http.entity.main.boutiquemarket.ViewBoutiqueInfo;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.DrawableUtil;

import java.util.ArrayList;

public class BoutiqueBestRecyclerAdapter extends RecyclerView.Adapter<BoutiqueBestRecyclerAdapter.DevelopViewHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<ViewBoutiqueInfo> bestList;
    private Context context;

    public BoutiqueBestRecyclerAdapter(Context context, ArrayList<ViewBoutiqueInfo> bestList) {
        this.context = context;
        this.bestList = bestList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root and attachToRoot false, inflate returns the item view itself, ready to
        // wrap in a holder.
        View view = layoutInflater.inflate(R.layout.item_boutique_infomation_best, null,false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ViewBoutiqueInfo entity = bestList.get(position);
        DrawableUtil.ImgLoadUrl(holder.img_iv, entity.getPhoto(), 330, 214, false);
        // The area gets the ㎡ symbol appended, e.g. 85 becomes "85㎡".
        holder.area_tv.setText(entity.getHouseArea()+"㎡");
        holder.title_tv.setText(entity.getTitle());
        // TextUtils.isEmpty covers both null and "", and either case shows the fixed fallback
        // text; otherwise the total is shown with a unit suffix appended.
        if(TextUtils.isEmpty(entity.getTotal())){
            holder.price_tv.setText("面议");
        }else{
            holder.price_tv.setText(entity.getTotal()+"万元");
        }
    }

    @Override
    public int getItemCount() {
        return bestList == null ? 0 : bestList.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        ImageView img_iv;
        TextView area_tv;
        TextView title_tv;
        TextView price_tv;

        public DevelopViewHolder(View view) {
            super(view);
            img_iv = view.findViewById(R.id.img_iv);
            area_tv = view.findViewById(R.id.area_tv);
            title_tv = view.findViewById(R.id.title_tv);
            price_tv = view.findViewById(R.id.price_tv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the entity at the current layout position at click time; an empty link
                    // shows a short toast and returns without navigating.
                    if (TextUtils.isEmpty(bestList.get(getLayoutPosition()).getWapUrl())) {
                        ToastUtil.showShortToast("暂无相关链接");
                        return;
                    }
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", bestList.get(getLayoutPosition()).getWapUrl());
                    context.startActivity(intent);
                }
            });
        }
    }
}
