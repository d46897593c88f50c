package com.lanvarex;

import static com.lanvarex.AppTestBase.click;
import static com.lanvarex.AppTestBase.find;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.webkit.WebView;

import com.flyco.tablayout.CommonTabLayout;
import com.lanvarex.http.BuildService;
import com.lanvarex.mvp.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

import cn.changxin.lanvarex.R;

/** What the tests of the start's jobs share: the web engine's part for a page, clicks and toasts. */
public final class JobSupport {

    private static final Pattern META = Pattern.compile("function GetMetaInfo\\(\\)\\{return (.*);\\}</script>");

    private JobSupport() {
    }

    /** Plays the web engine for the page last loaded: fetches it, shows it, and answers GetMetaInfo() from its script. */
    public static String showPage(WebView webView) throws Exception {
        ShadowWebView web = shadowOf(webView);
        String url = web.getLastLoadedUrl();
        String html;
        try (InputStream in = new URL(url).openStream(); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            html = all.next();
        }
        web.getWebViewClient().onPageCommitVisible(webView, url);
        Matcher meta = META.matcher(html);
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(meta.find() ? meta.group(1) : "null");
        shadowOf(Looper.getMainLooper()).idle();
        return html;
    }

    /** Starts MainActivity as the app does after the splash (location allowed, in 南京) and taps the tab once the tabs are built. */
    public static MainActivity mainAtTab(int tab) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.layout_tab);
        AppTestBase.idleUntil(() -> tabs.getChildCount() == 5);
        if (tab != 0) click(tabs.getChildAt(tab));
        return main;
    }

    /** The fragment of that type that the activity shows, at any depth. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Points the app at the backend (true) or at a closed port on this machine (false), keeping the backend's data. */
    public static void reachable(Backend backend, boolean up) {
        System.setProperty("lanvarex.baseUrl", up ? backend.url() : "http://127.0.0.1:9/");
        BuildService.rebuildService();
    }

    /** The last SMS code that the backend sent to the mobile. */
    public static String smsCode(Backend backend, String mobile) {
        String code = null;
        for (String line : backend.log()) {
            if (line.startsWith("sms code for " + mobile + ": ")) code = line.substring(line.lastIndexOf(' ') + 1);
        }
        return code;
    }

}
