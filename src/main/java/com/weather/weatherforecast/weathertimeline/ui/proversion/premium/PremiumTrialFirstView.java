/*
 * Abstract BaseSubView subclass whose protected constructor passes null to the superclass
 * constructor.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.premium;

import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;

public abstract class PremiumTrialFirstView extends BaseSubView {
    protected PremiumTrialFirstView() {
        super(null);
    }
}
