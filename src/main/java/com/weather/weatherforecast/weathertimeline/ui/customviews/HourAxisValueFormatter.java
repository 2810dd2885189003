package com.weather.weatherforecast.weathertimeline.ui.customviews;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * X values are millisecond offsets from referenceTimestamp. A float has a 24-bit mantissa and
 * cannot hold full epoch milliseconds exactly.
 */
public class HourAxisValueFormatter implements IAxisValueFormatter {

    private long referenceTimestamp;
    private DateFormat mDataFormat;
    private Date mDate;

    public HourAxisValueFormatter(long referenceTimestamp) {
        this.referenceTimestamp = referenceTimestamp;
        // This uses the default locale and time zone. SimpleDateFormat and the reused mDate are
        // not thread-safe, so use one instance per chart.
        this.mDataFormat = new SimpleDateFormat("HH:mm");
        this.mDate = new Date();

    }

    /**
     * Called when a value from an axis is to be formatted
     * before being drawn.
     *
     * @param value the value to be formatted, relative to the reference timestamp
     * @param base  the axis the value belongs to
     */
    @Override
    public String getFormattedValue(float value, AxisBase base) {
        // convertedTimestamp = originalTimestamp - referenceTimestamp
        long convertedTimestamp = (long) value;

        // Retrieve original timestamp
        long originalTimestamp = referenceTimestamp + convertedTimestamp;

        // Convert timestamp to hour:minute
        return getHour(originalTimestamp);
    }

    private String getHour(long timestamp){
        try{
            mDate.setTime(timestamp);
            String date = mDataFormat.format(mDate);
            return date;
        }
        catch(Exception ex){
            // Any formatting failure yields "xx" instead of throwing while the axis is drawn.
            return "xx";
        }
    }
}
