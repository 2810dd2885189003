/*
 * Gives Gson the full AppUnits type so DatabaseHelper can read stored unit settings back.
 */
package com.weather.weatherforecast.weathertimeline.data.local.database;

import com.google.gson.reflect.TypeToken;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;

class AppUnitsTypeToken extends TypeToken<AppUnits> {


}
