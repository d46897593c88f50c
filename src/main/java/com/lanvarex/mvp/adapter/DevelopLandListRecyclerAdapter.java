/*
 * Binds a list of land project entries into RecyclerView rows, filling each row's photo, type,
 * district, area, price, title, update time and a row of tag chips. onBindViewHolder treats an
 * entry as finished when it is complete or off shelf. setValue then fills the text and image in
 * grey or normal style, and viewEnable sets the status badge and the price colour. addButtonLayout
 * adds tag chips only while their summed width fits in the space left beside the update time. The
 * adapter keeps the caller's list reference, and tapping a row opens the entry's wap url in
 * WebViewActivity when one is present.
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

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * The list given to the constructor is stored by reference, so changes the caller makes appear
 * once the adapter is notified; getItemCount treats a null list as empty.
 */
public class DevelopLandListRecyclerAdapter extends RecyclerView.Adapter<DevelopLandListRecyclerAdapter.DevelopViewHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<ItemProjectEntity> itemProjectEntities;
    private Context context;

    public DevelopLandListRecyclerAdapter(Context context, ArrayList<ItemProjectEntity> itemProjectEntities) {
        this.context = context;
        this.itemProjectEntities = itemProjectEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_recycleview_list_detail, null);//解析找顶一个Recycleview的item布局页面
        DevelopViewHolder holder = new DevelopViewHolder(view);//创建一个ViewHolder对象，将我们的Recycleview item布局的对象作为参数传入
        return holder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemProjectEntity itemEntity = itemProjectEntities.get(position);
        // Both branches bind the same way and differ only in the gray flag, which is true when the
        // entry is complete or off shelf; for example, a complete entry gets a greyscale photo and
        // grey tag chips.
        if (!itemEntity.isComplete() && !itemEntity.isOff()) {//正常状态
            setValue(holder, itemEntity, false);
            viewEnable(holder, itemEntity);
        } else {//成交、下架状态
            setValue(holder, itemEntity, true);
            viewEnable(holder, itemEntity);
        }
    }

    /**
     * Complete takes precedence over off shelf when both are set. An active entry hides the badge,
     * so a recycled row does not keep a badge from an earlier binding.
     */
    private void viewEnable(DevelopViewHolder holder, ItemProjectEntity itemEntity) {
        if (itemEntity.isComplete()) {
            holder.status_iv.setVisibility(View.VISIBLE);
            holder.status_iv.setImageResource(R.drawable.icon_complete);
            holder.land_price.setTextColor(context.getResources().getColor(R.color.demand_grey));

        } else if (itemEntity.isOff()) {
            holder.status_iv.setVisibility(View.VISIBLE);
            holder.status_iv.setImageResource(R.drawable.icon_lower_shelf);
            holder.land_price.setTextColor(context.getResources().getColor(R.color.demand_grey));
        } else {
            holder.status_iv.setVisibility(View.GONE);
            holder.land_price.setTextColor(context.getResources().getColor(R.color.button_red));
        }
    }

    /**
     * Every text field is set on each path, including empty text for missing values, because view
     * holders are recycled and would otherwise show a previous entry's data.
     */
    private void setValue(DevelopViewHolder holder, ItemProjectEntity itemEntity, boolean gray) {
        if (gray) {
            DrawableUtil.ImgLoadUrl(holder.img_iv, itemEntity.getPhoto(), 220, 160, new GrayscaleTransformation());
        } else {
            DrawableUtil.ImgLoadUrl(holder.img_iv, itemEntity.getPhoto(), 220, 160);
        }
        holder.img_num_tv.setText("" + itemEntity.getImages());
        if (!TextUtils.isEmpty(itemEntity.getClassName())) {
            holder.land_className.setText(itemEntity.getClassName());
        } else {
            holder.land_className.setText("");
        }
        if (!TextUtils.isEmpty(itemEntity.getDistrict())) {
            holder.address_tv.setText(itemEntity.getDistrict());
        } else {
            holder.address_tv.setText("");
        }

        if (!TextUtils.isEmpty(itemEntity.getArea())) {
            holder.land_area.setText(itemEntity.getArea());
        } else {
            holder.land_area.setText("");

        }

        // The unit is appended directly after the price, e.g. price "120" with unit "/m²" gives
        // "120/m²"; with no price, a fixed negotiable label is shown instead.
        if (!TextUtils.isEmpty(itemEntity.getMasterPrice())) {
            holder.land_price.setText(itemEntity.getMasterPrice() + itemEntity.getMasterPriceUnit());
        } else {
            holder.land_price.setText("面议");
        }
        //先隐藏第二单价
        holder.second_price_tv.setVisibility(View.GONE);
        //一段判断，是否显示置顶
        KeyValueInfo topInfo = null;
        // A marker entry is appended to the entity's trade list only while the title is built, so
        // getTrade() must not return null. It is removed after tradeBuilder runs, so rebinding the
        // same entry does not keep adding markers.
        if (!TextUtils.isEmpty(itemEntity.getTop())) {
            topInfo = new KeyValueInfo(101,"置顶");
            itemEntity.getTrade().add(topInfo);
        }
        //一段使用spannable自定义的加载器
        if (itemEntity.getTrade().size() != 0) {
            // The title is built by SpannableStringBuilderUtil from the whole entity; the grey or
            // black title colour set in the other branch is not applied here.
            SpannableStringBuilderUtil.tradeBuilder(holder.tv_title,itemEntity);
            if (topInfo != null)
                itemEntity.getTrade().remove(topInfo);
        } else {
            holder.tv_title.setText(itemEntity.getTitle());
            if (gray)
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.demand_grey));
            else
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_black_2));
        }
        holder.land_updatetime.setText(itemEntity.getLastUpdateTime());
        holder.land_updatetime.setVisibility(View.VISIBLE);

        //初始化按钮
        if (itemEntity.getTags() != null)
            addButtonLayout(holder, itemEntity.getTags(), gray);
        else
            holder.button_ly.removeAllViews();
    }


    /**
     * Chips are rebuilt from scratch on each bind; removeAllViews runs first so chips from a
     * recycled row are not left behind.
     */
    private void addButtonLayout(DevelopViewHolder holder, List<String> tag, boolean gray) {
        holder.button_ly.removeAllViews();
        //该方法意味提前测量这个控件的尺寸,
        holder.button_ly.measure(0, 0);
        // Measuring with 0, 0 (an unspecified spec) gives the update time's natural width before
        // layout. The space for chips is 470/750 of the screen width minus 15dp and that width;
        // e.g. a 750px screen, 15dp = 30px and a 100px time give 470 - 30 - 100 = 340px.
        holder.land_updatetime.measure(0, 0);
        //获取按钮可占用的空间，已经得到的url发布时间位置
        int buttonMaxWidth = LanvaRexApplication.screenWidth * 470 / 750 - DensityUtil.dip2px(context, 15) - holder.land_updatetime.getMeasuredWidth();
        //display ly_button
        int width = 0;

        for (int i = 0; i < tag.size(); i++) {
            //遍历tags集合中的每一个元素
            final TextView view = (TextView) layoutInflater.inflate(R.layout.item_tag, null, false);
            //控件布局参数： 宽、高分别包裹内容。 MATCH_PARENT:占据与父容器相同的空间
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置控件之间的外边距，分别为左、上、右、下。
            lp.setMargins(0, 0, DensityUtil.dip2px(context, 10), 0);
            view.setLayoutParams(lp);
            view.setText(tag.get(i));
            //判断按钮是否可用
            if (gray) {
                //设置当前的背景颜色
                view.setBackground(context.getResources().getDrawable(R.drawable.shape_border_enable_2));
                //设置当前的文字颜色
                view.setTextColor(context.getResources().getColor(R.color.text_content_hint));
            } else {
                //设置当前的文字颜色
                view.setTextColor(context.getResources().getColor(R.color.demand_type_bg));
                //设置当前的背景颜色
                view.setBackground(context.getResources().getDrawable(R.drawable.shape_border_blue_2));
            }
            //如果控件没有设置大小，或者数据改变了、赋值控件大小，我们主动调用些方法去测量view的尺寸，
            // 如果不这样做，getWidth和getHeight在绘制前无法使用，无法获取view的尺寸大小。
            view.measure(0, 0);
            // Each chip counts its measured width plus its 10dp right margin. With 80px chips and
            // 20px margins, the total runs 100, 200, 300, 400, so against a 340px limit the fourth
            // chip triggers the break and only three are shown.
            width += (view.getMeasuredWidth() + DensityUtil.dip2px(context, 10));
            if (width >= buttonMaxWidth) {
                //button超出父view宽度无法显示
                break;
            }
            // Only chips whose running total stayed below the limit get here; after the first
            // overflow, later and possibly shorter tags are not tried.
            holder.button_ly.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return itemProjectEntities == null ? 0 : itemProjectEntities.size();
    }


    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView land_className,land_area,land_price,second_price_tv,address_tv,land_updatetime,img_num_tv;
        ImageView img_iv,status_iv;
        LinearLayout button_ly;
        TextView tv_title;
        public DevelopViewHolder(final View itemView) {
            super(itemView);
            img_iv = (ImageView) itemView.findViewById(R.id.img_iv);
            status_iv = (ImageView) itemView.findViewById(R.id.status_iv);
            button_ly = (LinearLayout) itemView.findViewById(R.id.button_ly);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            land_className = (TextView) itemView.findViewById(R.id.type_tv);
            land_area = (TextView) itemView.findViewById(R.id.land_area_tv);
            land_price = (TextView) itemView.findViewById(R.id.land_price_tv);
            second_price_tv = (TextView) itemView.findViewById(R.id.second_price_tv);
            address_tv = (TextView) itemView.findViewById(R.id.address_tv);
            land_updatetime = (TextView) itemView.findViewById(R.id.land_updatetime_tv);
            img_num_tv = (TextView) itemView.findViewById(R.id.img_num_tv);
            // The click reads the entry at getLayoutPosition() at tap time rather than a position
            // captured at bind, and does nothing when that entry has no wap url.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!TextUtils.isEmpty(itemProjectEntities.get(getLayoutPosition()).getWapUrl())) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", itemProjectEntities.get(getLayoutPosition()).getWapUrl());
                        context.startActivity(intent);
                    }

                }
            });
        }
    }
}
