/*
 * A full-screen popup for entering a start and end listing time. Tapping either field is handed to
 * a TimeClickListener, which is expected to supply values through updateStartTimeValue and
 * updateEndTimeValue. The confirm button sends both values to HangListView, or nulls unless both
 * are filled.
 */
package com.lanvarex.utils.land;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.view.HangListView;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

/**
 * 功能描述：土地挂牌时间选择
 */
public class LandTimePopupWindow extends SelfPopupWindow {
    private LinearLayout content_layout;
    private TextView start_time_tv;
    private TextView end_time_tv;
    private TextView sure_tv;
    private TimeClickListener timeClickListener;

    /**
     * hangListView is not stored in a field. Only the confirm handler captures it.
     */
    public LandTimePopupWindow(HangListView hangListView) {
        super(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);

        View contentView = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.item_land_gpsj_popupwindow, null, false);
        start_time_tv = (TextView) contentView.findViewById(R.id.start_time_tv);
        end_time_tv = (TextView) contentView.findViewById(R.id.end_time_tv);
        sure_tv = (TextView) contentView.findViewById(R.id.sure_tv);
        content_layout = (LinearLayout) contentView.findViewById(R.id.content_layout);
        setContentView(contentView);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch below the content panel closes the popup, and false passes the event on.
                if (event.getY() > content_layout.getHeight()) {
                    dismiss();
                }
                return false;
            }
        });

        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeClickListener != null){
                    timeClickListener.startTimeClick();
                }
            }
        });
        end_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks choosing an end time until a start time is shown, so the listener never
                // sees an end-time request without a start.
                if (TextUtils.isEmpty(returnStartTimeValue())){
                    ToastUtil.showShortToast("请先选择开始时间！");
                    return;
                }
                if (timeClickListener != null){
                    timeClickListener.endTimeClick();
                }
            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both times must be non-empty for a range to be sent. With only a start filled,
                // the else branch sends nulls, which drops the time filter.
                if (!TextUtils.isEmpty(returnStartTimeValue()) && !TextUtils.isEmpty(returnEndTimeValue())){
                    hangListView.timeSelectBack(returnStartTimeValue(),returnEndTimeValue());
                    dismiss();
                }else {
                    hangListView.timeSelectBack(null,null);
                    dismiss();
                }
            }
        });

    }

    /**
     * 返回开始时间显示的值
     */
    public String returnStartTimeValue(){
        String startTimeValue = start_time_tv.getText().toString();
        // getText().toString() does not return null, so this check only turns an empty value into
        // the same "" and callers always get a non-null string.
        if (TextUtils.isEmpty(startTimeValue)){
            startTimeValue = "";
        }
        return startTimeValue;
    }

    /**
     * 返回结束时间显示的值
     */
    public String returnEndTimeValue(){
        String endTimeValue = end_time_tv.getText().toString();
        if (TextUtils.isEmpty(endTimeValue)){
            endTimeValue = "";
        }
        return endTimeValue;
    }

    /**
     * 更新开始时间显示的值
     */
    public void updateStartTimeValue(String text){
        start_time_tv.setText(text);
    }

    /**
     * 更新结束时间显示的值
     */
    public void updateEndTimeValue(String text){
        end_time_tv.setText(text);
    }

    /**
     * Without a listener, tapping the time fields does nothing, so no values can be entered except
     * through the update methods.
     */
    public void setTimeClickListener(TimeClickListener timeClickListener){
        this.timeClickListener = timeClickListener;
    }


    public interface TimeClickListener{
        void startTimeClick();
        void endTimeClick();
    }
}
