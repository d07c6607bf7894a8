/*
 * Shows LXChallengeFragment in a bare activity through the active-task test's helper and waits for
 * its three rows. It checks their titles, then checks that tapping the first row opens
 * BaseWebActivity with that row's title and url as extras. The class has no TestBackend rule and
 * uses only the static until to wait for the list.
 */
package com.soltavex.module.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mibelia.frame.base.webkit.BaseWebActivity;
import com.syritra.app.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LXChallengeFragmentTest {

    @Test
    public void listsTheChallengesAndOpensOneInTheWebPage() {
        // The fragment's root view is the RecyclerView itself.
        RecyclerView list = (RecyclerView) LXActiveTaskFragmentTest.show(new LXChallengeFragment());
        TestBackend.until(() -> list.getChildCount() == 3);

        assertEquals("哈哈1", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("呵呵2", ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(1)).getText().toString());
        assertEquals("嚯嚯3", ((TextView) ((ViewGroup) list.getChildAt(2)).getChildAt(1)).getText().toString());

        // The click queues the web page's Intent, which is read back with its title and url
        // extras.
        list.getChildAt(0).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("哈哈1", web.getStringExtra("title"));
        assertEquals("https://www.baidu.com", web.getStringExtra("url"));
    }
}
