/*
 * Debounced click handler that routes taps on the widget config screen back to the activity. It
 * keeps the activity and an integer id given at construction. Every case of the switch, default
 * included, passes the clicked view to the same onViewClicked handler, so that handler must tell
 * buttons apart by the view it receives rather than by the id.
 */
package com.weather.weatherforecast.weathertimeline.widgets.config;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ButtonClickListener extends DebouncingOnClickListener {
    public final int clickId;
    public final WidgetConfigActivity activity;

    public ButtonClickListener(WidgetConfigActivity widgetConfigActivity, int i) {
        clickId = i;
        activity = widgetConfigActivity;
    }

    @Override
    public final void doClick(View view) {
        int btnId = clickId;
        WidgetConfigActivity activity = this.activity;
        switch (btnId) {
            case 0:
                activity.onViewClicked(view);
                break;
            case 1:
                activity.onViewClicked(view);
                break;
            case 2:
                activity.onViewClicked(view);
                break;
            case 3:
                activity.onViewClicked(view);
                break;
            default:
                activity.onViewClicked(view);
                break;
        }
    }
}
