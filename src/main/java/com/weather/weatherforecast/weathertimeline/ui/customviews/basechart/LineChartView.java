/*
 * Custom RelativeLayout that inflates a layout holding one MPAndroidChart LineChart, sets it up
 * once as a fixed, touch-free chart, and renders one or two series through a builder chain.
 * Callers set the color, entries, fill drawable, label count and value formatter, then call build.
 * build applies the axis settings, builds the line data, sets it on the chart and posts a redraw.
 * Butter Knife binds mLineChart at creation and again on reattach, and detaching unbinds it, which
 * clears the chart field.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews.basechart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.text.AxisLabelFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.common.util.CollectionUtils;
import com.weather.weatherforecast.weathertimeline.R;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends RelativeLayout {
    @BindView(R.id.line_chart)
    LineChart mLineChart;
    private Unbinder mUnbinder;
    private Context mContext;
    private int mColorChart;
    /**
     * Primary series as (index, rounded value) points, rebuilt by setEntries.
     */
    private List<Entry> entries = new ArrayList<>();
    /**
     * Optional second series. While it is empty, getLineData draws only the primary line.
     */
    private List<Entry> entries2 = new ArrayList<>();
    /**
     * X-axis label count. It stays 0 unless setLabelCount runs before build.
     */
    private int mCountLabel;
    private IValueFormatter mFormatter;
    private Drawable mFillDrawable;

    public LineChartView(Context context) {
        super(context);
        init(context);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns one or two data sets: the primary set styled from mColorChart, mFormatter and
     * mFillDrawable, plus a blue unfilled set when entries2 has points. Those fields must be set
     * before build calls this.
     */
    private LineData getLineData() {
        LineDataSet set1;
        set1 = new LineDataSet(entries, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawCircles(true);
        set1.setLineWidth(2f);
        set1.setCubicIntensity(2f);
        set1.setCircleRadius(5f);
        set1.setCircleHoleRadius(2.5f);
        set1.setDrawFilled(true);
        set1.setDrawValues(true);
        set1.setDrawCircleHole(true);
        set1.setValueTextSize(9f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setValueFormatter(mFormatter);
        set1.setValueTextColor(Color.BLACK);

        set1.setColor(mColorChart);
        set1.setCircleColorHole(ContextCompat.getColor(mContext, R.color.white));
        set1.setCircleColor(mColorChart);
        set1.setDrawHighlightIndicators(true);
        set1.setFillDrawable(mFillDrawable);

        // CollectionUtils.isEmpty treats null and an empty list alike, so passing an empty list to
        // setEntriesSecond turns the second line off on the next build.
        if (!CollectionUtils.isEmpty(entries2)) {
            LineDataSet set2 = new LineDataSet(entries2, "");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setLineWidth(2f);
            set2.setCircleRadius(4.5f);
            set2.setValueTextSize(14f);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setColor(ColorTemplate.VORDIPLOM_COLORS[0]);
            set2.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[0]);
            set2.setDrawFilled(false);

            set2.setDrawValues(true);
            set2.setDrawCircleHole(true);
            // These later color calls replace the template colors set a few lines above.
            set2.setColor(ContextCompat.getColor(mContext, R.color.blue_chart));
            set2.setCircleColorHole(ContextCompat.getColor(mContext, R.color.blue_chart));
            set2.setCircleColor(ContextCompat.getColor(mContext, R.color.blue_chart));
            set2.setValueTextColor(ContextCompat.getColor(mContext, R.color.blue_chart));
            set2.setFillFormatter(new MyFillFormatter());
            return new LineData(set1, set2);
        } else {
            return new LineData(set1);
        }
    }

    /**
     * Applies the primary styling to entries2 alone, giving a single-set LineData for the second
     * series.
     */
    private LineData getLineData2() {
        LineDataSet set1;
        set1 = new LineDataSet(entries2, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawCircles(true);
        set1.setLineWidth(2f);
        set1.setCubicIntensity(2f);
        set1.setCircleRadius(5f);
        set1.setCircleHoleRadius(2.5f);
        set1.setDrawFilled(true);
        set1.setDrawValues(true);
        set1.setDrawCircleHole(true);
        set1.setValueTextSize(9f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setValueFormatter(mFormatter);
        set1.setValueTextColor(Color.BLACK);

        set1.setColor(mColorChart);
        set1.setCircleColorHole(ContextCompat.getColor(mContext, R.color.white));
        set1.setCircleColor(mColorChart);
        set1.setDrawHighlightIndicators(true);
        set1.setFillDrawable(mFillDrawable);
        return new LineData(set1);
    }

    /**
     * With attachToRoot true, inflate returns this view, so the binding below fills this view's
     * mLineChart before settingLineChart uses it. If no inflater service is returned, the method
     * stops before any setup.
     */
    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) return;
        View rootView = inflater.inflate(R.layout.line_chart, this, true);
        mUnbinder = ButterKnife.bind(rootView);
        settingLineChart();
    }

    /**
     * Reads mColorChart and mCountLabel, so it runs from build, after the setters, rather than
     * from init.
     */
    private void settingAxis() {
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGridColor(mColorChart);
        xAxis.setGridLineWidth(0.5f);
        // With force set to false, the chart may adjust the count to fit the data rather than draw
        // exactly mCountLabel labels.
        xAxis.setLabelCount(mCountLabel, false);
        xAxis.setGridDashedLine(new DashPathEffect(new float[]{15f, 5f}, 5f));
        xAxis.setValueFormatter(new AxisLabelFormatter(1));
        xAxis.setSpaceMax(0.3f);

        // The variable names run opposite to the getters: leftAxis holds the right axis, drawn as
        // a bare line, and rightAxis holds the left axis, which both data sets depend on.
        YAxis leftAxis = mLineChart.getAxisRight();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawTopYLabelEntry(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawLabels(false);

        YAxis rightAxis = mLineChart.getAxisLeft();
        rightAxis.setDrawZeroLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawTopYLabelEntry(true);
        rightAxis.setSpaceTop(20f);
        rightAxis.setDrawLabels(false);
        rightAxis.setMaxWidth(0f);
        // A negative left-axis minimum is raised to 0 here. The check reads the axis before build
        // calls setData.
        if (Float.compare(rightAxis.getAxisMinimum(), 0) < 0) {
            rightAxis.setAxisMinimum(0f);
        }
    }

    /**
     * One-time setup from init: no description, legend, touch, drag or zoom, a transparent
     * background, and fixed view port offsets of 95 left, 10 top, 0 right and 40 bottom.
     */
    private void settingLineChart() {

        mLineChart.setDescription(null);
        mLineChart.getLegend().setEnabled(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(false);
        mLineChart.setTouchEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setDragDecelerationEnabled(false);
        mLineChart.setBackgroundColor(Color.TRANSPARENT);
        mLineChart.setDrawBorders(false);
        mLineChart.setViewPortOffsets(95f, 10f, 0f, 40f);
    }

    /**
     * Must run on a thread with a Looper, normally the UI thread, because new Handler() binds to
     * the calling thread's looper. The redraw therefore runs after the current message.
     */
    public LineChartView build() {
        settingAxis();
        LineData data = getLineData();
        data.setHighlightEnabled(true);
        mLineChart.setData(data);
        new Handler().post(new ChartInvalidateRunnable(this, 2));
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again only after onDetachedFromWindow has cleared mUnbinder, which restores
        // mLineChart.
        if (mUnbinder == null) {
            mUnbinder = ButterKnife.bind(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        mUnbinder.unbind();
        mUnbinder = null;
        super.onDetachedFromWindow();
    }

    public LineChartView setColorChart(int colorChart) {
        this.mColorChart = colorChart;
        return this;
    }

    /**
     * Each value becomes an Entry at x = its index with y rounded to a whole number. For example,
     * [21.4, 22.6] gives (0, 21) and (1, 23). The change shows on the next build.
     */
    public LineChartView setEntries(List<Float> temperatures) {
        entries.clear();
        Entry entry;

        for (int i = 0; i < temperatures.size(); i++) {
            entry = new Entry(i, Math.round(temperatures.get(i)));
            entries.add(entry);
        }
        return this;
    }

    public LineChartView setEntriesSecond(List<Float> temperatures) {
        entries2.clear();
        Entry entry;

        for (int i = 0; i < temperatures.size(); i++) {
            entry = new Entry(i, Math.round(temperatures.get(i)));
            entries2.add(entry);
        }
        return this;
    }

    public LineChartView setFillDrawable(Drawable drawable) {
        this.mFillDrawable = drawable;
        return this;
    }

    public LineChartView setLabelCount(int count) {
        this.mCountLabel = count;
        return this;
    }

    public LineChartView setValueFormatter(IValueFormatter formatter) {
        this.mFormatter = formatter;
        return this;
    }
}
