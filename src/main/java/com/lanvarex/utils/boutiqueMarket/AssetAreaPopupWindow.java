/*
 * Shows a full-screen area filter over a list page, with preset area ranges in a list and a
 * two-thumb seek bar for a custom range, and hands the choice back to the AssetAreaView. The
 * constructor reads the land type's area config to size the bar and restores any range already in
 * the view's query form. A seek bar drag clears the preset selection with checkAreaCondition(-1).
 * Confirm then sends either the selected preset or a MinMaxValueEntity built from the thumbs,
 * where a right thumb past the configured maximum means no upper limit. areaRecyclerUpdate
 * re-syncs the list, labels and bar with the view's current preset selection.
 */
package com.lanvarex.utils.boutiqueMarket;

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
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.AssetAreaConditionAdapter;
import com.lanvarex.mvp.view.AssetAreaView;
import com.lanvarex.utils.intelligence.IntelligenceConfigUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.RangeSeekBar;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

public class AssetAreaPopupWindow extends SelfPopupWindow {

    //页面所在View
    private AssetAreaView developLandListView;
    private RecyclerView recyclerView;
    private TextView left_min_tv,right_max_tv,sure_tv;
    private RangeSeekBar range_seekbar;
    private LinearLayout content_layout;

    /**
     * Unit suffix from the config, appended to every label and to the text of each entity sent
     * back.
     */
    private String unit;

    /**
     * Right-thumb value above which the range counts as unbounded; it is recomputed from MaxCount
     * once the config loads, so 800 remains only when the constructor returns early.
     */
    private int MaxValue=800;
    /**
     * Upper end of the seek bar, set to 120% of the configured maximum so the bar has room past
     * that maximum for the unbounded zone.
     */
    private int MaxCount=0;

    //adapter
    private AssetAreaConditionAdapter priceConditionAdapter;

    public AssetAreaPopupWindow(AssetAreaView developLandListView) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);
        this.developLandListView=developLandListView;
        LayoutInflater mLayoutInflater = LayoutInflater.from(LanvaRexApplication.context);
        View  voiceLayout = mLayoutInflater.inflate(R.layout.item_house_price, null, false);
        recyclerView=voiceLayout.findViewById(R.id.price_recycler);
        left_min_tv=voiceLayout.findViewById(R.id.left_min_tv);
        right_max_tv=voiceLayout.findViewById(R.id.right_max_tv);
        range_seekbar=voiceLayout.findViewById(R.id.range_seekbar);
        sure_tv=voiceLayout.findViewById(R.id.sure_tv);
        content_layout=voiceLayout.findViewById(R.id.content_layout);
        this.setContentView(voiceLayout);

        // A touch lower than the panel's height from the window's top closes the popup; returning
        // false still lets the event reach the views underneath.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y= event.getY();
                if (y>content_layout.getHeight()){
                    AssetAreaPopupWindow.this.dismiss();
                }
                return false;
            }
        });
        ScrollLinearLayoutManager layoutManager=new ScrollLinearLayoutManager(LanvaRexApplication.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        priceConditionAdapter=new AssetAreaConditionAdapter(LanvaRexApplication.context,this.developLandListView.getConditionArea(),this.developLandListView);
        recyclerView.setAdapter(priceConditionAdapter);

        IntelligenceConfigUtil.TypeEntity typeConfig=IntelligenceConfigUtil.getInstance().getChangeData( developLandListView.getLandType());
        // Without a config the bar is hidden and the constructor returns here, so neither the seek
        // bar nor the confirm button gets a listener and MaxValue keeps its default.
        if (typeConfig==null){
            ToastUtil.showShortToast("获取配置条件出错");
            range_seekbar.setVisibility(View.GONE);
            return;
        }else {
            unit=typeConfig.getLandEntity().getAreaEntity().getUnit();
            // Example: a configured max of 500 gives MaxCount 600; integer math truncates, so a
            // max of 7 gives 8.
            MaxCount=typeConfig.getLandEntity().getAreaEntity().getMax()*120/100;
            range_seekbar.setRules(typeConfig.getLandEntity().getAreaEntity().getMin(),
                    MaxCount,
                    typeConfig.getLandEntity().getAreaEntity().getMax()/120,
                    120);
            // A range saved in the query form is restored into the labels and thumbs; a saved max
            // of 0 is shown as no upper limit and puts the right thumb at the bar's end.
            if (this.developLandListView.returnQueryForm().getArea()!=null){
                left_min_tv.setText(this.developLandListView.returnQueryForm().getArea().getMin().intValue()+unit);
                if (this.developLandListView.returnQueryForm().getArea().getMax().intValue()==0){
                    right_max_tv.setText("无上限");
                    range_seekbar.setValue(this.developLandListView.returnQueryForm().getArea().getMin().intValue(),MaxCount);
                }else {
                    right_max_tv.setText(this.developLandListView.returnQueryForm().getArea().getMax()+unit);
                    range_seekbar.setValue(this.developLandListView.returnQueryForm().getArea().getMin().intValue(),this.developLandListView.returnQueryForm().getArea().getMax().intValue());
                }
            }else {
                // With nothing saved, the full bar is selected and shown as 0 up to no limit.
                left_min_tv.setText("0"+unit);
                right_max_tv.setText("无上限");
                range_seekbar.setValue(0,MaxCount);
            }

        }

        // Multiplying by 10/12 undoes the 120% scale, so only the extra part of the bar reads as
        // unbounded: MaxCount 600 gives MaxValue 500.
        MaxValue=MaxCount*10/12;
        range_seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only changes flagged as coming from the user go on; other changes leave the
                // preset selection and labels alone.
                if (!isFromUser){
                    return;
                }
                // -1 is the position the confirm handler reads as no preset chosen, so after a
                // drag confirm uses the thumbs instead of a preset.
                AssetAreaPopupWindow.this.developLandListView.checkAreaCondition(-1);
                left_min_tv.setText(((int)leftValue)+unit);
                // Example: with MaxValue 500, a right value of 520 shows "无上限" (no upper limit)
                // while 480 shows 480 plus the unit.
                if (rightValue>MaxValue){
                    right_max_tv.setText("无上限");
                }else {
                    right_max_tv.setText(((int)rightValue)+unit);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected preset takes priority over the thumbs and is passed back as the list
                // holds it.
                if (AssetAreaPopupWindow.this.developLandListView.getAreaConditionPosition()!=-1){
                    AssetAreaPopupWindow.this.developLandListView.areaSeekBarSelectBack(AssetAreaPopupWindow.this.developLandListView.getConditionArea().get(AssetAreaPopupWindow.this.developLandListView.getAreaConditionPosition()));
                }else {
                    MinMaxValueEntity minMaxValueEntity=new MinMaxValueEntity();
                    // Unbounded case: max is sent as -1 and the text is min, unit and "以上" (and
                    // above). For example, thumbs at 100 and 550 with MaxValue 500 give min 100
                    // and max -1.
                    if ((int)range_seekbar.getCurrentRange()[1]>MaxValue){
                        minMaxValueEntity.setMin((int) range_seekbar.getCurrentRange()[0]);
                        minMaxValueEntity.setMax(-1);
                        minMaxValueEntity.setText(minMaxValueEntity.getMin()+unit+"以上");
                        AssetAreaPopupWindow.this.developLandListView.areaSeekBarSelectBack(minMaxValueEntity);
                    }else {
                        minMaxValueEntity.setMin((int) range_seekbar.getCurrentRange()[0]);
                        minMaxValueEntity.setMax((int) range_seekbar.getCurrentRange()[1]);
                        // A lower thumb at 0 gives max, unit and "以下" (and below), e.g. 0 and 300;
                        // otherwise the text is "min-max" plus the unit, e.g. 100 and 300 give
                        // "100-300".
                        if ((int) range_seekbar.getCurrentRange()[0]==0){
                            minMaxValueEntity.setText(minMaxValueEntity.getMax()+unit+"以下");
                        }else {
                            minMaxValueEntity.setText(minMaxValueEntity.getMin()+"-"+minMaxValueEntity.getMax()+unit);
                        }
                        AssetAreaPopupWindow.this.developLandListView.areaSeekBarSelectBack(minMaxValueEntity);

                    }
                }
                // Every confirm closes the popup, whichever branch produced the result.
                dismiss();
            }
        });


    }


    /**
     * Builds a fresh adapter from the view's current preset list. If a preset is selected, it also
     * moves the labels and thumbs to that preset's range; with none selected they keep their last
     * state.
     */
    public void areaRecyclerUpdate(){
        priceConditionAdapter=new AssetAreaConditionAdapter(LanvaRexApplication.context,developLandListView.getConditionArea(),developLandListView);
        recyclerView.setAdapter(priceConditionAdapter);
        if (developLandListView.getAreaConditionPosition()!=-1){
            // The local min holds the preset's max and max holds its min, so the left label and
            // left thumb get the preset min; a preset max of 0 means unbounded and sends the right
            // thumb to MaxCount.
            double min=this.developLandListView.getConditionArea().get(this.developLandListView.getAreaConditionPosition()).getMax().intValue();
            double max=this.developLandListView.getConditionArea().get(this.developLandListView.getAreaConditionPosition()).getMin().intValue();
            left_min_tv.setText(((int)max)+unit);
            if (min==0){
                right_max_tv.setText("无上限");
                range_seekbar.setValue(((int)max),MaxCount);
            }else {
                right_max_tv.setText(((int)min)+unit);
                range_seekbar.setValue(((int)max),((int)min));
            }
        }
    }

}
