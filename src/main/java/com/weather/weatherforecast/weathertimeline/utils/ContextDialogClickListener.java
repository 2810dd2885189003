/*
 * Routes a dialog button press to one of two DialogUtils handlers, chosen by the mode fixed at
 * construction, passing along the context, dialog and pressed button.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.content.Context;
import android.content.DialogInterface;

public final class ContextDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Context context;

    public ContextDialogClickListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only mode 0 goes to the settings handler; every other value, negatives included, goes to
        // the system-alert permission handler.
        switch (mode) {
            case 0 : DialogUtils.onOpenSettingsClick(context, dialogInterface, which); break;
            default: DialogUtils.onGrantSystemAlertPermissionClick(context, dialogInterface, which); break;
        }
    }
}
