/*
 * type is fixed when the listener is built. Each callback switches on it and calls a static
 * SettingsFragment method, passing the stored fragment as the first argument.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

// Forwards time picker and toggle switch callbacks to the SettingsFragment handler selected by type.
public final class SettingsDispatchListener implements  TimePickerDialog.OnTimeSetListener, BaseToggleSwitch.OnToggleSwitchChangeListener {

    public final int type;
    public final SettingsFragment fragment;

    public SettingsDispatchListener(SettingsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePickerDialog dialog, int hourOfDay, int minute, int second) {
        // Only type 0 goes to the afternoon handler. Every other value, including 1 to 3, goes to
        // the morning handler.
        switch (type) {
            case 0:
                SettingsFragment.onAfternoonTimeSet(fragment, dialog, hourOfDay, minute, second);
                return;
            default:
                SettingsFragment.onMorningTimeSet(fragment, dialog, hourOfDay, minute, second);
                return;
        }
    }

    @Override
    public final void onToggleSwitchChangeListener(int position, boolean isChecked) {
        // Types 1, 2 and 3 pick wind speed, temperature and distance. Any other value, 0 included,
        // falls through to pressure.
        switch (type) {
            case 1:
                SettingsFragment.selectWindSpeedUnit(fragment, position, isChecked);
                return;
            case 2:
                SettingsFragment.selectTemperatureUnit(fragment, position, isChecked);
                return;
            case 3:
                SettingsFragment.selectDistanceUnit(fragment, position, isChecked);
                return;
            default:
                SettingsFragment.selectPressureUnit(fragment, position, isChecked);
                return;
        }
    }

}
