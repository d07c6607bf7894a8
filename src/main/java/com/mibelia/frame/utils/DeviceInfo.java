/*
 * Static holder of the application context, the statistics key and channel values, and device
 * identifiers read through TelephonyManager. init must be called first, because getContext, the
 * telephony lookup and AppInfo all use the stored context. The key and channel getters return
 * empty strings until setChannels is called.
 */
package com.mibelia.frame.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 设备与渠道信息：应用上下文，以及启动时写入的统计key和渠道
 */
public class DeviceInfo {

    private static Context context;
    private static String umengKey = "";
    private static String appStore = "";
    private static String channel = "";
    private static String subChannel = "";

    public static void init(Context appContext) {
        // Keeps the application context rather than the one passed in, so an activity passed here
        // is not held.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 统计key和渠道，由统计初始化写入
     */
    public static void setChannels(String umengKey, String appStore, String channel, String subChannel) {
        DeviceInfo.umengKey = umengKey;
        DeviceInfo.appStore = appStore;
        DeviceInfo.channel = channel;
        DeviceInfo.subChannel = subChannel;
    }

    public static String getUmengKey() {
        return umengKey;
    }

    public static String getAppStore() {
        return appStore;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getSubChannel() {
        return subChannel;
    }

    /**
     * 是否设置了系统代理
     */
    public static boolean isProxyEanble() {
        // Only the http.proxyHost system property is checked.
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }

    public static String getImei() {
        TelephonyManager tm = telephony();
        // A missing permission and a null id both give an empty string, never null.
        return tm == null ? "" : valueOf(tm.getDeviceId());
    }

    public static String getImsi() {
        TelephonyManager tm = telephony();
        return tm == null ? "" : valueOf(tm.getSubscriberId());
    }

    /**
     * 友盟设备id，没有统计SDK时为空
     */
    public static String getUmid() {
        return "";
    }

    /**
     * TalkingData设备id，没有统计SDK时为空
     */
    public static String getTdDevId() {
        return "";
    }

    /**
     * 没有读取手机状态的权限时返回null
     */
    @SuppressLint("MissingPermission")
    private static TelephonyManager telephony() {
        // Without READ_PHONE_STATE, the id getters return "" instead of calling TelephonyManager,
        // which would throw a SecurityException; this check is why the lint warning is suppressed.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String valueOf(String value) {
        return value == null ? "" : value;
    }
}
