/*
 * Gives Gson the full TimeSettings type so DatabaseHelper can read stored time settings.
 */
package com.weather.weatherforecast.weathertimeline.data.local.database;

import com.google.gson.reflect.TypeToken;
import com.weather.weatherforecast.weathertimeline.data.model.TimeSettings;

class TimeSettingsTypeToken extends TypeToken<TimeSettings> {
}
