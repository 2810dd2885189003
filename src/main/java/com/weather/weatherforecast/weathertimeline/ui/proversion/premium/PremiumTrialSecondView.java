package com.weather.weatherforecast.weathertimeline.ui.proversion.premium;

import base.BaseView;

/**
 * Only subclasses can be created. The base receives null.
 */
public abstract class PremiumTrialSecondView extends BaseView {
    protected PremiumTrialSecondView() {
        super(null);
    }
}
