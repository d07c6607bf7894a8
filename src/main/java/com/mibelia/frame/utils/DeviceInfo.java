package com.mibelia.frame.utils;

import android.content.Context;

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
}
