/*
 * Checks that the application, started by Robolectric from the manifest, passes its settings on to
 * DeviceInfo, UserManager and the ad SDK configuration, and that it sends the app-register
 * broadcast carrying its app id. A second test installs the crash library through its content
 * provider. It checks that an uncaught exception opens the library's default error screen, and
 * that the screen's restart button opens MainActivity again.
 */
package com.syritra.app;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mibelia.frame.utils.DeviceInfo;
import com.syritra.app.view.activity.MainActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import cat.ereza.customactivityoncrash.config.CaocConfig;
import cat.ereza.customactivityoncrash.provider.CaocInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
            // The extras are compared as text, so the app id only has to appear in their string
            // form, and a single matching broadcast is enough.
            registered |= "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(intent.getAction())
                    && String.valueOf(intent.getExtras()).contains("appid=wx_app_key");
        }
        assertTrue("WeChat API registered with the manifest's app id", registered);
    }

    @Test
    public void anUncaughtExceptionOnTheMainThreadOpensTheCrashScreenThatRestartsTheLauncher() {
        App app = (App) RuntimeEnvironment.getApplication();
        ProviderInfo provider = app.getPackageManager().resolveContentProvider("com.syritra.app.customactivityoncrashinitprovider", 0);
        assertEquals(CaocInitProvider.class.getName(), provider.name);
        // the provider installs the library once per process; this test's app is a new process
        Thread.setDefaultUncaughtExceptionHandler(null);
        Robolectric.setupContentProvider(CaocInitProvider.class, provider.authority);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing the queue ensures the next started activity is the error screen rather than
        // anything the launch queued.
        shadowOf(app).clearNextStartedActivities();

        // The exception is reported on the main looper's thread, which is the case the following
        // assertions check.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), new IllegalStateException("crash"));
        Intent error = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultErrorActivity.class.getName(), app.getPackageManager().resolveActivity(error, 0).activityInfo.name);
        CaocConfig settings = CustomActivityOnCrash.getConfigFromIntent(error);
        // The settings travel inside the error Intent. They name MainActivity as the activity to
        // restart and R.mipmap.logo as the error picture, with activity tracking on.
        assertEquals(MainActivity.class, settings.getRestartActivityClass());
        assertEquals(Integer.valueOf(R.mipmap.logo), settings.getErrorDrawable());
        assertTrue(settings.isTrackActivities());
        assertTrue(main.isFinishing());
        DefaultErrorActivity screen = Robolectric.buildActivity(DefaultErrorActivity.class, error).setup().get();
        screen.findViewById(cat.ereza.customactivityoncrash.R.id.customactivityoncrash_error_activity_restart_button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
