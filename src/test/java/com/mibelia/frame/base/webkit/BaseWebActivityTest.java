/*
 * Robolectric tests of the web page activity, which is opened through Navigator with title, url
 * and hideClose query parameters. Each test routes a URL, builds the activity from the intent
 * Navigator started, and then drives it through its WebViewClient and the JavaScript bridge
 * registered under BaseWebActivity.JS_BRIDGE_NAME. The TestBackend rule serves the pages and holds
 * the signed-in user's token.
 */
package com.mibelia.frame.base.webkit;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.mibelia.frame.R;
import com.soltavex.module.ui.activity.LXWalletActivity;
import com.syritra.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import unnamed.Navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private BaseWebActivity activity;
    private com.tencent.smtt.sdk.WebView webView;

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The url value must be URL-encoded because it sits inside the route's own query string.
     */
    private void open(String query) {
        Navigator.navigationURL("/base/webkit?" + query);
        activity = Robolectric.buildActivity(BaseWebActivity.class, nextStarted()).setup().get();
        webView = activity.findViewById(R.id.base_webkit_webview);
        TestBackend.settle();
    }

    private Toolbar toolbar() {
        return activity.findViewById(R.id.base_webkit_toolbar);
    }

    @Test
    public void loadsThePageUnderItsTitleAndTakesTheBridgesCalls() throws Exception {
        String page = backend.server.addFile("/h5/rule.html", "text/html", "<html><body>rules</body></html>".getBytes("UTF-8"));
        open("title=规则&url=" + URLEncoder.encode(page, "UTF-8"));
        assertEquals("规则", toolbar().getTitle().toString());
        assertEquals(page, shadowOf((WebView) webView.getView()).getLastLoadedUrl());
        assertTrue(toolbar().getMenu().findItem(R.id.base_webkit_close).isVisible());

        // The bridge is read from the shadow of the platform WebView, which the SDK WebView field
        // wraps and returns from getView.
        JsBridge bridge = (JsBridge) shadowOf((WebView) webView.getView()).getJavascriptInterface(BaseWebActivity.JS_BRIDGE_NAME);
        bridge.jsCallChangeTitle("新标题");
        TestBackend.settle();
        assertEquals("新标题", toolbar().getTitle().toString());

        bridge.jsCallNative("/lexing/wallet");
        assertEquals(LXWalletActivity.class.getName(), nextStarted().getComponent().getClassName());

        assertEquals(backend.user.token, bridge.jsGetUserToken());
        // Once the view has loaded a different URL, the bridge hands back empty strings for the
        // token and the phone.
        webView.loadUrl("https://pages.example/");
        assertEquals("", bridge.jsGetUserToken());
        assertEquals("", bridge.jsGetUserPhone());
    }

    @Test
    public void outlinksOpenTheBrowserAndTelOpensTheDialer() {
        // hideClose=1 hides the toolbar's close item; about:blank is passed encoded as
        // about%3Ablank.
        open("title=t&hideClose=1&url=about%3Ablank");
        assertFalse(toolbar().getMenu().findItem(R.id.base_webkit_close).isVisible());

        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "outlink://example.com/a?b=1"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.com/a?b=1", browser.getDataString());

        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "tel:10086"));
        assertEquals("tel:10086", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/"));

        // no wallet app installed: the pay link is taken and nothing opens
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities(true), starting an intent no activity resolves would throw, so a
        // true result here shows that case is handled.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=1"));
    }
}
