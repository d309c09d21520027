/*
 * Turns on JavaScript and DOM storage for a WebView, then loads the bundled player page.
 */
package app.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Prepares a WebView to play videos: JavaScript on, then the player page from the assets, which
 * defines loadVideoById(id, start, quality) for the callers' javascript: URLs.
 */
public class WebViewSetup {

    public static final String PLAYER_URL = "file:///android_asset/player.html";

    public static void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The settings are applied before the load, so the page's script runs from its very first
        // load.
        webView.loadUrl(PLAYER_URL);
    }
}
