/*
 * Shows Publicity records as compact rows with a title, one combined line of plot number and area
 * in square metres, and a city line built from two optional parts. A tap opens WebViewActivity on
 * the detail address H5UrlConstant.landPublicityDetail builds from the record's object id, the
 * same destination LandPublicityListRecyclerAdapter uses.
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

import java.util.List;

/**
 * 土地信息  土地公示
 */

public class LandPublicityRecyclerAdapter extends RecyclerView.Adapter<LandPublicityRecyclerAdapter.DevelopViewHolder>{
    private Context context;
    private List<Publicity> hangList;
    private LayoutInflater layoutInflater;
    public LandPublicityRecyclerAdapter(Context context, List<Publicity> hangList) {
        this.context = context;
        this.hangList = hangList;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the inflated view is returned unattached and RecyclerView adds
        // it itself.
        View view = layoutInflater.inflate(R.layout.item_land_hang_detail, null, false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {

        Publicity hang = hangList.get(position);

        holder.title_tv.setText(hang.getTdwz());
        // Plot number and area share one text view, separated by five spaces with ㎡ appended; "X1"
        // and 300 give "X1     300㎡".
        holder.message_tv.setText(hang.getDkbh()+"     "+hang.getCrmj()+"㎡");
        // City line in four cases: a fixed placeholder when both parts are empty (null counts as
        // empty), a single non-empty part on its own, otherwise both parts joined by a hyphen.
        if (TextUtils.isEmpty(hang.getCs())&&TextUtils.isEmpty(hang.getQx())){
            holder.area_tv.setText("暂不明确");
        }else if (!TextUtils.isEmpty(hang.getCs())&&TextUtils.isEmpty(hang.getQx())){
            holder.area_tv.setText(hang.getCs());
        }else if (TextUtils.isEmpty(hang.getCs())&&!TextUtils.isEmpty(hang.getQx())){
            holder.area_tv.setText(hang.getQx());
        }else {
            holder.area_tv.setText(hang.getCs()+"-"+hang.getQx());
        }

    }

    @Override
    public int getItemCount() {return hangList==null?0:hangList.size();}

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv;
        TextView area_tv;
        TextView message_tv;
        public DevelopViewHolder(View view) {
            super(view);

            title_tv = (TextView) view.findViewById(R.id.title_tv);
            area_tv = (TextView) view.findViewById(R.id.area_tv);
            message_tv = (TextView) view.findViewById(R.id.message_tv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, WebViewActivity.class);
                    // The position is read at click time, so the id comes from the record the
                    // holder shows when tapped.
                    intent.putExtra("url",H5UrlConstant.landPublicityDetail(hangList.get(getLayoutPosition()).getObjectid()));
                    context.startActivity(intent);
                }
            });

        }
    }
}
