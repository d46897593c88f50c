/*
 * Shows land publicity records as rows of location, parcel number with area, and a place text
 * built from getCs and getQx. Tapping a row opens a detail page built from the record's object id.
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
import java.util.List;

public class ParkPublicityRecyclerAdapter extends RecyclerView.Adapter<ParkPublicityRecyclerAdapter.DevelopViewHolder> {

    private List<Publicity> hangList;
    private LayoutInflater layoutInflater;
    private Context context;

    public ParkPublicityRecyclerAdapter(Context context, List<Publicity> list) {
        this.context = context;
        // Null input becomes an empty list, so getItemCount and get never see null.
        if(list==null){
            hangList=new ArrayList<>();
        }else {
            hangList = list;
        }
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.item_park_publicity_detail, null, false);
        DevelopViewHolder viewHolder = new DevelopViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int i) {
        Publicity publicity=hangList.get(i);
        holder.title_tv.setText(publicity.getTdwz());
        // Parcel number and area are joined by five spaces, with ㎡ after the area; parcel A1 with
        // area 500 reads A1     500㎡.
        holder.message_tv.setText(publicity.getDkbh()+"     "+publicity.getCrmj()+"㎡");

        // Four cases cover which of getCs and getQx are empty. Both empty gives a fixed
        // placeholder, one present gives that value alone, and both present are joined with a
        // hyphen, so X and Y give X-Y.
        if(TextUtils.isEmpty(publicity.getCs())&& TextUtils.isEmpty(publicity.getQx())){
            holder.area_tv.setText("暂不明确");
        }else  if(!TextUtils.isEmpty(publicity.getCs())&& TextUtils.isEmpty(publicity.getQx())){
            holder.area_tv.setText(publicity.getCs());
        }else  if(TextUtils.isEmpty(publicity.getCs())&& !TextUtils.isEmpty(publicity.getQx())){
            holder.area_tv.setText(publicity.getQx());
        }else {
            holder.area_tv.setText(publicity.getCs()+"-"+publicity.getQx());
        }

    }


    @Override
    public int getItemCount() {
        // The constructor never stores null, so this guard matters only if the field is changed
        // some other way.
        return hangList == null ? 0 : hangList.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder{
        TextView title_tv,area_tv,message_tv;

        public DevelopViewHolder(View viewItem) {
            super(viewItem);

            title_tv = (TextView) viewItem.findViewById(R.id.title_tv);
            area_tv = (TextView) viewItem.findViewById(R.id.area_tv);
            message_tv = (TextView) viewItem.findViewById(R.id.message_tv);


            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  Intent intent=new Intent(context, WebViewActivity.class);
                 // The detail URL comes from H5UrlConstant.landPublicityDetail with the object id
                 // of the item at the click-time layout position; no empty check is made.
                 intent.putExtra("url", H5UrlConstant.landPublicityDetail(hangList.get(getLayoutPosition()).getObjectid()));
                   context.startActivity(intent);

                }
            });


        }
    }

}
