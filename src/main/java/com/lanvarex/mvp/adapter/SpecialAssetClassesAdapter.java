/*
 * Renders asset class options as checkboxes from KeyValueIntegerEntity items, using the price row
 * layout. Taps do not go to the MapSpecialAssetActivityView passed in. They go to an
 * OnItemClickListener registered through setOnItemClickListener. Binding copies each entity's key
 * and check flag into its checkbox, so a new selection shows once the caller updates the entities
 * and rebinds.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.mvp.view.MapSpecialAssetActivityView;

import java.util.ArrayList;

public class SpecialAssetClassesAdapter extends RecyclerView.Adapter<SpecialAssetClassesAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<KeyValueIntegerEntity> pricesCondition;
    private MapSpecialAssetActivityView hangListView;
    private OnItemClickListener mOnItemClickListener;

    public SpecialAssetClassesAdapter(Context context, ArrayList<KeyValueIntegerEntity> pricesCondition, MapSpecialAssetActivityView hangListView) {
        this.context = context;
        this.pricesCondition = pricesCondition;
        this.hangListView = hangListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is given at inflation; the RecyclerView adds the view as a row afterwards.
        View view = layoutInflater.inflate(R.layout.item_condition_price, null, false);
        DevelopViewHolder holder = new DevelopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        final KeyValueIntegerEntity entity = pricesCondition.get(position);
        holder.checkbox.setText(entity.getKey());
        // On rebind the checkbox state comes only from the entity, overwriting any toggle from a
        // tap.
        holder.checkbox.setChecked(entity.isCheck());
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return pricesCondition == null ? 0 : pricesCondition.size();
    }

    /**
     * Each click reads this field when it happens, so a listener set after rows exist still
     * receives taps.
     */
    public void setOnItemClickListener(SpecialAssetClassesAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;

        public DevelopViewHolder(final View itemView) {

            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, the tap does nothing beyond the checkbox's own
                    // visual toggle, which the next bind overwrites.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(itemView, getLayoutPosition());
                    }

                }
            });

        }
    }

    /**
     * 类似OnTouchListener接口的回调定义
     */
    public interface OnItemClickListener {
        /**
         * Receives the whole row view and its current layout position.
         */
        void onItemClick(View itemView, int position);
    }
}
