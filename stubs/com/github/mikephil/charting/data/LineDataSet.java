// Stand-in for MPAndroidChart's LineDataSet (library not on Maven Central): one line's points and style, and its drawing.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("#,##0.#");
    private static final int DEFAULT_COLOR = Color.rgb(100, 180, 245);

    private final String label;
    private List<Entry> values;
    float xMin, xMax;
    private float yMin, yMax;

    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = DEFAULT_COLOR;
    private int circleColor = DEFAULT_COLOR;
    private int circleHoleColor = Color.WHITE;
    private int valueTextColor = Color.BLACK;
    private int highLightColor = Color.rgb(255, 190, 110);
    // Sizes in dp.
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private float circleHoleRadius = 2f;
    private float valueTextSize = 10f;
    private float cubicIntensity = 0.2f;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private boolean drawValues = true;
    private boolean drawHighlightIndicators = true;
    private DashPathEffect formLineDashEffect;
    private IValueFormatter valueFormatter;
    private IFillFormatter fillFormatter;
    private Drawable fillDrawable;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineDataSet(List<Entry> values, String label) {
        this.values = values != null ? values : new ArrayList<>();
        this.label = label;
        calcMinMax();
    }

    public void setValues(List<Entry> values) {
        this.values = values != null ? values : new ArrayList<>();
        calcMinMax();
    }

    void calcMinMax() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (Entry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    /** Only the left axis exists in this stand-in, so every set is scaled on it. */
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleColorHole(int color) {
        circleHoleColor = color;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** Kept only: highlights follow touches, and the chart takes none. */
    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    /** Kept only, as above. */
    public void setDrawHighlightIndicators(boolean enabled) {
        drawHighlightIndicators = enabled;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    /** Kept only: lines are drawn straight between the points (there is no curved mode here). */
    public void setCubicIntensity(float intensity) {
        cubicIntensity = intensity;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** The area between the line and the fill formatter's position is painted only when this is true. */
    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** The dash of this set's sample line in the legend. */
    public void setFormLineDashEffect(DashPathEffect effect) {
        formLineDashEffect = effect;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    /** Draws the fill, the line, the circles and the value labels of this set. */
    public void draw(Canvas canvas, ViewPortHandler handler, LineDataProvider chart, int index) {
        int n = values.size();
        if (n == 0) return;
        float[] px = new float[n];
        float[] py = new float[n];
        Path line = new Path();
        for (int i = 0; i < n; i++) {
            px[i] = handler.toPixelX(values.get(i).getX());
            py[i] = handler.toPixelY(values.get(i).getY());
            if (i == 0) line.moveTo(px[i], py[i]);
            else line.lineTo(px[i], py[i]);
        }
        RectF content = handler.getContentRect();
        canvas.save();
        canvas.clipRect(content);
        if (drawFilled) {
            float fillTo = fillFormatter != null ? fillFormatter.getFillLinePosition(this, chart)
                    : yMin >= 0f ? chart.getYChartMin() : yMax <= 0f ? chart.getYChartMax() : 0f;
            float fillY = handler.toPixelY(fillTo);
            Path fill = new Path(line);
            fill.lineTo(px[n - 1], fillY);
            fill.lineTo(px[0], fillY);
            fill.close();
            if (fillDrawable != null) {
                RectF bounds = new RectF();
                fill.computeBounds(bounds, true);
                canvas.save();
                canvas.clipPath(fill);
                fillDrawable.setBounds((int) bounds.left, (int) bounds.top, (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
                fillDrawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor((color & 0x00FFFFFF) | 0x55000000);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStrokeWidth(handler.dp(lineWidth));
        canvas.drawPath(line, paint);
        canvas.restore();

        paint.setStyle(Paint.Style.FILL);
        if (drawCircles) {
            for (int i = 0; i < n; i++) {
                paint.setColor(circleColor);
                canvas.drawCircle(px[i], py[i], handler.dp(circleRadius), paint);
                if (drawCircleHole && circleHoleRadius < circleRadius) {
                    paint.setColor(circleHoleColor);
                    canvas.drawCircle(px[i], py[i], handler.dp(circleHoleRadius), paint);
                }
            }
        }
        if (drawValues) {
            paint.setColor(valueTextColor);
            paint.setTextSize(handler.dp(valueTextSize));
            paint.setTextAlign(Paint.Align.CENTER);
            float lift = (drawCircles ? handler.dp(circleRadius) : 0f) + handler.dp(4f);
            for (int i = 0; i < n; i++) {
                Entry e = values.get(i);
                String text = valueFormatter != null ? valueFormatter.getFormattedValue(e.getY(), e, index, handler)
                        : DEFAULT_FORMAT.format(e.getY());
                canvas.drawText(text, px[i], py[i] - lift, paint);
            }
        }
    }

    /** Draws this set's sample line and label from (x, baseline y); returns where the next entry starts. */
    public float drawLegendEntry(Canvas canvas, float x, float y, Paint textPaint, ViewPortHandler handler) {
        float form = handler.dp(8f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(handler.dp(2f));
        paint.setPathEffect(formLineDashEffect);
        float middle = y - textPaint.getTextSize() / 3f;
        Path sample = new Path();
        sample.moveTo(x, middle);
        sample.lineTo(x + form, middle);
        canvas.drawPath(sample, paint);
        paint.setPathEffect(null);
        float textX = x + form + handler.dp(4f);
        String text = label != null ? label : "";
        canvas.drawText(text, textX, y, textPaint);
        return textX + textPaint.measureText(text);
    }
}
