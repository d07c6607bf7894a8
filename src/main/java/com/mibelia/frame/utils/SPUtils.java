/*
 * Wraps one named SharedPreferences file, opened in private mode through DeviceInfo's context.
 * getInstance builds a new wrapper on each call, but wrappers with the same name share the same
 * stored data.
 */
package com.mibelia.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences读写，按文件名取实例
 */
public class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = DeviceInfo.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(String key, String value) {
        // Each put uses its own editor with apply. The value is readable at once, and the disk
        // write happens in the background.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void clear() {
        // Removes every key in this file only, not in other preference files.
        sp.edit().clear().apply();
    }
}
