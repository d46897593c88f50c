/*
 * Lists ViewFinancialInfo items as cards showing a rate with a percent sign, a title and a
 * background picked from six bundled drawables. Tapping a card opens the item's wap URL in
 * WebViewActivity. onBindViewHolder chooses the background from the row position alone, so
 * backgrounds repeat every six rows whatever the data is. Tapping an item that has no link shows a
 * short toast instead.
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
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.boutiquemarket.ViewFinancialInfo;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.WebViewActivity;

import java.util.ArrayList;

public class BoutiqueFinancialRecyclerAdapter extends RecyclerView.Adapter<BoutiqueFinancialRecyclerAdapter.DevelopViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * Held by reference as passed to the constructor; a null list yields zero items.
     */
    private ArrayList<ViewFinancialInfo> bestList;
    private Context context;
    /**
     * Backgrounds cycled through by row position; because the index is taken modulo the array
     * length, adding or removing entries changes the cycle length.
     */
    private Integer[] drawables = {R.drawable.icon_financial_1,
            R.drawable.icon_financial_2,
            R.drawable.icon_financial_3,
            R.drawable.icon_financial_4,
            R.drawable.icon_financial_5,
            R.drawable.icon_financial_6};

    public BoutiqueFinancialRecyclerAdapter(Context context, ArrayList<ViewFinancialInfo> bestList) {
        this.context = context;
        this.bestList = bestList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_boutique_financial, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ViewFinancialInfo entity = bestList.get(position);
        // The rate is shown with a percent sign appended, e.g. 6.5 gives "6.5%".
        holder.financial_rate_tv.setText(entity.getFinancialRate()+"%");
        holder.title_tv.setText(entity.getTitle());
        // Modulo keeps the index in range: position 7 gives 7 % 6 = 1, the second drawable, so row
        // 7 shares row 1's background.
        holder.financial_bg_iv.setImageResource(drawables[position % drawables.length]);
    }

    @Override
    public int getItemCount() {
        return bestList == null ? 0 : bestList.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView financial_rate_tv;
        TextView title_tv;
        ImageView financial_bg_iv;

        public DevelopViewHolder(View view) {
            super(view);
            financial_rate_tv = view.findViewById(R.id.financial_rate_tv);
            title_tv = view.findViewById(R.id.title_tv);
            financial_bg_iv = view.findViewById(R.id.financial_bg_iv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is read at click time from the entity at the current layout
                    // position; an empty link shows a short toast and returns.
                    if (TextUtils.isEmpty(bestList.get(getLayoutPosition()).getWapUrl())) {
                        ToastUtil.showShortToast("暂无相关链接");
                        return;
                    }
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", bestList.get(getLayoutPosition()).getWapUrl());
                    context.startActivity(intent);
                }
            });
        }
    }
}
