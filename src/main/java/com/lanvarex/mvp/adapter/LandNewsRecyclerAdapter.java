/*
 * Lists NewsFocusInfo items as rows with title and create time. Tapping a row looks up the tapped
 * item's URL. A null or empty URL shows a short toast with a fixed message. Any other URL opens
 * WebViewActivity with it under the "url" extra.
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

import com.lanvarex.http.entity.news.NewsFocusInfo;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.WebViewActivity;

import java.util.List;

public class LandNewsRecyclerAdapter extends RecyclerView.Adapter<LandNewsRecyclerAdapter.DevelopViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Shared with the caller by reference; its size gives the row count, and a null list shows no
     * rows.
     */
    private List<NewsFocusInfo> articlesList;

    public LandNewsRecyclerAdapter(Context context, List<NewsFocusInfo> articlesList) {
        this.context = context;
        this.articlesList = articlesList;
        this.layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_land_news_detail, null,false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        NewsFocusInfo information = articlesList.get(position);
        holder.title_tv.setText(information.getTitle());
        holder.time_tv.setText(information.getCreateTime());

    }

    @Override
    public int getItemCount() {
        return null == articlesList ? 0 :articlesList.size();
    }


    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv,time_tv;
        public DevelopViewHolder(View view) {
            super(view);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            time_tv = (TextView) view.findViewById(R.id.time_tv);
            // Attached once per holder, so the tapped item is resolved from the layout position
            // when the click happens.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String webUrl = articlesList.get(getLayoutPosition()).getUrl();
                    // TextUtils.isEmpty covers both null and "", so either gives the toast instead
                    // of opening an empty page.
                    if(TextUtils.isEmpty(webUrl)){
                        ToastUtil.showShortToast("暂无相关链接");
                    }else {
                        Intent intent = new Intent(context,WebViewActivity.class);
                        intent.putExtra("url",articlesList.get(getLayoutPosition()).getUrl());
                        context.startActivity(intent);
                    }

                }
            });
        }
    }
}
