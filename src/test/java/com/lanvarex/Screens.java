package com.lanvarex;

import static com.lanvarex.AppTestBase.click;
import static com.lanvarex.AppTestBase.clickText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.main.land.Hang;
import com.lanvarex.http.entity.main.land.Publicity;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;

/** What the screen tests do: taps on texts, dialogs, banners, list rows, popups, range bars, date wheels and map markers. */
public final class Screens {

    private Screens() {
    }

    /** The dialog shown last that still shows (progress dialogs come and go meanwhile), or null. */
    public static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** The texts of the dialog that shows, or an empty list. */
    public static List<String> dialogTexts() {
        return dialog() == null ? java.util.Collections.<String>emptyList() : AppTestBase.texts(dialog().getWindow().getDecorView());
    }

    public static void clickDialog(String text) {
        clickText(dialog().getWindow().getDecorView(), text);
    }

    /** Taps the page that the banner (a youth Banner, whose first child is its pager) shows. */
    public static void tapBanner(ViewGroup banner) {
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                click(pager.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no banner page shown");
    }

    /** A finger that goes down on the view and moves sideways by a third of its width. */
    public static void swipe(View view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f, x = view.getWidth() * 2 / 3f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - view.getWidth() / 3f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - view.getWidth() / 3f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start an activity and gives its intent. */
    public static Intent awaitStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppTestBase.idleUntil(() -> (next[0] = AppTestBase.nextStarted()) != null);
        return next[0];
    }

    /** The class name that the intent starts. */
    public static String target(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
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
        clickText(dialog.getWindow().getDecorView(), "确定");
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

}
