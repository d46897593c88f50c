/*
 * Lists special-offer items as image-and-title cards and opens a tapped item's wap page in
 * WebViewActivity. Binding fills the image and title by position. The click listener set in the
 * holder looks the item up again by its current layout position and reads its wap url, showing a
 * short toast instead when the url is empty.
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

@SuppressWarnings("ALL")
public class BoutiqueSpecialRecyclerAdapter extends RecyclerView.Adapter<BoutiqueSpecialRecyclerAdapter.DevelopViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * getItemCount treats null as an empty list. The list is held by reference.
     */
    private ArrayList<ItemProjectEntity> specialOffers;

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        ImageView img_iv;
        TextView title_tv;

        public DevelopViewHolder(View view) {
            super(view);
            img_iv = view.findViewById(R.id.img_iv);
            title_tv = view.findViewById(R.id.title_tv);

            // The listener is attached once per holder, so the item is resolved at tap time rather
            // than fixed at creation. This keeps taps correct after recycling.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.isEmpty covers both null and "", so either case stops at the toast
                    // and no activity starts.
                    if (TextUtils.isEmpty(specialOffers.get(getLayoutPosition()).getWapUrl())) {
                        ToastUtil.showShortToast("暂无相关链接");
                        return;
                    } else {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        // The page address goes under the "url" extra.
                        intent.putExtra("url", specialOffers.get(getLayoutPosition()).getWapUrl());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    public BoutiqueSpecialRecyclerAdapter(Context context, ArrayList<ItemProjectEntity> specialOffers) {
        this.context = context;
        this.specialOffers = specialOffers;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_boutique_infomation_special, null);
        DevelopViewHolder vh = new DevelopViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(final DevelopViewHolder holder, int position) {
        final ItemProjectEntity item = specialOffers.get(position);

        DrawableUtil.ImgLoadUrl(holder.img_iv, item.getPhoto(), 330, 214, false);
        holder.title_tv.setText(item.getTitle());
    }


    @Override
    public int getItemCount() {

        return specialOffers == null ? 0 : specialOffers.size();
    }
}
