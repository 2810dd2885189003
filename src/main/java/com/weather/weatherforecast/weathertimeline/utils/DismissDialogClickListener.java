/*
 * Closes the given AlertDialog when the view is clicked.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        // Each branch, for 0, 1 and any other value, dismisses the same dialog, so the stored
        // action does not change the outcome.
        switch (action) {
            case 0 : dialog.dismiss(); break;
            case 1 : dialog.dismiss(); break;
            default: dialog.dismiss(); break;
        }
    }
}
