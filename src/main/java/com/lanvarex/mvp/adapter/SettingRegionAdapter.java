/*
 * ListView adapter that shows the name of each enabled city. Row views are recycled through
 * convertView, with a ViewHolder stored in the view's tag.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemEnableCitiesEntity;

import java.util.List;

public class SettingRegionAdapter extends BaseAdapter {

    private Context mContext;
    private List<ItemEnableCitiesEntity> regionList;
    private LayoutInflater mInflater;

    public SettingRegionAdapter(Context mContext, List<ItemEnableCitiesEntity> regionList) {
        this.mContext = mContext;
        this.regionList = regionList;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Requires regionList to be non-null.
        return regionList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the entity, so callers must look the city up in their
        // own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated against the parent with attachToRoot false, so its layout params
        // apply, and its holder is stored in the tag. A recycled row gets its holder back from the
        // tag.
        if (convertView == null) {
            // 通过LayoutInflater实例化布局
            convertView = mInflater.inflate(R.layout.item_setting_region, viewGroup, false);
            holder = new ViewHolder();

            holder.name = (TextView) convertView.findViewById(R.id.tv_region);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every call because recycled rows still show the previous city's name.
        holder.name.setText(regionList.get(i).getName());

        return convertView;
    }

    public class ViewHolder {
        TextView name;
    }

}
