/*
 * Robolectric tests of the profile settings page, whose rows are read by position: row 0 is the
 * photo, and rows 1 to 5 are the fields value() names. open routes to the page through Navigator,
 * keeps the ActivityController for a later pause and resume, and waits until the nickname row
 * shows the server's nickname, so each test starts from loaded data. Tests then change fields
 * through dialogs, a picked image and the real-name page, and check both the server user and
 * UserManager.
 */
package com.soltavex.module.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.soltavex.module.R;
import com.syritra.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import unnamed.Navigator;
import unnamed.UserManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LXProfileSettingActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private ActivityController<LXProfileSettingActivity> controller;
    private LXProfileSettingActivity activity;
    private ViewGroup page;

    private void open() {
        Navigator.navigationURL("/lexing/profileSetting");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(LXProfileSettingActivity.class, started).setup();
        activity = controller.get();
        page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Waiting on the nickname row, rather than a fixed delay, marks the profile request as
        // answered.
        TestBackend.until(() -> value(1).equals(backend.user.nickname));
    }

    /** The value shown in a row: 1 nickname, 2 sex, 3 phone, 4 WeChat, 5 real name. */
    private String value(int row) {
        return ((TextView) ((ViewGroup) page.getChildAt(row)).getChildAt(1)).getText().toString();
    }

    @Test
    public void showsTheProfileAndChangesTheNicknameAndSex() {
        backend.user.nickname = "走路的人";
        backend.user.sex = 2;
        open();
        // Sex 2 shows as 小姐姐 and, below, sex 1 as 小哥哥; an unbound WeChat and an unverified name
        // show prompts instead of values.
        assertEquals("小姐姐", value(2));
        assertEquals("13800000000", value(3));
        assertEquals("去绑定", value(4));
        assertEquals("去实名", value(5));

        page.getChildAt(1).performClick();
        MaterialDialog nickname = (MaterialDialog) ShadowDialog.getLatestDialog();
        nickname.getInputEditText().setText("跑步的人");
        nickname.getActionButton(DialogAction.POSITIVE).performClick();
        TestBackend.until(() -> value(1).equals("跑步的人"));
        assertEquals("跑步的人", backend.user.nickname);

        page.getChildAt(2).performClick();
        MaterialDialog sex = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Settling lets the dialog's list lay out, since getChildAt(0) is null until the
        // RecyclerView has children.
        TestBackend.settle();
        sex.getRecyclerView().getChildAt(0).performClick();
        TestBackend.until(() -> value(2).equals("小哥哥"));
        assertEquals(1, backend.user.sex);
    }

    @Test
    public void thePickedPhotoIsUploadedAndShown() throws Exception {
        open();
        page.getChildAt(0).performClick();
        // The photo row starts ACTION_GET_CONTENT for a result; receiveResult then hands back a
        // file URI as if an image had been picked.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File picked = File.createTempFile("picked", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 7, 7, 7};
        Files.write(picked.toPath(), bytes);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The wait ends only when the server has a head picture and UserManager stores the same
        // URL, so both the upload and the local save are checked.
        TestBackend.until(() -> !backend.user.headPicture.isEmpty() && UserManager.getInstance().getUserProfilephoto().equals(backend.user.headPicture));

        try (InputStream served = new URL(backend.user.headPicture).openStream()) {
            assertArrayEquals(bytes, served.readAllBytes());
        }
    }

    @Test
    public void returningFromASuccessfulRealNameCheckShowsItVerified() {
        open();
        page.getChildAt(5).performClick();
        // The settings page is paused before the real-name page opens, so the resume below acts as
        // the return to it.
        controller.pause();
        LXRealNameActivity realName = Robolectric.buildActivity(LXRealNameActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((TextView) realName.findViewById(R.id.lx_realname_name)).setText("林一");
        ((TextView) realName.findViewById(R.id.lx_realname_idcard)).setText("11010519491231002X");
        TestBackend.settle();
        ((ViewGroup) ((ViewGroup) realName.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        TestBackend.until(realName::isFinishing);

        controller.resume();
        TestBackend.settle();
        assertEquals("已实名", value(5));
        // The stored real name keeps its first character and masks the rest with asterisks.
        assertEquals("林**", UserManager.getInstance().getUserRealname());
        page.getChildAt(5).performClick();
        // Once the name is verified, tapping the row starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
