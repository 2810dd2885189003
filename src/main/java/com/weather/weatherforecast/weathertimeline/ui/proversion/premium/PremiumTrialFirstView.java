package com.weather.weatherforecast.weathertimeline.ui.proversion.premium;

import base.BaseView;

/**
 * Only subclasses can be created. The base receives null.
 */
public abstract class PremiumTrialFirstView extends BaseView {
    protected PremiumTrialFirstView() {
        super(null);
    }
}
