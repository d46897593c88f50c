/*
 * Shows Hang records in a compact layout: a title, one message line joining getGgdkbh, getGhyt and
 * getCrmj, and a location line from getCs and getQx. Tapping a row builds a detail URL from that
 * item's object id through H5UrlConstant.landHangDetail. It then opens the URL in WebViewActivity
 * under the "url" extra. Any List implementation can back the rows.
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

import java.util.List;

public class LandHangRecyclerAdapter extends RecyclerView.Adapter<LandHangRecyclerAdapter.DevelopViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<Hang> hangList;

    public LandHangRecyclerAdapter(Context context, List<Hang> hangList) {
        this.context = context;
        this.hangList = hangList;
        this.layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_land_hang_detail, null,false);
        return new DevelopViewHolder(view);
    }
    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        Hang hang = hangList.get(position);

        holder.title_tv.setText(hang.getDkmc());
        // Joins three values with five spaces between each and adds the square-metre sign to the
        // area. For example "X", "Y" and an area printing as 120 give "X     Y     120㎡".
        holder.message_tv.setText(hang.getGgdkbh()+"     "+hang.getGhyt()+"     "+hang.getCrmj()+"㎡");
        // Same four-way location choice as the list adapter. Both empty gives a placeholder, one
        // set shows alone, and both set gives "A-B" for "A" and "B". A null value counts as empty.
        if(TextUtils.isEmpty(hang.getCs())&&TextUtils.isEmpty(hang.getQx())){
            holder.area_tv.setText("暂不明确");
        }else if(!TextUtils.isEmpty(hang.getCs())&&TextUtils.isEmpty(hang.getQx())){
            holder.area_tv.setText(hang.getCs());
        }else if(TextUtils.isEmpty(hang.getCs())&&!TextUtils.isEmpty(hang.getQx())){
            holder.area_tv.setText(hang.getQx());
        }else {
            holder.area_tv.setText(hang.getCs()+"-"+hang.getQx());
        }

    }

    @Override
    public int getItemCount() {
        return null == hangList ? 0 :hangList.size();
    }


    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv,area_tv,message_tv;
        public DevelopViewHolder(View view) {
            super(view);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            area_tv = (TextView) view.findViewById(R.id.area_tv);
            message_tv = (TextView) view.findViewById(R.id.message_tv);

            // Attached once per holder, so the tapped item is looked up by position at click time.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail URL comes from the object id of the item at the holder's current
                    // layout position.
                    Intent intent = new Intent(context,WebViewActivity.class);
                    intent.putExtra("url",
                            H5UrlConstant.landHangDetail(hangList.get(getLayoutPosition()).getObjectid()));
                    context.startActivity(intent);
                }
            });
        }
    }
}
