/*
 * Shows Hang records as rows with title, getGgdkbh, getGhyt, price, area and a location line built
 * from getCs and getQx. Tapping a row builds a detail URL from the tapped item's object id through
 * H5UrlConstant.landHangDetail. It then opens that URL in WebViewActivity under the "url" extra.
 * The list is held by reference, and its size gives the row count.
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
import com.lanvarex.http.entity.main.land.Hang;
import com.lanvarex.mvp.activity.WebViewActivity;

import java.util.ArrayList;

public class LandHangListRecyclerAdapter extends RecyclerView.Adapter<LandHangListRecyclerAdapter.DevelopViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<Hang> hangArrayList;

    public LandHangListRecyclerAdapter(Context context, ArrayList<Hang> hangArrayList) {
        this.context = context;
        this.hangArrayList = hangArrayList;
        this.layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_land_hang_list, null);
        return new DevelopViewHolder(view);
    }
    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        Hang hang = hangArrayList.get(position);
        holder.tv_title.setText(hang.getDkmc());
        holder.land_no_tv.setText(hang.getGgdkbh());
        holder.purpose_tv.setText(hang.getGhyt());
        // Price and area are turned into text by concatenation before going to setText.
        holder.price_tv.setText(hang.getQsj()+"");
        holder.area_tv.setText(hang.getCrmj()+"");
        // Picks the location text from four cases. If both getCs and getQx are empty, a fixed
        // placeholder text is shown. If only one is set, that value shows alone. If both are set
        // they are joined with a hyphen, so "A" and "B" give "A-B". TextUtils.isEmpty treats null
        // like "", and each branch sets the text so a recycled row never keeps old text.
        if(TextUtils.isEmpty(hang.getCs())&&TextUtils.isEmpty(hang.getQx())){
            holder.city_tv.setText("暂不明确");
        }else if(!TextUtils.isEmpty(hang.getCs())&&TextUtils.isEmpty(hang.getQx())){
            holder.city_tv.setText(hang.getCs());
        }else if(TextUtils.isEmpty(hang.getCs())&&!TextUtils.isEmpty(hang.getQx())){
            holder.city_tv.setText(hang.getQx());
        }else {
            holder.city_tv.setText(hang.getCs()+"-"+hang.getQx());
        }

    }

    @Override
    public int getItemCount() {
        return null == hangArrayList ? 0 : hangArrayList.size();
    }


    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,land_no_tv,city_tv,purpose_tv,price_tv,area_tv;
        public DevelopViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            land_no_tv = (TextView) view.findViewById(R.id.land_no_tv);
            city_tv = (TextView) view.findViewById(R.id.city_tv);
            purpose_tv = (TextView) view.findViewById(R.id.purpose_tv);
            price_tv = (TextView) view.findViewById(R.id.price_tv);
            area_tv = (TextView) view.findViewById(R.id.area_tv);

            // The listener is set once per holder and resolves its item only when tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail URL is built when the row is tapped, from the item at the
                    // holder's current layout position.
                    Intent intent = new Intent(context,WebViewActivity.class);
                    intent.putExtra("url",
                            H5UrlConstant.landHangDetail(hangArrayList.get(getLayoutPosition()).getObjectid()));
                    context.startActivity(intent);
                }
            });
        }
    }
}
