/*
 * Android Handler that passes each message to a listener held only weakly, so a pending message
 * does not keep the listener alive.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

//安全的handle写法
public class SafeHandler extends Handler {

    private final WeakReference<MessageListener> listenerRef;

    /**
     * Uses the creating thread's Looper, so it must be built on a thread that has one.
     */
    public SafeHandler(MessageListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public SafeHandler(Looper looper,MessageListener listener) {
        super(looper);
        listenerRef = new WeakReference<>(listener);
    }
    @Override
    public void handleMessage(Message msg){
        // Once the listener has been collected, messages are dropped silently instead of
        // delivered.
        MessageListener listener = listenerRef.get();
        if (listener != null && msg != null) {
            listener.handleMsg(msg);
        }
    }

    public interface MessageListener {
        void handleMsg(Message msg);
    }
}
