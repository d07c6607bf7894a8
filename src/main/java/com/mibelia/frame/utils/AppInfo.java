/*
 * Reads the app's own package data through the context DeviceInfo holds, so DeviceInfo.init must
 * run before any call.
 */
package com.mibelia.frame.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息：包名、应用名、版本、清单中的meta-data
 */
public class AppInfo {

    public static String getPakageName() {
        return DeviceInfo.getContext().getPackageName();
    }

    public static String getAppName() {
        ApplicationInfo info = DeviceInfo.getContext().getApplicationInfo();
        return String.valueOf(info.loadLabel(DeviceInfo.getContext().getPackageManager()));
    }

    public static String getVersion() {
        return packageInfo().versionName;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    private static PackageInfo packageInfo() {
        try {
            // Flags 0 are enough for the version fields. A NameNotFoundException for the app's own
            // package becomes an unchecked IllegalStateException.
            return DeviceInfo.getContext().getPackageManager().getPackageInfo(getPakageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 读取application节点下的meta-data，没有时返回空串
     */
    public static String getMetaDataFromApp(String key) {
        try {
            ApplicationInfo info = DeviceInfo.getContext().getPackageManager()
                    .getApplicationInfo(getPakageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                // String.valueOf turns non-string values into text; for example, an integer
                // meta-data value 123 gives "123".
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
