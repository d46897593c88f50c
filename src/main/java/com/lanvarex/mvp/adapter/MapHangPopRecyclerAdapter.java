/*
 * Fills a map popup list with one row per HangGeoPointInfo. Each row shows the wrapped Hang's
 * getDkmc value as its title and a second line built from getCs and getQx. Row clicks go out
 * through the OnItemClick callback registered with setOnItemClickLisenter. The callback carries
 * only the row position, so the caller looks the item up in the list it passed in.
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

import com.lanvarex.http.entity.main.land.Hang;
import com.lanvarex.http.entity.main.map.HangGeoPointInfo;

import java.util.List;

public class MapHangPopRecyclerAdapter extends RecyclerView.Adapter<MapHangPopRecyclerAdapter.DevelopViewHolder> {

    private LayoutInflater layoutInflater;
    private List<HangGeoPointInfo> geoPointInfos;
    private Context context;

    public MapHangPopRecyclerAdapter(Context context, List<HangGeoPointInfo> geoPointInfos) {
        this.context = context;
        this.geoPointInfos = geoPointInfos;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_map_pop_detail, null);
        DevelopViewHolder viewHolder = new DevelopViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {

        // Text comes from the entity inside each geo point, not from the point.
        Hang hang=geoPointInfos.get(position).getEntity();
        holder.title_tv.setText(hang.getDkmc());
        // Four cases: both values empty gives the placeholder 暂不明确, and only one present shows
        // that one alone. Both present are joined with a hyphen, so "A" and "B" give "A-B".
        // TextUtils.isEmpty treats null and "" the same.
        if (TextUtils.isEmpty(hang.getCs())&&TextUtils.isEmpty(hang.getQx())){
            holder.area_tv.setText("暂不明确");
        }else if (!TextUtils.isEmpty(hang.getCs())&&TextUtils.isEmpty(hang.getQx())){
            holder.area_tv.setText(hang.getCs());
        }else if (TextUtils.isEmpty(hang.getCs())&&!TextUtils.isEmpty(hang.getQx())){
            holder.area_tv.setText(hang.getQx());
        }else {
            holder.area_tv.setText(hang.getCs() + "-" + hang.getQx());
        }
    }


    @Override
    public int getItemCount() {
        // A null list is shown as an empty popup.
        return geoPointInfos == null ? 0 : geoPointInfos.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv,area_tv;

        public DevelopViewHolder(View view) {
            super(view);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            area_tv = (TextView) view.findViewById(R.id.area_tv);
            // The whole row is clickable, not only its text views.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler calls the listener with no check, so setOnItemClickLisenter has
                    // to be called before the first click.
                    onItemClickLisenter.clickPosition(getLayoutPosition());
                }
            });
        }
    }

    /**
     * A single listener slot; each setter call replaces the previous listener.
     */
    private OnItemClick onItemClickLisenter;

    public interface OnItemClick{
        void clickPosition(int position);
    }

    public void setOnItemClickLisenter(OnItemClick onItemClickLisenter){
        this.onItemClickLisenter=onItemClickLisenter;
    }
}
