/*
 * Draws a progress fill. First it paints a rounded rectangle in the background colour, then a
 * closed path whose top edge is one full wave across the width at the progress level, filled
 * downward in the wave colour. The static setters take the view as their first argument, change
 * one paint or the progress, and invalidate the view so onDraw runs again.
 */
package com.soltavex.module.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress as a wave filling a rounded box from the bottom: the background colour above it, the
 * wave colour below.
 */
public class LXActiveWave extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private final RectF bounds = new RectF();
    private int progress;

    public LXActiveWave(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setWaveBackgroundColor(LXActiveWave view, int color) {
        view.backgroundPaint.setColor(color);
        view.invalidate();
    }

    public static void setWaveColor(LXActiveWave view, int color) {
        view.wavePaint.setColor(color);
        view.invalidate();
    }

    /**
     * @param progress 0 to 100; beyond 100 the box is full
     */
    public static void setProgress(LXActiveWave view, int progress) {
        // Clamps the value to 0..100, so -5 draws empty and 150 draws full.
        view.progress = Math.max(0, Math.min(100, progress));
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corner radius is one eighth of the width, for example 16 px for a view 128 px wide.
        float radius = getWidth() / 8f;
        bounds.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bounds, radius, radius, backgroundPaint);
        // The level is measured from the top. With height 200 and progress 30, level = 200 * 70 /
        // 100 = 140, so the fill covers the bottom 60 px.
        float level = getHeight() * (100 - progress) / 100f;
        // At 0 or 100 the amplitude is 0, so the edge is flat. Otherwise the wave rises and dips
        // by one twentieth of the height, which is 10 px at height 200.
        float amplitude = progress == 0 || progress == 100 ? 0 : getHeight() / 20f;
        wave.reset();
        wave.moveTo(0, level);
        // The first curve rises over the left half and the second dips over the right half, making
        // one full wave across the width.
        wave.quadTo(getWidth() / 4f, level - amplitude, getWidth() / 2f, level);
        wave.quadTo(getWidth() * 3 / 4f, level + amplitude, getWidth(), level);
        wave.lineTo(getWidth(), getHeight());
        wave.lineTo(0, getHeight());
        wave.close();
        canvas.save();
        canvas.clipRect(bounds);
        canvas.drawPath(wave, wavePaint);
        canvas.restore();
    }
}
