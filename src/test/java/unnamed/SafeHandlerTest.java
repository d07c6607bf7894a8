/*
 * Checks that SafeHandler delivers a message to its listener while the listener is still
 * reachable, and drops later messages once the listener has been garbage collected. The handler
 * must therefore not hold the listener strongly.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SafeHandlerTest {

    @Test
    public void messagesReachTheListenerOnlyWhileItLives() {
        List<Integer> received = new ArrayList<>();
        SafeHandler.MessageListener listener = msg -> received.add(msg.what);
        SafeHandler handler = new SafeHandler(Looper.getMainLooper(), listener);
        handler.sendMessage(Message.obtain(handler, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());

        WeakReference<SafeHandler.MessageListener> gone = new WeakReference<>(listener);
        // The handler is the only holder left besides this weak reference, so the listener can be
        // collected only if SafeHandler holds it weakly.
        listener = null;
        // System.gc is only a request, so it is repeated up to 50 times, until the weak reference
        // clears.
        for (int i = 0; i < 50 && gone.get() != null; i++) {
            System.gc();
        }
        assertNull(gone.get());
        handler.sendMessage(Message.obtain(handler, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
