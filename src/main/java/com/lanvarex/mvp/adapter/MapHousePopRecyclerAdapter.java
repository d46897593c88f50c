/*
 * Fills a map popup list with one row per GeoPointInfo. The title comes from the point itself and
 * the second line from its entity's district. Clicks pass the row position to the OnItemClick
 * callback set through setOnItemClickLisenter, and the caller resolves that position against its
 * own list.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.map.GeoPointInfo;

import java.util.List;

public class MapHousePopRecyclerAdapter extends RecyclerView.Adapter<MapHousePopRecyclerAdapter.DevelopViewHolder> {

    private LayoutInflater layoutInflater;
    private List<GeoPointInfo> geoPointInfos;
    private Context context;

    public MapHousePopRecyclerAdapter(Context context, List<GeoPointInfo> geoPointInfos) {
        this.context = context;
        this.geoPointInfos = geoPointInfos;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the row when it lays it out.
        View view = layoutInflater.inflate(R.layout.item_map_pop_detail, null);
        DevelopViewHolder viewHolder = new DevelopViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {

        GeoPointInfo house=geoPointInfos.get(position);
        holder.title_tv.setText(house.getTitle());
        // An empty or null district is written as "", which also clears text a recycled holder
        // might still show.
        if (!TextUtils.isEmpty(house.getEntity().getDistrict())){
            holder.area_tv.setText(house.getEntity().getDistrict());
        }else {
            holder.area_tv.setText("");
        }
    }


    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return geoPointInfos == null ? 0 : geoPointInfos.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv,area_tv;

        public DevelopViewHolder(View view) {
            super(view);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            area_tv = (TextView) view.findViewById(R.id.area_tv);
            // Clicks are caught on the whole row view.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called directly, so it has to be registered before any row
                    // can be clicked.
                    onItemClickLisenter.clickPosition(getLayoutPosition());
                }
            });
        }
    }

    /**
     * Holds one callback; a later setOnItemClickLisenter call overwrites it.
     */
    private OnItemClick onItemClickLisenter;

    public interface OnItemClick{
        void clickPosition(int position);
    }

    public void setOnItemClickLisenter(OnItemClick onItemClickLisenter){
        this.onItemClickLisenter=onItemClickLisenter;
    }
}
