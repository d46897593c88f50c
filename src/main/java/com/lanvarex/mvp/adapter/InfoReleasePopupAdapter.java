/*
 * Feeds an AdapterView one text row per ItemDefineEntity, showing its name. Rows reuse convertView
 * and keep their TextView in a tag holder, so findViewById runs only when a row is first inflated.
 * getItem and the row id both come straight from the position.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemDefineEntity;

import java.util.List;

/**
 * Single-choice list of the release dialogs: shows each entry's name. A row's position indexes
 * the list given here.
 */
public class InfoReleasePopupAdapter extends BaseAdapter {

    private List<ItemDefineEntity> items;

    private LayoutInflater inflater;

    public InfoReleasePopupAdapter(Context context, List<ItemDefineEntity> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        // A null list shows as no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    public ItemDefineEntity getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than the entries.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_classify_item, null);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder from its first inflation, so only the text
            // is set.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv.setText(items.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView tv;
    }
}
