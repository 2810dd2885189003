/*
 * Timer callback that runs on the timer's thread and posts the subview's page-select runnable to
 * mHandler, so the work itself runs on the handler's thread.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import java.util.TimerTask;

public final class WidgetSelectTimerTask extends TimerTask {
    public final WidgetSubview subview;

    public WidgetSelectTimerTask(WidgetSubview subview) {
        this.subview = subview;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        WidgetSubview subview = this.subview;
        // Each tick posts the same runnable object once.
        subview.mHandler.post(subview.runnableSelectPage);
    }
}
