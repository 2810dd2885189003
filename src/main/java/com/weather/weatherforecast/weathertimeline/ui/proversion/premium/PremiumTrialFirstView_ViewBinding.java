/*
 * ButterKnife binding for PremiumTrialFirstView that looks up the required
 * tv_forecast_premium_first view in the source layout and casts it to a TextView.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.premium;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class PremiumTrialFirstView_ViewBinding implements Unbinder {
    @UiThread
    public PremiumTrialFirstView_ViewBinding(PremiumTrialFirstView target, View source) {
        // Both helpers receive the field name 'tvForecastPremiumFirst', so a missing view or a
        // wrong widget type is reported against that field.
        TextView forecastView = Utils.castView(Utils.findRequiredView(source, R.id.tv_forecast_premium_first, "field 'tvForecastPremiumFirst'"), R.id.tv_forecast_premium_first, "field 'tvForecastPremiumFirst'", TextView.class);
        throw null;
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
