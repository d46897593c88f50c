/*
 * Builds a two-column district picker. The left list shows the top-level districts, and the right
 * list stays hidden until needed and then shows the sub-districts of the chosen one, headed by a
 * 不限 (unlimited) entry. Clicking a district that has sub-districts fills the right list; clicking
 * one without them, or clicking a sub-district, reports the choice through OnSelectListener.
 * setDefaultSelect(int, int) restores an earlier selection by position, and updateShowText
 * restores one by name.
 */
package com.lanvarex.utils.intelligence;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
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

public class MyGardenRegion extends LinearLayout implements WorkshopViewBaseAction {

	private List<ItemDistrictsInfo> datalist = new ArrayList<>();

	private ListView regionListView, plateListView;

	/**
	 * A copy of the data passed in; it stays empty when the view is inflated from XML, because
	 * that constructor passes no data.
	 */
	private ArrayList<ItemDistrictsInfo> groups = new ArrayList<>();

	/**
	 * The live list behind the sub-district adapter. It is cleared and refilled in place rather
	 * than replaced, so the adapter keeps seeing the same list, and each refill is followed by
	 * notifyDataSetChanged.
	 */
	private LinkedList<ItemDistrictsInfo> childrenItem = new LinkedList<>();

	/**
	 * Sub-district lists keyed by district position, each starting with the 不限 entry. A position
	 * is stored only after it has been clicked or restored through setDefaultSelect(int, int).
	 */
	private SparseArray<LinkedList<ItemDistrictsInfo>> children = new SparseArray<>();

	private WorkshopTextAdapter earaListViewAdapter, plateListViewAdapter;

	private int tEaraPosition = 0 ,tBlockPosition = 0 ;

	private String showString = "不限";

	private OnSelectListener mOnSelectListener;

	private ItemDistrictsInfo parentEntity;

	private String parentFormat = "";

	/**
	 * 更新区域地址,板块数据
	 *
	 * @param region 区域名称
	 * @param square 板块名称
	 */
	public void updateShowText(String region, String square) {
		if (region == null || square == null) return;
		//遍历上面的 area 找到获取当前板块的区域
		for (int j = 0; j < groups.size(); j++) {
			if (region.equals(groups.get(j).getName())) {
				earaListViewAdapter.setSelectedPosition(j);
				childrenItem.clear();
				//开始填值到数据表
				if (children.get(j) != null)
					childrenItem.addAll(children.get(j));
				// The block position resets to 0 (the 不限 entry) before the name match below. If
				// this district's list was never built, childrenItem stays empty and no
				// sub-district gets selected.
				tBlockPosition = 0;
				plateListViewAdapter.setSelectedPositionNoNotify(tBlockPosition);
				plateListViewAdapter.notifyDataSetChanged();
				//设置此次的区域位置
				tEaraPosition = j;
				break;
			}
		}

		//遍历上面的板块
		for (int i = 0; i < childrenItem.size(); i++) {
			// Stripping 不限 makes the unlimited entry compare as an empty string, so a blank square
			// selects index 0.
			if (childrenItem.get(i).getName().replace("不限","").equals(square.trim())) {
				plateListViewAdapter.setSelectedPosition(i);
				tBlockPosition = i;
				break;
			}
		}
		//按当前位置重新定位列表
		setDefaultSelect();
	}

	public MyGardenRegion(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MyGardenRegion(Context context,List<ItemDistrictsInfo> data) {
		super(context);
		datalist = data;
		init(context);
	}

	private void init(Context context) {
		// Inflates the layout into this view itself (attachToRoot true) before the two lists are
		// looked up.
		LayoutInflater.from(context).inflate(R.layout.view_region_garden, this, true);
		regionListView = (ListView) findViewById(R.id.listView);
		plateListView = (ListView) findViewById(R.id.listView2);
		plateListView.setVisibility(GONE);
		for (int i = 0; i < datalist.size(); i++) {
			groups.add(datalist.get(i));
		}
		earaListViewAdapter = new WorkshopTextAdapter(context, groups, R.color.red, R.color.black);
		earaListViewAdapter.setTextSize(14.0F);
		earaListViewAdapter.setSelectedPositionNoNotify(tEaraPosition);
		regionListView.setAdapter(earaListViewAdapter);
		plateListViewAdapter = new WorkshopTextAdapter(context, childrenItem, R.color.red, R.color.black);
		plateListViewAdapter.setTextSize(14.0F);
		plateListViewAdapter.setSelectedPositionNoNotify(tBlockPosition);
		plateListView.setAdapter(plateListViewAdapter);
		//设置区域点击事件
		earaListViewAdapter.setOnItemClickListener(new WorkshopTextAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				//参数为 点击的 位置position
				parentEntity=groups.get(position);
				// Rebuilding from getSub on every click keeps the stored list in step with the
				// data and always puts 不限 at index 0.
				if (groups.get(position).getSub() != null && groups.get(position).getSub().size() != 0) {
					plateListView.setVisibility(VISIBLE);
					childrenItem.clear();
					LinkedList<ItemDistrictsInfo> itemDistrictVos = new LinkedList<>();
					ItemDistrictsInfo unlimitedItem = new ItemDistrictsInfo();
					unlimitedItem.setName("不限");
					parentFormat = groups.get(position).getName();
					itemDistrictVos.add(0, unlimitedItem);
					for (int i = 0; i < groups.get(position).getSub().size(); i++) {
						itemDistrictVos.add(groups.get(position).getSub().get(i));
					}
					children.put(position, itemDistrictVos);
					childrenItem.addAll(children.get(position));
					plateListViewAdapter.notifyDataSetChanged();
				} else {
					plateListView.setVisibility(GONE);
					showString = groups.get(position).getName();
					if (mOnSelectListener != null) {
						// A district with no sub-districts has no parent, so the third argument is
						// null.
						mOnSelectListener.getValue(groups.get(position), showString,null);
					}
				}
			}
		});
		//设置板块点击事件
		plateListViewAdapter.setOnItemClickListener(new WorkshopTextAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				showString = childrenItem.get(position).getName();
				Log.e("WorkShopFragment", "showString"+showString);
				if (mOnSelectListener != null) {

					// Picking 不限 reports the parent district itself, with its name, as both the
					// selection and the parent.
					if(showString.trim().equals("不限")){
						mOnSelectListener.getValue(parentEntity,parentEntity.getName(),parentEntity);
					}else {
						mOnSelectListener.getValue(childrenItem.get(position), showString,parentEntity);
					}
				}

			}
		});
		// At construction childrenItem is empty, so showString stays 不限 and the replace below
		// turns it into an empty string, which is what getShowText returns.
		if (tBlockPosition < childrenItem.size()) {
			showString = childrenItem.get(tBlockPosition).getName();
		}
		if(showString.contains("不限")){
			showString = showString.replace("不限","");
		}
		setDefaultSelect();
	}

	public void setDefaultSelect() {
		regionListView.setSelection(tEaraPosition);
		plateListView.setSelection(tBlockPosition);
	}

	/**
	 * 设置listview上次选中的项目
	 *
	 * @param tEaraPosition 区域位置
	 * @param tBlockPosition 板块位置
	 */
	public void setDefaultSelect(int tEaraPosition, int tBlockPosition) {
		this.tEaraPosition = tEaraPosition;
		this.tBlockPosition = tBlockPosition;
		earaListViewAdapter.setSelectedPositionNoNotify(tEaraPosition);
		// Unlike the click handler, this also applies tBlockPosition to the adapter after the
		// refill. Both positions must be in range for groups and for the rebuilt list, otherwise
		// the get calls throw.
		parentEntity=groups.get(tEaraPosition);
		if (groups.get(tEaraPosition).getSub() != null && groups.get(tEaraPosition).getSub().size() != 0) {
			plateListView.setVisibility(VISIBLE);
			childrenItem.clear();
			LinkedList<ItemDistrictsInfo> itemAreaInfos = new LinkedList<>();
			ItemDistrictsInfo districtCommonEntity = new ItemDistrictsInfo();
			districtCommonEntity.setName("不限");
			parentFormat = groups.get(tEaraPosition).getName();
			itemAreaInfos.add(0, districtCommonEntity);
			for (int i = 0; i < groups.get(tEaraPosition).getSub().size(); i++) {
				itemAreaInfos.add(groups.get(tEaraPosition).getSub().get(i));
			}
			children.put(tEaraPosition, itemAreaInfos);
			childrenItem.addAll(children.get(tEaraPosition));
			plateListViewAdapter.notifyDataSetChanged();
			plateListViewAdapter.setSelectedPositionNoNotify(tBlockPosition);
		} else {
			plateListView.setVisibility(GONE);
		}
	}

	public String getShowText() {
		return showString;
	}

	public void setOnSelectListener(OnSelectListener mOnSelectListener) {
		this.mOnSelectListener = mOnSelectListener;
	}

	public interface OnSelectListener {
	    /**
	     * info is the chosen item, parentString is the text to show, and parentItem is the
	     * district it belongs to, or null.
	     */
	    void getValue(ItemDistrictsInfo info, String parentString,ItemDistrictsInfo parentItem);
		void setTextColor(int color);
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}
}
