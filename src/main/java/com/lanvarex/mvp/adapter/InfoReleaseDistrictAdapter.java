/*
 * Adapts a list of district entries to a ListView of single text rows, reusing rows through a
 * ViewHolder stored in the view tag. The tips string picks the styling: "first" marks checked
 * entries with a white background and red text, while "second" changes only the text colour.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemDefineEntity;

import java.util.ArrayList;
import java.util.List;

public class InfoReleaseDistrictAdapter extends BaseAdapter {


    private List<ItemDefineEntity> districts = new ArrayList<ItemDefineEntity>();

    private Context context;

    private LayoutInflater inflater;

    private String tips;

    /**
     * The given list replaces the default empty one, and getCount calls size on it directly, so it
     * must be non-null.
     */
    public InfoReleaseDistrictAdapter(Context context, List<ItemDefineEntity> districts,String tips) {
        this.context = context;
        this.districts = districts;
        this.tips = tips;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return districts.size();
    }

    public ItemDefineEntity getItem(int position) {
        return districts.get(position);
    }

    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when there is no view to recycle; otherwise the holder saved with
        // setTag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_classify_item, null);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv.setText(districts.get(position).getName());//获取到类型

        // In each styled mode both the checked and unchecked branches set colours, because
        // recycled rows keep whatever colours they last had. With any other tips value no colours
        // are set here at all.
        if ("first".equals(tips)){
            if (districts.get(position).isCheck()){
                holder.tv.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.tv.setTextColor(ContextCompat.getColor(context, R.color.red));
            }else {
                holder.tv.setBackgroundColor(ContextCompat.getColor(context, R.color.child_item_bg));
                holder.tv.setTextColor(ContextCompat.getColor(context, R.color.text_black_2));
            }
        } else if ("second".equals(tips)){
            if (districts.get(position).isCheck()){
                holder.tv.setTextColor(ContextCompat.getColor(context, R.color.red));
            }else {
                holder.tv.setTextColor(ContextCompat.getColor(context, R.color.text_black_2));
            }
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv;
    }
}
