/*
 * Sets up `WebView`s in two ways. `contentWebView` renders an HTML string with zoom disabled and
 * enlarged text. `urlWebView` enables JavaScript, exposes a bridge object named "app", and loads a
 * URL, adding custom request headers only when the URL's host matches `BuildService.baseUrl()`.
 * Its `WebViewClient` sends each link either to an external app, to a new `WebViewActivity`, or
 * into the same view. Once a page becomes visible, the client dismisses the progress dialog shown
 * at the end of `urlWebView` and passes the JSON returned by the page's `GetMetaInfo()` to
 * `webViewInterface.webviewInfo`.
 */
package com.lanvarex.utils.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.WebviewInfo;
import com.lanvarex.http.util.ProgressDialogUtil;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.view.WebViewBaseInterface;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class WebviewUtil {

    /**
     * Renders an HTML string directly rather than fetching a URL; JavaScript is left at the
     * `WebView` default.
     */
    public static void contentWebView(String content, WebView webview, Context context) {
        final WebSettings webSettings = webview.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setUseWideViewPort(true);
        // Text zoom is a percentage, so 300 draws text at three times its default size.
        webSettings.setTextZoom(300);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The content is loaded as HTML decoded as UTF-8, with no base URL.
        webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
            }

        });
    }

    /**
     * 加载webview
     */
    public static void urlWebView(String url, final WebView webview, final Context context, final WebViewBaseInterface webViewInterface) {
        WebSettings webSettings = webview.getSettings();
        // JavaScript must be on for both `GetMetaInfo()` and the "app" bridge to work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.OFF);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The context is cast to `Activity` because the bridge needs `runOnUiThread`, so callers
        // must pass an `Activity`. Page scripts reach the bridge as `app.toNav(...)`.
        webview.addJavascriptInterface(new WgJSInterface((Activity) context, webViewInterface), "app");
        webview.setWebChromeClient(new WebChromeClient());
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        // The mixed-content setter exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                ProgressDialogUtil.dismissProgressDialog();
                // `evaluateJavascript` delivers the script result JSON-encoded; an absent or
                // undefined result comes back as the text "null", which is skipped along with
                // empty values.
                view.evaluateJavascript("GetMetaInfo()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (!TextUtils.isEmpty(value) && !value.equals("null")) {
                            Gson gson = new Gson();
                            WebviewInfo webviewInfo = gson.fromJson(value, WebviewInfo.class);
                            // The parsed `WebviewInfo` is handed to the interface, which holds it
                            // for later use.
                            webViewInterface.webviewInfo(webviewInfo);
                        }
                    }
                });
            }

            @Override
            public void onPageFinished(WebView view, final String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                try {
                    // "tel:" links go to the system handler for the number.
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    } else if (url.contains("/download/") && url.contains(".html") || url.contains(".pdf")) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                        //下载打开外部浏览器
                    } else if (url.contains(".html") && !url.contains("/topic/") || url.contains("/nearby/") || url.contains("/boutique/report/") || url.contains("/general/bespeak/")) {
                        //内容或链接打开本地app内部
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    } else if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(BuildService.baseUrl()).getHost())) {
                        view.loadUrl(url);
                    } else {
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("W-Device", LanvaRexApplication.PUSH_DEVICE);
                        extraHeaders.put("W-OS", "android");
                        extraHeaders.put("W-Mode", "embed");
                        extraHeaders.put("W-CityId", String.valueOf(LocationCitySharedPreferences.getCityId()));
                        // The location string is URL-encoded so that it fits in a header value;
                        // this call is the source of the checked encoding exception.
                        extraHeaders.put("W-Location", URLEncoder.encode(LocationCitySharedPreferences.getLocation(), "UTF-8"));
                        // The session header is sent empty when no user is logged in.
                        extraHeaders.put("W-Session", UserSharedPreferences.isLogin() ? UserSharedPreferences.returnUserEntity().getSessionId() : "");
                        view.loadUrl(url, extraHeaders);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // default behaviour cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }
        });

        // The first load uses the same host rule as link clicks: custom headers only for the API
        // base host.
        try {
            HashMap<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("W-Device", LanvaRexApplication.PUSH_DEVICE);
            extraHeaders.put("W-OS", "android");
            extraHeaders.put("W-Mode", "embed");
            extraHeaders.put("W-CityId", String.valueOf(LocationCitySharedPreferences.getCityId()));
            extraHeaders.put("W-Location", URLEncoder.encode(LocationCitySharedPreferences.getLocation(), "UTF-8"));
            extraHeaders.put("W-Session", UserSharedPreferences.isLogin() ? UserSharedPreferences.returnUserEntity().getSessionId() : "");
            if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(BuildService.baseUrl()).getHost())) {
                webview.loadUrl(url, extraHeaders);
            } else {
                webview.loadUrl(url);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The dialog is shown after the load starts; `onPageCommitVisible` is what dismisses it.
        ProgressDialogUtil.getInstance(context).show();
    }

    private static final class WgJSInterface {
        private Activity context;
        private final WebViewBaseInterface webViewInterface;

        public WgJSInterface(Activity context, WebViewBaseInterface webViewInterface) {
            this.context = context;
            this.webViewInterface = webViewInterface;
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void toNav(final String Longitude, final String Latitude, final String address) {
            // Bridge calls arrive on a `WebView` background thread, so the call is moved to the UI
            // thread before it touches the interface.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webViewInterface.toNav(Longitude, Latitude, address);
                }
            });
        }


    }
}
