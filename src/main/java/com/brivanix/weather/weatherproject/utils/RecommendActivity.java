/*
 * Shows a web page, passed in as a URL, in an in-app WebView under a toolbar whose up button
 * closes the screen. launch puts the URL in the "URL" extra, and onCreate reads it, enables
 * cookies, configures the WebView and keeps link clicks and pop-up windows inside it. The back key
 * walks the WebView history before leaving. onStart and onStop bracket the visible time, report it
 * through the tracker, and clear the WebView cache on stop.
 */
package com.brivanix.weather.weatherproject.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivanix.weather.weatherproject.R;

import app.util.AdDialogUtils;

public class RecommendActivity extends AppCompatActivity {
    private WebView webView;
    private AdDialogUtils statistics;
    private long startTime;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such as an
     * application context.
     */
    static public void launch(Context context, String url) {
        Intent intent = new Intent(context, RecommendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cookies are accepted for the whole process, and setAcceptFileSchemeCookies is static, so
        // it also covers file-scheme URLs.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        setContentView(R.layout.activity_recommend);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getStringExtra("URL");
            // Without a URL extra, webView stays null and nothing loads; onKeyDown and onStop both
            // check for that null.
            if (url != null) {
                webView = (WebView) findViewById(R.id.webview);
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportMultipleWindows(true);
                // LOAD_NO_CACHE sends every load to the network, and with clearCache in onStop
                // each visit refetches the page.
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                // setAcceptThirdPartyCookies exists only from API 21, so older devices skip it.
                if (Build.VERSION.SDK_INT >= 21) {
                    cookieManager.setAcceptThirdPartyCookies(webView, true);
                }
                webView.loadUrl(url);
                webView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, android.os.Message resultMsg) {
                        WebView newWebView = new WebView(view.getContext());
                        view.addView(newWebView);
                        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                        transport.setWebView(newWebView);
                        resultMsg.sendToTarget();
                        return true;
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // Null or empty titles are ignored, so the activity keeps its previous
                        // title.
                        if (!TextUtils.isEmpty(title)) {
                            RecommendActivity.this.setTitle(title);
                        }
                    }
                });
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        RecommendActivity.this.getSupportActionBar().setHomeAsUpIndicator(android.R.drawable.ic_menu_close_clear_cancel);
                        return true;
                    }

                    // API 21 and later call this WebResourceRequest overload; the String overload
                    // serves older versions.
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        view.loadUrl(request.getUrl().toString());
                        RecommendActivity.this.getSupportActionBar().setHomeAsUpIndicator(android.R.drawable.ic_menu_close_clear_cancel);
                        return true;
                    }
                });
            }
        }
        statistics = AdDialogUtils.getTracker(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first; only with nothing left to go back to does the
        // default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        statistics.trackScreen("推荐");
        // onStop reports the current time minus this value as visible milliseconds; a start at
        // 10000 and a stop at 25000 reports 15000.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        long currentTime = System.currentTimeMillis();
        statistics.trackEvent("推荐", "打开时间", currentTime - startTime);
        if (null != webView) {
            // Passing true also deletes the cache's disk files.
            webView.clearCache(true);
        }
        super.onStop();
    }
}
