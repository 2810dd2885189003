// Stand-in for MPAndroidChart's XAxis (library not on Maven Central): the horizontal axis, drawn below the content.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    private XAxisPosition position = XAxisPosition.BOTTOM;
    private float spaceMax;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** Extra room after the last entry, in x units. */
    public void setSpaceMax(float space) {
        spaceMax = space;
    }

    public void calculate(float dataMin, float dataMax) {
        if (!customAxisMin) axisMinimum = dataMin;
        axisMaximum = dataMax + spaceMax;
        if (axisMaximum <= axisMinimum) axisMaximum = axisMinimum + 1f;
    }

    public void draw(Canvas canvas, ViewPortHandler handler) {
        preparePaints(handler);
        RectF r = handler.getContentRect();
        float[] positions = labelPositions();
        float step = positions.length > 1 ? positions[1] - positions[0] : 0f;
        if (drawGridLines) {
            for (float p : positions) {
                float x = handler.toPixelX(p);
                if (x >= r.left && x <= r.right) line(canvas, x, r.top, x, r.bottom, gridPaint);
            }
        }
        if (drawAxisLine) line(canvas, r.left, r.bottom, r.right, r.bottom, axisPaint);
        if (drawLabels) {
            labelPaint.setTextAlign(Paint.Align.CENTER);
            float y = r.bottom + handler.dp(4f) + labelPaint.getTextSize();
            for (float p : positions) {
                float value = centerAxisLabels ? p + step / 2f : p;
                canvas.drawText(label(value), handler.toPixelX(value), y, labelPaint);
            }
        }
    }
}
