/*
 * Intercepts WebView navigations and hands payment, mail, map, phone and custom outlink schemes to
 * other apps through Android intents. Ordinary page URLs stay in the WebView because the method
 * returns false for them. shouldOverrideUrlLoading tests the URL against its branches in order,
 * and the first match wins. Alipay-style URLs go through startAliPayActivity, which parses them as
 * intent URIs. Any TLS certificate error cancels the load.
 */
package com.mibelia.frame.base.webkit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CustomWebViewClient extends WebViewClient {
    /**
     * Held for the life of the client and used only to start the external activities below.
     */
    private Context context;
    public CustomWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Each handled branch returns true so the WebView does not load that URL itself.
        if (url.contains("platformapi/startapp")) {
            startAliPayActivity(url);
            return true;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")) {
            startAliPayActivity(url);
            return true;
        } else if (url.startsWith("weixin://wap/pay?")) {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        } else if ((!TextUtils.isEmpty(url) && url.startsWith("mailto:"))
                || url.startsWith("geo:") || url.startsWith("tel:")) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
            return true;
        }  else if (!TextUtils.isEmpty(url) && url.startsWith("outlink://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replaceFirst("outlink", "http")));
            context.startActivity(intent);
            return true;
        } else if (!TextUtils.isEmpty(url) && url.startsWith("outlinks://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replaceFirst("outlinks", "https")));
            context.startActivity(intent);
            return true;
        }
        // Anything not matched above stays in the WebView.
        return false;
    }

    private void startAliPayActivity(String url) {
        try {
            // URI_INTENT_SCHEME parses an intent: URI into its action, data and extras. Adding
            // CATEGORY_BROWSABLE and clearing the component and selector means the intent can only
            // reach activities that accept browsable intents, not a named target. Parse failures
            // and missing handlers are caught and only logged.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling refuses the connection, so a page with any certificate error does not load.
        handler.cancel();
    }

}
