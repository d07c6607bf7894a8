/*
 * Exercises the settings screen: the version label, the update check with its dialog, download and
 * install, a forced update, the about page and logout. Each test publishes a version on the
 * TestBackend server before opening the screen. checkUpdate clicks the entry and waits for either
 * the update dialog or a toast, so each test reads whichever result the server's state produces.
 * Entries are reached by their position under the page root: 1 is about, 2 the update check, 3 the
 * version label and 4 logout.
 */
package com.soltavex.module.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltavex.module.R;
import com.syritra.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import unnamed.Navigator;
import unnamed.UserManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LXSettingActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private LXSettingActivity activity;
    private ViewGroup page;

    private void open() {
        Navigator.navigationURL("/lexing/setting");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(LXSettingActivity.class, started).setup().get();
        page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // settle lets the work started during setup finish before any test reads the page.
        TestBackend.settle();
    }

    private Dialog checkUpdate() {
        page.getChildAt(2).performClick();
        // A dialog alone does not end the wait, because a loading dialog could be the latest one.
        // The wait ends only when a dialog holding the update content exists or a toast has
        // appeared.
        TestBackend.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lx_update_content) != null
                || ShadowToast.getTextOfLatestToast() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void checkShowsTheNewerVersionAndInstallsItsDownload() throws Exception {
        byte[] apk = "apk bytes of version 2".getBytes("UTF-8");
        // Version 2 with name 1.1.0 is newer than the installed V1.0.0. The trailing strings are
        // release notes, which the dialog shows one per line.
        backend.server.publishVersion(2, "1.1.0", false, apk, "更快的计步", "新的宝箱");
        open();
        assertEquals("V1.0.0", ((TextView) page.getChildAt(3)).getText().toString());

        Dialog dialog = checkUpdate();
        assertEquals("更快的计步\n新的宝箱", ((TextView) dialog.findViewById(R.id.lx_update_content)).getText().toString());
        dialog.findViewById(R.id.lx_update_start).performClick();
        TestBackend.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        Uri uri = install.getData();
        assertEquals("com.syritra.app.fileprovider", uri.getAuthority());
        // The install Uri goes through the file provider, and its last path segment names the
        // downloaded file in the cache directory. That file's bytes must equal the published APK.
        File saved = new File(activity.getCacheDir(), uri.getLastPathSegment());
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndAMissingFileToasts() throws Exception {
        // This update is forced and has no file. The cancel control is hidden and back leaves the
        // dialog up. The failed download only shows a toast, and the dialog stays.
        backend.server.publishVersion(2, "1.1.0", true, null, "必须更新");
        open();
        Dialog dialog = checkUpdate();
        assertEquals(android.view.View.INVISIBLE, dialog.findViewById(R.id.lx_update_cancel).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.lx_update_start).performClick();
        TestBackend.until(() -> "文件下载失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void checkWithoutANewerVersionToasts() {
        open();
        checkUpdate();
        assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        open();
        page.getChildAt(1).performClick();
        Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LXAboutActivity aboutPage = Robolectric.buildActivity(LXAboutActivity.class, about).setup().get();
        assertEquals("计步奖励\nV1.0.0", ((TextView) ((ViewGroup) aboutPage.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    @Test
    public void logoutEmptiesTheUserStoreAndCloses() {
        UserManager.getInstance().setUserNickname("走路的人");
        open();
        page.getChildAt(4).performClick();
        // Logout sets the token and the nickname to empty strings, then finishes the screen.
        assertEquals("", UserManager.getInstance().getUserToken());
        assertEquals("", UserManager.getInstance().getUserNickname());
        assertTrue(activity.isFinishing());
    }
}
