package com.soltavex.module.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syritra.app.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LXChallengeFragmentTest {

    @Test
    public void listsTheChallenges() {
        RecyclerView list = (RecyclerView) LXActiveTaskFragmentTest.show(new LXChallengeFragment());
        TestBackend.until(() -> list.getChildCount() == 3);

        assertEquals("哈哈1", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("呵呵2", ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(1)).getText().toString());
        assertEquals("嚯嚯3", ((TextView) ((ViewGroup) list.getChildAt(2)).getChildAt(1)).getText().toString());
    }
}
