/*
 * Maps a dialog button press to a cancel or dismiss handler in DialogUtils by the fixed choice
 * value.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.content.DialogInterface;

public final class DialogChoiceClickListener implements DialogInterface.OnClickListener {
    public final int choice;

    public DialogChoiceClickListener(int choice) {
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Choice 0 handles the settings dialog, 1 the network dialog, and any other value the news
        // permission dialog.
        switch (choice) {
            case 0: DialogUtils.onCancelSettingsDialogClick(dialogInterface, which); break;
            case 1: DialogUtils.onDismissNetworkDialogClick(dialogInterface, which); break;
            default: DialogUtils.onCancelPermissionNewsClick(dialogInterface, which); break;
        }
    }
}
