package com.weather.weatherforecast.weathertimeline.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sun's path: a dashed half circle from the left (rise) to the right (set), the travelled part
 * drawn solid, and the sun as a dot at the current progress.
 */
public class CircularSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int max = 100;
    private int progress;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setColor(0x80FFFFFF);
        trackPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(Color.parseColor("#FFC107"));
        thumbPaint.setColor(Color.parseColor("#FFC107"));
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float thumb = 6 * getResources().getDisplayMetrics().density;
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumb;
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - 2 * thumb;
        float radius = Math.min(w / 2f, h);
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + thumb + w / 2f;
        float cy = getPaddingTop() + thumb + radius;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, 180, 180, false, trackPaint);
        float sweep = 180f * progress / max;
        canvas.drawArc(arcRect, 180, sweep, false, progressPaint);
        double angle = Math.toRadians(180 + sweep);
        canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), thumb, thumbPaint);
    }
}
