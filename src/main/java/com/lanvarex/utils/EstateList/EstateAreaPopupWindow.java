/*
 * Builds a full-screen land-area filter popup: a list of preset area ranges above a two-thumb
 * range bar whose bounds come from the per-land-type config. The constructor inflates the layout
 * and closes the popup on touches below the content. It fills the preset list from the list view
 * and seeds the bar and its labels from the current query form, then attaches the bar and confirm
 * listeners. Preset taps and bar drags both record the selection in the shared EstateListView, and
 * the confirm button reads it back from there. areaRecyclerUpdate resyncs the list and the bar
 * after the view's presets change.
 */
package com.lanvarex.utils.EstateList;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.DeveloplandAreaConditionAdapter;
import com.lanvarex.mvp.view.EstateListView;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.RangeSeekBar;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 功能：楼盘列表 用地面积 筛选窗口
 */

public class EstateAreaPopupWindow extends SelfPopupWindow
{
    private RecyclerView recyclerView;

    private TextView left_min_tv;
    private TextView right_max_tv;
    private RangeSeekBar range_seekbar;
    private TextView sure_tv;
    private LinearLayout content_layout;

    /**
     * Threshold above which the right thumb means no upper limit; the constructor overwrites it
     * once the config has loaded.
     */
    private int MaxValue = 800;
    /**
     * Top of the range bar, the configured maximum plus 20%: a max of 1000 gives 1200. Stays 0 if
     * the config lookup fails.
     */
    private int MaxCount = 0;
    /**
     * Unit suffix appended to every label and result text, read from the area config.
     */
    private String unit;

    private EstateListView developLandListView;
    private DeveloplandAreaConditionAdapter priceConditionAdapter;

    public EstateAreaPopupWindow(final EstateListView listView)
    {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());                                                // 设置背景
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);                                                                         //设置可以获取焦点
        setOutsideTouchable(true);                                                                  //设置可以触摸弹出框以外的区域
        this.developLandListView = listView;

        //绑定 XML
        View view = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_house_price, null, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.price_recycler);
        left_min_tv = (TextView) view.findViewById(R.id.left_min_tv);
        right_max_tv = (TextView) view.findViewById(R.id.right_max_tv);
        range_seekbar = (RangeSeekBar) view.findViewById(R.id.range_seekbar);
        sure_tv = (TextView) view.findViewById(R.id.sure_tv);
        content_layout = (LinearLayout) view.findViewById(R.id.content_layout);

        setContentView(view);

        // 弹出窗口触摸事件
        this.setTouchInterceptor(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Y is measured from the top of the popup's full-screen view, so a touch lower
                // than the content layout's height lands in the area outside the panel and closes
                // the popup.
                if (event.getY() <= content_layout.getHeight())
                {
                    // 点击内容区域，不处理
                } else
                {
                    dismiss();
                }
                // Returning false lets the touch continue through normal dispatch, so taps inside
                // the panel still reach its views.
                return false;
            }
        });


        //RecyclerView
        ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(LanvaRexApplication.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        // The adapter receives the list view as well as its preset list, and the confirm handler
        // later looks up the chosen preset index on that same list view.
        priceConditionAdapter = new DeveloplandAreaConditionAdapter(LanvaRexApplication.context, listView.getConditionArea(), listView);
        recyclerView.setAdapter(priceConditionAdapter);


        //滑动筛选
        IntelligenceConfigUtil.TypeEntity entity = IntelligenceConfigUtil.getInstance().getChangeData(listView.getLandType());
        // Without a config for this land type the bar is hidden and the constructor returns here.
        // The bar listener and the confirm click listener are never attached, and unit and
        // MaxCount keep their defaults.
        if (entity == null)
        {
            ToastUtil.showShortToast("获取配置条件出错");
            range_seekbar.setVisibility(View.GONE);
            return;
        }
        unit = entity.getLandEntity().getAreaEntity().getUnit();
        // Integer arithmetic multiplies first and then divides, so a max of 999 gives 119880 / 100
        // = 1198.
        MaxCount = (entity.getLandEntity().getAreaEntity().getMax() * 120 / 100);
        range_seekbar.setRules(entity.getLandEntity().getAreaEntity().getMin(), MaxCount, entity.getLandEntity().getAreaEntity().getMax() / 120, 120);
        // Restores the range last applied to the query. With no area in the form, the bar starts
        // fully open, from 0 to MaxCount.
        if (listView.returnEstateQueryForm().getArea() != null)
        {
            left_min_tv.setText((int) listView.returnEstateQueryForm().getArea().getMin() + unit);
            // A stored max of 0 is read as no upper limit, so the right thumb goes to the very end
            // of the bar.
            if (listView.returnEstateQueryForm().getArea().getMax() == 0)
            {
                right_max_tv.setText("无上限");
                range_seekbar.setValue((int) listView.returnEstateQueryForm().getArea().getMin(), MaxCount);
            } else
            {
                right_max_tv.setText((int) listView.returnEstateQueryForm().getArea().getMax() + unit);
                range_seekbar.setValue((int) listView.returnEstateQueryForm().getArea().getMin(), (int) listView.returnEstateQueryForm().getArea().getMax());
            }
        } else
        {
            left_min_tv.setText(0 + unit);
            right_max_tv.setText("无上限");
            range_seekbar.setValue(0, MaxCount);
        }

        // Maps the bar end back to about the configured max: 1200 * 5 / 6 = 1000. Dragging into
        // the extra 20% therefore reads as unbounded.
        MaxValue = (MaxCount * 5 / 6);
        range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener()
        {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser)
            {
                // Skips programmatic moves such as the setValue calls, so restoring a range never
                // clears the chosen preset.
                if (!isFromUser)
                    return;
                // Any drag sets the preset index to -1. The confirm button treats -1 as no preset
                // chosen and builds a custom range from the bar instead.
                listView.checkAreaCondition(-1);
                left_min_tv.setText((int) leftValue + unit);
                if (rightValue > MaxValue)
                {
                    right_max_tv.setText("无上限");
                } else
                {
                    right_max_tv.setText((int) rightValue + unit);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft)
            {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft)
            {

            }
        });


        //条件选择结果
        sure_tv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A chosen preset takes priority over the bar, and its entity is passed back
                // unchanged.
                if (listView.getAreaConditionPosition() != -1)
                {
                    listView.areaSeekBarSelectBack(listView.getConditionArea().get(listView.getAreaConditionPosition()));
                } else
                {
                    LandMinMaxValueEntity valueEntity = new LandMinMaxValueEntity();
                    // Example with MaxValue 1000: thumbs at 200 and 1100 give min 200, max -1 and
                    // the text 200+unit+以上. Thumbs at 0 and 600 give max 600 and the text
                    // 600+unit+以下. Here an unbounded max is sent as -1, while the stored form read
                    // in the constructor marks it with 0.
                    if ((int) range_seekbar.getCurrentRange()[1] > MaxValue)
                    {
                        valueEntity.setMin((int) range_seekbar.getCurrentRange()[0]);
                        valueEntity.setMax(-1);
                        valueEntity.setText(valueEntity.getMin() + unit + "以上");
                        listView.areaSeekBarSelectBack(valueEntity);
                    } else
                    {
                        valueEntity.setMin((int) range_seekbar.getCurrentRange()[0]);
                        valueEntity.setMax((int) range_seekbar.getCurrentRange()[1]);
                        if ((int) range_seekbar.getCurrentRange()[0] == 0)
                        {
                            valueEntity.setText(valueEntity.getMax() + unit + "以下");
                        } else
                        {
                            valueEntity.setText(valueEntity.getMin() + "-" + valueEntity.getMax() + unit);
                        }
                        listView.areaSeekBarSelectBack(valueEntity);
                    }
                }
                dismiss();
            }
        });
    }


    /**
     * Installs a fresh adapter over the list view's current presets. When a preset is selected, it
     * also moves the bar and labels to match that preset. With no selection (-1), the bar and
     * labels keep their values.
     */
    public void areaRecyclerUpdate()
    {
        priceConditionAdapter = new DeveloplandAreaConditionAdapter(LanvaRexApplication.context, developLandListView.getConditionArea(), developLandListView);
        recyclerView.setAdapter(priceConditionAdapter);

        if (developLandListView.getAreaConditionPosition() != -1)
        {
            // Preset bounds are multiplied by 10000 to get bar values and then truncated by the
            // int casts. A preset of 0.5 to 2 becomes 5000 to 20000.
            double maxValue = developLandListView.getConditionArea().get(developLandListView.getAreaConditionPosition()).getMax() * 10000;
            double minValue = developLandListView.getConditionArea().get(developLandListView.getAreaConditionPosition()).getMin() * 10000;
            left_min_tv.setText((int) minValue + unit);
            // As in the constructor, a max of 0 means unbounded and sends the right thumb to
            // MaxCount.
            if (maxValue == 0)
            {
                right_max_tv.setText("无上限");
                range_seekbar.setValue((int) minValue, MaxCount);
            } else
            {
                right_max_tv.setText((int) maxValue + unit);
                range_seekbar.setValue((int) minValue, (int) maxValue);
            }
        }

    }
}
