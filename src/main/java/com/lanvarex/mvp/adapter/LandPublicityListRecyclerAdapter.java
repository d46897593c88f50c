/*
 * Fills land publicity list rows from Publicity records: a title, plot fields, price and area
 * turned into text, and a city line built from two optional parts. Tapping a row opens
 * WebViewActivity on the detail address that H5UrlConstant.landPublicityDetail builds from the
 * record's object id. The caller's ArrayList is kept by reference, so changes to it show only
 * after the caller notifies the adapter.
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

import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.http.entity.main.land.Publicity;
import com.lanvarex.mvp.activity.WebViewActivity;

import java.util.ArrayList;

/**
 * 公示列表
 */

public class LandPublicityListRecyclerAdapter extends RecyclerView.Adapter<LandPublicityListRecyclerAdapter.DevelopViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero rows, so no bind or click reads it.
     */
    private ArrayList<Publicity> hangArrayList;
    private LayoutInflater layoutInflater;

    public LandPublicityListRecyclerAdapter(Context context, ArrayList<Publicity> hangArrayList) {
        this.context = context;
        this.hangArrayList = hangArrayList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_land_hang_list, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        Publicity hang = hangArrayList.get(position);

        holder.tv_title.setText(hang.getTdwz());
        holder.land_no_tv.setText(hang.getDkbh());
        holder.purpose_tv.setText(hang.getTdyt());
        // Appending an empty string turns price and area into text before setText, so a numeric
        // value is never taken as a resource id.
        holder.price_tv.setText(hang.getQsjg()+"");
        holder.area_tv.setText(hang.getCrmj()+"");
        // Four cases for the city line: both parts empty shows a fixed placeholder text, only
        // getCs non-empty shows it alone, only getQx non-empty shows it alone, and both join with
        // a hyphen, so "A" and "B" give "A-B". TextUtils.isEmpty treats null as empty, so a null
        // part is never printed.
        if (TextUtils.isEmpty(hang.getCs())&&TextUtils.isEmpty(hang.getQx())){
            holder.city_tv.setText("暂不明确");
        }else if (!TextUtils.isEmpty(hang.getCs())&&TextUtils.isEmpty(hang.getQx())){
            holder.city_tv.setText(hang.getCs());
        }else if (TextUtils.isEmpty(hang.getCs())&&!TextUtils.isEmpty(hang.getQx())){
            holder.city_tv.setText(hang.getQx());
        }else {
            holder.city_tv.setText(hang.getCs()+"-"+hang.getQx());
        }



    }

    @Override
    public int getItemCount() {return hangArrayList==null?0:hangArrayList.size();}

    /**
     * The six views are found once per holder, so each bind only sets text.
     */
    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView land_no_tv;
        TextView city_tv;
        TextView purpose_tv;
        TextView price_tv;
        TextView area_tv;
        public DevelopViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            land_no_tv = (TextView) view.findViewById(R.id.land_no_tv);
            city_tv = (TextView) view.findViewById(R.id.city_tv);
            purpose_tv = (TextView) view.findViewById(R.id.purpose_tv);
            price_tv = (TextView) view.findViewById(R.id.price_tv);
            area_tv = (TextView) view.findViewById(R.id.area_tv);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, WebViewActivity.class);
                    // The record is read with getLayoutPosition at click time, so the object id
                    // matches the row the holder currently shows.
                    intent.putExtra("url",H5UrlConstant.landPublicityDetail(hangArrayList.get(getLayoutPosition()).getObjectid()));
                    context.startActivity(intent);
                }
            });

        }
    }
}
