package com.weather.weatherforecast.weathertimeline.data.model;

import java.io.Serializable;

/**
 * Hours use a 24-hour clock, as the default of 17 shows. Nothing here checks their range.
 */
public class TimeSettings implements Serializable {
    public int hourMorning = 8; // HOUR MORNING mặc định là 8:00
    public int minuteMorning = 0;

    public int hourAfternoon = 17; // HOUR AFTERNOON mặc định là 17: 00
    public int minuteAfternoon = 0;
}
