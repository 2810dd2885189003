/*
 * Lists the calls a preview presenter can make on its view: start a Play services resolution, fill
 * the three city preview slots, pass the app units and move on to the main screen.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

import com.google.android.gms.common.api.Status;
import com.weather.weatherforecast.weathertimeline.data.model.address.AddressPreview;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

public interface PreviewMvp extends BaseMvpView {

    void startResolutionForResult(Status status);

    void setTokyoPreview(AddressPreview addressPreview);

    void setNewYorkPreview(AddressPreview addressPreview);

    void setSeoulPreview(AddressPreview addressPreview);

    void setAppUnit(AppUnits appUnits);

    void startMainActivity();
}
