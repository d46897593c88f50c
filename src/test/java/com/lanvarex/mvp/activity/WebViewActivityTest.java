/*
 * Opens WebViewActivity on backend pages and checks its toolbar. Pages load with a W-Mode of embed
 * and a W-Session header that is empty when signed out. The favourite icon sends a signed-out user
 * to sign in; once a LoginEvenbusEntity reports the login, it toggles the favourite through the
 * backend. An agent gets a toast and a hidden icon, and on a fresh page the icon is not attached
 * at all. Links are routed by kind: tel and PDF links start ACTION_VIEW, listing pages open a new
 * WebViewActivity, and topic pages load in place.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.JobSupport.showPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvarex.AppTestBase;
import com.lanvarex.http.entity.member.LoginEvenbusEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Map;

import cn.changxin.lanvarex.R;

/** The web page: a listing's page with its toolbar, the favourite (login first), and share. */
public class WebViewActivityTest extends AppTestBase {

    private WebViewActivity open(String path) {
        // Every page comes from the fake backend and is passed in the url extra.
        return launch(WebViewActivity.class, new Intent().putExtra("url", backend.url() + path));
    }

    @Test
    public void aListingsPageIsFavouredAfterLoginAndShared() throws Exception {
        WebViewActivity page = open("h5/officebuild/101.html");
        WebView web = page.findViewById(R.id.webview);
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        assertEquals("embed", headers.get("W-Mode"));
        // When signed out, the session header is sent as an empty value rather than left off.
        assertEquals("", headers.get("W-Session"));
        showPage(web);
        assertTrue(texts(page.getWindow().getDecorView()).contains("鼓楼区湖南甲级写字楼"));

        click(page.getCollectIV());
        assertEquals(LoginPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        signIn("13900000111", "user");
        // The open page learns of the login only through this event, which the test posts itself
        // since no login screen ran.
        EventBus.getDefault().post(new LoginEvenbusEntity(true));
        // Idled so the subscriber runs; the page is still not favoured afterwards.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(page.isFavorite());

        click(page.getCollectIV());
        idleUntil(() -> "收藏成功!".equals(toast()));
        assertTrue(page.isFavorite());
        // A second tap removes the favourite again.
        click(page.getCollectIV());
        idleUntil(() -> "已取消收藏!".equals(toast()));

        click(page.getShareIV());
        android.app.AlertDialog board = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Item 0 of the share board is chosen, and the toast confirms the share completed.
        shadowOf(board).clickOnItem(0);
        idleUntil(() -> "分享成功".equals(toast()));
    }

    @Test
    public void aSavedFavouriteShowsAndAnAgentHasNone() throws Exception {
        signIn("13900000112", "user");
        WebViewActivity page = open("h5/shops/109.html");
        showPage(page.findViewById(R.id.webview));
        click(page.getCollectIV());
        idleUntil(() -> "收藏成功!".equals(toast()));
        // Finished so that the second open is a new page, which must show the favourite saved on
        // the backend.
        page.finish();

        page = open("h5/shops/109.html");
        showPage(page.findViewById(R.id.webview));
        WebViewActivity shown = page;
        // The saved state shows some time after the page loads, hence the wait.
        idleUntil(shown::isFavorite);

        signIn("13900000113", "agent");
        EventBus.getDefault().post(new LoginEvenbusEntity(true));
        // The same open page, after a sign-in as an agent, gives a toast and hides its icon.
        assertEquals("经纪人暂无收藏功能!", toast());
        assertEquals(View.GONE, page.getCollectIV().getVisibility());
        page = open("h5/shops/109.html");
        showPage(page.findViewById(R.id.webview));
        // On a page opened as an agent the icon is never added to the layout.
        assertNull(page.getCollectIV().getParent());
    }

    @Test
    public void linksOpenInTheirPlace() throws Exception {
        WebViewActivity page = open("h5/topic/officebuild.html");
        WebView web = page.findViewById(R.id.webview);
        showPage(web);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Calls the client directly, as the WebView would for each link.
        client.shouldOverrideUrlLoading(web, "tel:4008001234");
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        client.shouldOverrideUrlLoading(web, backend.url() + "h5/report/1.pdf");
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        client.shouldOverrideUrlLoading(web, backend.url() + "h5/shops/110.html");
        Intent next = nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(backend.url() + "h5/shops/110.html", next.getStringExtra("url"));
        client.shouldOverrideUrlLoading(web, backend.url() + "h5/topic/shops.html");
        // A topic link starts nothing; it loads in this WebView with the embed header again.
        assertNull(nextStarted());
        assertEquals(backend.url() + "h5/topic/shops.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("embed", shadowOf(web).getLastAdditionalHttpHeaders().get("W-Mode"));

        // After the in-place load, the back key starts MainActivity.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
