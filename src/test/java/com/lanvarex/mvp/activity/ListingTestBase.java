package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.google.gson.JsonObject;
import com.lanvarex.AppTestBase;
import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;
import com.lanvarex.widget.RangeSeekBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import backend.Backend;

/** What the listing screens' tests share: tapping by text, the shown popup, a slider drag, waiting for rows and more seeded rows. */
abstract class ListingTestBase extends AppTestBase {

    /** Taps the view showing this text (or its nearest clickable parent), as a user would, and runs the main looper. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" shown");
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }
    /** Drags a slider's right thumb from the end, or its left thumb from the start, to the fraction of its width. */
    static void dragRight(RangeSeekBar bar, float to) {
        drag(bar, 1, to);
    }

    static void dragLeft(RangeSeekBar bar, float to) {
        drag(bar, 0, to);
    }

    private static void drag(RangeSeekBar bar, float from, float to) {
        if (bar.getWidth() == 0) bar.layout(0, 0, 1000, 60);
        long t = SystemClock.uptimeMillis();
        float width = bar.getWidth() - 1;
        bar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, Math.max(1, width * from), 30, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, width * to, 30, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, width * to, 30, 0));
    }

    /** The titles of the listing rows shown (each led by its trade labels). */
    static List<String> titles(List<String> texts) {
        List<String> out = new ArrayList<>();
        for (String t : texts) if (t.startsWith(" 出租  ") || t.startsWith(" 出售  ")) out.add(t);
        return out;
    }

    /** Runs the main looper until the listing rows under the view show these titles (the answer has come). */
    static void expectTitles(View view, List<String> expected) throws InterruptedException {
        expect(() -> titles(texts(view)), expected);
    }

    /** Runs the main looper until what is shown equals the expected (an answer has come), else fails showing both. */
    static <T> void expect(Supplier<T> shown, T expected) throws InterruptedException {
        try {
            idleUntil(() -> shown.get().equals(expected));
        } catch (AssertionError timedOut) {
            assertEquals(expected, shown.get());
        }
    }

    /** The texts shown by the views of this id under the view, in order (e.g. each row's title). */
    static List<String> textsOf(View view, int id) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view.getId() == id && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(textsOf(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }

    /** Runs the main looper until the views of this id under the view show these texts. */
    static void expectTexts(View view, int id, List<String> expected) throws InterruptedException {
        expect(() -> textsOf(view, id), expected);
    }

    /** The map the screen shows (set by a map test), its clusters ("name count") or points (titles). */
    protected BaiduMap map;

    protected List<String> marks() {
        List<String> out = new ArrayList<>();
        for (Marker m : map.getMarkers()) out.add(markText(m, true));
        Collections.sort(out);
        return out;
    }

    private static String markText(Marker m, boolean withCount) {
        Object detail = m.getExtraInfo().get("detail");
        if (detail instanceof GeoPolymerizeInfo) {
            GeoPolymerizeInfo cluster = (GeoPolymerizeInfo) detail;
            return cluster.getName() + (withCount ? " " + cluster.getCount() : "");
        }
        return ((ItemProjectEntity) detail).getTitle();
    }

    /** Runs the main looper until the map shows these marks. */
    protected void expectMarks(List<String> expected) throws InterruptedException {
        expect(this::marks, expected);
    }

    /** The mark of this cluster name or point title. */
    protected Marker mark(String name) {
        for (Marker m : map.getMarkers()) if (markText(m, false).equals(name)) return m;
        throw new AssertionError("no mark " + name + " in " + marks());
    }

    /** The number of rows a RecyclerView holds (its adapter's count). */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The backend's table, its rows changed in place as the backend would change them. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> rows(Backend backend, String table) throws Exception {
        Field storeField = Backend.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(backend);
        Method tableMethod = store.getClass().getDeclaredMethod("table", String.class);
        tableMethod.setAccessible(true);
        return (List<JsonObject>) tableMethod.invoke(store, table);
    }

    /** The seeded row with this id. */
    static JsonObject row(Backend backend, String table, int id) throws Exception {
        for (JsonObject r : rows(backend, table)) if (r.get("id").getAsInt() == id) return r;
        throw new AssertionError("no row " + id);
    }

    /** Adds copies of a seeded row (new ids, older update times) to the backend's table, so lists get more pages. */
    static void addRows(Backend backend, String table, int templateId, int count) throws Exception {
        List<JsonObject> rows = rows(backend, table);
        JsonObject template = row(backend, table, templateId);
        for (int i = 0; i < count; i++) {
            JsonObject copy = template.deepCopy();
            copy.addProperty("id", 5000 + templateId * 100 + i);
            String name = template.has("title") ? "title" : "name";
            copy.addProperty(name, template.get(name).getAsString() + (i + 1));
            copy.addProperty("lastUpdateTime", String.format("2023-01-%02d 09:00", i % 28 + 1));
            rows.add(copy);
        }
    }
}
