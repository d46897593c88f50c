/*
 * Backs an AdapterView with a list of ItemEnableCitiesEntity, drawing each entry's name into an
 * item_location row and using the position as the item id.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemEnableCitiesEntity;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor always replaces this empty list with the caller's list, which is kept by
     * reference.
     */
    private List<ItemEnableCitiesEntity> date = new ArrayList<>();

    public LocationAdapter(Context context, List<ItemEnableCitiesEntity> date) {
        this.context=context;
        this.date=date;
    }

    @Override
    public int getCount() {
        return date.size();
    }

    @Override
    public ItemEnableCitiesEntity getItem(int position) {
        return date.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if the list is reordered.
        return position;
    }

    private String mSelectdate;
    private DisplayMetrics dm;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a fresh row against the parent and fills in only the name text.
        View view = LayoutInflater.from(context).inflate(R.layout.item_location, parent, false);
        TextView name_tv= (TextView) view.findViewById(R.id.name_tv);
        name_tv.setText(date.get(position).getName());
        return view;
    }

}
