/*
 * Binds a list of boutique market listings to RecyclerView rows, each showing a title, photo,
 * rate, area, type names, trade names, price and a row of tag chips. For each row,
 * onBindViewHolder first calls setValue to fill every field, greying the title, photo and chips
 * when the listing is complete or off shelf. It then calls viewEnable, which is the only place the
 * status badge and the rate and price text colours are set. Tapping a row opens WebViewActivity
 * with the listing's wap URL when it has one.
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
import com.lanvarex.http.entity.main.boutiquemarket.ItemBoutiqueListEntity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.DrawableUtil;
import com.lanvarex.utils.TextBuildUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class IndexMarketRecyclerAdapter extends RecyclerView.Adapter<IndexMarketRecyclerAdapter.DevelopViewHolder>{
    private Context context;
    /**
     * Read by position both when binding and in the row click handler; getItemCount treats null as
     * empty, but those two paths index it directly.
     */
    private ArrayList<ItemBoutiqueListEntity> itemProjectEntities;
    private LayoutInflater layoutInflater;

    public IndexMarketRecyclerAdapter(Context context, ArrayList<ItemBoutiqueListEntity> itemProjectEntities) {
        this.context = context;
        this.itemProjectEntities = itemProjectEntities;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.item_boutique_list_detail,null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemBoutiqueListEntity itemHouseEntity=itemProjectEntities.get(position);
        // Both branches call viewEnable because it decides the badge and the rate and price
        // colours from the entity's own flags; only the isGrey argument to setValue differs.
        if (itemHouseEntity.isComplete()||itemHouseEntity.isOff()){  //  完成会下架或是已下架，全部需要置灰
            setValue(holder,itemHouseEntity,true);
            viewEnable(holder,itemHouseEntity);
        }else{
            setValue(holder,itemHouseEntity,false);
            viewEnable(holder,itemHouseEntity);
        }
    }
    /**
     * Complete is checked first, so an item that is both complete and off shows the complete icon.
     * The normal branch hides the badge and restores red text, which a recycled holder needs
     * because it may still carry a grey item's state.
     */
    private void viewEnable(DevelopViewHolder holder,ItemBoutiqueListEntity itemHouseEntity){
        if (itemHouseEntity.isComplete()){
            holder.status_iv.setVisibility(View.VISIBLE);
            holder.status_iv.setImageResource(R.drawable.icon_complete);
            holder.rate_of_return_tv.setTextColor(context.getResources().getColor(R.color.demand_grey));
            holder.price_tv.setTextColor(context.getResources().getColor(R.color.demand_grey));
        }else {
            if (itemHouseEntity.isOff()){
                holder.status_iv.setVisibility(View.VISIBLE);
                holder.status_iv.setImageResource(R.drawable.icon_lower_shelf);
                holder.rate_of_return_tv.setTextColor(context.getResources().getColor(R.color.demand_grey));
                holder.price_tv.setTextColor(context.getResources().getColor(R.color.demand_grey));
            }else {
                holder.status_iv.setVisibility(View.GONE);
                holder.rate_of_return_tv.setTextColor(context.getResources().getColor(R.color.button_red));
                holder.price_tv.setTextColor(context.getResources().getColor(R.color.button_red));
            }
        }
    }

    /**
     * isGrey affects only the title colour, the grayscale photo transformation and the chip
     * styling; every other field is filled the same way either way.
     */
    private void setValue(DevelopViewHolder holder,ItemBoutiqueListEntity itemIncremententity,boolean isGrey){
        holder.tv_title.setText(itemIncremententity.getTitle());

        if (isGrey){
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.demand_grey));
        }else {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_black_2));
        }

        // A rate of exactly 0 hides the whole rate row instead of showing "0%".
        if (itemIncremententity.getFinancialRate() ==0){
            holder.rate_of_return_ly.setVisibility(View.GONE);
        }else {
            holder.rate_of_return_ly.setVisibility(View.VISIBLE);
            holder.rate_of_return_tv.setText(itemIncremententity.getFinancialRate()+"%");
        }

        holder.land_area_tv.setText(itemIncremententity.getHouseArea()+"㎡");
        if (isGrey){
            // Same 220 by 160 load as the normal branch, plus a GrayscaleTransformation so greyed
            // rows also get a grey photo.
            DrawableUtil.ImgLoadUrl(holder.img_iv,itemIncremententity.getPhoto(),220,160,new GrayscaleTransformation());
        }else {
            DrawableUtil.ImgLoadUrl(holder.img_iv,itemIncremententity.getPhoto(),220,160);
        }
        // Appending "" turns the count into a String, because TextView.setText(int) would treat a
        // bare int as a string resource id.
        holder.img_num_tv.setText(itemIncremententity.getImages()+"");

        // A null or empty list shows "暂无". Otherwise each entry is trimmed and followed by "/",
        // and the last slash is cut off, so [" Sale", "Lease "] becomes "Sale/Lease".
        if (itemIncremententity.getFinancialTypedName()==null||itemIncremententity.getFinancialTypedName().size()==0){
            holder.type_tv.setText("暂无");
        }else {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < itemIncremententity.getFinancialTypedName().size(); i++) {
                stringBuffer.append(itemIncremententity.getFinancialTypedName().get(i).toString().trim()+"/");
            }
            String demVal = stringBuffer.substring( 0, stringBuffer.length()-1).toString();
            holder.type_tv.setText(demVal);
        }

        // The trade names are joined the same way as the type names above.
        if (itemIncremententity.getFinancialTradeName()==null||itemIncremententity.getFinancialTradeName().size()==0){
            holder.transaction_mode_tv.setText("暂无");
        }else {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < itemIncremententity.getFinancialTradeName().size(); i++) {
                stringBuffer.append(itemIncremententity.getFinancialTradeName().get(i).toString().trim()+"/");
            }
            String demVal = stringBuffer.substring( 0, stringBuffer.length()-1).toString();
            holder.transaction_mode_tv.setText(demVal);
        }

        // A blank total or exactly "0" shows "面议". Any other value, such as "120", is passed as
        // "120万元" to TextBuildUtils.disposeBold, together with TextBuildUtils.subZeroAndDot
        // applied to the raw total.
        if (TextUtils.isEmpty(itemIncremententity.getTotal())||itemIncremententity.getTotal().equals("0")){
            holder.price_tv.setText("面议");
        }else {
            holder.price_tv.setText(TextBuildUtils.disposeBold(itemIncremententity.getTotal()+"万元",TextBuildUtils.subZeroAndDot(itemIncremententity.getTotal())));
        }

        // Both branches clear the previous chips (addButtonLayout clears first), so a recycled row
        // never keeps another item's tags.
        if (itemIncremententity.getTags()!=null){
            addButtonLayout(holder,itemIncremententity.getTags(),isGrey);
        }else {
            holder.button_ly.removeAllViews();
        }

    }

    @Override
    public int getItemCount() {
        return itemProjectEntities==null?0:itemProjectEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder{
        ImageView status_iv;
        TextView tv_title;
        TextView rate_of_return_tv;
        TextView land_area_tv;
        TextView type_tv;
        TextView transaction_mode_tv;
        TextView price_tv;
        LinearLayout rate_of_return_ly;
        LinearLayout button_ly;
        ImageView img_iv;
        TextView img_num_tv;


        /**
         * All child views are looked up once per holder, so binding does not repeat findViewById.
         */
        public DevelopViewHolder(View itemView) {
            super(itemView);
            status_iv = (ImageView) itemView.findViewById(R.id.status_iv);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            rate_of_return_tv = (TextView) itemView.findViewById(R.id.rate_of_return_tv);
            land_area_tv = (TextView) itemView.findViewById(R.id.land_area_tv);
            type_tv = (TextView) itemView.findViewById(R.id.type_tv);
            transaction_mode_tv = (TextView) itemView.findViewById(R.id.transaction_mode_tv);
            price_tv = (TextView) itemView.findViewById(R.id.price_tv);
            rate_of_return_ly = (LinearLayout) itemView.findViewById(R.id.rate_of_return_ly);
            button_ly = (LinearLayout) itemView.findViewById(R.id.button_ly);
            img_iv = (ImageView) itemView.findViewById(R.id.img_iv);
            img_num_tv = (TextView) itemView.findViewById(R.id.img_num_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition gives the item the row shows at tap time, so the URL
                    // follows the current binding after recycling; rows without a wap URL ignore
                    // the tap.
                    if (!TextUtils.isEmpty(itemProjectEntities.get(getLayoutPosition()).getWapUrl())){
                        Intent intent=new Intent(context, WebViewActivity.class);
                        intent.putExtra("url",itemProjectEntities.get(getLayoutPosition()).getWapUrl());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
    /**
     * Adds one chip per tag, left to right, and stops at the first chip that would not fit; the
     * remaining tags are dropped. The space is 470/750 of the screen width minus 15dp. On a 750px
     * screen where dip2px gives 30 for 15dp and 20 for 10dp, that is 440px. Chips 100px wide count
     * 120 each, so the totals run 120, 240 and 360. A fourth chip would reach 480, which is not
     * under 440, so the loop breaks.
     */
    private void addButtonLayout(DevelopViewHolder holder,List<String> list,boolean isGrey) {
        holder.button_ly.removeAllViews();
        holder.button_ly.measure(0,0);
        int allWidth= 0;
        int fixedMargins= 0;//标签可用宽度
        fixedMargins=(LanvaRexApplication.screenWidth*470/750-DensityUtil.dip2px(context,15));
        for (int i = 0; i < list.size(); i++) {
            // Each chip is inflated without a parent and given its own WRAP_CONTENT params with a
            // 10dp right margin, which is also counted in allWidth.
            TextView child= (TextView) layoutInflater.inflate(R.layout.item_tag,null,false);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, DensityUtil.dip2px(context,10), 0);
            child.setLayoutParams(params);
            child.setText(list.get(i));
            if (isGrey){
                child.setBackground(context.getResources().getDrawable(R.drawable.shape_border_enable_2));
                child.setTextColor(context.getResources().getColor(R.color.text_content_hint));
            }else {
                child.setTextColor(context.getResources().getColor(R.color.demand_type_bg));
                child.setBackground(context.getResources().getDrawable(R.drawable.shape_border_blue_2));
            }
            // measure(0,0) passes UNSPECIFIED specs, so getMeasuredWidth returns the chip's
            // natural width for its text before it is attached.
            child.measure(0,0);
            allWidth+= child.getMeasuredWidth()+DensityUtil.dip2px(context,10);
            if(allWidth<fixedMargins){
                holder.button_ly.addView(child);
            }else {
                break;
            }
        }

    }
}
