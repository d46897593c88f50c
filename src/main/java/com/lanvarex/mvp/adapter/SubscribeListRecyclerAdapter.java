/*
 * Shows subscribed listings as rows with photo, details, a title carrying trade labels, and a line
 * of tag chips that fits beside the update time. Each row binds from an ItemProjectEntity in a
 * list held by reference. Tapping the photo or title reports onReadItem and opens WebViewActivity
 * on the item's web address; the delete icon reports onItemDelete. The adapter never changes the
 * list, so the caller updates it and notifies.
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

public class SubscribeListRecyclerAdapter extends RecyclerView.Adapter<SubscribeListRecyclerAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<ItemProjectEntity> itemProjectEntities;
    private OnclickLisetener onclickLisetener;

    public SubscribeListRecyclerAdapter(Context context, ArrayList<ItemProjectEntity> itemProjectEntities) {
        this.context = context;
        this.itemProjectEntities = itemProjectEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public SubscribeListRecyclerAdapter.DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_recycleview_subcribe, null);
        SubscribeListRecyclerAdapter.DevelopViewHolder holder = new SubscribeListRecyclerAdapter.DevelopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemProjectEntity entity = itemProjectEntities.get(position);

        // Loads the photo into the image view with 220 and 160 as the requested size.
        DrawableUtil.ImgLoadUrl(holder.img_iv, entity.getPhoto(), 220, 160);
        holder.img_num_tv.setText("" + entity.getImages());
        // Each text field is cleared when empty, so a recycled row never keeps the previous item's
        // text.
        if (!TextUtils.isEmpty(entity.getClassName())) {
            holder.land_className.setText(entity.getClassName());
        } else {
            holder.land_className.setText("");
        }

        if (!TextUtils.isEmpty(entity.getDistrict())) {
            holder.address_tv.setText(entity.getDistrict());
        } else {
            holder.address_tv.setText("");
        }
        if (!TextUtils.isEmpty(entity.getArea())) {
            holder.land_area.setText(entity.getArea());
        } else {
            holder.land_area.setText("");
        }
        // With a price, the value plus unit goes to disposeBold along with the price passed
        // through subZeroAndDot; without one the fixed label "面议" is shown.
        if (!TextUtils.isEmpty(entity.getMasterPrice())) {
            holder.land_price.setText(TextBuildUtils.disposeBold(entity.getMasterPrice() + entity.getMasterPriceUnit(), TextBuildUtils.subZeroAndDot(entity.getMasterPrice())));
        } else {
            holder.land_price.setText("面议");
        }
        holder.second_price_tv.setVisibility(View.GONE);

        // When the entity has a top value, a KeyValueInfo with id 101 and label "置顶" is appended
        // to its trade list so tradeBuilder draws it with the other labels; topAdded marks it for
        // removal afterwards.
        boolean topAdded = false;
        if (!TextUtils.isEmpty(entity.getTop())) {
            entity.getTrade().add(new KeyValueInfo(101, "置顶"));
            topAdded = true;
        }
        // Read items get the "#a0a0a0" color in the built title; an empty trade list falls back to
        // the plain title in both cases.
        if (entity.isRead()) {
            if (entity.getTrade().size() != 0) {
                SpannableStringBuilderUtil.tradeBuilder(holder.tv_title, entity, "#a0a0a0");
            } else {
                holder.tv_title.setText(entity.getTitle());
            }
        } else {
            if (entity.getTrade().size() != 0) {
                SpannableStringBuilderUtil.tradeBuilder(holder.tv_title, entity);
            } else {
                holder.tv_title.setText(entity.getTitle());
            }
        }
        // Removing the last entry undoes the append above; without it every rebind of the same
        // entity would add one more label.
        if (topAdded) {
            entity.getTrade().remove(entity.getTrade().size() - 1);
        }
        holder.land_updatetime.setText(entity.getLastUpdateTime());
        holder.land_updatetime.setVisibility(View.VISIBLE);

        // A null tag list just clears chips left from a recycled row.
        if (entity.getTags() != null) {
            addButtonLayout(holder, entity.getTags(), position);
        } else {
            holder.button_ly.removeAllViews();
        }
    }

    /**
     * Adds tag chips left to right while their running width stays under the space available; the
     * first tag that does not fit ends the loop, so later tags are dropped even if shorter.
     */
    private void addButtonLayout(final SubscribeListRecyclerAdapter.DevelopViewHolder holder, List<String> strings, int position) {

        holder.button_ly.removeAllViews();

        holder.button_ly.measure(0, 0);
        // measure(0, 0) uses an unspecified spec, so the update time gets its natural width here,
        // before the row has been laid out.
        holder.land_updatetime.measure(0, 0);

        // Width left for tags beside the update time
        int lyWidth = (LanvaRexApplication.screenWidth * 470 / 750) - DensityUtil.dip2px(context, 15) - (holder.land_updatetime.getMeasuredWidth());

        // Example for the limit: with screenWidth 1080, 1080 * 470 / 750 is 676 in integer math;
        // if 15dp is 45px and the update time is 200px, tags get 431px.
        int btnWidth = 0;
        View view = null;
        TextView btn = null;

        for (int i = 0; i < strings.size(); i++) {

            view = layoutInflater.inflate(R.layout.item_tag, null, false);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, DensityUtil.dip2px(context, 10), 0);
            view.setLayoutParams(params);

            btn = (TextView) view;

            btn.setText(strings.get(i));

            btn.measure(0, 0);
            // Each chip counts its measured text width plus the 10dp right margin set on it.
            btnWidth += btn.getMeasuredWidth() + DensityUtil.dip2px(context, 10);

            // A total exactly equal to the limit also stops, so a chip is added only while the
            // total stays strictly below.
            if (btnWidth >= lyWidth) {
                return;
            }

            holder.button_ly.addView(view);

        }
    }

    @Override
    public int getItemCount() {
        return itemProjectEntities == null ? 0 : itemProjectEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView land_className;
        ImageView img_iv;
        TextView img_num_tv;
        TextView land_area;
        TextView land_price;
        TextView second_price_tv;
        TextView address_tv;
        TextView land_updatetime;
        LinearLayout button_ly;
        ImageView delete_iv;

        public DevelopViewHolder(View view) {
            super(view);
            img_iv = (ImageView) view.findViewById(R.id.img_iv);
            button_ly = (LinearLayout) view.findViewById(R.id.button_ly);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            land_className = (TextView) view.findViewById(R.id.type_tv);
            land_area = (TextView) view.findViewById(R.id.land_area_tv);
            land_price = (TextView) view.findViewById(R.id.land_price_tv);
            second_price_tv = (TextView) view.findViewById(R.id.second_price_tv);
            address_tv = (TextView) view.findViewById(R.id.address_tv);
            land_updatetime = (TextView) view.findViewById(R.id.land_updatetime_tv);
            img_num_tv = (TextView) view.findViewById(R.id.img_num_tv);
            delete_iv = (ImageView) view.findViewById(R.id.delete_iv);
            // Photo and title behave alike: only when the item has a web address is the listener
            // told, then WebViewActivity opens it under the "url" extra with "?src=subscribe"
            // appended.
            img_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entity is looked up by layout position at tap time, not by the position
                    // used at bind.
                    if (!TextUtils.isEmpty(itemProjectEntities.get(getLayoutPosition()).getWapUrl())) {
                        if (onclickLisetener != null) {
                            onclickLisetener.onReadItem(getLayoutPosition());
                        }
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", itemProjectEntities.get(getLayoutPosition()).getWapUrl() + "?src=subscribe");
                        context.startActivity(intent);
                    }
                }
            });
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(itemProjectEntities.get(getLayoutPosition()).getWapUrl())) {
                        if (onclickLisetener != null) {
                            onclickLisetener.onReadItem(getLayoutPosition());
                        }
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", itemProjectEntities.get(getLayoutPosition()).getWapUrl() + "?src=subscribe");
                        context.startActivity(intent);
                    }
                }

            });
            // Only the position is reported; removing the entity and notifying the adapter are
            // left to the listener.
            delete_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onclickLisetener != null) {
                        onclickLisetener.onItemDelete(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * One listener serves both read and delete events; before one is set, taps still open the page
     * but report nothing.
     */
    public void setOnItemClickListener(OnclickLisetener onclickLisetener) {
        this.onclickLisetener = onclickLisetener;
    }

    public interface OnclickLisetener {
        void onReadItem(int position);

        void onItemDelete(int position);
    }
}
