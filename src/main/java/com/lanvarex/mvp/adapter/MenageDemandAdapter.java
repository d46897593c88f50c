/*
 * Lists published demands as cards with a type-icon title, a city-region-street line, area, price,
 * demand text and creation time. The icon before the title is chosen from the entity's named
 * value. The list is held by reference. The delete button reports position, id and named value to
 * MenageDemandView.deleteDemand, and removeItem is the adapter's only way to drop an entry and
 * animate it out.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemRequiresEntity;
import com.lanvarex.mvp.view.MenageDemandView;
import com.lanvarex.utils.DensityUtil;

import java.util.ArrayList;

/**
 * 管理租售需求adapter
 */
public class MenageDemandAdapter extends RecyclerView.Adapter<MenageDemandAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<ItemRequiresEntity> itemRequiresEntities;
    private MenageDemandView menageDemandView;

    public MenageDemandAdapter(Context context,ArrayList<ItemRequiresEntity> itemRequiresEntities, MenageDemandView menageDemandView) {
        this.context = context;
        this.itemRequiresEntities = itemRequiresEntities;
        this.menageDemandView = menageDemandView;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The entry is removed from the backing list before notifying, so the adapter's count already
     * matches when RecyclerView animates the removal. i must be a valid index, or ArrayList.remove
     * throws IndexOutOfBoundsException.
     */
    public void removeItem(int i) {
        itemRequiresEntities.remove(i);
        notifyItemRemoved(i);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_menage_demand, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemRequiresEntity entity = itemRequiresEntities.get(position);
        String str=entity.getTitle();
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // The inserted space is the character the ImageSpan covers, so the icon sits before the
        // title rather than replacing its first letter.
        style.insert(0, " ");
        Drawable drawable = null;
        // Each named value maps to its own icon and width, all 20 dp high: office 40 dp, shop and
        // workshop 30 dp, rural and development land 50 dp. An unknown value leaves drawable null,
        // so the title keeps a plain leading space. named must not be null, since equals is called
        // on it.
        if (entity.getNamed().equals("officebuildrequire")){
            drawable=context.getResources().getDrawable(R.drawable.icon_demand_office);
            drawable.setBounds(0, 0, DensityUtil.dip2px(context,40), DensityUtil.dip2px(context,20));
        }else if (entity.getNamed().equals("shopsrequire")){
            drawable=context.getResources().getDrawable(R.drawable.icon_demand_shop);
            drawable.setBounds(0, 0, DensityUtil.dip2px(context,30), DensityUtil.dip2px(context,20));
        }else if (entity.getNamed().equals("workshoprequire")){
            drawable=context.getResources().getDrawable(R.drawable.icon_demand_workshop);
            drawable.setBounds(0, 0, DensityUtil.dip2px(context,30), DensityUtil.dip2px(context,20));
        }else if (entity.getNamed().equals("rurallandrequire")){
            drawable=context.getResources().getDrawable(R.drawable.icon_demand_countyside);
            drawable.setBounds(0, 0, DensityUtil.dip2px(context,50), DensityUtil.dip2px(context,20));
        }else if (entity.getNamed().equals("developlandrequire")){
            drawable=context.getResources().getDrawable(R.drawable.icon_demand_develop);
            drawable.setBounds(0, 0, DensityUtil.dip2px(context,50), DensityUtil.dip2px(context,20));
        }
        if (drawable != null) {
            style.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.title_tv.setText(style);
        // The three require fields are joined with hyphens, so city X, region Y and street Z show
        // as X-Y-Z. getRequire must not return null.
        holder.area_tv.setText(entity.getRequire().getCityName()+"-"+entity.getRequire().getRegionName()+"-"+entity.getRequire().getStreetName());
        holder.measure_tv.setText(entity.getArea());
        holder.price_tv.setText(entity.getPrice());
        holder.content_tv.setText(entity.getDemand());
        holder.time_tv.setText(entity.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return itemRequiresEntities == null ? 0 : itemRequiresEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv,area_tv,measure_tv,price_tv,content_tv,time_tv,delete_tv;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            title_tv=(TextView)itemView.findViewById(R.id.title_tv);
            area_tv=(TextView)itemView.findViewById(R.id.area_tv);
            measure_tv=(TextView)itemView.findViewById(R.id.measure_tv);
            price_tv=(TextView)itemView.findViewById(R.id.price_tv);
            content_tv=(TextView)itemView.findViewById(R.id.content_tv);
            time_tv=(TextView)itemView.findViewById(R.id.time_tv);
            delete_tv=(TextView)itemView.findViewById(R.id.delete_tv);

            // Id and named are read from the list at click time using the same layout position, so
            // the callback receives the values of the row currently shown.
            delete_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menageDemandView.deleteDemand(getLayoutPosition()
                    ,itemRequiresEntities.get(getLayoutPosition()).getId(),
                            itemRequiresEntities.get(getLayoutPosition()).getNamed());
                }
            });
        }
    }
}
