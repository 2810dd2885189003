// Stand-in for MPAndroidChart's LineChart (library not on Maven Central): a View that draws its LineData with axes on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View implements LineDataProvider {
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint gridBackgroundPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private LineData data;

    private float[] offsets;
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    // Touch settings are kept only: the stand-in draws and takes no gestures.
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean dragDecelerationEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Null hides the caption; the stand-in draws no caption text. */
    public void setDescription(Description description) {
        this.description = description;
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /** Takes the data and works out the axis ranges from it. */
    public void setData(ChartData data) {
        this.data = (LineData) data;
        notifyDataSetChanged();
    }

    /** Works out the axis ranges again, after the data's values changed. */
    public void notifyDataSetChanged() {
        if (data != null) {
            xAxis.calculate(data.getXMin(), data.getXMax());
            axisLeft.calculate(data.getYMin(), data.getYMax());
            axisRight.calculate(data.getYMin(), data.getYMax());
        }
        invalidate();
    }

    @Override
    public float getYChartMax() {
        return axisLeft.getAxisMaximum();
    }

    @Override
    public float getYChartMin() {
        return axisLeft.getAxisMinimum();
    }

    /** Fixed distances in pixels from the view's edges to the area the data is drawn in. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets = new float[] { left, top, right, bottom };
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float[] o = offsets != null ? offsets : new float[] { 30f * density, 15f * density, 15f * density, 30f * density };
        viewPortHandler.setContent(o[0], o[1], getWidth() - o[2], getHeight() - o[3], density);
        RectF content = viewPortHandler.getContentRect();
        if (data == null || content.width() <= 0f || content.height() <= 0f) return;
        viewPortHandler.setRanges(xAxis.getAxisMinimum(), xAxis.getAxisMaximum(), axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());

        if (drawGridBackground) {
            gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, gridBackgroundPaint);
        }
        xAxis.draw(canvas, viewPortHandler);
        axisLeft.draw(canvas, viewPortHandler, true);
        viewPortHandler.setRanges(xAxis.getAxisMinimum(), xAxis.getAxisMaximum(), axisRight.getAxisMinimum(), axisRight.getAxisMaximum());
        axisRight.draw(canvas, viewPortHandler, false);
        // Every data set is scaled on the left axis.
        viewPortHandler.setRanges(xAxis.getAxisMinimum(), xAxis.getAxisMaximum(), axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());
        for (int i = 0; i < data.getDataSetCount(); i++) {
            data.getDataSetByIndex(i).draw(canvas, viewPortHandler, this, i);
        }
        if (drawBorders) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.BLACK);
            borderPaint.setStrokeWidth(density);
            canvas.drawRect(content, borderPaint);
        }
        legend.draw(canvas, viewPortHandler, data);
    }
}
