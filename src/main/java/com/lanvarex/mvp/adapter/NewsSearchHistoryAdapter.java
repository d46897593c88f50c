/*
 * Shows saved news search terms, one text row per string, and passes the tapped row's position to
 * an OnItemClick listener.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import java.util.ArrayList;

/**
 * 新闻搜索记录adapter
 */
public class NewsSearchHistoryAdapter extends RecyclerView.Adapter<NewsSearchHistoryAdapter.DevelopViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<String> histories;

    public NewsSearchHistoryAdapter(Context context, ArrayList<String> histories) {
        this.context = context;
        this.histories = histories;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_basic_detail, null, false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
       // Each history string is shown as is. The list is held by reference, so its order is the
       // display order.
       holder.name_tv.setText(histories.get(position));
    }

    @Override
    public int getItemCount() {
        return histories == null ? 0 : histories.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOnItemClick must be called before any row is tapped, because onItemClick
                    // is used here without a null check.
                    onItemClick.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    /**
     * The callback receives the tapped row's layout position, which the caller can use to look up
     * the term in its own history list.
     */
    public interface OnItemClick{
        void onItemClick(int pos);
    }
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private OnItemClick onItemClick;
}
