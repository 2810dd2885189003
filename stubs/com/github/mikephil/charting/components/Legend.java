// Stand-in for MPAndroidChart's Legend (library not on Maven Central): a line sample and label per data set, below the x labels.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class Legend {
    private boolean enabled = true;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void draw(Canvas canvas, ViewPortHandler handler, ChartData data) {
        if (!enabled) return;
        RectF r = handler.getContentRect();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(handler.dp(10f));
        float x = r.left;
        float y = r.bottom + handler.dp(8f) + 2f * textPaint.getTextSize();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            x = data.getDataSetByIndex(i).drawLegendEntry(canvas, x, y, textPaint, handler) + handler.dp(8f);
        }
    }
}
