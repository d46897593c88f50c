/*
 * Binds project listings (ItemProjectEntity) to rows that show a photo, image count, class name,
 * district, area, price, title, update time and a row of tags. onBindViewHolder picks one of two
 * looks from isComplete(), and setValue and viewEnable apply it. A completed entry gets a
 * grayscale photo, a visible status icon and demand_grey price text. Other entries get a normal
 * photo, a hidden icon and button_red price text. addButtonLayout fills the tag row only up to the
 * width left beside the update time. Tapping a row opens WebViewActivity with an entry's wap URL
 * when that URL is not empty.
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

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.member.KeyValueInfo;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.DrawableUtil;
import com.lanvarex.utils.Span.SpannableStringBuilderUtil;
import com.lanvarex.utils.TextBuildUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class HouseListRecyclerAdapter extends RecyclerView.Adapter<HouseListRecyclerAdapter.DevelopViewHolder> {

    private Context context;
    /**
     * Kept as passed in. Null counts as an empty list in getItemCount.
     */
    private ArrayList<ItemProjectEntity> itemProjectEntities;
    private LayoutInflater layoutInflater;
    /**
     * A single instance is shared by all rows. Because the same object is added each time, the
     * contains() check on later binds finds it, and an entry's trade list gets it only once.
     */
    private final KeyValueInfo pinnedInfo = new KeyValueInfo(101,"置顶");

    public HouseListRecyclerAdapter(Context context, ArrayList<ItemProjectEntity> itemProjectEntities) {
        this.context = context;
        this.itemProjectEntities = itemProjectEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params from the item layout's root are dropped.
        View itemView = layoutInflater.inflate(R.layout.item_recycleview_list_detail, null);
        DevelopViewHolder holder = new DevelopViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final DevelopViewHolder holder, int position) {
        ItemProjectEntity resourceEntity = itemProjectEntities.get(position);
        // Here enable=true means the completed, faded style, not an active row.
        if(resourceEntity.isComplete()){
            setValue(holder, resourceEntity, true);
            viewEnable(holder, true);
        }else {
            setValue(holder, resourceEntity, false);
            viewEnable(holder, false);
        }
    }

    private void viewEnable(DevelopViewHolder holder, boolean enable){
        if(enable){
            // VISIBLE versus GONE, so for other entries the status icon takes no space at all.
            holder.status_iv.setVisibility(View.VISIBLE);
            holder.land_price.setTextColor(context.getResources().getColor(R.color.demand_grey));
        }else {
            holder.status_iv.setVisibility(View.GONE);
            holder.land_price.setTextColor(context.getResources().getColor(R.color.button_red));
        }
    }

    private void setValue(DevelopViewHolder holder, ItemProjectEntity resourceEntity, boolean enable){

        if(enable){
            // Both calls request 220 by 160. Only completed entries get the
            // GrayscaleTransformation.
            DrawableUtil.ImgLoadUrl(holder.img_iv, resourceEntity.getPhoto(), 220, 160, new GrayscaleTransformation());
        }else {
            DrawableUtil.ImgLoadUrl(holder.img_iv, resourceEntity.getPhoto(), 220, 160);
        }
        holder.img_num_tv.setText(""+resourceEntity.getImages());
        // Each field is set on both branches so that a recycled row never keeps the previous
        // entry's text.
        if(!TextUtils.isEmpty(resourceEntity.getClassName())){
            holder.land_className.setText(resourceEntity.getClassName());
        }else {
            holder.land_className.setText("");
        }

        if(!TextUtils.isEmpty(resourceEntity.getDistrict())){
            holder.address_tv.setText(resourceEntity.getDistrict());
        }else {
            holder.address_tv.setText("");
        }

        if(!TextUtils.isEmpty(resourceEntity.getArea())){
            holder.land_area.setText(resourceEntity.getArea());
        }else {
            holder.land_area.setText("");
        }

        if(!TextUtils.isEmpty(resourceEntity.getMasterPrice())){
            // The shown text is the price followed by its unit. disposeBold also receives
            // subZeroAndDot of the price as its second argument.
            holder.land_price.setText(TextBuildUtils.disposeBold
                    (resourceEntity.getMasterPrice()+resourceEntity.getMasterPriceUnit(), TextBuildUtils.subZeroAndDot(resourceEntity.getMasterPrice())));
        }else {
            // With no price, a fixed text takes the price's place.
            holder.land_price.setText("面议");
        }
        // The second price line is hidden for every row of this list.
        holder.second_price_tv.setVisibility(View.GONE);
        // This changes the entry's own trade list, not a copy. An entry with a non-empty top value
        // gains the pinned item the first time it is bound.
        if(!TextUtils.isEmpty(resourceEntity.getTop()) && !resourceEntity.getTrade().contains(pinnedInfo)){
            resourceEntity.getTrade().add(pinnedInfo);
        }
        // With any trade items, tradeBuilder builds the title from the whole entity. Otherwise the
        // plain title is coloured by the same enable flag.
        if(resourceEntity.getTrade().size() != 0){
            SpannableStringBuilderUtil.tradeBuilder(holder.tv_title, resourceEntity);
        }else{
            holder.tv_title.setText(resourceEntity.getTitle());
            if(enable){
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.demand_grey));
            }else {
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_black_2));
            }

        }

        // The update time is set before the tags because addButtonLayout measures this view to
        // find the space that is left.
        holder.land_updatetime.setText(resourceEntity.getLastUpdateTime());
        holder.land_updatetime.setVisibility(View.VISIBLE);


        if(null != resourceEntity.getTags()) {
            addButtonLayout(holder, resourceEntity.getTags(), resourceEntity.isComplete());
        }else {
            // With no tags the row is emptied, so a recycled holder drops the tags of an earlier
            // entry.
            holder.button_ly.removeAllViews();
        }
    }

    // Adds tag views until the space left beside the update time is used up
    private void addButtonLayout(DevelopViewHolder holder,  List<String> labels, boolean enable) {
        // Old tags are removed first because rows are recycled. measure(0,0) passes UNSPECIFIED
        // specs, so getMeasuredWidth then gives each view's natural width.
        holder.button_ly.removeAllViews();
        holder.button_ly.measure(0,0);
        holder.land_updatetime.measure(0,0);
        // The budget is 470/750 of the screen width, minus 15dp, minus the update-time width.
        // Example: a 1080 px screen gives 1080*470/750 = 676 in integer division. If 15dp is 45 px
        // and the time measures 200 px, 431 px remain.
        int buttonMaxWidth = LanvaRexApplication.screenWidth * 470 / 750 - DensityUtil.dip2px(context, 15) - holder.land_updatetime.getMeasuredWidth();

        int buttonUseWidth = 0;
        for (int i = 0; i < labels.size(); i ++) {
            // Inflated without a parent, so the wrap-content size and 10dp right margin are set in
            // code.
            View itemView = layoutInflater.inflate(R.layout.item_tag, null, false);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2,-2);
            params.setMargins(0,0,DensityUtil.dip2px(context, 10),0);
            itemView.setLayoutParams(params);
            TextView button = (TextView) itemView;
            button.setText(labels.get(i));
            // Completed rows use shape_border_enable_2 with text_content_hint. Others use
            // shape_border_blue_2 with demand_type_bg.
            if(enable){
                button.setBackground(context.getResources().getDrawable(R.drawable.shape_border_enable_2));
                button.setTextColor(context.getResources().getColor(R.color.text_content_hint));
            }else {
                button.setTextColor(context.getResources().getColor(R.color.demand_type_bg));
                button.setBackground(context.getResources().getDrawable(R.drawable.shape_border_blue_2));
            }
            button.measure(0,0);
            // Each tag counts its width plus its 10dp margin. The check runs before addView, so
            // the tag that reaches the budget is dropped along with every tag after it. Example:
            // with a 431 px budget and 150 px tags plus a 30 px margin, the running totals are
            // 180, 360 and 540, so two tags show.
            buttonUseWidth += button.getMeasuredWidth()+DensityUtil.dip2px(context, 10);
            if(buttonUseWidth >= buttonMaxWidth){
                return;
            }
            holder.button_ly.addView(button);
        }

    }

    @Override
    public int getItemCount() {
        // Null list gives zero rows.
        return itemProjectEntities == null ? 0 : itemProjectEntities.size();
    }

    public class DevelopViewHolder extends RecyclerView.ViewHolder{

        ImageView img_iv, status_iv;
        LinearLayout button_ly;
        TextView tv_title, land_className, land_area, land_price, address_tv, second_price_tv, land_updatetime, img_num_tv;

        public DevelopViewHolder(View view){
            super(view);
            img_iv = (ImageView) view.findViewById(R.id.img_iv);
            status_iv = (ImageView) view.findViewById(R.id.status_iv);
            button_ly = (LinearLayout) view.findViewById(R.id.button_ly);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            land_className = (TextView) view.findViewById(R.id.type_tv);
            land_area = (TextView) view.findViewById(R.id.land_area_tv);
            land_price = (TextView) view.findViewById(R.id.land_price_tv);
            second_price_tv = (TextView) view.findViewById(R.id.second_price_tv);
            address_tv = (TextView) view.findViewById(R.id.address_tv);
            land_updatetime = (TextView) view.findViewById(R.id.land_updatetime_tv);
            img_num_tv = (TextView) view.findViewById(R.id.img_num_tv);

            // The listener is set once per holder, and it reads the position at click time, so it
            // follows whatever entry the row currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the entry at layout position minus one. TextUtils.isEmpty is true for
                    // null as well as "", so nothing opens unless that entry's wap URL has text.
                    if (!TextUtils.isEmpty(itemProjectEntities.get(getLayoutPosition() - 1).getWapUrl())) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", itemProjectEntities.get(getLayoutPosition() - 1).getWapUrl());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
