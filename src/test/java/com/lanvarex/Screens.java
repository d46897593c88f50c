package com.lanvarex;

import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.main.land.Hang;
import com.lanvarex.http.entity.main.land.Publicity;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.changxin.lanvarex.R;

/** What the land and park screen tests share: taps, list rows, popups, toasts, range bars, date wheels and map markers. */
public final class Screens {

    private Screens() {
    }

    /** Taps the first shown view with this text (or its nearest clickable parent). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + AppTestBase.texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of each row of a list, bound afresh from its adapter (a short screen shows only a few). */
    public static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(String.join("|", AppTestBase.texts(holder.itemView)));
        }
        return rows;
    }

    /** The text of the toast shown last (ToastUtil's toast shows it in its own view), or null. */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text_tv)).getText().toString();
    }

    /** Drags a range bar's thumb nearest to from (a fraction of the track) to the fraction to, as a finger does. */
    public static void drag(View bar, float from, float to) {
        float thumb = 12 * bar.getResources().getDisplayMetrics().density;
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight() - 2 * thumb;
        float x0 = bar.getPaddingLeft() + thumb + from * track, x1 = bar.getPaddingLeft() + thumb + to * track;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x1, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x1, 10, 0));
    }

    /** The names the map's markers show: a cluster's place, a listing's title, a plot's name or position. */
    public static List<String> markers(BaiduMap map) {
        List<String> names = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            Object detail = marker.getExtraInfo().getSerializable("detail");
            names.add(detail instanceof GeoPolymerizeInfo ? ((GeoPolymerizeInfo) detail).getName()
                    : detail instanceof ItemProjectEntity ? ((ItemProjectEntity) detail).getTitle()
                    : detail instanceof Hang ? ((Hang) detail).getDkmc() : ((Publicity) detail).getTdwz());
        }
        return names;
    }

    /** Taps the map's marker that shows this name. */
    public static void tapMarker(BaiduMap map, String name) {
        int at = markers(map).indexOf(name);
        if (at < 0) throw new AssertionError("no marker " + name + " in " + markers(map));
        map.performMarkerClick(map.getMarkers().get(at));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Turns the date wheels of the dialog shown last to a day and confirms it, as a user does. */
    public static void pickDate(int year, int month, int day) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        int[] values = {year, month, day};
        for (int i = 0; i < values.length; i++) {
            shadowOf(wheels.get(i)).getOnValueChangeListener().onValueChange(wheels.get(i), wheels.get(i).getValue(), values[i]);
        }
        tap(dialog.getWindow().getDecorView(), "确定");
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The content of the popup shown last. */
    public static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : popup.getContentView();
    }
}
