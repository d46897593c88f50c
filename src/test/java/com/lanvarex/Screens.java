package com.lanvarex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the start, home, search and news tests do on the screens: taps on texts, dialogs, banners. */
public final class Screens {

    private Screens() {
    }

    /** Clicks the view and lets the main looper run (ButterKnife's debouncing posts on it). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view whose text is exactly this, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the shown text (its clickable ancestor, or its row in a list, when the text itself is not clickable). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + AppTestBase.texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            view = (View) view.getParent();
        }
        click(view);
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

    /** The text of the toast shown last (the app's toasts show their text in their own view), or null. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(cn.changxin.lanvarex.R.id.text_tv)).getText().toString();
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
}
