package com.lanvarex.mvp.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvarex.AppTestBase;
import com.lanvarex.widget.RangeSeekBar;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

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

    /** Taps the view and runs the main looper (ButterKnife takes the next click only after that). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The content of the popup shown last. */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /** Drags a slider's right thumb from its end to the fraction of its width, as a finger would. */
    static void dragRight(RangeSeekBar bar, float fraction) {
        if (bar.getWidth() == 0) bar.layout(0, 0, 1000, 60);
        long t = SystemClock.uptimeMillis();
        float y = 30;
        bar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, y, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, bar.getWidth() * fraction, y, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, bar.getWidth() * fraction, y, 0));
    }

    /** Drags the slider's left thumb from its start to the fraction of its width. */
    static void dragLeft(RangeSeekBar bar, float fraction) {
        if (bar.getWidth() == 0) bar.layout(0, 0, 1000, 60);
        long t = SystemClock.uptimeMillis();
        float y = 30;
        bar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, bar.getWidth() * fraction, y, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, bar.getWidth() * fraction, y, 0));
    }

    /** The titles of the listing rows shown (each led by its trade labels). */
    static List<String> titles(List<String> texts) {
        List<String> out = new java.util.ArrayList<>();
        for (String t : texts) if (t.startsWith(" 出租  ") || t.startsWith(" 出售  ")) out.add(t);
        return out;
    }

    /** Runs the main looper until the listing rows under the view show these titles (the answer has come). */
    static void expectTitles(View view, List<String> expected) throws InterruptedException {
        try {
            idleUntil(() -> titles(texts(view)).equals(expected));
        } catch (AssertionError timedOut) {
            org.junit.Assert.assertEquals(expected, titles(texts(view)));
        }
    }

    /** The texts shown by the views of this id under the view, in order (e.g. each row's title). */
    static List<String> textsOf(View view, int id) {
        List<String> out = new java.util.ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view.getId() == id && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(textsOf(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }

    /** Runs the main looper until the views of this id under the view show these texts. */
    static void expectTexts(View view, int id, List<String> expected) throws InterruptedException {
        try {
            idleUntil(() -> textsOf(view, id).equals(expected));
        } catch (AssertionError timedOut) {
            org.junit.Assert.assertEquals(expected, textsOf(view, id));
        }
    }

    /** The text of the toast shown last (the app's toast shows it in its own view), or "". */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(cn.changxin.lanvarex.R.id.text_tv)).getText().toString();
    }

    /** The number of rows a RecyclerView holds (its adapter's count). */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Adds copies of a seeded row (new ids, older update times) to the backend's table, so lists get more pages. */
    @SuppressWarnings("unchecked")
    static void addRows(Backend backend, String table, int templateId, int count) throws Exception {
        Field storeField = Backend.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(backend);
        Method tableMethod = store.getClass().getDeclaredMethod("table", String.class);
        tableMethod.setAccessible(true);
        List<JsonObject> rows = (List<JsonObject>) tableMethod.invoke(store, table);
        JsonObject template = null;
        for (JsonObject r : rows) if (r.get("id").getAsInt() == templateId) template = r;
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
