/*
 * Drives the app through one first session and prints what each screen shows. It starts
 * StandInBackend with one account and writes the server's URL into the app's preferences, then
 * launches MainActivity from the launcher intent. It waits for the login page MainActivity starts,
 * signs in through a made-up WeChat answer, brings MainActivity back and reads the home page's
 * counters. TestBackend.until and settle run the main looper for every wait, and save writes each
 * screen as a PNG. The domain must be stored before MainActivity is built, so that its requests go
 * to this server.
 */
package com.syritra.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltavex.module.ui.activity.LXLoginActivity;
import com.syritra.app.view.activity.MainActivity;
import com.syritra.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;

import backend.StandInBackend;
import unnamed.ApiConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, which plays the phone: the stand-in backend with one
 * account, then the app from its launcher as a new user meets it. Run with
 * {@code mvn -B test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The server is bound in the constructor to a free loopback port, and domain() returns the
        // URL with that port.
        StandInBackend backend = new StandInBackend().start();
        // addUser gives the account a phone, so after sign-in the server answers with code 1
        // rather than 201 asking to bind one; the unionId links it to the WeChat code made below.
        StandInBackend.User account = backend.addUser("13800000000");
        account.unionId = "wechat-account";
        account.nickname = "走路的人";
        // By the server's rules, 6000 steps today make 60 coins at 100 steps a coin, capped at
        // level 1's daily 20.
        account.steps.put(LocalDate.now(), 6000);
        // The preferences file is named by ApiConfig's module name and the URL goes under
        // domain_key; commit writes it synchronously, before the activity is built.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(ApiConfig.getInstance().initModuleName(), Context.MODE_PRIVATE)
                .edit().putString("domain_key", backend.domain()).commit();

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.syritra.app");
        // setup() runs create, start, postCreate and resume and makes the window visible.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        System.out.println("started " + launcher.getComponent().getShortClassName() + ", domain " + backend.domain());

        // nobody is signed in: the first answers are 403 and the login page opens
        TestBackend.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so it is read once here and reused
        // to build the login page.
        Intent loginIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("opened " + loginIntent.getComponent().getShortClassName());
        save(main.get(), "0-main");
        // Robolectric does not move between activities by itself, so MainActivity is paused and
        // stopped by hand while the login page covers it, and restarted below.
        main.pause().stop();
        ActivityController<LXLoginActivity> login = Robolectric.buildActivity(LXLoginActivity.class, loginIntent).setup();
        save(login.get(), "1-login");

        // the WeChat button, and WeChat's answer for the account
        ((ViewGroup) ((ViewGroup) login.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        // The code is one the server maps back to the account's unionId when the app sends it to
        // accessUnionId, and an errCode of 0 is WeChat's success.
        answer.code = backend.weChatAuthorizes(account.unionId);
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);
        // Waits until the sign-in makes the login page finish itself.
        TestBackend.until(() -> login.get().isFinishing());
        System.out.println("signed in as " + account.nickname);
        login.pause().stop().destroy();

        // restart, start and resume bring MainActivity back to the front, as closing the login
        // page would.
        main.restart().start().resume();
        // The home counters sit two levels inside the first fragment's view: child 0 is the steps,
        // 2 the coins, 3 the claim button, and 4 a group with the most and least steps and their
        // dates.
        ViewGroup home = (ViewGroup) ((ViewGroup) ((ViewGroup) main.get().getSupportFragmentManager().getFragments().get(0).getView()).getChildAt(0)).getChildAt(0);
        // Both the coins and the steps must have replaced the "--" shown before their data
        // arrives.
        TestBackend.until(() -> !"--".equals(text(home, 2)) && !"--".equals(text(home, 0)));
        // Another 100 ms of looper time lets answers still on the way, such as the claim button's
        // amount, reach the screen before it is saved.
        TestBackend.settle();
        System.out.println("Home: steps " + text(home, 0) + ", coins " + text(home, 2) + ", claim button \"" + text(home, 3) + "\""
                + ", most steps " + text((ViewGroup) home.getChildAt(4), 0) + " on " + text((ViewGroup) home.getChildAt(4), 1)
                + ", least steps " + text((ViewGroup) home.getChildAt(4), 2) + " on " + text((ViewGroup) home.getChildAt(4), 3));
        save(main.get(), "2-home");
        // Start has no TestBackend rule, so the server is stopped here.
        backend.stop();
    }

    /**
     * A child that is not a TextView makes this throw ClassCastException.
     */
    private static String text(ViewGroup group, int child) {
        return ((TextView) group.getChildAt(child)).getText().toString();
    }

    /** A PNG of the activity's screen under target/. */
    private static void save(Activity activity, String name) throws IOException {
        // The decor view is the whole window; the NATIVE graphics mode makes draw produce real
        // pixels.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist or
        // FileOutputStream throws.
        File file = new File("target", "start-" + name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
