/*
 * Handles a notification switch in a settings list row: it shows or hides the row's settings view,
 * stores the new state on the Address at the bound position of the adapter's list, and passes that
 * Address to the adapter's listener.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings.notification;

import android.view.View;
import android.widget.CompoundButton;

import com.weather.weatherforecast.weathertimeline.data.model.address.Address;

public final class AddressNotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ConfigNotificationAdapter.ConfigNotificationHolder holder;
    public final int position;

    public AddressNotificationSwitchListener(ConfigNotificationAdapter.ConfigNotificationHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        holder.viewSettings.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // The position is captured at construction, so the adapter's list must still hold the same
        // Address at that index when the switch changes.
        Address address = holder.adapter.listAddress.get(position);
        address.isNotification = isChecked;
        holder.adapter.mListener.onCheckedChangeItem(address);
    }
}
