package com.mibelia.frame.wechart;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信管理：注册应用
 */
public class WXMgr {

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
        api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
    }
}
