/*
 * Checks RecommendActivity against a page served by a local HTTP server. The static launch call
 * builds the start intent, and the activity loads the given URL into its WebView. It takes its
 * title from its WebChromeClient and sends the back key to WebView history while that history can
 * go back, instead of finishing.
 */
package com.brivanix.weather.weatherproject.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.brivanix.weather.weatherproject.R;
import com.sun.net.httpserver.HttpExchange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.Scanner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    @Test
    public void launchShowsServedPageTitledFromItAndBackWalksHistory() throws Exception {
        // This handler ignores path, query and body, answering every request with the same titled
        // page.
        StubServer server = new StubServer() {
            @Override
            protected void handle(HttpExchange exchange, String path, Map<String, String> query, String body)
                    throws IOException {
                reply(exchange, 200, "text/html", "<html><head><title>Rain gear</title></head></html>".getBytes("UTF-8"));
            }
        };
        // Whatever start returns is the base that the page name is appended to; the activity must
        // load exactly this string.
        String url = server.start("recommend.page") + "rain.html";
        try {
            Application app = RuntimeEnvironment.getApplication();
            RecommendActivity.launch(app, url);
            RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            WebView webView = (WebView) activity.findViewById(R.id.webview);
            ShadowWebView web = shadowOf(webView);
            assertEquals(url, web.getLastLoadedUrl());

            // Robolectric's WebView has no engine: hand the served page's title to the app's client.
            String page = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
            // (?s) lets the dots span newlines, and the group keeps only the text between the
            // title tags.
            web.getWebChromeClient().onReceivedTitle(webView, page.replaceAll("(?s).*<title>(.*)</title>.*", "$1"));
            assertEquals("Rain gear", activity.getTitle().toString());

            // With history reported as able to go back, the key press must call goBack once and
            // leave the activity open.
            web.setCanGoBack(true);
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals(1, web.getGoBackInvocations());
            assertFalse(activity.isFinishing());
        } finally {
            // The server is stopped in the finally block so its port is freed even when an
            // assertion fails.
            server.stop();
        }
    }
}
