/*
 * Receives WeChat's callbacks: handleIntent delivers them to onReq or onResp on this activity.
 * Authorisation and mini-program responses are posted on EventBus as WXEvent, and other response
 * types are dropped. Both callbacks finish the activity.
 */
package com.syritra.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mibelia.frame.wechart.WXEvent;
import com.mibelia.frame.wechart.WXMgr;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The page WeChat opens with its answers: a login authorisation or a mini program's return goes
 * on as a WXEvent.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXMgr.getInstance().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent when the activity is reused.
        setIntent(intent);
        WXMgr.getInstance().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            EventBus.getDefault().post(new WXEvent((SendAuth.Resp) resp));
        } else if (resp instanceof WXLaunchMiniProgram.Resp) {
            EventBus.getDefault().post(new WXEvent((WXLaunchMiniProgram.Resp) resp));
        }
        finish();
    }
}
