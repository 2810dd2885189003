/*
 * A serializable holder for one day's column in the daily chart. It keeps the day's own min and
 * max, plus reference values minMinTemperature and maxMaxTemperature that DailyChartView measures
 * the label offsets from. It also keeps progressMax, which DailyChartView divides its 120 dp track
 * by to get pixels per degree.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;

import java.io.Serializable;

public class ChartDailyItem implements Serializable {
    /**
     * minTemperature and maxTemperature have no setters. They are set through the two-argument
     * constructor or by writing the public fields.
     */
    public double minTemperature;
    public double maxTemperature;
    public double minMinTemperature;
    public double maxMaxTemperature;
    public String timeZone;
    public DataDay dataDay;
    /**
     * Must be non-zero before the item reaches DailyChartView.setChartData, which divides by it.
     */
    public int progressMax;

    public ChartDailyItem() {
    }

    /**
     * The arguments come in the order max first, then min.
     */
    public ChartDailyItem(double maxTemperature, double minTemperature) {
        this.maxTemperature = maxTemperature;
        this.minTemperature = minTemperature;
    }

    public DataDay getDataDay() {
        return dataDay;
    }

    public void setDataDay(DataDay dataDay) {
        this.dataDay = dataDay;
    }

    public double getMaxMaxTemperature() {
        return maxMaxTemperature;
    }

    public void setMaxMaxTemperature(double maxMaxTemperature) {
        this.maxMaxTemperature = maxMaxTemperature;
    }

    public double getMinMinTemperature() {
        return minMinTemperature;
    }

    public void setMinMinTemperature(double minMinTemperature) {
        this.minMinTemperature = minMinTemperature;
    }

    public int getProgressMax() {
        return progressMax;
    }

    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
    }

    public double getMinTemperature() {
        return minTemperature;
    }


    public double getMaxTemperature() {
        return maxTemperature;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
