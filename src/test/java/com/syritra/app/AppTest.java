package com.syritra.app;

import android.content.Intent;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mibelia.frame.utils.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsFromTheManifestAndHandsItsSettingsOn() {
        App app = (App) RuntimeEnvironment.getApplication();

        assertEquals(app, DeviceInfo.getContext());
        assertEquals("umeng_app_key", DeviceInfo.getUmengKey());
        assertEquals("official", DeviceInfo.getAppStore());
        assertEquals("main_channel", DeviceInfo.getChannel());
        assertEquals("sub_channel", DeviceInfo.getSubChannel());
        assertEquals("/lexing/login", UserManager.getInstance().getLoginPath());
        assertEquals("TT_APP_ID_PLACEHOLDER_1", TTAdSdk.getConfig().getAppId());
        assertEquals("计步奖励", TTAdSdk.getConfig().getAppName());

        boolean registered = false;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            registered |= "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(intent.getAction())
                    && String.valueOf(intent.getExtras()).contains("appid=wx_app_key");
        }
        assertTrue("WeChat API registered with the manifest's app id", registered);
    }
}
