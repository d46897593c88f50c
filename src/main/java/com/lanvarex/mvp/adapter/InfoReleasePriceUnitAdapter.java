/*
 * Shows each string of the units array as one text row, with the same row layout and holder reuse
 * as the other release list. The position indexes units for getItem and for the row text, and is
 * returned as the row id.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

/**
 * Single-choice list of price units for the release dialogs. A row's position indexes units.
 */
public class InfoReleasePriceUnitAdapter extends BaseAdapter {

    private String[] units;

    private LayoutInflater inflater;

    public InfoReleasePriceUnitAdapter(Context context, String[] units) {
        this.units = units;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        // A null array gives zero rows, so the list asks for none.
        return units == null ? 0 : units.length;
    }

    public String getItem(int position) {
        return units[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // First use inflates the row and stores its TextView in a tag holder; recycled rows take
        // the holder back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_classify_item, null);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Example: units {"A", "B"} at position 1 show "B".
        holder.tv.setText(units[position]);
        return convertView;
    }

    class ViewHolder {
        TextView tv;
    }
}
