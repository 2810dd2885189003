/*
 * Reminder settings: time, repeat day, job name, title, text and a flag, all zero, empty or false
 * by default.
 */
package com.weather.weatherforecast.weathertimeline.data.model.reminder;

public class ReminderNotification {
    public int hour =0;
    public int minute =0;
    public int dayOfWeekRepeat =0;
    public String jobName ="";
    public String title ="";
    public String description="";
    public boolean isReminder = false;
}
