// Stand-in for the hongyang baseAdapter HeaderAndFooterWrapper: a RecyclerView adapter showing header views before an inner adapter's items.
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** View type of header i is HEADER_TYPE + i. */
    private static final int HEADER_TYPE = 100000;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    /**
     * This stub takes header views only; the library class also takes footer views through
     * addFootView and counts them after the inner adapter's items.
     */
    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return HEADER_TYPE + position;
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int header = viewType - HEADER_TYPE;
        if (header >= 0 && header < headerViews.size()) {
            return new RecyclerView.ViewHolder(headerViews.get(header)) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= headerViews.size()) {
            innerAdapter.onBindViewHolder(holder, position - headerViews.size());
        }
    }
}
