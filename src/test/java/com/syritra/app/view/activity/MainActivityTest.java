package com.syritra.app.view.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mibelia.frame.wechart.WXEvent;
import com.soltavex.module.ui.activity.LXLoginActivity;
import com.soltavex.module.ui.activity.LXWalletActivity;
import com.soltavex.module.ui.fragment.LXActiveTaskFragment;
import com.soltavex.module.ui.fragment.LXChallengeFragment;
import com.soltavex.module.ui.fragment.LXHomeFragment;
import com.soltavex.module.ui.fragment.LXUserCenterFragment;
import com.soltavex.module.ui.widget.UpdateDialog;
import com.syritra.app.R;
import com.syritra.app.TestBackend;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import backend.StandInBackend;
import unnamed.LogoutEvent;
import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MainActivityTest {

    /**
     * The rule's before runs ahead of each test and points the app at a new server, and its after
     * stops that server; backend.user is the user whose token the app holds.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    private MainActivity activity;
    private ViewGroup home;

    /**
     * Checks that the launcher intent really names MainActivity, then unwraps the first fragment's
     * view two levels to reach the home counters; this assumes LXHomeFragment is the first
     * fragment, as the first test asserts.
     */
    private void launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.syritra.app");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        home = (ViewGroup) ((ViewGroup) activity.getSupportFragmentManager().getFragments().get(0).getView()).getChildAt(0);
        home = (ViewGroup) home.getChildAt(0);
    }

    /**
     * Child 0 is the steps, 2 the coins and 3 the claim button, as the tests below read them.
     */
    private String homeText(int child) {
        return ((TextView) home.getChildAt(child)).getText().toString();
    }

    /**
     * Children 0 to 3 of home's child 4 are the most steps, its date, the least steps and its
     * date.
     */
    private String extreme(int child) {
        return ((TextView) ((ViewGroup) home.getChildAt(4)).getChildAt(child)).getText().toString();
    }

    @Test
    public void startsOnHomeWithFourTabsAndSwitches() {
        launch();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // All four tab fragments are added at start. Switching tabs hides and shows them rather
        // than replacing them, so the list keeps this order.
        assertEquals(4, tabs.size());
        assertTrue(tabs.get(0) instanceof LXHomeFragment);
        assertTrue(tabs.get(1) instanceof LXActiveTaskFragment);
        assertTrue(tabs.get(2) instanceof LXChallengeFragment);
        assertTrue(tabs.get(3) instanceof LXUserCenterFragment);
        assertFalse(tabs.get(0).isHidden());
        assertTrue(tabs.get(3).isHidden());

        // The tab switch takes effect at once, without running the looper.
        activity.findViewById(R.id.main_tab_mine).performClick();
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(3).isHidden());
        assertTrue(activity.findViewById(R.id.main_tab_mine).isSelected());
    }

    @Test
    public void homeShowsTheStepsShortenedCoinsAndExtremesAndClaimsTheUnclaimedCoins() throws Exception {
        // 12000 is the most and 3000 the least of the three days. Today's 8000 steps make 80 coins
        // at 100 steps a coin, capped at level 1's daily 20, so the button offers 20.0.
        LocalDate today = LocalDate.now();
        backend.user.steps.put(today.minusDays(2), 3000);
        backend.user.steps.put(today.minusDays(1), 12000);
        backend.user.steps.put(today, 8000);
        // 123456 coins are shown in units of ten thousand with one decimal, as 12.3万.
        backend.user.coins = 123456;
        launch();
        // Waits until the getCoins answer has reached the claim button.
        TestBackend.until(() -> homeText(3).equals("领取20.0金币"));

        assertEquals("8000", homeText(0));
        assertEquals("12.3万", homeText(2));
        assertTrue(home.getChildAt(3).isEnabled());
        assertEquals("12000", extreme(0));
        assertEquals(today.minusDays(1).toString(), extreme(1));
        assertEquals("3000", extreme(2));
        assertEquals(today.minusDays(2).toString(), extreme(3));

        // Robolectric's SystemClock moves only as the looper is idled, so the loop below ends
        // after 700 ms of looper time.
        long claimed = SystemClock.uptimeMillis();
        home.getChildAt(3).performClick();
        TestBackend.settle();
        // While the claim is on its way, the button is disabled.
        assertFalse(home.getChildAt(3).isEnabled());
        // the balance reloads as soon as the exchange answers
        while (!homeText(3).equals("领取0.0金币") && SystemClock.uptimeMillis() - claimed < 700) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            Thread.sleep(5);
        }
        assertEquals("领取0.0金币", homeText(3));
        // 123456 plus the 20 claimed gives 123476 on the server.
        assertEquals(123476.0, backend.user.coins, 0);
        // With nothing left to claim today, the button stays disabled.
        assertFalse(home.getChildAt(3).isEnabled());
    }

    @Test
    public void aBoxOpenedOnTheActiveTabShowsInTheBalanceOfHomeAndMine() {
        // 45 vitality today is above day box 1's 20 but below box 2's 50, so only box 1 opens, and
        // its 10 coins take the balance from 100 to 110.
        backend.user.coins = 100;
        backend.user.vitality.put(LocalDate.now(), 45);
        launch();
        TestBackend.until(() -> homeText(2).equals("100.0"));
        activity.findViewById(R.id.main_tab_active).performClick();
        ViewPager sums = activity.findViewById(R.id.lx_activetask_viewpager);
        // Waits until the pager's first page shows the server's four day boxes.
        TestBackend.until(() -> sums.getChildCount() > 0 && ((ViewGroup) ((ViewGroup) sums.getChildAt(0)).getChildAt(1)).getChildCount() == 4);
        ((ViewGroup) ((ViewGroup) ((ViewGroup) sums.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(2).performClick();
        // The server's balance is checked first, then that home and mine both show the new balance
        // when their tab is selected.
        TestBackend.until(() -> backend.user.coins == 110);

        activity.findViewById(R.id.main_tab_home).performClick();
        TestBackend.until(() -> homeText(2).equals("110.0"));
        activity.findViewById(R.id.main_tab_mine).performClick();
        // Mine's counters are in the third child of the user center's view, with the balance
        // first.
        ViewGroup counters = (ViewGroup) ((ViewGroup) activity.getSupportFragmentManager().getFragments().get(3).getView()).getChildAt(2);
        TestBackend.until(() -> ((TextView) counters.getChildAt(0)).getText().toString().equals("110.0"));
    }

    @Test
    public void stepsNotUploadedTodayAskToFetchThem() {
        // Only yesterday has steps, so getDailyStep answers isToday 0 and home asks the user to
        // fetch steps instead of showing a number.
        backend.user.steps.put(LocalDate.now().minusDays(1), 5000);
        launch();
        TestBackend.until(() -> homeText(0).equals("获取步数"));
        // The prompt is 23sp; its size is compared in pixels, to within one pixel.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 23, activity.getResources().getDisplayMetrics()),
                ((TextView) home.getChildAt(0)).getTextSize(), 1);
    }

    @Test
    public void homeOffersANewerVersionAndReloadsWhenTheMiniProgramReturns() {
        // The server offers the update only if version code 2 is above the versionCode header the
        // app sends; force is off and the APK is one byte.
        backend.server.publishVersion(2, "1.1.0", false, new byte[]{1}, "新的宝箱");
        launch();
        TestBackend.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog does not hold up the home page: with no steps today it still shows the fetch
        // prompt.
        TestBackend.until(() -> homeText(0).equals("获取步数"));

        // Steps added after launch appear only if home reloads; a WXEvent carrying a mini program
        // answer is posted the way the app receives a return from the mini program.
        backend.user.steps.put(LocalDate.now(), 4321);
        WXLaunchMiniProgram.Resp back = new WXLaunchMiniProgram.Resp();
        back.extMsg = "";
        EventBus.getDefault().post(new WXEvent(back));
        TestBackend.until(() -> homeText(0).equals("4321"));
    }

    @Test
    public void aCardOpensItsUrl() {
        // The card's url is the wallet's route path, so a tap is expected to start
        // LXWalletActivity.
        backend.server.activities.add(new StandInBackend.Activity("步数挑战", "每周一次", "", "/lexing/wallet"));
        launch();
        // Child 6 of home is the cards' RecyclerView; a card's title is its child 1.
        RecyclerView cards = (RecyclerView) home.getChildAt(6);
        TestBackend.until(() -> cards.getChildCount() == 1);
        assertEquals("步数挑战", ((TextView) ((ViewGroup) cards.getChildAt(0)).getChildAt(1)).getText().toString());

        // Drops the activities started during launch, so the next one read is the card's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        cards.getChildAt(0).performClick();
        assertEquals(LXWalletActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLogoutEventSignsTheUserOutAndOpensTheLoginPage() {
        launch();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The logout goes through EventBus; the token is cleared and the login page started once
        // the looper has run.
        EventBus.getDefault().post(new LogoutEvent());
        TestBackend.settle();
        // Sign-out leaves an empty token, not null.
        assertEquals("", UserManager.getInstance().getUserToken());
        assertEquals(LXLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
