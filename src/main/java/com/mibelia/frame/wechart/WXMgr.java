/*
 * Holds the single IWXAPI the app uses for WeChat. init must run first, because handleIntent,
 * wxLogin and openMiniApp all call through the api field and throw a NullPointerException while it
 * is unset. Login and mini program requests go out through sendReq, and their results come back
 * through handleIntent.
 */
package com.mibelia.frame.wechart;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信管理：注册应用，请求登录授权，打开小程序，处理微信的回调
 */
public class WXMgr {

    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully built
     * object.
     */
    private static volatile WXMgr instance;

    private IWXAPI api;

    private WXMgr() {
    }

    public static WXMgr getInstance() {
        if (instance == null) {
            synchronized (WXMgr.class) {
                if (instance == null) {
                    instance = new WXMgr();
                }
            }
        }
        return instance;
    }

    /**
     * 创建微信api并注册appId
     */
    public void init(Context context, String appId) {
        // Calling init again replaces the api, and later calls use the newest one.
        api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
    }

    /**
     * 微信回调页收到的请求或结果交给handler
     */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return api.handleIntent(intent, handler);
    }

    /**
     * 请求微信登录授权，结果由微信回调页交给WXEvent
     */
    public void wxLogin(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // state is the package name; the context is used for nothing else here.
        req.state = context.getPackageName();
        api.sendReq(req);
    }

    /**
     * 打开小程序，返回时由微信回调页交给WXEvent
     *
     * @param userName        小程序原始id
     * @param path            小程序页面路径
     * @param miniprogramType 0正式版，1开发版，2体验版
     */
    public void openMiniApp(Context context, String userName, String path, int miniprogramType) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }
}
