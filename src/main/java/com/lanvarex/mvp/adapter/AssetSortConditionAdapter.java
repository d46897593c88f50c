/*
 * Shows sort options as check boxes and reports taps by position to
 * AssetListView.checkSortCondition. When binding, each KeyValueEntity's key is shown along with an
 * arrow that marks the sort direction on the checked option. The adapter only reads the check and
 * desc flags, so the view has to change them and refresh the adapter to move the check or flip the
 * arrow.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.mvp.view.AssetListView;

import java.util.ArrayList;

public class AssetSortConditionAdapter extends RecyclerView.Adapter<AssetSortConditionAdapter.DevelopViewHolder> {

    private Context context;
    /**
     * Held by reference, so the view's updates to these entities show on the next bind; null gives
     * zero rows.
     */
    private ArrayList<KeyValueEntity> resourcesCondition;

    private LayoutInflater layoutInflater;
    private AssetListView developLandListView;

    public AssetSortConditionAdapter(Context context, ArrayList<KeyValueEntity> resourcesCondition,
                                     AssetListView developLandListView) {
        this.context = context;
        this.resourcesCondition = resourcesCondition;
        this.developLandListView = developLandListView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_condition, null, false);
        DevelopViewHolder developViewHolder = new DevelopViewHolder(view);
        return developViewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        KeyValueEntity resourcesEntity = resourcesCondition.get(position);
        // This resets the CheckBox's own toggle from a tap, and the state left over from a
        // recycled row, to the entity's flag.
        holder.checkbox.setChecked(resourcesEntity.isCheck());
        // The key "默认" is always shown bare, even when checked. Keys must be non-null because
        // equals is called on them.
        if (!resourcesEntity.getKey().equals("默认")) {
            // For a key A, a checked option with desc true shows "A ↓", a checked option with desc
            // false shows "A ↑", and an unchecked option shows "A" whatever its desc value is.
            if(resourcesEntity.isCheck()&&resourcesEntity.isDesc()){
                holder.checkbox.setText(resourcesEntity.getKey()+" ↓");
            }else if(resourcesEntity.isCheck()&&!resourcesEntity.isDesc()){
                holder.checkbox.setText(resourcesEntity.getKey()+" ↑");
            }else {
                holder.checkbox.setText(resourcesEntity.getKey());
            }
        } else {
            holder.checkbox.setText(resourcesEntity.getKey());
        }
    }

    @Override
    public int getItemCount() {
        return resourcesCondition == null ? 0 : resourcesCondition.size();
    }


    class DevelopViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkbox;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.price_cb);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The view receives the current layout position and uses it to index the same
                    // resourcesCondition list.
                    developLandListView.checkSortCondition(getLayoutPosition());
                }
            });
        }
    }
}
