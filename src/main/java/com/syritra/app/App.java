/*
 * Sets up the application's shared services once, in a fixed order inside onCreate. Core setup
 * runs first, then analytics, WeChat and the user store, and each takes keys read from manifest
 * meta-data through AppInfo. Crash-screen settings and ad SDK setup follow in their own methods. A
 * missing meta-data key reaches the matching init call as whatever AppInfo returns for it.
 */
package com.syritra.app;

import android.support.multidex.MultiDexApplication;

import cat.ereza.customactivityoncrash.config.CaocConfig;
import com.mibelia.frame.utils.AppInfo;
import com.mibelia.frame.wechart.WXMgr;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.syritra.app.view.activity.MainActivity;

import unnamed.AdConfig;
import unnamed.AnalyticsHelper;
import unnamed.CoreInitializer;
import unnamed.UserManager;

public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        CoreInitializer.init(this,"",false);
        // Five manifest meta-data values are passed in this order: two analytics keys, then three
        // channel names.
        AnalyticsHelper.init(AppInfo.getMetaDataFromApp("UMENG_APPKEY"),
                AppInfo.getMetaDataFromApp("TD_KEY"),
                AppInfo.getMetaDataFromApp("UMENG_CHANNEL"),
                AppInfo.getMetaDataFromApp("MAIN_CHANNEL"),
                AppInfo.getMetaDataFromApp("SUB_CHANNEL"));
        WXMgr.getInstance().init(this,AppInfo.getMetaDataFromApp("WX_APPKEY"));
        // The path string names the login route that the user store is given.
        UserManager.getInstance().init("/lexing/login");
        initCrash();
        initTTAd();
    }

    /**
     * Crash screen settings; the library itself is installed by its provider before onCreate.
     */
    private void initCrash() {
        // In silent background mode a crash while the app is in the background shows no error
        // screen; the app just closes.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true) //是否启用CustomActivityOnCrash崩溃拦截机制
                .showErrorDetails(true) //是否必须显示包含错误详细信息的按钮
                .showRestartButton(true) //是否必须显示“重新启动应用程序”按钮或“关闭应用程序”按钮
                .trackActivities(true) //是否跟踪活动生命周期和崩溃before/after
                .minTimeBetweenCrashesMs(2000) //应用程序崩溃之间必须经过的时间
                .errorDrawable(R.mipmap.logo) //崩溃错误页显示的错误图片
                .restartActivity(MainActivity.class) //重新启动后的页面
                .apply();
    }

    /**
     * Configures the ad SDK with the app id from AdConfig and the app name from AppInfo before any
     * ad is requested.
     */
    private void initTTAd() {
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId(AdConfig.getTTAdId())
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(AppInfo.getAppName())
                .allowShowPageWhenScreenLock(true) //锁屏时是否允许展示落地页
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .build());
    }
}
