/*
 * Robolectric tests of the invite screens, opened by routing through Navigator after the
 * TestBackend user's invite figures are set. The first test reads the page's children by position,
 * waits until the invitation code has loaded, then follows the share and card buttons. The second
 * waits for the card's QR image, decodes it with ZXing, and shares the card as a PNG through a
 * content URI.
 */
package com.soltavex.module.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LXInviteActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Views are read by child index, so reordering the layout's views breaks these tests even when
     * the text is right.
     */
    private static String text(ViewGroup group, int child) {
        return ((TextView) group.getChildAt(child)).getText().toString();
    }

    @Test
    public void showsTheInvitationAndSharesItsLink() {
        backend.user.invitedCount = 3;
        backend.user.inviteCoins = 300;
        Navigator.navigationURL("/lexing/inviteFriend");
        LXInviteActivity activity = Robolectric.buildActivity(LXInviteActivity.class, nextStarted()).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TestBackend.until(() -> !text(page, 3).isEmpty());

        assertEquals("3", text(page, 1));
        // Coins are formatted as a double: 300 is shown as 300.0.
        assertEquals("300.0", text(page, 2));
        assertEquals(backend.user.invitationCode, text(page, 3));

        page.getChildAt(4).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share button starts a chooser; the actual ACTION_SEND intent is the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the server domain plus /share?code= and the user's invitation code.
        assertEquals(backend.server.domain() + "/share?code=" + backend.user.invitationCode, send.getStringExtra(Intent.EXTRA_TEXT));

        page.getChildAt(5).performClick();
        assertEquals(LXInviteCardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theCardCarriesAQrCodeOfTheLinkAndSharesAsAnImage() throws Exception {
        UserManager.getInstance().setUserNickname("走路的人");
        Navigator.navigationURL("/lexing/inviteCard");
        LXInviteCardActivity activity = Robolectric.buildActivity(LXInviteCardActivity.class, nextStarted()).setup().get();
        ViewGroup card = activity.findViewById(R.id.lx_invite_card_main);
        ImageView qrCode = (ImageView) card.getChildAt(3);
        TestBackend.until(() -> qrCode.getDrawable() != null);

        assertTrue(text(card, 1).startsWith("走路的人"));
        assertEquals(backend.user.invitationCode, text(card, 2));
        Bitmap bitmap = ((BitmapDrawable) qrCode.getDrawable()).getBitmap();
        // The QR bitmap is 130 density-independent pixels wide, so its pixel width is 130 times
        // the screen density, within one pixel for rounding.
        assertEquals(activity.getResources().getDisplayMetrics().density * 130, bitmap.getWidth(), 1);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Decoding the pixels with QRCodeReader proves the image encodes the share link, not just
        // that some image was set.
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals(backend.server.domain() + "/share?code=" + backend.user.invitationCode, decoded);

        activity.findViewById(R.id.lx_invite_card_share_button).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is served through the app's FileProvider authority, and reading one byte shows
        // the file behind the URI exists and is not empty.
        assertEquals("com.syritra.app.fileprovider", image.getAuthority());
        assertTrue(activity.getContentResolver().openInputStream(image).read() != -1);
    }
}
