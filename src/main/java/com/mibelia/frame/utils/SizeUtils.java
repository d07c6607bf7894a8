/*
 * Converts dp and sp to pixels using the display density from DeviceInfo's context.
 */
package com.mibelia.frame.utils;

/**
 * dp、sp转px
 */
public class SizeUtils {

    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * DeviceInfo.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * DeviceInfo.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
