package com.lanvarex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.ApiService;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.MobileCodeLoginEntity;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.http.util.cache.DiskCache;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import cn.changxin.lanvarex.R;

/**
 * Runs the app as Robolectric hosts it, against a fresh backend stand-in on loopback for each test,
 * with the location stand-in in 南京.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty("lanvarex.baseUrl", backend.url());
        System.setProperty("lanvarex.imageHost", backend.url() + "img/");
        System.setProperty("lanvarex.location", "南京市,32.06,118.79");
        BuildService.rebuildService();
        // Requests run on the thread that makes them, so their answers reach the main looper in
        // the order they were asked for (the io scheduler's threads would race each other).
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
        // Static state that outlives a test's application: the disk cache's file, the event bus.
        setStatic(DiskCache.class, "sharedPreferences", null);
        LanvaRexApplication.diskCacheProvider = new DiskCache();
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(ToastUtil.class, "mToast", null);
        LanvaRexApplication.activityList.clear();
    }

    @After
    public void stopBackend() {
        // ButterKnife re-enables clicks through a post on the main looper; let it run.
        shadowOf(Looper.getMainLooper()).idle();
        Glide.tearDown();
        RxJavaHooks.reset();
        backend.stop();
    }

    /**
     * Signs in through the backend as the app's code login does (the account is made on first use),
     * chooses the role ("user" or "agent"; null leaves none) and saves the login as the login screens do.
     */
    protected LoginUserEntity signIn(String mobile, String role) {
        ApiService api = BuildService.getApiService();
        api.sendMobileCode(mobile).toBlocking().first();
        String line = backend.log().get(backend.log().size() - 1);
        MobileCodeLoginEntity form = new MobileCodeLoginEntity();
        form.setMobile(mobile);
        form.setCode(line.substring(line.lastIndexOf(' ') + 1));
        LoginUserEntity login = api.mobileCodeLogin(form).toBlocking().first();
        login.getUserInfo().setLogin(true);
        UserSharedPreferences.saveUserEntity(login);
        BuildService.rebuildService();
        if (role != null) {
            BuildService.getApiService().roleChoice(role).toBlocking().first();
            login = BuildService.getApiService().refreshUserInfo().toBlocking().first();
            login.getUserInfo().setLogin(true);
            UserSharedPreferences.saveUserEntity(login);
        }
        return login;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds (answers from the backend arrive on it). */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, for animations and countdowns. */
    protected static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the view and lets the main looper run (ButterKnife's debouncing posts on it). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view whose text is exactly this, or null. */
    protected static TextView find(View root, String text) {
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
    protected static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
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

    /** The content of the popup shown last. */
    protected static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : popup.getContentView();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The text of the last toast shown (the app's toasts carry their own view, with text_tv). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.text_tv)).getText().toString();
    }

    /** Every text that the view tree shows. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
