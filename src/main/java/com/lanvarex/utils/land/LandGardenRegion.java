/*
 * A two-level region picker that shows top-level regions in one ListView and, when a region has
 * sub-entries, its blocks in a second ListView, reporting the choice through OnSelectListener.
 * Both adapters hold references to the groups and childrenItem lists, so the code changes those
 * lists in place and then notifies the adapter. Clicking a region, or calling
 * setDefaultSelect(int, int), rebuilds childrenItem as a synthetic "不限" row followed by that
 * region's sub-entries and caches the result in children. updateShowText can only match a block
 * when that cache already holds the region's list.
 */
package com.lanvarex.utils.land;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.land.ItemLandDistrictsInfo;
import com.lanvarex.utils.intelligence.WorkshopViewBaseAction;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 功能描述：区域联动选择
 */
public class LandGardenRegion extends LinearLayout implements WorkshopViewBaseAction {
    //选中的位置
    private int tEaraPosition = 0;
    /**
     * tBlockPosition indexes childrenItem, so once a block list is built, 0 means the synthetic
     * "不限" row rather than a real block.
     */
    private int tBlockPosition = 0;

//    两级联动列表
    private ListView regionListView,plateListView;
    /**
     * 一级列表用到的集合数据
     */
    private ArrayList<ItemLandDistrictsInfo> groups = new ArrayList<ItemLandDistrictsInfo>();
    /**
     * 二级及已下列表用到的集合数据
     */
    private LinkedList<ItemLandDistrictsInfo> childrenItem = new LinkedList<>();
    /**
     * Keyed by the region's index in groups. An entry exists only after that region was clicked or
     * passed to setDefaultSelect(int, int).
     */
    private SparseArray<LinkedList<ItemLandDistrictsInfo>> children = new SparseArray<LinkedList<ItemLandDistrictsInfo>>();
    private GardenTextAdapter earaListViewAdapter;
    private GardenTextAdapter plateListViewAdapter;
    /**
     * Text for the filter button. init strips "不限" from it, so a freshly built view returns ""
     * from getShowText.
     */
    private String showString = "不限";

    private OnSelectListener mOnSelectListener;
    /**
     * The last region clicked or preselected. The block click handler reports it as the parent, so
     * it must be set before any block row can be clicked.
     */
    private ItemLandDistrictsInfo parentEntity;
    private List<ItemLandDistrictsInfo> datalist  = new ArrayList<>();
    private String parentFormat  = "";
    /**
     * datalist keeps its empty default here, so groups starts empty and the region list shows no
     * rows.
     */
    public LandGardenRegion(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 修改显示文字
     * @param strX 一级区域
     * @param strY 二级名称
     */
    public void updateShowText(String strX,String strY){
        if (strX == null || strY == null){
            return;
        }
        // Matches the region by exact name and loads its cached block list. If the cache has no
        // entry for it, childrenItem is left empty and no block can match below.
        for (int j = 0; j < groups.size(); j++) {
            if (strX.equals(groups.get(j).getName())){
                earaListViewAdapter.setSelectedPosition(j);
                childrenItem.clear();
                if (children.get(j) != null){
                    childrenItem.addAll(children.get(j)); //二级对应的list数据源

                }
                tEaraPosition = j;
                break;
            }
        }
        // Block names have "不限" removed before comparing, so a strY of "" after trimming selects
        // the "不限" row, whose name becomes "".
        for (int j = 0; j < childrenItem.size(); j++) {
            if (childrenItem.get(j).getName().replace("不限","").equals(strY.trim())){
                plateListViewAdapter.setSelectedPosition(j);
                tBlockPosition = j;
                break;
            }
        }
        setDefaultSelect();
    }

    /**
     * The list must be assigned before init runs, because init copies datalist into groups.
     */
    public LandGardenRegion(Context context, List<ItemLandDistrictsInfo> list ){
        super(context);
        this.datalist = list;
        init(context);
    }

    /**
     * Inflates view_region_garden into this layout and binds both lists. The block list stays
     * hidden until a region with sub-entries is chosen.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_region_garden, this, true);
        regionListView = (ListView) findViewById(R.id.listView);
        plateListView = (ListView) findViewById(R.id.listView2);
        plateListView.setVisibility(GONE);

        for (int i = 0; i < datalist.size(); i++) {
            groups.add(datalist.get(i));
        }
        earaListViewAdapter = new GardenTextAdapter(context, groups,R.color.red,R.color.black);
        earaListViewAdapter.setTextSize(14);
        earaListViewAdapter.setSelectedPositionNoNotify(tEaraPosition); //默认选择为第一个
        regionListView.setAdapter(earaListViewAdapter);

        plateListViewAdapter = new GardenTextAdapter(context, childrenItem,R.color.red,R.color.black);
        plateListViewAdapter.setTextSize(14);
        plateListViewAdapter.setSelectedPositionNoNotify(tBlockPosition) ;
        plateListView.setAdapter(plateListViewAdapter);

        earaListViewAdapter.setOnItemClickListener(new GardenTextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //有下级区域时展开对应的板块列表，否则直接回调选中的区域
                parentEntity = groups.get(position);
                // A region counts as having blocks only when getSub() is non-null and non-empty.
                // Otherwise it is a final choice and is reported immediately.
                if (groups.get(position).getSub() != null && groups.get(position).getSub().size() != 0){
                    plateListView.setVisibility(VISIBLE);
                    childrenItem.clear();
                    LinkedList<ItemLandDistrictsInfo> list = new LinkedList<>();
                    // The "不限" row is a new entity holding only a name. Choosing it makes the
                    // block click handler report the parent region itself.
                    ItemLandDistrictsInfo info = new ItemLandDistrictsInfo();
                    info.setName("不限");
                    parentFormat = groups.get(position).getName();
                    list.add(0, info);
                    for (int i = 0; i < groups.get(position).getSub().size(); i++) {
                        list.add(groups.get(position).getSub().get(i));
                    }
                    // Each click replaces the cached list for this index with a freshly built one.
                    children.put(position, list);
                    childrenItem.addAll(children.get(position));      //二级对应的list数据源
                    plateListViewAdapter.notifyDataSetChanged();
                }else {
                    // The listener gets a null parent here, which tells a top-level pick apart
                    // from a block pick.
                    plateListView.setVisibility(GONE);
                    showString = groups.get(position).getName();
                    if (mOnSelectListener != null) {
                        mOnSelectListener.getValue(groups.get(position), showString,null);
                    }

                }
            }
        });

        plateListViewAdapter.setOnItemClickListener(new GardenTextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showString = childrenItem.get(position).getName();
                Log.e("WorkShopFragment", "showString"+showString);
                if (mOnSelectListener != null) {
                   // For "不限" the region is passed both as the value and as the parent, and its
                   // own name becomes the display text.
                   if (showString.trim().equals("不限")){
                       mOnSelectListener.getValue(parentEntity, parentEntity.getName(),parentEntity);
                   }else {
                       mOnSelectListener.getValue(childrenItem.get(position), showString,parentEntity);
                   }
                }
            }

        });


        // childrenItem is still empty during init, so this branch is skipped and only the "不限"
        // stripping below changes showString.
        if (tBlockPosition < childrenItem.size()){
            showString = childrenItem.get(tBlockPosition).getName();
        }
        if (showString.contains("不限")){
            showString = showString.replace("不限","");
        }

        setDefaultSelect();
    }

    public void setDefaultSelect() {
        regionListView.setSelection(tEaraPosition);
        plateListView.setSelection(tBlockPosition);
    }

    /**
     * Restores a selection without firing the listener. area must be a valid index into groups or
     * groups.get throws. position is applied to the rebuilt block list, where 0 is the "不限" row.
     */
    public void setDefaultSelect(int area,int position){
        tEaraPosition =area;
        tBlockPosition =position;
        earaListViewAdapter.setSelectedPositionNoNotify(tEaraPosition);


            parentEntity = groups.get(tEaraPosition);
            if (groups.get(tEaraPosition).getSub() != null && groups.get(tEaraPosition).getSub().size() != 0){
                plateListView.setVisibility(VISIBLE);
                childrenItem.clear();
                LinkedList<ItemLandDistrictsInfo> list = new LinkedList<>();
                ItemLandDistrictsInfo info = new ItemLandDistrictsInfo();
                info.setName("不限");
                parentFormat = groups.get(tEaraPosition).getName();
                list.add(0, info);
                for (int i = 0; i < groups.get(tEaraPosition).getSub().size(); i++) {
                    list.add(groups.get(tEaraPosition).getSub().get(i));
                }
                children.put(tEaraPosition, list);
                childrenItem.addAll(children.get(tEaraPosition));      //二级对应的list数据源
                plateListViewAdapter.notifyDataSetChanged();
                plateListViewAdapter.setSelectedPositionNoNotify(tBlockPosition) ;
            }else {
                plateListView.setVisibility(GONE);
            }

    }


    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    public interface OnSelectListener {
        /**
         * 返回选中的区域或板块
         * @param featureValue 选中的区域或板块
         * @param showValue 显示在按钮上面的值
         * @param parent 上级区域
         */
        public  void getValue(ItemLandDistrictsInfo featureValue, String showValue,ItemLandDistrictsInfo parent);
        public void  setTextColor(int currentPosition);
    }

    /**
     * Not updated by setDefaultSelect or updateShowText, only by clicks and init.
     */
    public String getShowText(){
        return showString;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }
}
