/*
 * A two-level picker in which the left list shows areas and the right list shows the sub-items of
 * the chosen area. init copies the supplied data into groups, plus one sub-list per area in
 * children. The right adapter holds the single childrenItem list, and area clicks and
 * updateShowText refill that list in place. The chosen sub-item name is kept in showString,
 * returned by getShowText and passed to the OnSelectListener when a right-hand row is tapped.
 */
package com.lanvarex.utils.intelligence;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemDistrictsInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 二级联动
 *
 */
public class WorkshopViewRegion extends LinearLayout implements WorkshopViewBaseAction {
	private ListView regionListView;		// 区域选择
	private ListView plateListView;	// 板块选择

	private ArrayList<ItemDistrictsInfo> groups = new ArrayList<ItemDistrictsInfo>();
	private LinkedList<ItemDistrictsInfo> childrenItem = new LinkedList<ItemDistrictsInfo>();
	/**
	 * Sub-lists keyed by area index. init puts keys 0 to n-1, so size() equals the area count and
	 * any key below size() exists.
	 */
	private SparseArray<LinkedList<ItemDistrictsInfo>> children = new SparseArray<LinkedList<ItemDistrictsInfo>>();	//二级tItem
	private WorkshopTextAdapter earaListViewAdapter, plateListViewAdapter;
	/**
	 * Both start at 0, so the first area and its first sub-item are selected initially.
	 */
	private int tEaraPosition = 0, tBlockPosition = 0;		//默认选择
	private String showString = "不限";
	private List<ItemDistrictsInfo> datalist = new ArrayList<ItemDistrictsInfo>();

	public WorkshopViewRegion(Context context) {
		super(context);
		init(context);
	}
	
	public WorkshopViewRegion(Context context, List<ItemDistrictsInfo> data) {
		super(context);
		// Field initializers have already run, so this replaces the empty list before init reads
		// it. The other constructors leave datalist empty and build empty lists.
		datalist = data;
		init(context);
	}

	public WorkshopViewRegion(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * The area is matched by exact name. The section is matched against each sub-item name with
	 * "不限" removed, so a section " A " matches a sub-item named "A不限".
	 */
	public void updateShowText(String area, String section) {
		if(area == null || section == null){
			return;
		}else{
			for(int i =0; i < groups.size(); i++){
				if(area.equals(groups.get(i).getName())){
					//找到区域
					earaListViewAdapter.setSelectedPosition(i);
					// The list is cleared and refilled rather than replaced because the right
					// adapter holds this same object. If no area name matches, childrenItem keeps
					// its previous contents.
					childrenItem.clear();
					if(i < children.size()){
						childrenItem.addAll(children.get(i));
					}
					tEaraPosition = i;
					break;
				}
			}
			for(int i =0; i < childrenItem.size(); i++){
				if(childrenItem.get(i).getName().replace("不限", "").equals(section.trim())){
					plateListViewAdapter.setSelectedPosition(i);
					tBlockPosition = i;
					break;
				}
			}
			setDefaultSelect();
		}
	}
	
	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_region_workshop, this, true);

		regionListView = (ListView) findViewById(R.id.listView);
		plateListView = (ListView) findViewById(R.id.listView2);

			
			for(int i=0;i<datalist.size();i++){
				groups.add(datalist.get(i));
				LinkedList<ItemDistrictsInfo> tempList = new LinkedList<ItemDistrictsInfo>();
				for(int j=0;j<datalist.get(i).getSub().size();j++){
					tempList.add(datalist.get(i).getSub().get(j));
				}
				children.put(i, tempList);
			}
		
		
		
		//区域
		earaListViewAdapter = new WorkshopTextAdapter(context, groups, R.color.red, R.color.black);
		earaListViewAdapter.setTextSize(14);
		// No redraw is requested here because the adapter is not attached to its ListView yet.
		earaListViewAdapter.setSelectedPositionNoNotify(tEaraPosition);
		regionListView.setAdapter(earaListViewAdapter);
		earaListViewAdapter.setOnItemClickListener(new WorkshopTextAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View v, int position) {
				// Switching areas only swaps the right list's contents. The right adapter keeps
				// its selected name, so a row is highlighted only if the new list has an item with
				// that name.
				if(position < children.size()){
					childrenItem.clear();
					childrenItem.addAll(children.get(position));
					plateListViewAdapter.notifyDataSetChanged();
					
				}
			}

		});
		
		//板块
		if(tEaraPosition < children.size()){
			childrenItem.addAll(children.get(tEaraPosition));
		}
		plateListViewAdapter = new WorkshopTextAdapter(context, childrenItem, R.color.red, R.color.black);
		plateListViewAdapter.setTextSize(14);
		plateListViewAdapter.setSelectedPositionNoNotify(tBlockPosition);
		plateListView.setAdapter(plateListViewAdapter);
		plateListViewAdapter.setOnItemClickListener(new WorkshopTextAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View v, int position) {
				// The name is passed on unchanged, "不限" included, unlike the initial text set
				// below.
				showString = childrenItem.get(position).getName();

				if (mOnSelectListener != null) {
					mOnSelectListener.getValue(showString);
				}
			}

		});
		if(tBlockPosition < childrenItem.size()){
			showString = childrenItem.get(tBlockPosition).getName();
		}
		// With an empty right list, showString stays "不限", and this line turns it into an empty
		// string.
		if(showString.contains("不限")){
			showString = showString.replace("不限", "");
		}
		setDefaultSelect();
	}

	/**
	 * setSelection only scrolls each list to the stored index; highlighting comes from the
	 * adapters.
	 */
	public void setDefaultSelect(){
		regionListView.setSelection(tEaraPosition);
		plateListView.setSelection(tBlockPosition);
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {
	}
	
	public String getShowText(){
		return showString;
	}

	private OnSelectListener mOnSelectListener;


	public void setOnSelectListener(OnSelectListener onSelectListener) {
		mOnSelectListener = onSelectListener;
	}

	public interface OnSelectListener {
		public void getValue(String showText);
		public void setTextColor(int ColorResId);
	}
	
}
