/*
 * Shows a toast with DeviceInfo's context, so callers need no Activity. As Toast requires, call it
 * from a thread with a Looper, normally the main thread.
 */
package com.mibelia.frame.utils;

import android.widget.Toast;

/**
 * 吐司提示
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(DeviceInfo.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(DeviceInfo.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
