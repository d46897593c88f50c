package com.lanvarex;

import static com.lanvarex.AppTestBase.click;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.RegisterEntity;
import com.lanvarex.mvp.activity.MainActivity;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;
import cn.changxin.lanvarex.R;

/** What the member tests share: the main screen with its tabs, typing, clicking, the SMS code, an account with a password. */
public final class MemberSupport {

    /** The controllers of the activities opened here, to destroy them when they finish. */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> opened = new java.util.IdentityHashMap<>();

    private MemberSupport() {
    }

    /** MainActivity as the start leaves it, with its five tabs built. */
    public static MainActivity main() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        final CommonTabLayout tabs = main.findViewById(R.id.layout_tab);
        AppTestBase.idleUntil(() -> tabs.getChildCount() == 5);
        return main;
    }

    /** The view of the main screen's fragment of that type. */
    public static View page(MainActivity main, Class<?> type) {
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** Taps a tab of the main screen as the user does. */
    public static void tab(MainActivity main, int position) {
        CommonTabLayout tabs = main.findViewById(R.id.layout_tab);
        click(tabs.getChildAt(position));
    }

    /** The next started activity of the type (others started before it are passed over), launched as Android does. */
    public static <T extends Activity> T open(Class<T> type) {
        Intent next;
        while ((next = AppTestBase.nextStarted()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
                opened.put(controller.get(), controller);
                return controller.get();
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** Row i of a menu list, laid out tall enough to hold every row. */
    public static View row(android.support.v7.widget.RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Destroys an activity opened here once it finishes, as Android does. */
    public static void close(Activity activity) {
        opened.remove(activity).pause().stop().destroy();
    }

    /** Hands the finished callee's result back to the caller that started it for a result, and destroys the callee. */
    public static void returnResult(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        close(callee);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
    /** The showing dialog's texts, or null. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? AppTestBase.texts(dialog.getWindow().getDecorView()) : null;
    }

    /** Presses the showing dialog's confirm button. */
    public static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
    }

    /** The last SMS code the backend sent to the mobile. */
    public static String code(Backend backend, String mobile) {
        List<String> log = backend.log();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith("sms code for " + mobile + ": ")) {
                return log.get(i).substring(log.get(i).lastIndexOf(' ') + 1);
            }
        }
        throw new AssertionError("no code sent to " + mobile);
    }

    /** Registers an account with a password through the backend, without saving it in the app. */
    public static LoginUserEntity register(Backend backend, String mobile, String password, String role) {
        BuildService.getApiService().sendMobileCode(mobile).toBlocking().first();
        RegisterEntity form = new RegisterEntity();
        form.setMobile(mobile);
        form.setCode(code(backend, mobile));
        form.setPassword(password);
        form.setRole(role);
        return BuildService.getApiService().registerAndLogin(form).toBlocking().first();
    }

    public static String storedMobile() {
        return UserSharedPreferences.isLogin() ? UserSharedPreferences.returnUserObjEntity().getMobile() : null;
    }
}
