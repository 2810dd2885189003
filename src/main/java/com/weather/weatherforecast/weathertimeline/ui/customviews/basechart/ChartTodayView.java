/*
 * Wraps a touch-disabled MPAndroidChart line chart that plots one series of values. Each
 * constructor inflates the chart layout into this view, binds the chart field and applies fixed
 * chart settings. Callers then chain the setters and finish with build(), which configures the
 * axes, wraps the stored entries in one styled data set and posts a redraw. Setter values reach
 * the chart only when build() runs, so changes made afterwards show only after another build().
 * The bound chart field is cleared on detach and looked up again on attach.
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
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;

import java.util.ArrayList;
import java.util.List;

public class ChartTodayView extends RelativeLayout {
  private Context mContext;
  @BindView(R.id.line_chart)
  LineChart mLineChart;
  private int mColorChart;
  private Drawable mFillDrawable;
  private int mCountLabel;
  private IValueFormatter mFormatter;
  /**
   * Points filled by setEntries() and handed to the data set in getLineData().
   */
  private List<Entry> entries = new ArrayList<>();
  private Unbinder mUnbinder;

  public ChartTodayView(Context context) {
    super(context);
    init(context);
  }

  public ChartTodayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ChartTodayView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Builds one data set from the current entries, plotted against the left axis, with circled
   * points and white value labels passed through mFormatter. Line and circle colors come from
   * mColorChart, so setColorChart() must be called before build().
   */
  private LineData getLineData() {
    LineDataSet lineDataSet = new LineDataSet(entries, "");
    lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
    lineDataSet.setDrawCircles(true);
    lineDataSet.setLineWidth(2f);
    lineDataSet.setCubicIntensity(2f);
    lineDataSet.setCircleRadius(5f);
    lineDataSet.setCircleHoleRadius(2.5f);
    lineDataSet.setDrawFilled(true);
    lineDataSet.setDrawValues(true);
    lineDataSet.setDrawCircleHole(true);
    lineDataSet.setValueTextSize(12f);
    lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[] { 10f, 5f }, 0f));
    lineDataSet.setValueFormatter(mFormatter);
    lineDataSet.setValueTextColor(Color.WHITE);
    lineDataSet.setColor(mColorChart);
    lineDataSet.setCircleColorHole(ContextCompat.getColor(mContext, R.color.white));
    lineDataSet.setCircleColor(mColorChart);
    // The fill is loaded from this app resource through the application context.
    lineDataSet.setFillDrawable(ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.bg_gradient_news));

    return new LineData(lineDataSet);
  }

  private void init(Context context) {
    mContext = context;
    // With attachToRoot true, inflate() returns this view itself, so the binding searches this
    // layout's own children for the chart. When no inflater service is returned, nothing is
    // inflated or bound and the chart settings are skipped.
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater == null) return;
    View view = inflater.inflate(R.layout.line_chart, this, true);
    mUnbinder = ButterKnife.bind(view);
    settingLineChart();
  }

  private void settingAxis() {
    XAxis xAxis = mLineChart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawLabels(true);
    xAxis.setDrawGridLines(true);
    xAxis.setDrawLimitLinesBehindData(true);
    xAxis.setCenterAxisLabels(false);
    xAxis.setGridColor(Color.WHITE);
    xAxis.setGridLineWidth(0.5f);
    DebugLog.logd("mCountLabel :: " + mCountLabel);
    // The x axis gets six labels, with the count forced so they are spread evenly across its
    // range.
    xAxis.setLabelCount(6, true);
    xAxis.setGridDashedLine(new DashPathEffect(new float[] { 15f, 5f }, 5f));
    xAxis.setValueFormatter(new AxisLabelFormatter(0));
    xAxis.setSpaceMax(0.1f);

    // Both y axes draw no line, labels or grid; the 20 percent top space leaves headroom above the
    // highest point.
    YAxis rightAxis = mLineChart.getAxisRight();
    rightAxis.setDrawAxisLine(false);
    rightAxis.setDrawLabels(false);
    rightAxis.setDrawGridLines(false);
    rightAxis.setDrawAxisLine(false);
    rightAxis.setDrawTopYLabelEntry(false);
    rightAxis.setSpaceTop(20f);

    YAxis leftAxis = mLineChart.getAxisLeft();
    leftAxis.setDrawZeroLine(true);
    leftAxis.setDrawGridLines(false);
    leftAxis.setDrawLabels(false);
    leftAxis.setDrawAxisLine(false);
    leftAxis.setDrawAxisLine(false);
    leftAxis.setDrawTopYLabelEntry(false);
    leftAxis.setSpaceTop(20f);

    // A computed minimum below zero is replaced by a fixed minimum of 0.
    if (Float.compare(leftAxis.getAxisMinimum(), 0f) < 0) {
      leftAxis.setAxisMinimum(0f);
    }
  }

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
    // Fixed pixel offsets (left, top, right, bottom) replace the chart's own offset calculation.
    mLineChart.setViewPortOffsets(95f, 10f, 0f, 40f);
  }


  /**
   * Axes are configured first, then the data built from the setter values is attached. The
   * invalidate runnable goes to a Handler on the calling thread's looper, so it runs on a later
   * pass of the message loop rather than inside this call.
   */
  public ChartTodayView build() {
    settingAxis();
    ChartData data = getLineData();
    data.setHighlightEnabled(true);
    mLineChart.setData(data);
    new Handler().post(new ChartInvalidateRunnable(this, 0));
    return this;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A null unbinder means the view was detached earlier, so the chart field is looked up again.
    if (mUnbinder == null) {
      mUnbinder = ButterKnife.bind(this);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    // Unbinding sets mLineChart to null, so build() must not run while detached. Attaching again
    // binds it anew.
    mUnbinder.unbind();
    mUnbinder = null;
    super.onDetachedFromWindow();
  }

  public ChartTodayView setColorChart(int colorChart) {
    mColorChart = colorChart;
    return this;
  }

  /**
   * Replaces any previous points; each value gets its list index as x, so [12.5, 14.0] becomes (0,
   * 12.5) and (1, 14.0). An empty list leaves no points.
   */
  public ChartTodayView setEntries(List<Float> entries) {
    this.entries.clear();
    for (int i = 0; i < entries.size(); i++) {
      Entry entry = new Entry(i, entries.get(i));
      this.entries.add(entry);
    }
    return this;
  }

  public ChartTodayView setFillDrawable(Drawable fillDrawable) {
    mFillDrawable = fillDrawable;
    return this;
  }

  public ChartTodayView setLabelCount(int countLabel) {
    mCountLabel = countLabel;
    return this;
  }

  public ChartTodayView setValueFormatter(IValueFormatter formatter) {
    mFormatter = formatter;
    return this;
  }

}
