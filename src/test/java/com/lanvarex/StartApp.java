package com.lanvarex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.BuildService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/**
 * The start (not one of the tests): Robolectric hosts the app. It starts the backend stand-in on
 * loopback (port: backend.port, 0 for any), boots the application from the manifest, launches the
 * launcher activity and follows every activity the app starts, printing each screen it reaches
 * with the texts it shows, for start.seconds seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start(Integer.getInteger("backend.port", 0));
        System.setProperty("lanvarex.baseUrl", backend.url());
        System.setProperty("lanvarex.imageHost", backend.url() + "img/");
        BuildService.rebuildService();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String last = "";
        ShadowActivity.PermissionsRequest answered = null;
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 20) * 1000;
        while (System.currentTimeMillis() < end) {
            if (intent != null && intent.getComponent() != null) {
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            if (!LanvaRexApplication.activityList.isEmpty()) {
                Activity top = LanvaRexApplication.activityList.get(LanvaRexApplication.activityList.size() - 1);
                // The user allows what the app asks for in the system's permission dialog.
                ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
                if (request != null && request != answered) {
                    answered = request;
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    int[] results = new int[request.requestedPermissions.length];
                    top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
                String screen = top.getClass().getSimpleName() + " " + AppTestBase.texts(top.getWindow().getDecorView());
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    screen += " dialog " + AppTestBase.texts(dialog.getWindow().getDecorView());
                }
                if (!screen.equals(last)) {
                    System.out.println(screen);
                    last = screen;
                }
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        backend.stop();
    }
}
