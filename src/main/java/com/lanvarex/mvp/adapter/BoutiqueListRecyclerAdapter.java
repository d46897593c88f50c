/*
 * Renders ItemBoutiqueListEntity rows whose look depends on whether an item is complete, off or
 * active. onBindViewHolder calls setValue to fill the text, the image, the joined type and trade
 * names, the price and a row of tag views, then calls viewEnable to set the status badge and the
 * text colours. Complete or off items get grey text, a grayscale photo and disabled-style tags.
 * Tapping a tag reports its text to the BoutiqueListView through clickTagsReturn, and tapping the
 * title or photo opens the item's wap URL when there is one. addButtonLayout fits tags into a
 * width derived from the application's screen width.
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
import com.lanvarex.mvp.view.BoutiqueListView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.DrawableUtil;
import com.lanvarex.utils.TextBuildUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class BoutiqueListRecyclerAdapter extends RecyclerView.Adapter<BoutiqueListRecyclerAdapter.DevelopViewHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<ItemBoutiqueListEntity> itemProjectEntities;
    /**
     * Receives tag clicks; it is called only from the tag listeners created in addButtonLayout.
     */
    private BoutiqueListView boutiqueListView;
    private Context context;

    public BoutiqueListRecyclerAdapter(Context context, ArrayList<ItemBoutiqueListEntity> itemProjectEntities, BoutiqueListView boutiqueListView) {
        this.context = context;
        this.itemProjectEntities = itemProjectEntities;
        this.boutiqueListView = boutiqueListView;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_boutique_list_detail, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemBoutiqueListEntity entity = itemProjectEntities.get(position);
        // Both branches call viewEnable; they differ only in the notEnable flag passed to
        // setValue, which is true for complete or off items.
        if (entity.isComplete() || entity.isOff()) {
            setValue(holder, entity, true);
            viewEnable(holder, entity);
        } else {
            setValue(holder, entity, false);
            viewEnable(holder, entity);
        }
    }

    /**
     * Checks complete before off, so an item flagged as both shows the complete icon. Every branch
     * sets the badge visibility and both colours, so a recycled holder never keeps the previous
     * row's badge.
     */
    private void viewEnable(DevelopViewHolder holder, ItemBoutiqueListEntity entity) {
        if (entity.isComplete()) {
            holder.status_iv.setVisibility(View.VISIBLE);
            holder.status_iv.setImageResource(R.drawable.icon_complete);
            holder.rate_of_return_tv.setTextColor(context.getResources().getColor(R.color.demand_grey));
            holder.price_tv.setTextColor(context.getResources().getColor(R.color.demand_grey));
        } else if (entity.isOff()) {
            holder.status_iv.setVisibility(View.VISIBLE);
            holder.status_iv.setImageResource(R.drawable.icon_lower_shelf);
            holder.rate_of_return_tv.setTextColor(context.getResources().getColor(R.color.demand_grey));
            holder.price_tv.setTextColor(context.getResources().getColor(R.color.demand_grey));
        } else {
            holder.status_iv.setVisibility(View.GONE);
            holder.rate_of_return_tv.setTextColor(context.getResources().getColor(R.color.button_red));
            holder.price_tv.setTextColor(context.getResources().getColor(R.color.button_red));
        }
    }

    /**
     * When notEnable is set, the title is greyed, the photo is loaded through a
     * GrayscaleTransformation and the disabled style is passed on to the tags.
     */
    private void setValue(DevelopViewHolder holder, ItemBoutiqueListEntity entity, boolean notEnable) {
        holder.tv_title.setText(entity.getTitle());
        if (notEnable) {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.demand_grey));
        } else {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_black_2));
        }
        // A rate of exactly 0 hides the whole rate layout instead of showing "0%".
        if (entity.getFinancialRate() == 0) {
            holder.rate_of_return_ly.setVisibility(View.GONE);
        } else {
            holder.rate_of_return_ly.setVisibility(View.VISIBLE);
            holder.rate_of_return_tv.setText(entity.getFinancialRate() + "%");
        }
        holder.land_area_tv.setText(entity.getHouseArea()+"㎡");
        if(notEnable){
            DrawableUtil.ImgLoadUrl(holder.img_iv, entity.getPhoto(), 220, 160,new GrayscaleTransformation());
        }else{
            DrawableUtil.ImgLoadUrl(holder.img_iv, entity.getPhoto(), 220, 160);
        }

        // Appending "" converts the count to a String, so setText treats it as text and not, if
        // the value is an int, as a resource id.
        holder.img_num_tv.setText(entity.getImages() + "");
        // Each name is trimmed and followed by a slash, then the last slash is cut off: [" A ",
        // "B"] gives "A/B/" and then "A/B". The size check keeps substring off an empty buffer,
        // where length() - 1 would be -1. A null or empty list shows a fixed placeholder.
        if (entity.getFinancialTypedName() != null && entity.getFinancialTypedName().size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < entity.getFinancialTypedName().size(); i++) {
                stringBuffer.append(entity.getFinancialTypedName().get(i).trim() + "/");
            }
            String getType = stringBuffer.substring(0, stringBuffer.length() - 1).toString();
            holder.type_tv.setText(getType);
        } else {
            holder.type_tv.setText("暂无");
        }
        // Trade names are joined with the same trim-and-slash rule and get the same placeholder
        // when the list is null or empty.
        if (entity.getFinancialTradeName() != null && entity.getFinancialTradeName().size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < entity.getFinancialTradeName().size(); i++) {
                stringBuffer.append(entity.getFinancialTradeName().get(i).trim() + "/");
            }
            String getTrade = stringBuffer.substring(0, stringBuffer.length() - 1).toString();
            holder.transaction_mode_tv.setText(getTrade);
        } else {
            holder.transaction_mode_tv.setText("暂无");
        }
        // A null, empty or "0" total shows the fixed fallback text. Otherwise the total plus a
        // unit suffix goes to disposeBold together with the subZeroAndDot form of the total.
        // isEmpty runs first, so equals is never called on null.
        if(TextUtils.isEmpty(entity.getTotal())||entity.getTotal().equals("0")){
            holder.price_tv.setText("面议");
        }else{
            holder.price_tv.setText(TextBuildUtils.disposeBold(entity.getTotal()+"万元",TextBuildUtils.subZeroAndDot(entity.getTotal())));
        }
        // Null tags still clear the row, because a recycled holder would otherwise keep the
        // previous item's tag views.
        if (entity.getTags() != null) {
            addButtonLayout(holder, entity.getTags(), notEnable);
        } else {
            holder.button_ly.removeAllViews();
        }
    }

    @Override
    public int getItemCount() {
        return itemProjectEntities == null ? 0 : itemProjectEntities.size();
    }

    /**
     * Inflates one item_tag TextView per tag, styles it by isDisable and measures it. Each tag is
     * added only while the running width stays below the limit.
     */
    private void addButtonLayout(DevelopViewHolder holder, List<String> tags, boolean isDisable) {
        // Removes the tags left over from the row this holder showed before.
        holder.button_ly.removeAllViews();
        holder.button_ly.measure(0, 0);
        // The limit is 470/750 of screenWidth minus dip2px(context, 15). With screenWidth 1080,
        // 1080 * 470 / 750 is 676 in integer math, and if dip2px returns 45 the limit is 631.
        int totalWidth = LanvaRexApplication.screenWidth * 470 / 750 - DensityUtil.dip2px(context, 15);
        int currentWidth = 0;
        for (int i = 0; i < tags.size(); i++) {
            TextView text = (TextView) layoutInflater.inflate(R.layout.item_tag, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, DensityUtil.dip2px(context, 10), 0);
            text.setLayoutParams(layoutParams);
            text.setText(tags.get(i));
            if (isDisable) {
                text.setBackground(context.getResources().getDrawable(R.drawable.shape_border_enable_2));
                text.setTextColor(context.getResources().getColor(R.color.text_content_hint));
            } else {
                text.setTextColor(context.getResources().getColor(R.color.demand_type_bg));
                text.setBackground(context.getResources().getDrawable(R.drawable.shape_border_blue_2));
            }
            text.measure(0, 0);
            // Each tag adds its measured width plus its 10 dp right margin, converted the same
            // way, so the sum follows the row as it will be laid out.
            currentWidth += text.getMeasuredWidth() + DensityUtil.dip2px(context, 10);
            // Each iteration has its own effectively final text view, so each listener sends its
            // own tag's label.
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boutiqueListView.clickTagsReturn(text.getText().toString());
                }
            });
            // Stop adding tags once the row would exceed the available width
            if (currentWidth >= totalWidth) {
                // The tag that reaches the limit is dropped along with every later one. Widths
                // 200, 250 and 220 plus 30 each give running sums of 230, 510 and 760, so with a
                // limit of 631 only the first two tags are added.
                return;
            }
            holder.button_ly.addView(text);
        }
    }

    /**
     * Looks up every view once; only the title and the photo get click listeners, not the whole
     * row.
     */
    class DevelopViewHolder extends RecyclerView.ViewHolder {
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

        public DevelopViewHolder(View view) {
            super(view);
            status_iv = view.findViewById(R.id.status_iv);
            tv_title = view.findViewById(R.id.tv_title);
            rate_of_return_tv = view.findViewById(R.id.rate_of_return_tv);
            land_area_tv = view.findViewById(R.id.land_area_tv);
            type_tv = view.findViewById(R.id.type_tv);
            transaction_mode_tv = view.findViewById(R.id.transaction_mode_tv);
            price_tv = view.findViewById(R.id.price_tv);
            rate_of_return_ly = view.findViewById(R.id.rate_of_return_ly);
            button_ly = view.findViewById(R.id.button_ly);
            img_iv = view.findViewById(R.id.img_iv);
            img_num_tv = view.findViewById(R.id.img_num_tv);
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens WebViewActivity only when the entity at the current layout position
                    // has a non-empty wap URL; otherwise the tap does nothing and shows no toast.
                    if (!TextUtils.isEmpty(itemProjectEntities.get(getLayoutPosition()).getWapUrl())) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", itemProjectEntities.get(getLayoutPosition()).getWapUrl());
                        context.startActivity(intent);
                    }
                }
            });
            // The photo repeats the title's handler, so both open the same link.
            img_iv.setOnClickListener(new View.OnClickListener() {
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
