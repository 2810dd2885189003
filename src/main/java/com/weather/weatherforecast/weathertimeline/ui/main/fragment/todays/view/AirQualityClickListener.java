/*
 * Routes debounced taps on the air quality card to one of four handlers on that card's view,
 * picked by the action code given when the listener is built, so each bound control gets its own
 * instance with its own code.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AirQualityClickListener extends DebouncingOnClickListener {
    /**
     * Codes 0, 1 and 2 pick fixed handlers; any other value, negative ones included, falls through
     * to onReloadAqi.
     */
    public final int action;
    public final AirQualityTodayView target;

    public AirQualityClickListener(AirQualityTodayView airQualityTodayView, int i) {
        this.action = i;
        this.target = airQualityTodayView;
    }

    /**
     * DebouncingOnClickListener calls doClick only for taps it does not drop as repeats, so this
     * method only has to choose the target method.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        switch (this.action) {
            case 0:
                this.target.onMoreFrameAqi();
                return;
            case 1:
                this.target.onViewClicked();
                return;
            case 2:
                this.target.onMoreAqi();
                return;
            default:
                this.target.onReloadAqi();
                return;
        }
    }
}
