/*
 * Stand-in for the Pangle (TT) ad SDK, which is not served: it keeps the config the app
 * initialises it with and shows no ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** The config given to init, or null before it. */
    public static TTAdConfig getConfig() {
        return config;
    }
}
