/*
 * Receives the repeat option chosen in the repeat dialog and writes it into
 * ReminderCreateFragment. The position is stored in dayOfWeek, which saving copies into the
 * reminder, and its label from TimeUtils is shown.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder.fragment;

import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;

public final class ReminderRepeatCallback implements ReminderCreateFragment.RepeatListener {
    public final ReminderCreateFragment fragment;

    public ReminderRepeatCallback(ReminderCreateFragment reminderCreateFragment) {
        this.fragment = reminderCreateFragment;
    }

    @Override
    public final void onSetTimeRepeat(int i) {
        ReminderCreateFragment reminderCreateFragment = this.fragment;
        reminderCreateFragment.dayOfWeek = i;
        // Needs the fragment's views bound and mContext set when OK is pressed.
        reminderCreateFragment.tvDayOfWeekRepeat.setText(TimeUtils.getDayOfWeekByPosition(i, reminderCreateFragment.mContext));
    }
}
