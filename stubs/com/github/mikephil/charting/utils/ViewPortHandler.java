// Stand-in for MPAndroidChart's ViewPortHandler (library not on Maven Central): the chart's content area and value-to-pixel mapping.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private float density = 1f;
    private float xMin, xMax = 1f, yMin, yMax = 1f;

    public void setContent(float left, float top, float right, float bottom, float density) {
        content.set(left, top, right, bottom);
        this.density = density;
    }

    public void setRanges(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    public RectF getContentRect() {
        return content;
    }

    public float dp(float dp) {
        return dp * density;
    }

    public float toPixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    public float toPixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }
}
