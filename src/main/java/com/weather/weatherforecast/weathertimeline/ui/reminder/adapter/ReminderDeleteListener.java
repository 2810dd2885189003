/*
 * Handles a tap on one reminder row's delete control by working through the row's adapter. It
 * reports the reminder to the adapter's listener, removes it from the adapter's list and notifies
 * the RecyclerView. It then asks the hosting ReminderWeatherActivity to reload reminders. The
 * position is fixed when the listener is built, so it is the row's index at that moment.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder.adapter;

import android.view.View;

import com.weather.weatherforecast.weathertimeline.data.model.reminder.ReminderNotification;
import com.weather.weatherforecast.weathertimeline.ui.reminder.ReminderWeatherActivity;

public final class ReminderDeleteListener implements View.OnClickListener {
    public final ReminderWeatherAdapter.ReminderHolder holder;
    public final ReminderNotification notification;
    public final int position;

    public ReminderDeleteListener(ReminderWeatherAdapter.ReminderHolder reminderHolder, ReminderNotification reminderNotification, int position) {
        this.holder = reminderHolder;
        this.notification = reminderNotification;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ReminderWeatherAdapter.ReminderHolder reminderHolder = this.holder;
        reminderHolder.adapter.mReminderListener.onDeleteItem(this.notification);
        // Removal is by object, so the ReminderNotification's equality decides which entry goes;
        // position plays no part here.
        reminderHolder.adapter.items.remove(this.notification);
        reminderHolder.adapter.notifyItemRemoved(this.position);
        // Rows from the removed position onward are marked changed so they rebind; the count
        // passed is the whole new list size.
        reminderHolder.adapter.notifyItemRangeChanged(this.position, reminderHolder.adapter.items.size());
        ((ReminderWeatherActivity) reminderHolder.adapter.mContext).fetchReminderNotification();
    }
}
