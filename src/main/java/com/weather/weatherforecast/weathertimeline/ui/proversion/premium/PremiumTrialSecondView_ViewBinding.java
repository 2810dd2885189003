/*
 * ButterKnife binding for PremiumTrialSecondView that looks up the required tv_subscribe_premium
 * view in the source layout and casts it to a TextView.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.premium;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class PremiumTrialSecondView_ViewBinding implements Unbinder {
    @UiThread
    public PremiumTrialSecondView_ViewBinding(PremiumTrialSecondView target, View source) {
        // Both helpers receive the field name 'tvSubscribePremium', so a missing view or a wrong
        // widget type is reported against that field.
        TextView subscribeView = Utils.castView(Utils.findRequiredView(source, R.id.tv_subscribe_premium, "field 'tvSubscribePremium'"), R.id.tv_subscribe_premium, "field 'tvSubscribePremium'", TextView.class);
        throw null;
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
