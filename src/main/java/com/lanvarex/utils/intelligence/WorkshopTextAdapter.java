/*
 * An ArrayAdapter that draws each ItemDistrictsInfo as a single TextView row showing its name, and
 * tracks one selected row. A click reads the row's position from the view tag, records it through
 * setSelectedPosition, which redraws the list, and then forwards the click to the optional
 * OnItemClickListener. The selection is kept both as an index and as the selected item's name, and
 * getView decides highlighting by comparing names.
 */
package com.lanvarex.utils.intelligence;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemDistrictsInfo;

import java.util.List;

public class WorkshopTextAdapter extends ArrayAdapter<ItemDistrictsInfo> {
	private Context mContext;
	private List<ItemDistrictsInfo> mListData;
	private int scolor,ncolor;
	private int selectedPos = -1;
	private float textSize;
	private String selectedText="";	//选中的Text值
	
	public WorkshopTextAdapter(Context context, List<ItemDistrictsInfo> objects, int selectRes, int normalRes)
	{
		super(context,R.string.no_data,objects);
		mContext = context;
		mListData = objects;
		scolor = mContext.getResources().getColor(selectRes);
		ncolor = mContext.getResources().getColor(normalRes);
		init();
	}
	
	private void init(){
		onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag is the position written by getView, so a recycled view reports the row
				// it shows now.
				selectedPos = (Integer) v.getTag();
				setSelectedPosition(selectedPos);
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(v, selectedPos);
				}
			}
		};
	}
	
	/**
	 * Positions at or past the list end are ignored and the old selection stays. A valid position
	 * stores both the index and the item name, then redraws.
	 */
	public void setSelectedPosition(int pos){
		if(mListData != null && pos < mListData.size()){
			selectedPos = pos;
			selectedText = mListData.get(pos).getName();
			notifyDataSetChanged();
		}
	}
	/**
	 * Stores the position even when it is out of range, but updates the name only for a valid
	 * index. It never redraws, so it can run before the adapter is attached to a list.
	 */
	public void setSelectedPositionNoNotify(int pos){
		selectedPos = pos;
		if(mListData != null && pos < mListData.size()){
			selectedText = mListData.get(pos).getName();
		}
	}
	
	/**
	 * Returns -1 when the stored position no longer fits the list, for example after the list
	 * shrank.
	 */
	public int getSelectedPosition(){
		if(mListData != null && selectedPos < mListData.size()){
			return selectedPos;
		}
		return -1;
	}
	
	public void setTextSize(float size){
		this.textSize = size;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = null;
		if(convertView==null){
			view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.listview_workshop_choose_item, parent, false);
		}else{
			view = (TextView) convertView;
		}
		view.setTag(position);
		String text = "";
		if(mListData != null && position < mListData.size()){
			text = mListData.get(position).getName();
		}
		// Any name containing "不限" is shown as just "不限"; the highlight check below still compares
		// the full name.
		if(text.contains("不限")){
			view.setText("不限");
		}else{
			view.setText(text);
		}
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
		// Highlighting is chosen by name, not position, so every row carrying the selected name is
		// highlighted. The else branch resets text color and background because a recycled view
		// may have been a highlighted row.
		if(selectedText != null && selectedText.equals(text)){
			view.setTextColor(scolor);
			view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}else{
			view.setTextColor(ncolor);
			view.setBackgroundDrawable(null);
		}
		view.setPadding(20, 0, 0, 0);
		view.setOnClickListener(onClickListener);
		
		return view;
	}
	private View.OnClickListener onClickListener;
	public interface OnItemClickListener {
		public void onItemClick(View v, int position);
	}
	
	private OnItemClickListener mOnItemClickListener;
	
	public void setOnItemClickListener(OnItemClickListener l){
		mOnItemClickListener = l;
	}
}
