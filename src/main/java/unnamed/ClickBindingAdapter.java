/*
 * Turns a BindingCommand into a click listener that can drop taps arriving within a second of the
 * last accepted one.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * 点击事件绑定
 */
public class ClickBindingAdapter {

    /**
     * 1秒内的重复点击被忽略
     */
    private static final long THROTTLE_MILLIS = 1000;

    /**
     * @param isThrottleFirst 是否只响应1秒内的第一次点击
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each listener keeps its own last accepted tap time; 0 means none yet, so the first
            // tap always passes.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Example with throttling: taps at 5000 and 5600 ms drop the second, leaving
                // lastClick at 5000, and a tap at 6000 then passes.
                if (isThrottleFirst && lastClick != 0 && now - lastClick < THROTTLE_MILLIS) {
                    return;
                }
                lastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
