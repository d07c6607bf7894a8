/*
 * Tests the membership screen. Its banner pager has one page per level, and the text views under
 * the page root describe the selected level and the action offered for it. open starts the screen
 * by route and waits until the level name is filled; select moves the banner and settles. A level
 * change goes through a MaterialDialog confirmation before the backend user is updated. An upgrade
 * takes effect at once and charges coins. A downgrade keeps the current level and only sets the
 * level that follows the due date.
 */
package com.soltavex.module.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.soltavex.module.R;
import com.stx.xhb.xbanner.XBanner;
import com.syritra.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import unnamed.Navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LXVipCenterActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private ViewGroup page;
    private ViewPager banner;

    private LXVipCenterActivity open() {
        Navigator.navigationURL("/lexing/vipCenter");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LXVipCenterActivity activity = Robolectric.buildActivity(LXVipCenterActivity.class, started).setup().get();
        page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // XBanner wraps a ViewPager, and the tests move the selection by driving that pager.
        banner = ((XBanner) activity.findViewById(R.id.lx_vipcenter_banner)).getViewPager();
        // Child 3 stays empty until the level data arrives, so this wait marks the end of loading.
        TestBackend.until(() -> !text(3).isEmpty());
        return activity;
    }

    /** 3 level name, 4 coin cap, 5 the change button, 6 when it takes effect. */
    private String text(int child) {
        return ((TextView) page.getChildAt(child)).getText().toString();
    }

    private void select(int position) {
        banner.setCurrentItem(position);
        TestBackend.settle();
    }

    @Test
    public void opensOnTheCurrentLevelAndUpgradesFromLevelOneAtOnce() {
        backend.user.coins = 1000;
        open();

        // Banner position is the level minus one: level 1 opens on item 0, and level 3 in the next
        // test opens on item 2.
        assertEquals(0, banner.getCurrentItem());
        assertEquals(4, banner.getAdapter().getCount());
        assertEquals("青铜会员", text(3));
        assertEquals("每天步数可兑换金币上限为20", text(4));
        assertEquals("您已是青铜会员", text(5));
        // On the current level there is nothing to change, so the timing line is empty and the
        // button is disabled.
        assertEquals("", text(6));
        assertFalse(page.getChildAt(5).isEnabled());

        select(1);
        assertEquals("白银会员", text(3));
        assertEquals("每天步数可兑换金币上限提升至50", text(4));
        assertEquals("升级为白银会员300金币每月", text(5));
        assertEquals("升级后今日生效", text(6));
        assertTrue(page.getChildAt(5).isEnabled());

        page.getChildAt(5).performClick();
        TestBackend.settle();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定升级为白银会员吗?升级后每月花费300金币，次月自动续订。升级后每日步数最多可兑换50金币。今日起生效",
                confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        TestBackend.until(() -> text(5).equals("您已是白银会员"));

        assertEquals(2, backend.user.level);
        // Upgrading from 1000 coins at 300 a month leaves 700.
        assertEquals(700.0, backend.user.coins, 0);
        // After the reload the banner stays on the chosen level instead of returning to the first
        // page.
        assertEquals(1, banner.getCurrentItem());
        assertTrue(text(6).endsWith("自动续费300金币每月"));
        assertFalse(page.getChildAt(5).isEnabled());
    }

    @Test
    public void aLowerLevelIsSubscribedForTheDueDate() {
        // Equal level and afterLevel mean no change is pending. The due date ten days away is when
        // a downgrade would begin.
        backend.user.level = backend.user.afterLevel = 3;
        backend.user.dueDate = LocalDate.now().plusDays(10);
        open();
        assertEquals(2, banner.getCurrentItem());

        select(0);
        assertEquals("降级为青铜会员0金币每月", text(5));
        assertTrue(text(6).startsWith("降级后"));
        page.getChildAt(5).performClick();
        TestBackend.settle();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.getContentView().getText().toString()
                .startsWith("确定降级为青铜会员吗?降级后每月花费0金币，次月自动续订。降级后每日步数最多可兑换20金币。"));
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        TestBackend.until(() -> text(5).equals("已订阅青铜会员"));

        // The current level stays at 3 and only afterLevel becomes 1, while the button text
        // reports the subscription.
        assertEquals(3, backend.user.level);
        assertEquals(1, backend.user.afterLevel);
        assertEquals(0, banner.getCurrentItem());
        assertTrue(text(6).endsWith("开始生效"));
        assertFalse(page.getChildAt(5).isEnabled());
    }

    @Test
    public void theToolbarRulesItemOpensTheRulesAndTheBackArrowClosesThePage() {
        LXVipCenterActivity activity = open();
        Toolbar toolbar = (Toolbar) page.getChildAt(0);

        toolbar.getMenu().performIdentifierAction(R.id.lx_vipcenter_rules, 0);
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("会员规则", rules.getStringExtra("title"));
        assertFalse(activity.isFinishing());

        // Each ImageButton child of the toolbar is clicked, which reaches the navigation arrow;
        // clicking it finishes the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
