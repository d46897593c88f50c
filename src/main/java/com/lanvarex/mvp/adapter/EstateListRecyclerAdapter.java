/*
 * Shows estate entries in a RecyclerView, one row per ItemEstateListEntity, and opens a row's web
 * page when it is tapped. The constructor keeps the caller's list and a LayoutInflater.
 * onCreateViewHolder inflates the row layout, and the holder looks up its seven TextViews once;
 * onBindViewHolder then fills them from the entity at that position. The click listener set in the
 * holder reads the list at the holder's current layout position, so the list and the rows on
 * screen must change together.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.boutiquemarket.EstateList.ItemEstateListEntity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.TextBuildUtils;

import java.util.ArrayList;

public class EstateListRecyclerAdapter extends RecyclerView.Adapter<EstateListRecyclerAdapter.DevelopViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied here, so later changes to the caller's list show up only after
     * the adapter is notified; getItemCount treats null as an empty list.
     */
    private ArrayList<ItemEstateListEntity> itemProjectEntities;
    private LayoutInflater layoutInflater;

    public EstateListRecyclerAdapter(Context context, ArrayList<ItemEstateListEntity> itemProjectEntities) {
        this.context = context;
        this.itemProjectEntities = itemProjectEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_estate_list_detail, null);
        DevelopViewHolder developViewHolder = new DevelopViewHolder(view);
        return developViewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemEstateListEntity itemProjectEntity = itemProjectEntities.get(position);
        // The number goes in square brackets before the title, e.g. number 12 and title "A" give
        // "[12]A".
        holder.tv_title.setText("[" + itemProjectEntity.getNumber() + "]" + itemProjectEntity.getTitle());
        holder.rate_of_return_tv.setText(itemProjectEntity.getFinancialRate() + "%");
        holder.address_tv.setText(itemProjectEntity.getRegionName());
        holder.land_area_tv.setText(itemProjectEntity.getHouseAreaString()+ "㎡");

        // A null or empty list of type names shows the placeholder text; otherwise each name is
        // trimmed and followed by "/".
        if (itemProjectEntity.getFinancialTypedName() == null||itemProjectEntity.getFinancialTypedName().size() == 0) {
            holder.type_tv.setText("暂无");
        }else {
            StringBuffer stringBuffer1 = new StringBuffer();
            for(int i = 0;i<itemProjectEntity.getFinancialTypedName().size();i++){
                stringBuffer1.append(itemProjectEntity.getFinancialTypedName().get(i).toString().trim()+"/");
            }
            // Drops the trailing "/" left by the loop, e.g. names " A" and "B " build "A/B/" and
            // become "A/B"; the list is non-empty in this branch, so the buffer is never empty
            // here.
            String string = stringBuffer1.substring(0,stringBuffer1.length()-1).toString();
            holder.type_tv.setText(string);
        }

        // Trade names follow the same rule as the type names: null or empty shows the placeholder,
        // otherwise the trimmed names are joined with "/".
        if (itemProjectEntity.getFinancialTradeName() == null||itemProjectEntity.getFinancialTradeName().size()==0) {
            holder.transaction_mode_tv.setText("暂无");
        }else {
            StringBuffer stringBuffer2 = new StringBuffer();
            for(int i = 0;i<itemProjectEntity.getFinancialTradeName().size();i++){
                stringBuffer2.append(itemProjectEntity.getFinancialTradeName().get(i).toString().trim()+"/");
            }
            String string = stringBuffer2.substring(0,stringBuffer2.length()-1).toString();
            holder.transaction_mode_tv.setText(string);
        }
        // Only a total of exactly 0.0 shows the total string unchanged; any other total is turned
        // into a string, passed through subZeroAndDot, and given with the total string to
        // disposeBold.
        if (itemProjectEntity.getTotal() == 0.0) {
            holder.price_tv.setText(itemProjectEntity.getTotalString());
        }else {
            holder.price_tv.setText(TextBuildUtils.disposeBold(itemProjectEntity.getTotalString(),TextBuildUtils.subZeroAndDot( String.valueOf(itemProjectEntity.getTotal()))));
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView shows nothing rather than calling size
        // on null.
        return itemProjectEntities == null ? 0 : itemProjectEntities.size();
    }
    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;//标题
        TextView rate_of_return_tv;//收益率
        TextView address_tv;//地址
        TextView land_area_tv;//土地面积
        TextView type_tv;//类型
        TextView transaction_mode_tv;//转让方式
        TextView price_tv;//价格
        public DevelopViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            rate_of_return_tv = (TextView) view.findViewById(R.id.rate_of_return_tv);
            address_tv = (TextView) view.findViewById(R.id.address_tv);
            land_area_tv = (TextView) view.findViewById(R.id.land_area_tv);
            type_tv = (TextView) view.findViewById(R.id.type_tv);
            transaction_mode_tv = (TextView) view.findViewById(R.id.transaction_mode_tv);
            price_tv = (TextView) view.findViewById(R.id.price_tv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so a reused holder opens the entry
                    // it shows now rather than the one it was created for; a null or empty wapUrl
                    // makes the tap do nothing, and otherwise the URL goes to WebViewActivity
                    // under the "url" extra.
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
