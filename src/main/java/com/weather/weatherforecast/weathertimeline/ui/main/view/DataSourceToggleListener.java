/*
 * Acts on a checked change of one navigation menu data source switch and tells WeatherUtils which
 * source was picked. The index given at construction chooses the source. A switch turning off does
 * nothing; only the switch that becomes checked acts.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view;

import android.widget.CompoundButton;

import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;

public final class DataSourceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final NavigationMenuView navigationView;

    public DataSourceToggleListener(NavigationMenuView navigationMenuView, int i) {
        this.index = i;
        this.navigationView = navigationMenuView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.index;
        NavigationMenuView navigationMenuView = this.navigationView;
        // Index 1 notifies source 1, while index 2 and every other value fall to the default
        // branch and notify source 2.
        switch (i) {
            case 0:
                if (z) {
                    // Source 0 is only announced when the app is purchased or premium is unlocked,
                    // but the main activity refresh below runs in both cases whenever the switch
                    // turns on; that cast needs mContext to be a MainActivity, or it throws
                    // ClassCastException.
                    if (Utils.isAppPurchase(navigationMenuView.mContext) || ConstantInAppAds.isUnlockPremium) {
                        WeatherUtils.notifyChangedDataSource(0, navigationMenuView.mContext);
                    }
                    ((MainActivity) navigationMenuView.mContext).refreshDataWithAddress();
                    return;
                }
                return;
            case 1:
                if (z) {
                    WeatherUtils.notifyChangedDataSource(1, navigationMenuView.mContext);
                    return;
                }
                return;
            default:
                if (z) {
                    WeatherUtils.notifyChangedDataSource(2, navigationMenuView.mContext);
                    return;
                }
                return;
        }
    }
}
