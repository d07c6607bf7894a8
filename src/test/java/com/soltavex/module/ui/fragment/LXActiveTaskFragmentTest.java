/*
 * Tests the activity-task tab. It shows a list of daily and challenge tasks under title rows, and
 * a pager whose pages show today's and this week's vitality with the boxes that vitality can open.
 * setUp seeds the backend user, starts MainActivity and lets the tab's LXActiveTaskViewModel load
 * while the tab is still hidden. It then shows the tab and waits for its views. Helpers read rows,
 * vitality and box states by child position. The tests cover the first display, claiming a task,
 * and tapping boxes.
 */
package com.soltavex.module.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXActiveTaskViewModel;
import com.syritra.app.TestBackend;
import com.syritra.app.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LXActiveTaskFragmentTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private View root;
    private LXActiveTaskViewModel data;

    /** Shows the fragment in a bare activity, as a tab would. */
    static View show(Fragment fragment) {
        // The fragment is added into the content view of a plain FragmentActivity and committed at
        // once, so its view exists when this returns. Other test classes reuse this helper.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Before
    public void setUp() {
        StandInBackend.User user = backend.user;
        user.vitality.put(LocalDate.now(), 45);
        user.dailyTasks.add(new StandInBackend.Task(7, "walk", "走路5000步", "每天走5000步", "", "/lexing/wallet", 10, StandInBackend.Task.CLAIMABLE));
        user.dailyTasks.add(new StandInBackend.Task(8, "share", "分享", "分享给好友", "", "/lexing/wallet", 5, StandInBackend.Task.TODO));
        user.challengeTasks.add(new StandInBackend.Task(0, "race", "挑战赛", "参加一次挑战赛", "", "/lexing/wallet", 30, StandInBackend.Task.DONE));
        // from the launcher: the tab's data arrives while it is hidden, then the tab is shown
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 of the main activity's fragments is taken as this tab. The ViewModel is fetched
        // for that fragment, so it is the instance its views observe.
        Fragment tab = main.getSupportFragmentManager().getFragments().get(1);
        data = ViewModelProviders.of(tab).get(LXActiveTaskViewModel.class);
        // Five task items are two title rows plus three tasks; the weekly page, index 1 of
        // sumPages, holds two boxes.
        TestBackend.until(() -> data.taskItems.size() == 5 && data.sumPages.get(1).weekBoxItems.size() == 2);
        main.findViewById(R.id.main_tab_active).performClick();
        root = tab.getView();
        TestBackend.until(() -> tasks().getChildCount() == 5 && !boxes(0).isEmpty());
    }

    private RecyclerView tasks() {
        return root.findViewById(R.id.lx_activetask_tasklist);
    }

    private ViewGroup page(int position) {
        return (ViewGroup) ((ViewPager) root.findViewById(R.id.lx_activetask_viewpager)).getChildAt(position);
    }

    private String vitality(int position) {
        return ((TextView) page(position).getChildAt(0)).getText().toString();
    }

    private String boxes(int position) {
        RecyclerView boxes = (RecyclerView) page(position).getChildAt(1);
        StringBuilder states = new StringBuilder();
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ViewGroup box = (ViewGroup) boxes.getChildAt(i);
            // A box's state is read from the name of the drawable resource its icon was created
            // from.
            String icon = root.getResources().getResourceEntryName(shadowOf(((ImageView) box.getChildAt(2)).getDrawable()).getCreatedFromResId());
            // Each box gives its name and threshold, then + if it can be opened, * if it has been
            // opened, and nothing otherwise; boxes are separated by spaces. With 45 vitality
            // against thresholds 20, 50, 80 and 120, only the first box gets a +.
            states.append(((TextView) box.getChildAt(1)).getText()).append(((TextView) box.getChildAt(3)).getText())
                    .append(icon.endsWith("_openable_ic") ? "+" : icon.endsWith("_opened_ic") ? "*" : "").append(' ');
        }
        return states.toString().trim();
    }

    private String row(int position, int child) {
        return ((TextView) ((ViewGroup) tasks().getChildAt(position)).getChildAt(child)).getText().toString();
    }

    private View box(int position, int index) {
        return ((ViewGroup) ((RecyclerView) page(position).getChildAt(1)).getChildAt(index)).getChildAt(2);
    }

    @Test
    public void showsTheTasksUnderTheirTitlesAndEachPeriodsVitalityAndBoxes() {
        assertEquals("日常任务", row(0, 0));
        assertEquals("走路5000步", row(1, 1));
        assertEquals("+10活力", row(1, 2));
        assertEquals("领取10活力", row(1, 4));
        assertEquals("去完成", row(2, 4));
        assertEquals("挑战任务", row(3, 0));
        assertEquals("挑战赛", row(4, 1));
        assertEquals("可领30活力", row(4, 2));
        assertEquals("已完成", row(4, 4));
        // The pager must have a height even though its data arrived while the tab was hidden.
        assertTrue(root.findViewById(R.id.lx_activetask_viewpager).getHeight() > 0);
        assertEquals("今日活力 45", vitality(0));
        assertEquals("青铜宝箱20+ 白银宝箱50 黄金宝箱80 钻石宝箱120", boxes(0));
        assertEquals("本周活力 45", vitality(1));
        assertEquals("星耀宝箱300 王者宝箱600", boxes(1));
    }

    @Test
    public void claimingATaskAddsItsVitalityAndMakesTheNextBoxOpenable() {
        ((ViewGroup) tasks().getChildAt(1)).getChildAt(4).performClick();
        // Claiming adds 10, so 45 becomes 55 for both the day and the week, and 55 reaches the
        // second box's threshold of 50.
        TestBackend.until(() -> boxes(0).equals("青铜宝箱20+ 白银宝箱50+ 黄金宝箱80 钻石宝箱120"));

        assertEquals("今日活力 55", vitality(0));
        assertEquals("本周活力 55", vitality(1));
        assertEquals("已完成", row(1, 4));
        assertEquals(StandInBackend.Task.DONE, backend.user.dailyTasks.get(0).state);
        assertEquals(55, backend.user.dayVitality(LocalDate.now()));

        // vitality added on the page opens the boxes it reaches before any reload
        data.addActive(30);
        TestBackend.settle();
        // 55 plus 30 is 85, which passes 80, so the third box also becomes openable.
        assertEquals("青铜宝箱20+ 白银宝箱50+ 黄金宝箱80+ 钻石宝箱120", boxes(0));
    }

    @Test
    public void anOpenableBoxOpensForItsCoinsAndOtherBoxesOnlyToast() {
        // The first box can already be opened, so tapping it opens it, pays 10 coins and switches
        // its icon to the opened one.
        box(0, 0).performClick();
        TestBackend.until(() -> "宝箱开启，获得10金币".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.until(() -> boxes(0).startsWith("青铜宝箱20* "));
        assertEquals(10.0, backend.user.coins, 0);

        box(0, 0).performClick();
        assertEquals("这个宝箱已经开过了", ShadowToast.getTextOfLatestToast());
        // The second box needs 50 and the vitality is still 45, so tapping it only shows a toast
        // and the coins stay at 10.
        box(0, 1).performClick();
        assertEquals("宝箱差一点就能开启，赶快增加活力值吧", ShadowToast.getTextOfLatestToast());
        assertEquals(10.0, backend.user.coins, 0);
    }
}
