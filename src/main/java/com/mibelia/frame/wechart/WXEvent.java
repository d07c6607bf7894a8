/*
 * Wraps a WeChat SDK response in one event object. The chosen constructor sets the type, both
 * constructors keep the error code, and only the matching payload field is filled.
 */
package com.mibelia.frame.wechart;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 微信回调事件：登录授权的结果，或小程序返回
 */
public class WXEvent {

    public enum WXEventType {
        LOGIN,
        MINIPROGRAM
    }

    private final WXEventType type;
    private final int code;
    /**
     * This is null for MINIPROGRAM events.
     */
    private String loginCode;
    /**
     * This is null for LOGIN events, so check getType before reading either payload.
     */
    private WXLaunchMiniProgram.Resp miniProgramResp;

    /**
     * 登录授权：code为微信的错误码（0成功，-2取消），loginCode为授权码
     */
    public WXEvent(SendAuth.Resp resp) {
        type = WXEventType.LOGIN;
        code = resp.errCode;
        loginCode = resp.code;
    }

    public WXEvent(WXLaunchMiniProgram.Resp resp) {
        type = WXEventType.MINIPROGRAM;
        code = resp.errCode;
        miniProgramResp = resp;
    }

    public WXEventType getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public WXLaunchMiniProgram.Resp getMiniProgramResp() {
        return miniProgramResp;
    }
}
