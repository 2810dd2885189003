/*
 * Sends a view click inside an AlertDialog to a DialogUtils handler chosen by action, with target
 * cast to the type that handler expects.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final AlertDialog dialog;

    public DialogButtonClickListener(Object target, AlertDialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // action and target must agree: 0 needs a DialogInterface.OnClickListener, 1 a Context,
        // and any other value a DialogListener. A mismatch throws ClassCastException on click.
        switch (action) {
            case 0 : DialogUtils.onDeleteLocationConfirmClick((DialogInterface.OnClickListener) target, dialog, v); break;
            case 1 : DialogUtils.onJoinPremiumClick((Context) target, dialog, v); break;
            default: DialogUtils.onWatchVideoClick((DialogListener) target, dialog, v); break;
        }
    }
}
