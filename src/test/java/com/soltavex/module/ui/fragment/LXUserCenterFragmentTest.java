/*
 * Shows LXUserCenterFragment with a seeded backend user and checks the header and the counters.
 * The badge is checked for all four levels: each pass sets the backend level and calls onResume,
 * which reloads the profile. Each pass waits for that level's badge name before comparing the
 * gradient colours.
 */
package com.soltavex.module.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltavex.module.R;

import com.syritra.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import unnamed.UserManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LXUserCenterFragmentTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private static final String[] LEVEL_NAMES = {"青铜会员", "白银会员", "黄金会员", "钻石会员"};
    /**
     * One pair of gradient colours per level, in the same order as LEVEL_NAMES, compared with
     * GradientDrawable.getColors.
     */
    private static final int[][] LEVEL_COLORS = {{-6370337, -9196859}, {-10700289, -10316801}, {-155390, -101622}, {-166025, -451182}};

    private static String text(ViewGroup group, int child) {
        return ((TextView) group.getChildAt(child)).getText().toString();
    }

    @Test
    public void showsTheProfileCountersAndTheBadgeOfEachLevel() {
        backend.user.nickname = "走路的人";
        backend.user.coins = 123456;
        backend.user.steps.put(LocalDate.now().minusDays(1), 200000);
        backend.user.steps.put(LocalDate.now(), 34567);
        backend.user.vitality.put(LocalDate.now(), 40);
        LXUserCenterFragment fragment = new LXUserCenterFragment();
        ViewGroup root = (ViewGroup) LXActiveTaskFragmentTest.show(fragment);
        ViewGroup header = (ViewGroup) root.getChildAt(1);
        ViewGroup counters = (ViewGroup) root.getChildAt(2);

        for (int level = 1; level <= 4; level++) {
            backend.user.level = level;
            fragment.onResume();
            // The name is copied into an effectively final local so that the wait's lambda can
            // read it.
            String name = LEVEL_NAMES[level - 1];
            TestBackend.until(() -> text(header, 2).equals(name));
            assertArrayEquals(LEVEL_COLORS[level - 1], ((GradientDrawable) header.getChildAt(2).getBackground()).getColors());
        }
        assertEquals("走路的人", text(header, 1));
        assertEquals("走路的人", UserManager.getInstance().getUserNickname());
        // 123456 coins read as 12.3万. With 200000 steps yesterday and 34567 today, the steps
        // counter reads 23万, and today's 40 vitality is shown unchanged.
        assertEquals("12.3万", text(counters, 0));
        assertEquals("23万", text(counters, 1));
        assertEquals("40", text(counters, 2));
        // With no photo set, the header shows the default profile drawable.
        assertEquals(R.drawable.lx_def_profile_photo, shadowOf(((ImageView) header.getChildAt(0)).getDrawable()).getCreatedFromResId());
    }
}
