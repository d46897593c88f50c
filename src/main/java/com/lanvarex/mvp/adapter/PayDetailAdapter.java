/*
 * Renders single bill entries with a weekday, a day, a signed coin amount, a summary and an icon
 * picked by the entry's style. Each holder caches its five views, and every bind overwrites all of
 * them from the entry at that position, so no value from a recycled row is left behind.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemCoinDetailEntity;

import java.util.List;

public class PayDetailAdapter extends RecyclerView.Adapter<PayDetailAdapter.ViewHolder> {
    /**
     * Kept as passed in; a null list gives zero rows.
     */
    private List<ItemCoinDetailEntity> bills;
    private Context mContext;

    public PayDetailAdapter(Context context,List<ItemCoinDetailEntity> bills) {
        this.bills = bills;
        this.mContext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take layout parameters
        // suited to the parent while RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pay_detail_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemCoinDetailEntity itemCoinDetailEntity=bills.get(position);
        holder.pay_detail_week.setText(itemCoinDetailEntity.getWeek());
        holder.pay_detail_date.setText(itemCoinDetailEntity.getDay());
        // Only positive amounts get a plus sign; zero and negative amounts show the number's own
        // text, so 5 becomes "+5", 0 stays "0" and -3 stays "-3".
        if (itemCoinDetailEntity.getCoin() > 0) {
            holder.pay_detail_num.setText("+"+itemCoinDetailEntity.getCoin());
        }else {
            holder.pay_detail_num.setText(String.valueOf(itemCoinDetailEntity.getCoin()));
        }
        holder.pay_detail_desc.setText(itemCoinDetailEntity.getSummary());
        // Styles 0 to 5 each map to one icon; any other value clears the image.
        if (itemCoinDetailEntity.getStyle()==0) {
            holder.pay_detail_type.setImageResource(R.drawable.icon_bill_refresh);
        }else if (itemCoinDetailEntity.getStyle()==1) {
            holder.pay_detail_type.setImageResource(R.drawable.icon_bill_zhiding);
        }else if (itemCoinDetailEntity.getStyle()==2) {
            holder.pay_detail_type.setImageResource(R.drawable.icon_bill_add_gold);
        }else if (itemCoinDetailEntity.getStyle()==3) {
            holder.pay_detail_type.setImageResource(R.drawable.icon_bill_send_gold);
        }else if (itemCoinDetailEntity.getStyle()==4) {
            holder.pay_detail_type.setImageResource(R.drawable.icon_bill_timed_fresh);
        }else if (itemCoinDetailEntity.getStyle()==5) {
            holder.pay_detail_type.setImageResource(R.drawable.icon_bill_port);
        }else {
            // Clearing matters because holders are reused; without it an unknown style would keep
            // the icon of the row bound before.
            holder.pay_detail_type.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return bills==null?0:bills.size();
    }
    /**
     * Static because it needs nothing from the adapter; it resolves its views once so binds skip
     * repeated lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView pay_detail_week;
        TextView pay_detail_date;
        ImageView pay_detail_type;
        TextView pay_detail_num;
        TextView pay_detail_desc;
        public ViewHolder(View itemView) {
            super(itemView);
            pay_detail_week = (TextView) itemView.findViewById(R.id.pay_detail_week);
            pay_detail_date = (TextView) itemView.findViewById(R.id.pay_detail_date);
            pay_detail_type = (ImageView) itemView.findViewById(R.id.pay_detail_type);
            pay_detail_num = (TextView) itemView.findViewById(R.id.pay_detail_num);
            pay_detail_desc = (TextView) itemView.findViewById(R.id.pay_detail_desc);
        }
    }
}
