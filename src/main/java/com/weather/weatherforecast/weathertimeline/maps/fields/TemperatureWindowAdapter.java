/*
 * Supplies a marker's popup window. getView inflates a layout whose root must be a TextView, and
 * fillView fills that view from the TemperatureInfoData attached to the marker. It shows the
 * temperature with a degree sign and the named drawable at the left. Presses on the window do
 * nothing.
 */
package com.weather.weatherforecast.weathertimeline.maps.fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.weather.map.aeris.maps.AerisMarkerWindow;
import com.weather.map.core.utils.FileUtil;
import com.weather.map.core.utils.WeatherUtil;
import com.weather.weatherforecast.weathertimeline.R;

public class TemperatureWindowAdapter extends AerisMarkerWindow {

    private LayoutInflater inflater;
    private Context context;

    public TemperatureWindowAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView() {
        // Inflating with a null parent means no parent layout params are applied to the root.
        TextView popupView = (TextView) inflater.inflate(R.layout.dialog_aeris_windowadapter, null);
        return popupView;
    }

    @Override
    public void fillView(View view, Marker marker) {
        TextView label = (TextView) view;
        // getData must return a TemperatureInfoData for this marker; any other type throws
        // ClassCastException here.
        TemperatureInfoData data = (TemperatureInfoData) getData(marker);

        label.setText(WeatherUtil.appendDegree(data.temperature));

        int drawable = FileUtil.getDrawableByName(data.icon, context);

        // The order is left, top, right, bottom, so only the left side gets an icon.
        label.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    @Override
    public void onInfoWindowPressed(Marker marker) {
    }

}
