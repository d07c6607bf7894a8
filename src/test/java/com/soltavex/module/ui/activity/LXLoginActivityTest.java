/*
 * Robolectric tests of WeChat sign-in. logIn clears the stored user, opens the login page with a
 * target route, taps its first button, and feeds WXEntryActivity a successful SendAuth answer
 * carrying a code the server maps to the given union id. If that account has a phone, its token is
 * stored and the target opens; otherwise the flow goes through the phone-binding page first. The
 * first test checks that the signed-out answers during app start all route to one single-task
 * login activity.
 */
package com.soltavex.module.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.design.widget.TextInputLayout;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syritra.app.TestBackend;
import com.syritra.app.view.activity.MainActivity;
import com.syritra.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import backend.StandInBackend;
import unnamed.Navigator;
import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LXLoginActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the login page for the wallet and has WeChat answer with this account's authorisation. */
    private LXLoginActivity logIn(String unionId) throws Exception {
        UserManager.getInstance().clearUser();
        Navigator.navigationURL("/lexing/login?target=" + URLEncoder.encode("/lexing/wallet", "UTF-8"));
        LXLoginActivity login = Robolectric.buildActivity(LXLoginActivity.class, nextStarted()).setup().get();
        ((ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // Clearing the queue drops the intent the WeChat button fired, so later nextStarted calls
        // see only intents the answer causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        answer.code = backend.server.weChatAuthorizes(unionId);
        // errCode 0 marks the authorisation as successful; the code comes from the server, so the
        // login call that follows can exchange it.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);
        return login;
    }

    @Test
    public void everySignedOutAnswerOfAStartOpensTheOneSingleTaskLoginPage() throws Exception {
        UserManager.getInstance().clearUser();
        Robolectric.buildActivity(MainActivity.class).setup();
        List<Intent> started = new ArrayList<>();
        // Each signed-out answer during start may start the login page, so three started intents
        // are gathered before checking that they all name it.
        TestBackend.until(() -> {
            Intent next = nextStarted();
            return next != null && started.add(next) && started.size() >= 3;
        });
        for (Intent intent : started) {
            assertEquals(LXLoginActivity.class.getName(), intent.getComponent().getClassName());
        }
        // on a phone every start after the first reaches the one login page in the app's task, started or not
        ActivityInfo page = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(started.get(0).getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, page.launchMode);
    }

    @Test
    public void anAccountWithAPhoneIsSignedInAndOpensTheTarget() throws Exception {
        // The server's user already has union-1 and a phone, so login goes straight on to the
        // wallet target.
        backend.user.unionId = "union-1";
        LXLoginActivity login = logIn("union-1");
        TestBackend.until(login::isFinishing);

        assertEquals(backend.user.token, UserManager.getInstance().getUserToken());
        assertEquals(LXWalletActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anAccountWithoutAPhoneBindsOneAndOpensTheTarget() throws Exception {
        LXLoginActivity login = logIn("union-2");
        TestBackend.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent bind = nextStarted();
        assertEquals(LXBindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The token stored before binding belongs to the server account for union-2, so binding
        // updates that same user object.
        StandInBackend.User user = backend.server.user(UserManager.getInstance().getUserToken());
        assertEquals("union-2", user.unionId);

        LXBindPhoneActivity page = Robolectric.buildActivity(LXBindPhoneActivity.class, bind).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup codeRow = (ViewGroup) root.getChildAt(1);
        EditText phone = ((TextInputLayout) root.getChildAt(0)).getEditText();
        EditText code = ((TextInputLayout) codeRow.getChildAt(0)).getEditText();
        TextView obtain = (TextView) codeRow.getChildAt(1);
        assertEquals("获取验证码", obtain.getText().toString());

        // Ten digits fail the local check: the field shows an error and no bindPhoneSendSms
        // request reaches the server.
        phone.setText("1391234567");
        obtain.performClick();
        TestBackend.settle();
        assertEquals("请输入正确的手机号码", ((TextInputLayout) root.getChildAt(0)).getError().toString());
        assertTrue(backend.server.requests().stream().noneMatch(r -> r.endsWith("bindPhoneSendSms")));

        phone.setText("13912345678");
        obtain.performClick();
        TestBackend.until(() -> backend.server.smsCode("13912345678") != null);
        TestBackend.settle();
        // Once a code is sent, the button shows countdown text.
        assertTrue(obtain.getText().toString().endsWith("秒后重试"));

        // Picks whichever of 000000 and 111111 differs from the real code, so the wrong-code path
        // is always taken.
        code.setText("000000".equals(backend.server.smsCode("13912345678")) ? "111111" : "000000");
        root.getChildAt(3).performClick();
        TestBackend.until(() -> ((TextInputLayout) codeRow.getChildAt(0)).getError() != null);
        assertEquals("验证码错误", ((TextInputLayout) codeRow.getChildAt(0)).getError().toString());

        code.setText(backend.server.smsCode("13912345678"));
        // The right code binds the phone to the same server user, shows a toast, opens the target
        // and finishes both the bind page and the login page.
        root.getChildAt(3).performClick();
        TestBackend.until(page::isFinishing);
        assertEquals("13912345678", user.phone);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LXWalletActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
