/*
 * Drives the real-name screen under Robolectric against the TestBackend rule. Each test opens the
 * screen through Navigator by its route, then reaches its views by id or by position. Helpers
 * press keys on the on-screen ID keyboard and read the error shown by an input's layout. The tests
 * cover keyboard input and the enabling of submit, a successful submit, a number rejected before
 * any request, and server refusals aimed at one field. TestBackend.settle and until run pending
 * work between each action and the assertions on it.
 */
package com.soltavex.module.ui.activity;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.soltavex.module.R;
import com.syritra.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Navigator;
import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LXRealNameActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private LXRealNameActivity activity;
    private EditText name;
    private EditText idCard;
    private View submit;

    private void open() {
        Navigator.navigationURL("/lexing/realName");
        // navigationURL only queues the start, so the activity is built from the Intent left on
        // the application, and the route's extras reach it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(LXRealNameActivity.class, started).setup().get();
        name = activity.findViewById(R.id.lx_realname_name);
        idCard = activity.findViewById(R.id.lx_realname_idcard);
        // The submit button is taken as the third child of the page's root layout, so a change in
        // that layout's order breaks this lookup.
        submit = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
    }

    /** Presses the keys of the ID keyboard with these texts. */
    private void type(String... keys) {
        // Keys are matched by their label across every row, and every match is clicked, so a label
        // that appears twice would be pressed twice.
        ViewGroup keyboard = activity.findViewById(R.id.lx_realname_keyboard);
        for (String key : keys) {
            for (int row = 0; row < keyboard.getChildCount(); row++) {
                ViewGroup keys1 = (ViewGroup) keyboard.getChildAt(row);
                for (int k = 0; k < keys1.getChildCount(); k++) {
                    if (key.equals(((TextView) keys1.getChildAt(k)).getText().toString())) {
                        keys1.getChildAt(k).performClick();
                    }
                }
            }
        }
    }

    private static String error(EditText input) {
        // The EditText sits two levels below its TextInputLayout; when no error is shown, getError
        // is null and null is returned.
        TextInputLayout layout = (TextInputLayout) input.getParent().getParent();
        return layout.getError() == null ? null : layout.getError().toString();
    }

    @Test
    public void theKeyboardTypesDigitsXAndDeletesIntoTheIdField() {
        open();
        idCard.requestFocus();
        // 1, 1, 0, 5, X, 9 gives 1105X9, and the delete key removes the 9, leaving 1105X.
        type("1", "1", "0", "5", "X", "9", "删除");
        assertEquals("1105X", idCard.getText().toString());
        // Submit stays disabled while the name is empty; settle lets the name change reach the
        // button.
        assertFalse(submit.isEnabled());
        name.setText("张三");
        TestBackend.settle();
        assertTrue(submit.isEnabled());

        // With the keyboard open, back only hides the keyboard and leaves the activity running.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.lx_realname_keyboard).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aValidSubmitStoresTheMaskedNameAndCloses() {
        open();
        name.setText("张三");
        idCard.setText("11010519491231002X");
        TestBackend.settle();
        submit.performClick();
        TestBackend.until(() -> activity.isFinishing());

        assertEquals("张三", backend.user.realName);
        assertEquals("11010519491231002X", backend.user.idCard);
        // The backend keeps the full name and number, while the local user store keeps only the
        // first character of the name.
        assertEquals("张**", UserManager.getInstance().getUserRealname());
    }

    @Test
    public void aNumberFailingTheCheckIsNotSent() {
        open();
        name.setText("张三");
        // This differs from the accepted number only in its last character, so the screen's own
        // check rejects it and the server receives no request.
        idCard.setText("110105194912310021");
        TestBackend.settle();
        submit.performClick();
        TestBackend.settle();

        assertEquals("身份证号码有误", error(idCard));
        assertTrue(backend.server.requests().isEmpty());
    }

    @Test
    public void aRefusalShowsUnderTheFieldItNames() {
        // A stored user already holds this number, so the server refuses it, and the refusal must
        // appear under the ID field only.
        backend.server.addUser("13900000000").idCard = "440304199001011233";
        open();
        name.setText("张三");
        idCard.setText("440304199001011233");
        TestBackend.settle();
        submit.performClick();
        TestBackend.until(() -> error(idCard) != null);
        assertEquals("该身份证号已被认证", error(idCard));
        assertNull(error(name));

        name.setText("张");
        idCard.setText("11010519491231002X");
        TestBackend.settle();
        submit.performClick();
        TestBackend.until(() -> error(name) != null);
        assertEquals("姓名有误", error(name));
        assertFalse(activity.isFinishing());
    }
}
