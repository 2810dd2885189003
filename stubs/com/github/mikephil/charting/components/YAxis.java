// Stand-in for MPAndroidChart's YAxis (library not on Maven Central): a vertical axis at the left or right of the content.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT }

    private boolean drawTopYLabelEntry = true;
    private boolean drawZeroLine;
    private float maxWidth = Float.POSITIVE_INFINITY;
    private float spaceTop = 10f;
    private final float spaceBottom = 10f;
    private final Paint zeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    /** Widest label column in dp; wider labels are not drawn. */
    public void setMaxWidth(float width) {
        maxWidth = width;
    }

    /** Room above the highest value, in percent of the value range. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin;
        float range = Math.abs(dataMax - min);
        if (range == 0f) range = 1f;
        if (!customAxisMin) axisMinimum = dataMin - range * spaceBottom / 100f;
        axisMaximum = dataMax + range * spaceTop / 100f;
        if (axisMaximum <= axisMinimum) axisMaximum = axisMinimum + range;
    }

    public void draw(Canvas canvas, ViewPortHandler handler, boolean leftSide) {
        preparePaints(handler);
        RectF r = handler.getContentRect();
        float[] positions = labelPositions();
        if (drawGridLines) {
            for (float p : positions) {
                float y = handler.toPixelY(p);
                line(canvas, r.left, y, r.right, y, gridPaint);
            }
        }
        if (drawZeroLine && axisMinimum <= 0f && axisMaximum >= 0f) {
            zeroLinePaint.setStyle(Paint.Style.STROKE);
            zeroLinePaint.setColor(Color.GRAY);
            zeroLinePaint.setStrokeWidth(handler.dp(1f));
            float y = handler.toPixelY(0f);
            line(canvas, r.left, y, r.right, y, zeroLinePaint);
        }
        float x = leftSide ? r.left : r.right;
        if (drawAxisLine) line(canvas, x, r.top, x, r.bottom, axisPaint);
        if (drawLabels) {
            labelPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float textX = leftSide ? x - handler.dp(4f) : x + handler.dp(4f);
            int count = drawTopYLabelEntry ? positions.length : positions.length - 1;
            for (int i = 0; i < count; i++) {
                String text = label(positions[i]);
                if (labelPaint.measureText(text) > handler.dp(maxWidth)) continue;
                canvas.drawText(text, textX, handler.toPixelY(positions[i]) + labelPaint.getTextSize() / 3f, labelPaint);
            }
        }
    }
}
