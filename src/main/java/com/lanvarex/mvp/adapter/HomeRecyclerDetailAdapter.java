/*
 * Binds project listing entities into list rows, each with a thumbnail sized from the screen
 * width, an image count, a class name, a district, an area, a price, a title and a row of tag
 * views. DevelopViewHolder looks up the row's views once, and onBindViewHolder fills them for each
 * position. It then calls addButtonLayout to rebuild the tags. A row click reads the entity at the
 * holder's current layout position and opens WebViewActivity with that entity's wap URL. Binding
 * may append a pinned marker to an entity's own trade list.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.member.KeyValueInfo;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.Span.SpannableStringBuilderUtil;
import com.lanvarex.utils.TextBuildUtils;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerDetailAdapter extends RecyclerView.Adapter<HomeRecyclerDetailAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<ItemProjectEntity> itemProjectEntities;
    /**
     * One shared marker instance. Because this same object is added to every pinned entity, the
     * contains check in onBindViewHolder finds it again on later binds, so it is not added twice.
     */
    private final KeyValueInfo pinnedInfo = new KeyValueInfo(101,"置顶");

    public HomeRecyclerDetailAdapter(Context context,ArrayList<ItemProjectEntity> itemProjectEntities) {
        this.context=context;
        this.itemProjectEntities=itemProjectEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_recycleview_list_detail, parent, false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemProjectEntity itemEntity = itemProjectEntities.get(position);
        // The thumbnail box is 220 by 160 units of a 750-unit-wide design, scaled to the real
        // screen with integer division. For a 1080-pixel screen, 1080*220/750 = 316 and
        // 1080*160/750 = 230 pixels.
        ViewHelpUtil.setViewLayoutParams(holder.img_iv, LanvaRexApplication.screenWidth*220/750, LanvaRexApplication.screenWidth
                *160/750);

        // The same target size goes to ImageUtil.ImageProcess, so the URL given to Glide is
        // requested for the box set above.
        String remark = ImageUtil.ImageProcess(itemEntity.getPhoto(), LanvaRexApplication.screenWidth*220/750, LanvaRexApplication.screenWidth
                *160/750, false);

        Glide.with(context)
                .load(remark)
                .apply(new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.img_iv);

        holder.img_num_tv.setText(itemEntity.getImages()+"");

        // Each field is written in both branches because holders are recycled. An untouched field
        // would keep the text of the row this holder showed before.
        if (!TextUtils.isEmpty(itemEntity.getClassName())){
            holder.land_className.setText(itemEntity.getClassName());
        }else {
            holder.land_className.setText("");
        }
        if (!TextUtils.isEmpty(itemEntity.getDistrict())){
            holder.address_tv.setText(itemEntity.getDistrict());
        }else {
            holder.address_tv.setText("");
        }
        if (!TextUtils.isEmpty(itemEntity.getArea())){
            holder.land_area.setText(itemEntity.getArea());
        }else {
            holder.land_area.setText("");
        }
        // The full text is the price followed by its unit. A second string, derived from the price
        // alone, goes with it to TextBuildUtils.disposeBold. Without a price, a fixed text is
        // shown instead.
        if (!TextUtils.isEmpty(itemEntity.getMasterPrice())){
            holder.land_price.setText(TextBuildUtils.disposeBold(itemEntity.getMasterPrice()+itemEntity.getMasterPriceUnit(), TextBuildUtils.subZeroAndDot(itemEntity.getMasterPrice())));
        }else {
            holder.land_price.setText("面议");
        }

        // An entity with a non-empty top value gets the marker appended to its trade list, and the
        // marker stays in the data. Entities without a trade list are never marked.
        if (!TextUtils.isEmpty(itemEntity.getTop()) && itemEntity.getTrade() != null
                && !itemEntity.getTrade().contains(pinnedInfo)) {
            itemEntity.getTrade().add(pinnedInfo);
        }


        // This check runs after pinning. A pinned entity whose trade list was empty now has one
        // entry, so its title still goes through SpannableStringBuilderUtil.tradeBuilder.
        if (itemEntity.getTrade() != null && itemEntity.getTrade().size()>0){
            SpannableStringBuilderUtil.tradeBuilder(holder.tv_title,itemEntity);
        }else {
            holder.tv_title.setText(itemEntity.getTitle());
        }

        // Without tags, old tag views must still be cleared, because a recycled row may carry the
        // tags of its previous item.
        if (itemEntity.getTags() != null)
            addButtonLayout(holder, itemEntity.getTags(), position);
        else
            holder.button_ly.removeAllViews();
    }

    // Adds tag views until the available row width is used up
    private void addButtonLayout(DevelopViewHolder holder, List<String> tags, int position) {
        holder.button_ly.removeAllViews();
        holder.button_ly.measure(0,0);
        // The budget is 470 of 750 width units minus 15dp. On a 1080-pixel screen that is 676
        // pixels less dip2px(15).
        int screenWidth = (LanvaRexApplication.screenWidth * 470 / 750)- DensityUtil.dip2px(context,15);
        int space = 0;
        for (int j = 0; j < tags.size(); j++) {
            View tagView = layoutInflater.inflate(R.layout.item_tag, null, false);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, DensityUtil.dip2px(context,10), 0);
            tagView.setLayoutParams(params);

            TextView tv_tag = (TextView) tagView;
            tv_tag.setText(tags.get(j));
            tv_tag.measure(0, 0);
            // Each tag costs its measured width plus its 10dp right margin, summed as the loop
            // goes. For example, with a 600 px budget, tags costing 250, 250 and 150 reach 500 and
            // then 650, so the third tag and every later one are left out.
            space = space + (tv_tag.getMeasuredWidth()+ DensityUtil.dip2px(context,10));
            // The check runs before addView, so the tag that reaches the budget is not shown.
            // Returning here also skips later tags, even smaller ones that might have fit.
            if (space >= screenWidth) {
                return;
            }
            holder.button_ly.addView(tagView);
        }
    }

    @Override
    public int getItemCount() {
         return itemProjectEntities==null?0:itemProjectEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title,img_num_tv,land_className,land_area,land_price,address_tv,land_updatetime;
        LinearLayout button_ly;
        ImageView img_iv;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            img_iv = itemView.findViewById(R.id.img_iv);
            button_ly = itemView.findViewById(R.id.button_ly);
            tv_title = itemView.findViewById(R.id.tv_title);
            land_className = itemView.findViewById(R.id.type_tv);
            land_area = itemView.findViewById(R.id.land_area_tv);
            land_price = itemView.findViewById(R.id.land_price_tv);
            address_tv = itemView.findViewById(R.id.address_tv);
            land_updatetime = itemView.findViewById(R.id.land_updatetime_tv);
            img_num_tv = itemView.findViewById(R.id.img_num_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows with an empty or null wap URL ignore the tap.
                    if (!TextUtils.isEmpty(itemProjectEntities.get(getLayoutPosition()).getWapUrl())){
                        Intent intent = new Intent(context,WebViewActivity.class);
                        intent.putExtra("url",itemProjectEntities.get(getLayoutPosition()).getWapUrl());
                        context.startActivity(intent);
                    }
                }
            });
        }

    }
}
