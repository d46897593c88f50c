/*
 * Tests that feed AliPushReceiver a notification-received intent directly, then fire the
 * PendingIntent of the notification it posts under id 1001. A HyperLink behaviour must start
 * WebViewActivity with the link as its url extra and the new-task flag. A Module behaviour of
 * Subscribe must show SubscribeFragment in the running MainActivity. The second test posts two
 * pushes and taps only the later one under the same id.
 */
package com.lanvarex.utils.MessageReceiver;

import static com.lanvarex.JobSupport.fragment;
import static com.lanvarex.JobSupport.mainAtTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.lanvarex.AppTestBase;
import com.lanvarex.mvp.activity.MainActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.fragment.subscribe.SubscribeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A push shown as a notification and tapped: a link opens the web page, the subscribe module shows tab 2. */
public class AliPushReceiverTest extends AppTestBase {

    /** The push service hands the receiver a notification; the user taps the one it posts. */
    private static void pushAndTap(String extraMap) throws Exception {
        // title, summary and extraMap are the extras the receiver reads; extraMap is a JSON string
        // with behavior and parameter.
        Context app = RuntimeEnvironment.getApplication();
        new AliPushReceiver().onReceive(app, new Intent(MessageReceiver.ACTION_NOTIFICATION_RECEIVED)
                .putExtra("title", "新房源").putExtra("summary", "有新的房源推送").putExtra("extraMap", extraMap));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Always reads id 1001, so a second push replaces the first one in place.
        shadowOf(notifications).getNotification(1001).contentIntent.send();
        // Runs the posted work, so activity starts and tab switches are done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLinkOpensTheWebPageAndTheSubscribeModuleTab2() throws Exception {
        MainActivity main = mainAtTab(0);
        String url = backend.url() + "h5/officebuild/101.html";
        pushAndTap("{\"behavior\":\"HyperLink\",\"parameter\":\"" + url + "\"}");
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
        // Asserted because the page is started from a notification, outside any activity task.
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        pushAndTap("{\"behavior\":\"Module\",\"parameter\":\"Subscribe\"}");
        // Tab 2's fragment must be visible in the MainActivity already open at tab 0.
        assertTrue(fragment(main, SubscribeFragment.class).isVisible());
    }

    @Test
    public void aNewerPushReplacingAnUntappedOneOpensItsOwnPage() throws Exception {
        mainAtTab(0);
        // Received but never tapped; only the replacing push below is fired.
        new AliPushReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(MessageReceiver.ACTION_NOTIFICATION_RECEIVED)
                .putExtra("title", "新房源").putExtra("summary", "有新的房源推送")
                .putExtra("extraMap", "{\"behavior\":\"HyperLink\",\"parameter\":\"" + backend.url() + "h5/officebuild/101.html\"}"));
        String url = backend.url() + "h5/shops/109.html";
        pushAndTap("{\"behavior\":\"HyperLink\",\"parameter\":\"" + url + "\"}");
        // Fails if the tapped notification still carries the first push's link.
        assertEquals(url, nextStarted().getStringExtra("url"));
    }
}
