/*
 * Checks the wallet screen's balance and its list. Each month has a header row with that month's
 * income and expense totals, followed by that month's records, newest first. Records are added to
 * the backend user before the screen opens. A second test stops the server and checks that the
 * loading dialog closes and the placeholders stay.
 */
package com.soltavex.module.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syritra.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import backend.StandInBackend;
import unnamed.Navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class LXWalletActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();
    private ViewGroup page;

    private LXWalletActivity open() {
        Navigator.navigationURL("/lexing/wallet");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LXWalletActivity.class.getName(), started.getComponent().getClassName());
        LXWalletActivity activity = Robolectric.buildActivity(LXWalletActivity.class, started).setup().get();
        page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return activity;
    }

    private String coins() {
        return ((TextView) page.getChildAt(0)).getText().toString();
    }

    private String row(int position, int view) {
        ViewGroup row = (ViewGroup) ((RecyclerView) page.getChildAt(1)).getChildAt(position);
        return ((TextView) row.getChildAt(view)).getText().toString();
    }

    @Test
    public void showsTheBalanceAndEachMonthFollowedByItsRecords() {
        // Pinning the date to day 2 keeps now and now plus one hour in the current month, while
        // earlier falls in the month before.
        LocalDateTime now = LocalDateTime.now().withDayOfMonth(2);
        LocalDateTime earlier = now.minusMonths(1);
        backend.user.coins = 150;
        backend.user.wallet.add(new StandInBackend.Record(earlier, StandInBackend.Record.INCOME, 200, "步数兑换"));
        backend.user.wallet.add(new StandInBackend.Record(now, StandInBackend.Record.INCOME, 20, "开启宝箱"));
        backend.user.wallet.add(new StandInBackend.Record(now.plusHours(1), StandInBackend.Record.EXPENSE, 70, "开通白银会员"));

        LXWalletActivity activity = open();
        // The five rows are this month's header, its two records, the earlier month's header and
        // its single record.
        TestBackend.until(() -> ((RecyclerView) page.getChildAt(1)).getChildCount() == 5);

        assertEquals("钱包", activity.getTitle());
        assertEquals("150.0", coins());
        assertEquals("本月", row(0, 0));
        // This month has 20 income and 70 expense. The earlier month has 200 income and no
        // expense, which is shown as 0.0.
        assertEquals("收入20.0 支出70.0", row(0, 1));
        // The expense at now plus one hour is newer, so it comes before the box record.
        assertEquals("开通白银会员", row(1, 0));
        assertEquals("-70.0", row(1, 2));
        assertEquals("开启宝箱", row(2, 0));
        assertEquals("+20.0", row(2, 2));
        assertEquals(earlier.format(DateTimeFormatter.ofPattern("yyyy年MM月")), row(3, 0));
        assertEquals("收入200.0 支出0.0", row(3, 1));
        assertEquals("步数兑换", row(4, 0));
        assertEquals(earlier.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), row(4, 1));
        assertEquals("+200.0", row(4, 2));
        // The latest dialog is the loading one, which must have closed once the list was filled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedLoadLeavesThePlaceholderAndEndsTheLoading() {
        backend.server.stop();
        open();
        Dialog loading = ShadowDialog.getLatestDialog();
        TestBackend.until(() -> !loading.isShowing());

        assertEquals("--", coins());
        assertEquals(0, ((RecyclerView) page.getChildAt(1)).getChildCount());
    }
}
