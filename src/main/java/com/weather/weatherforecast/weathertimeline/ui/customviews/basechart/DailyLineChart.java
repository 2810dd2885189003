/*
 * Draws daily high and low temperatures as two lines in one touch-disabled MPAndroidChart line
 * chart. The constructor first turns the first dataSizes days of the forecast into ChartDailyItem
 * objects that share one temperature span, then inflates and binds the chart. After the color,
 * fill, label count and formatter setters, build() sets up the axes and converts every item into
 * two series on a 0 to 100 scale, highs in yellow and lows in the blue chart color. If the chart
 * already holds data, build() puts the new values into its existing two data sets instead of
 * creating and styling new ones.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews.basechart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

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
import com.github.mikephil.charting.utils.ColorTemplate;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.customviews.ChartDailyItem;

import java.util.ArrayList;
import java.util.List;

public class DailyLineChart extends RelativeLayout {
  private Context mContext;
  @BindView(R.id.line_chart)
  LineChart mLineChart;
  private int mColorChart;
  private Drawable mFillDrawable;
  private int mCountLabel;
  private IValueFormatter mFormatter;
  private Unbinder mUnbinder;
  private List<ChartDailyItem> listChartItems = new ArrayList<>();
  private AppUnits mAppUnits;
  private int mDataSizes = 0;

  public DailyLineChart(Context context, Weather weather, AppUnits appUnits, int dataSizes) {
    super(context);
    mAppUnits = appUnits;
    // Must be set before the calculation below, which reads this many days; a value above the
    // daily list size makes get(i) throw.
    mDataSizes = dataSizes;
    calculatorDataChartDaily(weather);
    init(context);
  }


  /**
   * Rounds each day's high and low, tracks the highest high and lowest low (both seeded from day
   * 0), then gives every item the same span, extremes and time zone. Example: highs 30, 33, 31 and
   * lows 20, 18, 22 give 33 and 18, so the span is 33 - 18 + 6 = 21. With dataSizes 0 both
   * extremes stay 0, the span is 6 and the list stays empty.
   */
  private void calculatorDataChartDaily(Weather data) {
    listChartItems.clear();
    List<DataDay> daily = data.daily.data;
    double maxTemp;
    double minTemp;
    int maxMaxTemperature = 0;
    int minMinTemperature = 0;
    ArrayList<Integer> listTemSet = new ArrayList<>();
    ArrayList<Integer> listTemSetMin = new ArrayList<>();
    /*add data entry*/

    for (int i = 0; i < mDataSizes; i++) {
      maxTemp = daily.get(i).getTemperatureMax();
      minTemp = daily.get(i).getTemperatureMin();

      // Math.round gives the nearest whole degree with halves going up, so 30.5 becomes 31 and
      // -2.5 becomes -2.
      double roundMax = Math.round(maxTemp);
      double roundMin = Math.round(minTemp);

      if (i == 0) {
        maxMaxTemperature = (int) roundMax;
        minMinTemperature = (int) roundMin;
      }
      if (maxMaxTemperature < roundMax) {
        maxMaxTemperature = (int) roundMax;
      }
      if (minMinTemperature > roundMin) {
        minMinTemperature = (int) roundMin;
      }

      listTemSet.add((int) roundMax);
      listTemSetMin.add((int) roundMin);

      ChartDailyItem dailyItem = new ChartDailyItem(roundMax, roundMin);
      dailyItem.dataDay = daily.get(i);
      listChartItems.add(dailyItem);
    }

    // The 6 extra degrees set the offset between the high and low lines worked out in lineData().
    int progressMax = Math.abs(maxMaxTemperature - minMinTemperature) + 6;

    for (ChartDailyItem item : listChartItems) {
      item.setProgressMax(progressMax);
      item.setMinMinTemperature(minMinTemperature);
      item.setMaxMaxTemperature(maxMaxTemperature);
      item.setTimeZone(data.getTimezone());
    }
  }


  private void init(Context context) {
    mContext = context;
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater == null) return;
    View view = inflater.inflate(R.layout.line_chart, this, true);
    mUnbinder = ButterKnife.bind(view);
    settingLineChart();
  }


  /**
   * Maps each item to a y value from 0 to 100. Every item carries the same span and extremes, so
   * the values read from the last item hold for all. A high T plots at 100 - (100 / span) *
   * (highest high - T), so the highest high sits at 100, and a low T at (T - lowest low) * 100 /
   * span, so the lowest low sits at 0. With span 21 from the example, high 30 gives 100 - 4.76 * 3
   * = 85.71 and low 20 gives 2 * 4.76 = 9.52.
   */
  private LineData lineData() {
    ArrayList<Entry> values1 = new ArrayList<>();
    int size = listChartItems.size();
    double progressMax = 0;
    double maxTemperature;
    double minTemperature;
    double maxMaxTemperature = 0, minMinTemperature = 0;
    for (int i = 0; i < size; i++) {
      ChartDailyItem dailyItem = listChartItems.get(i);
      progressMax = dailyItem.progressMax;
      maxTemperature = dailyItem.getMaxTemperature();
      maxMaxTemperature = dailyItem.maxMaxTemperature;

      values1.add(new Entry(i, (float) (100 - (100 / progressMax) * (maxMaxTemperature - maxTemperature))));
    }


    ArrayList<Entry> values2 = new ArrayList<>();


    for (int i = 0; i < size; i++) {
      ChartDailyItem dailyItem = listChartItems.get(i);
      minTemperature = dailyItem.getMinTemperature();
      minMinTemperature = dailyItem.minMinTemperature;

      float valueProcess = (float) (Math.abs(minTemperature - minMinTemperature) * (100 / progressMax));
      Entry entry = new Entry(i, valueProcess);
      values2.add(entry);
    }


    LineDataSet lineDataSet1;
    LineDataSet lineDataSet2;

    // On a repeated build(), data sets 0 and 1 keep their styling, receive the new values, and
    // both the data and the chart are notified of the change.
    if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {
      lineDataSet1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
      lineDataSet2 = (LineDataSet) mLineChart.getData().getDataSetByIndex(1);
      lineDataSet1.setValues(values1);
      lineDataSet2.setValues(values2);
      mLineChart.getData().notifyDataChanged();
      mLineChart.notifyDataSetChanged();
    } else {

      // create a dataset and give it a type
      lineDataSet1 = new LineDataSet(values1, "");
      lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
      lineDataSet1.setLineWidth(2f);
      lineDataSet1.setCircleRadius(5f);
      lineDataSet1.setCubicIntensity(2f);
      lineDataSet1.setCircleHoleRadius(2.5f);
      lineDataSet1.setCircleColorHole(ContextCompat.getColor(mContext, R.color.yellow));
      lineDataSet1.setCircleColor(ContextCompat.getColor(mContext, R.color.yellow));
      lineDataSet1.setValueTextSize(9f);
      lineDataSet1.setDrawValues(true);
      lineDataSet1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
      lineDataSet1.setValueFormatter(mFormatter);
      lineDataSet1.setValueTextColor(Color.BLACK);
      lineDataSet1.setColor(mColorChart);
      lineDataSet1.setCircleColorHole(ContextCompat.getColor(mContext, R.color.white));
      lineDataSet1.setDrawHighlightIndicators(true);

      //shaded
      lineDataSet1.setFillDrawable(mFillDrawable);
      // The formatter, line color and value text color set here replace those set earlier in this
      // block, since the later setter call wins. The formatter gets the highest high and span that
      // scaled the high entries.
      lineDataSet1.setValueFormatter(new TemperatureValueFormatter(mAppUnits, maxMaxTemperature, progressMax, true));
      lineDataSet1.setColor(ContextCompat.getColor(mContext, R.color.yellow));
      lineDataSet1.setValueTextColor(ContextCompat.getColor(mContext, R.color.black));

      // The same formatter type, given this view, also labels the x axis in settingAxis().
      lineDataSet1.setFillFormatter(new DailyChartFormatter(this));

      lineDataSet2 = new LineDataSet(values2, "");
      lineDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
      lineDataSet2.setLineWidth(2f);
      lineDataSet2.setCircleRadius(5f);
      lineDataSet2.setCircleHoleRadius(2.5f);
      lineDataSet2.setValueTextSize(9f);
      lineDataSet2.setHighLightColor(Color.rgb(244, 117, 117));
      lineDataSet2.setColor(ColorTemplate.VORDIPLOM_COLORS[0]);
      lineDataSet2.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[0]);
      lineDataSet2.setDrawValues(true);
      lineDataSet2.setDrawCircleHole(true);
      // The line and circle colors set from here on replace the template color set above.
      lineDataSet2.setColor(ContextCompat.getColor(mContext, R.color.blue_chart));
      lineDataSet2.setCircleColorHole(ContextCompat.getColor(mContext, R.color.white));
      lineDataSet2.setCircleColor(ContextCompat.getColor(mContext, R.color.blue_chart));

      lineDataSet2.setValueTextColor(ContextCompat.getColor(mContext, R.color.black));

      // Gets the lowest low and span that scaled the low entries.
      lineDataSet2.setValueFormatter(new TemperatureValueFormatter(mAppUnits, minMinTemperature, progressMax));



      lineDataSet2.setFillFormatter(new MyFillFormatter());
    }

    // Both branches wrap the two data sets in a new LineData, highs first.
    return new LineData(lineDataSet1, lineDataSet2);
  }


  private void settingAxis() {
    XAxis xAxis = mLineChart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawLabels(true);
    xAxis.setDrawGridLines(true);
    xAxis.setDrawLimitLinesBehindData(true);
    xAxis.setCenterAxisLabels(false);
    // Grid lines use mColorChart and the label count uses mCountLabel without forcing even
    // spacing, so both setters must run before build().
    xAxis.setGridColor(mColorChart);
    xAxis.setGridLineWidth(0.5f);
    DebugLog.logd("mCountLabel :: " + mCountLabel);
    xAxis.setLabelCount(mCountLabel, false);
    xAxis.setGridDashedLine(new DashPathEffect(new float[]{15f, 5f}, 5f));
    xAxis.setValueFormatter(new DailyChartFormatter(this));
    // Adds 0.3 of an x step of space after the last day.
    xAxis.setSpaceMax(0.3f);


    YAxis rightAxis = mLineChart.getAxisRight();
    rightAxis.setDrawGridLines(false);
    rightAxis.setDrawTopYLabelEntry(false);
    rightAxis.setDrawAxisLine(true);
    rightAxis.setDrawLabels(false);

    // Both series plot against the left axis; its labels are off, its width is capped at 0, and
    // the 20 percent top space leaves headroom above the 100 level.
    YAxis leftAxis = mLineChart.getAxisLeft();
    leftAxis.setDrawZeroLine(true);
    leftAxis.setDrawGridLines(false);
    leftAxis.setDrawTopYLabelEntry(true);
    leftAxis.setSpaceTop(20f);
    leftAxis.setDrawLabels(false);
    leftAxis.setMaxWidth(0);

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
   * Axes are set before the data is attached. The invalidate runnable goes to a Handler on the
   * calling thread's looper, so it runs after this call returns. A second build() takes the branch
   * of lineData() that reuses the existing data sets.
   */
  public DailyLineChart build() {
    settingAxis();
    ChartData data = lineData();
    data.setHighlightEnabled(true);
    mLineChart.setData(data);
    new Handler().post(new ChartInvalidateRunnable(this, 1));
    return this;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // After a detach the unbinder is null, so the chart field is looked up again among this view's
    // children.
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

  /**
   * Read when build() runs, for the x axis grid color.
   */
  public DailyLineChart setColorChart(int colorChart) {
    mColorChart = colorChart;
    return this;
  }


  public DailyLineChart setFillDrawable(Drawable fillDrawable) {
    mFillDrawable = fillDrawable;
    return this;
  }

  public DailyLineChart setLabelCount(int countLabel) {
    mCountLabel = countLabel;
    return this;
  }

  public DailyLineChart setValueFormatter(IValueFormatter formatter) {
    mFormatter = formatter;
    return this;
  }


}
