/*
 * Builds a 4-by-3 key grid in code from KEYS and reports each tap to a single listener as the
 * key's own string. The delete key therefore arrives as DELETE and is recognised with equals.
 */
package com.mibelia.frame.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 身份证号键盘：数字、X和删除键
 */
public class PersonIdKeyboardView extends LinearLayout {

    /** 删除键的文字 */
    public static final String DELETE = "删除";

    /**
     * Keys are listed row by row. Changing this array adds or moves keys, because the constructor
     * draws and wires whatever it holds.
     */
    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"X", "0", DELETE}};

    public interface OnKeyListener {
        /**
         * @param key 数字、X，或DELETE
         */
        void onKey(String key);
    }

    /**
     * Taps made before a listener is set are dropped.
     */
    private OnKeyListener onKeyListener;

    public PersonIdKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D1D5DB"));
        for (String[] row : KEYS) {
            LinearLayout rowView = new LinearLayout(context);
            // final lets each click listener capture its own key.
            for (final String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(20);
                keyView.setTextColor(Color.parseColor("#101010"));
                keyView.setBackgroundColor(Color.WHITE);
                keyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onKeyListener != null) {
                            onKeyListener.onKey(key);
                        }
                    }
                });
                // Width 0 with weight 1 gives each key an equal share of the row. Height is 48dp
                // converted to pixels, for example 96 at density 2.
                LayoutParams params = new LayoutParams(0, (int) (48 * getResources().getDisplayMetrics().density), 1);
                // The 1-pixel margins let the container's background show as lines between keys.
                params.setMargins(1, 1, 1, 1);
                rowView.addView(keyView, params);
            }
            addView(rowView);
        }
    }

    public void setOnKeyListener(OnKeyListener onKeyListener) {
        // A new listener replaces the old one, and null stops delivery.
        this.onKeyListener = onKeyListener;
    }
}
