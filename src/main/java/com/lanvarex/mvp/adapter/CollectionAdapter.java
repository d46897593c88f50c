/*
 * Lists saved favorites with a checkbox, title, creation time and delete button, and hands every
 * user action back to a CollectionActivityView. The adapter holds no selection state of its own.
 * The checkbox is set from each entity's isSelect on bind. The select, delete and detail taps pass
 * only the current layout position, plus the entity id for delete, so the view decides what
 * changes and must notify the adapter afterwards.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemCollectionEntity;
import com.lanvarex.mvp.view.CollectionActivityView;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.DevelopViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    private List<ItemCollectionEntity> favorites;
    /**
     * Receives all row actions. It is stored without a null check and used on every tap.
     */
    private CollectionActivityView activityView;

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox select_cb;
        TextView title_tv;
        TextView delete_tv;
        TextView time_tv;

        public DevelopViewHolder(View view) {
            super(view);
            select_cb = view.findViewById(R.id.select_cb);
            title_tv = view.findViewById(R.id.title_tv);
            delete_tv = view.findViewById(R.id.delete_tv);
            time_tv = view.findViewById(R.id.time_tv);


            select_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking toggles the checkbox on screen at once, but the next bind resets it
                    // from isSelect. The view therefore has to record the choice in the entity.
                    activityView.selectItem(getLayoutPosition());
                }
            });
            delete_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position and id are read at tap time, so they match the row as it is
                    // currently laid out.
                    activityView.deleteItem(getLayoutPosition(), favorites.get(getLayoutPosition()).getId());
                }
            });
            title_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activityView.lookItemDetail(getLayoutPosition());
                }
            });
        }
    }

    public CollectionAdapter(Context context, List<ItemCollectionEntity> favorites, CollectionActivityView activityView) {
        this.context = context;
        this.favorites = favorites;
        this.activityView = activityView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_collection, null);
        DevelopViewHolder vh = new DevelopViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(final DevelopViewHolder holder, int position) {
        final ItemCollectionEntity item = favorites.get(position);

        holder.title_tv.setText(item.getName());
        holder.time_tv.setText(item.getCreateTime());
        // Setting the checked state on every bind keeps a recycled holder from showing the
        // previous row's tick.
        holder.select_cb.setChecked(item.isSelect());
    }


    @Override
    public int getItemCount() {

        return favorites == null ? 0 : favorites.size();
    }
}
