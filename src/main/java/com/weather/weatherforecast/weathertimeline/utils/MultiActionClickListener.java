/*
 * Handles three click behaviours, picked by action: turning on push notifications, opening the
 * premium screen after a delay, or toggling a text view between one ellipsized line and its full
 * text.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.TextViewCompat;

import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;


/**
 * action picks what dialog and target must be: 0 and 1 Context, other TextView.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * For action 0 or 1, dialog must be an AlertDialog and target a Context. For any other value,
     * target must be a TextView and dialog is ignored.
     */
    public final int action;
    public final Object dialog, target;

    public MultiActionClickListener(int action, Object dialog, Object target) {
        this.action = action;
        this.dialog = dialog;
        this.target = target;
    }


    public MultiActionClickListener(Context context, AlertDialog dialog) {
        this.action = 0;
        this.target = context;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 :
                CheckPermissions.getInstant().requestPushNotificationOn((Context) target);
                ((AlertDialog) dialog).dismiss();
                break;
            // new Handler() binds to the looper of the thread delivering the click, so the launch
            // runs on that thread.
            case 1 :
                ((AlertDialog) dialog).dismiss();
                // The premium screen opens 300 ms after dismissal, as the app's other premium
                // gates open it.
                new Handler().postDelayed(() -> {
                    ((Context) target).startActivity(PremiumActivity.getStartIntent((Context) target));
                }, 300L);
                break;
            default:
                TextView view1 = (TextView) target;
                // With no line limit set, getMaxLines gives Integer.MAX_VALUE, so an expanded view
                // collapses and any other limit expands. Example: a view capped at 3 lines expands
                // on the first click and drops to 1 line on the next.
                if (TextViewCompat.getMaxLines(view1) == Integer.MAX_VALUE) {
                    view1.setMaxLines(1);
                    view1.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    view1.setMaxLines(Integer.MAX_VALUE);
                    view1.setEllipsize(null);
                }
                break;
        }
    }
}
