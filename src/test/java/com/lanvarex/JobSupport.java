package com.lanvarex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** Clicks the view and lets the main looper run (ButterKnife's debouncing). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (the app's toasts show it in their own view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text_tv)).getText().toString();
    }
}
