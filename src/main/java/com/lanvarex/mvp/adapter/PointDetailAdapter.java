/*
 * Binds single coin-record entries into rows showing week, day, a signed score, a summary and an
 * icon chosen by the record's style code. PointCenterAdapter uses it as the inner list for each
 * month.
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

import com.lanvarex.http.entity.member.ItemScoreDetailEntity;

import java.util.List;

/**
 * 金币详情条目适配器
 */
public class PointDetailAdapter extends RecyclerView.Adapter<PointDetailAdapter.ViewHolder> {

    private List<ItemScoreDetailEntity> bills;
    private Context mContext;

    public PointDetailAdapter(Context context, List<ItemScoreDetailEntity> bills) {
        this.bills = bills;
        mContext = context;
    }

    // 创建新View
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against viewGroup with attachToRoot false lets the layout's own size
        // attributes apply, while RecyclerView still adds the view itself.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_pay_detail_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * 绑定View
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final ItemScoreDetailEntity detailBean = bills.get(position);
        viewHolder.pay_detail_week.setText(detailBean.getWeek());
        viewHolder.pay_detail_date.setText(detailBean.getDay());

        // Only positive scores get an explicit plus sign: 5 becomes "+5", 0 stays "0", and -3
        // shows "-3", because its minus sign comes from the number itself.
        if (detailBean.getScore() > 0) {
            viewHolder.pay_detail_num.setText("+" + detailBean.getScore());
        } else {
            viewHolder.pay_detail_num.setText(String.valueOf(detailBean.getScore()));
        }
        // The icon below depends only on getStyle(), checked against 0 to 7 in order.
        viewHolder.pay_detail_desc.setText(detailBean.getSummary());

        // Styles 0 to 7 each map to one icon. Any other value clears the image, so a recycled holder
        // does not keep the icon of the entry it showed before.
        if (detailBean.getStyle() == 0) { // 刷新
            viewHolder.pay_detail_type.setImageResource(R.drawable.icon_bill_refresh);
        } else if (detailBean.getStyle() == 1) { // 置顶
            viewHolder.pay_detail_type.setImageResource(R.drawable.icon_bill_zhiding);
        } else if (detailBean.getStyle() == 2) { // 到账
            viewHolder.pay_detail_type.setImageResource(R.drawable.icon_bill_add_gold);
        } else if (detailBean.getStyle() == 3) { // 兑换
            viewHolder.pay_detail_type.setImageResource(R.drawable.icon_exchange_coin);
        } else if (detailBean.getStyle() == 4) { // 定时刷新
            viewHolder.pay_detail_type.setImageResource(R.drawable.icon_bill_timed_fresh);
        } else if (detailBean.getStyle() == 5) { // 推广
            viewHolder.pay_detail_type.setImageResource(R.drawable.icon_bill_port);
        } else if (detailBean.getStyle() == 6) { // 登录
            viewHolder.pay_detail_type.setImageResource(R.drawable.icon_bill_login);
        } else if (detailBean.getStyle() == 7) { // 发布
            viewHolder.pay_detail_type.setImageResource(R.drawable.icon_bill_release);
        } else {
            viewHolder.pay_detail_type.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return bills == null ? 0 : bills.size();
    }

    /**
     * Being static, the holder keeps no reference to the adapter; it only caches the five row
     * views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView pay_detail_week;
        TextView pay_detail_date;
        ImageView pay_detail_type; // 金币类型
        TextView pay_detail_num;
        TextView pay_detail_desc;

        public ViewHolder(View view) {
            super(view);
            pay_detail_week = (TextView) view.findViewById(R.id.pay_detail_week);
            pay_detail_date = (TextView) view.findViewById(R.id.pay_detail_date);
            pay_detail_type = (ImageView) view.findViewById(R.id.pay_detail_type);
            pay_detail_num = (TextView) view.findViewById(R.id.pay_detail_num);
            pay_detail_desc = (TextView) view.findViewById(R.id.pay_detail_desc);
        }
    }

}
