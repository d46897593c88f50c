/*
 * Binds a list of ItemProjectEntity rows into a RecyclerView, one item layout per row.
 * onCreateViewHolder builds a DevelopViewHolder that finds each child view and attaches a click
 * handler. onBindViewHolder fills those views from the entity at the bound position, sizes the
 * cover image from LanvaRexApplication.screenWidth, and calls addButtonLayout to fit tag views
 * into the space left beside the update time. The click handler reads the shared list again at
 * click time, so the list must still match what is on screen.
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
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;
import java.util.List;

public class ParkHouseListRecyclerAdapter extends RecyclerView.Adapter<ParkHouseListRecyclerAdapter.DevelopViewHolder> {

    /**
     * Held by reference, not copied, so changes to the caller's list show up once the adapter is
     * notified.
     */
    private ArrayList<ItemProjectEntity> itemProjectEntities;
    /**
     * One shared instance is added to the entities' trade lists; because the same object is added
     * each time, the contains check finds it on later binds of the same row.
     */
    private final KeyValueInfo pinnedInfo = new KeyValueInfo(101,"置顶");
    private LayoutInflater layoutInflater;
    private Context context;

    public ParkHouseListRecyclerAdapter(Context context, ArrayList<ItemProjectEntity>  list) {
        this.context = context;
        // A null list becomes an empty one, so the get and size calls never see null.
        if(list==null){
            itemProjectEntities=new ArrayList<>();
        }else {
            itemProjectEntities = list;
        }
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.item_recycleview_list_detail, null);
        DevelopViewHolder viewHolder = new DevelopViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder,  int i) {
        ItemProjectEntity itemProjectEntity=itemProjectEntities.get(i);

        // Sizes are scaled from a 750-wide design: with screenWidth 1080, the width is
        // 220*1080/750 = 316 and the height 160*1080/750 = 230 after integer division. Multiplying
        // before dividing keeps precision.
        ViewHelpUtil.setViewLayoutParams(holder.img_iv,220*LanvaRexApplication.screenWidth/750,160*LanvaRexApplication.screenWidth/750);
        String imgurl= ImageUtil.ImageProcess(itemProjectEntity.getPhoto(),220*LanvaRexApplication.screenWidth/750,160*LanvaRexApplication.screenWidth/750,false);
        Glide.with(context)
                .load(imgurl)
                .apply(new RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.img_iv);

        // Appending an empty string makes the argument a String whatever getImages returns, so the
        // text overload of setText is used.
        holder.img_num_tv.setText(itemProjectEntity.getImages()+"");
        //类别
        if(!TextUtils.isEmpty(itemProjectEntity.getClassName())){
            holder.land_className.setText(itemProjectEntity.getClassName());
        } else {
            // Each field is reset when empty because holders are reused; without the else branch a
            // recycled row would keep the previous item's text.
            holder.land_className.setText("");
        }
        //行政区
        if(!TextUtils.isEmpty(itemProjectEntity.getDistrict())){
            holder.address_tv.setText(itemProjectEntity.getDistrict());
        } else {
            holder.address_tv.setText("");
        }
        //面积
        if(!TextUtils.isEmpty(itemProjectEntity.getArea())){
            holder.land_area.setText(itemProjectEntity.getArea());
        } else {
            holder.land_area.setText("");
        }
        //价格
        if(!TextUtils.isEmpty(itemProjectEntity.getMasterPrice())){
            holder.land_price.setText(itemProjectEntity.getMasterPrice()+itemProjectEntity.getMasterPriceUnit());
        }else {
            // An empty master price shows a fixed text instead of a number and unit.
            holder.land_price.setText("面议");
        }
        //第二价格
        holder.second_price_tv.setVisibility(View.GONE);
        // A non-empty top value adds KeyValueInfo(101) once to the entity's own trade list. getTrade()
        // must not be null here.
        if(!TextUtils.isEmpty(itemProjectEntity.getTop()) && !itemProjectEntity.getTrade().contains(pinnedInfo)){
          itemProjectEntity.getTrade().add(pinnedInfo);
        }
        // After the step above, a non-empty top value always leaves the trade list non-empty, so
        // such rows take the tradeBuilder path rather than the plain title.
        if(itemProjectEntity.getTrade().size()!=0){
            SpannableStringBuilderUtil.tradeBuilder(holder.tv_title,itemProjectEntity);
        }else {
            holder.tv_title.setText(itemProjectEntity.getTitle());
        }
        //更新时间
        holder.land_updatetime.setText(itemProjectEntity.getLastUpdateTime());
        holder.land_updatetime.setVisibility(View.VISIBLE);
        // 添加标签
        if(itemProjectEntity.getTags()!=null){
            // When tags are null, addButtonLayout is skipped and button_ly is cleared below for this
            // row.
            addButtonLayout(holder,itemProjectEntity.getTags(),i);
        } else {
            holder.button_ly.removeAllViews();
        }

    }


    private void addButtonLayout(DevelopViewHolder holder,List<String> encEventFilterInfos,int i){
        // Tags from an earlier bind are removed first, since the holder may be reused.
        holder.button_ly.removeAllViews();
        holder.button_ly.measure(0,0);
        // Measuring with 0,0 (an unspecified spec) gives the natural width; the update time text
        // is set in onBindViewHolder before this call, so the width is that of the current row.
        holder.land_updatetime.measure(0,0);
        // The tag row may use 470/750 of the screen width, for example 1080*470/750 = 676 on a
        // 1080-pixel screen.
        int ww= LanvaRexApplication.screenWidth*470/750;

        // A fixed 15dp and the update time width are taken from that budget: if dip2px returned 45
        // and the time measured 150, maxWidth would be 481.
        int maxWidth=ww-DensityUtil.dip2px(context,15)-holder.land_updatetime.getMeasuredWidth();


        int btWidth=0;
        // Each tag adds its natural width plus its 10dp right margin to btWidth. The first tag
        // that brings the total to maxWidth or more is dropped and the loop stops, so later,
        // shorter tags are not tried. With maxWidth 481, a margin of 30 and widths 120, 150 and
        // 200, the totals run 150, 330 and 560, so two tags are shown.
        for (int j=0;j<encEventFilterInfos.size();j++){
            TextView tag = (TextView)layoutInflater.inflate(R.layout.item_tag, null, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, DensityUtil.dip2px(context, 10), 0);
            tag.setLayoutParams(lp);
            tag.setText(encEventFilterInfos.get(j));
            tag.measure(0,0);
            btWidth+=tag.getMeasuredWidth()+DensityUtil.dip2px(context, 10);
            if(btWidth>=maxWidth){
                break;
            }else {
                holder.button_ly.addView(tag);
            }

        }
    }

    @Override
    public int getItemCount() {
        return itemProjectEntities == null ? 0 : itemProjectEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder{
        ImageView img_iv;
        LinearLayout button_ly;

        TextView tv_title;


        TextView land_className;
        TextView land_area;
        TextView land_price;
        TextView second_price_tv;
        TextView address_tv;
        TextView land_updatetime;
        TextView img_num_tv;

        public DevelopViewHolder(View viewItem) {
            super(viewItem);

            img_iv = (ImageView) viewItem.findViewById(R.id.img_iv);
            button_ly = (LinearLayout) viewItem.findViewById(R.id.button_ly);

            tv_title = (TextView) viewItem.findViewById(R.id.tv_title);
            land_className = (TextView) viewItem.findViewById(R.id.type_tv);
            land_area = (TextView) viewItem.findViewById(R.id.land_area_tv);
            land_price = (TextView) viewItem.findViewById(R.id.land_price_tv);
            second_price_tv = (TextView) viewItem.findViewById(R.id.second_price_tv);
            address_tv = (TextView) viewItem.findViewById(R.id.address_tv);
            land_updatetime = (TextView) viewItem.findViewById(R.id.land_updatetime_tv);
            img_num_tv = (TextView) viewItem.findViewById(R.id.img_num_tv);


            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     // The row is looked up again by getLayoutPosition when tapped; no activity
                     // starts when the entity has no wap URL.
                     if (!TextUtils.isEmpty(itemProjectEntities.get(getLayoutPosition()).getWapUrl())) {
                         Intent intent=new Intent(context, WebViewActivity.class);
                               intent.putExtra("url",itemProjectEntities.get(getLayoutPosition()).getWapUrl());

                                      context.startActivity(intent);


                         }

                }
            });


        }
    }
}
