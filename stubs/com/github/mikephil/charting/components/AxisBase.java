// Stand-in for MPAndroidChart's AxisBase (library not on Maven Central): range, grid and labels shared by both axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public abstract class AxisBase {
    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("#,##0.##");

    protected boolean drawGridLines = true;
    protected boolean drawLabels = true;
    protected boolean drawAxisLine = true;
    protected boolean drawLimitLinesBehindData;
    protected boolean centerAxisLabels;
    protected int gridColor = Color.GRAY;
    protected float gridLineWidth = 1f;
    protected DashPathEffect gridDashedLine;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected IAxisValueFormatter valueFormatter;
    protected float axisMinimum;
    protected float axisMaximum;
    protected boolean customAxisMin;

    protected final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** Kept only: the stand-in draws no limit lines. */
    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    /** When true, each label sits halfway to the next label position instead of on it. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /** Width in dp. */
    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        gridDashedLine = effect;
    }

    /** The count is kept within 2..25; force puts exactly that many labels evenly over the range. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The lowest value on the axis: the one set here, else the one worked out from the data (0 before any data). */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Values at which labels and grid lines go: evenly spaced when forced, else on round steps. */
    protected float[] labelPositions() {
        float range = axisMaximum - axisMinimum;
        if (!(range > 0f) || Float.isInfinite(range)) return new float[] { axisMinimum };
        if (forceLabels) {
            float[] positions = new float[labelCount];
            for (int i = 0; i < labelCount; i++) positions[i] = axisMinimum + i * range / (labelCount - 1);
            return positions;
        }
        double raw = range / (labelCount - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normal = raw / magnitude;
        double step = (normal > 5 ? 10 : normal > 2 ? 5 : normal > 1 ? 2 : 1) * magnitude;
        double first = Math.ceil(axisMinimum / step) * step;
        int count = (int) Math.floor((axisMaximum - first) / step + 1e-6) + 1;
        float[] positions = new float[Math.max(count, 0)];
        for (int i = 0; i < positions.length; i++) positions[i] = (float) (first + i * step);
        return positions;
    }

    protected String label(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : DEFAULT_FORMAT.format(value);
    }

    protected void preparePaints(ViewPortHandler handler) {
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(handler.dp(gridLineWidth));
        gridPaint.setPathEffect(gridDashedLine);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(handler.dp(1f));
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextSize(handler.dp(10f));
    }

    protected static void line(android.graphics.Canvas canvas, float x1, float y1, float x2, float y2, Paint paint) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, paint);
    }
}
