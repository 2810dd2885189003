/*
 * Turns a weather service's JSON reply into a Weather model and pushes it through an RxJava
 * emitter, for one of four request kinds chosen by apiIndex. A callback only acts on the request
 * that matches its index; replies for any other request are ignored and leave the emitter open. On
 * success it parses the body, emits one Weather with only the matching section filled, then
 * completes. Parse errors go to onError and the log. A failed request completes the stream without
 * an item, so subscribers see an empty result rather than an error.
 */
package app.weather;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Daily;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Hourly;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Quality;
import com.weather.weatherforecast.weathertimeline.data.model.weather.QualityData;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.utils.UnitUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherBitUtils;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WeatherResponseCallBack implements RequestCallBack {

    // 0 = current, 1 = hourly, 2 = daily, anything else = air quality
    public final int apiIndex;
    /**
     * Each matching response ends this emitter, with onComplete or onError.
     */
    public final ObservableEmitter emitter;

    public WeatherResponseCallBack(ObservableEmitter emitter, int apiIndex) {
        this.apiIndex = apiIndex;
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(RequestApi request, String response) {
        // Failure never calls onError: the stream just completes with no item. The request check
        // keeps a callback from closing its stream on another request's failure.
        switch (apiIndex) {
            case 0:
                if (request.equals(RequestApi.API_CURRENT_BIT)) {
                    emitter.onComplete();
                }
                break;
            case 1:
                if (request.equals(RequestApi.API_HOURLY_BIT)) {
                    emitter.onComplete();
                }
                break;
            case 2:
                if (request.equals(RequestApi.API_DAILY_BIT)) {
                    emitter.onComplete();
                }
                break;
            default:
                // Here the constant is the receiver, so a null request simply does not match; the
                // other cases call request.equals and need a non-null request.
                if (RequestApi.API_AQI_BIT.equals(request)) {
                    emitter.onComplete();
                }
        }
    }

    @Override
    public final void onSuccess(RequestApi request, String response) {
        // apiIndex values other than 0, 1 and 2 all fall through to the air-quality branch.
        switch (apiIndex) {
            case 0:
                if (request.equals(RequestApi.API_CURRENT_BIT)) {
                    try {
                        Weather weather = new Weather();
                        Currently currently = new Currently();

                        // Only the first element of data is read; a missing or empty array throws,
                        // which is caught below and sent to onError.
                        JSONObject currentlyB = new JSONObject(response).getJSONArray("data").getJSONObject(0);

                        JSONObject wObject = currentlyB.getJSONObject("weather");

                        currently.summary = wObject.getString("description");
                        // The icon is derived from both the numeric weather code and the icon
                        // string.
                        currently.icon = WeatherBitUtils.icon(wObject.getInt("code"), wObject.getString("icon"));
                        currently.pressure = currentlyB.getDouble("pres");
                        // Percentages become fractions, e.g. clouds 75 gives 0.75; humidity and
                        // precipitation probability get the same division by 100.
                        currently.cloudCover = currentlyB.getDouble("clouds") / 100;
                        // Converted from kilometres to miles, then Math.round drops the fraction;
                        // hourly and daily visibility keep it.
                        currently.visibility = Math.round(UnitUtils.convertKmToMi(currentlyB.getDouble("vis")));
                        currently.apparentTemperature = currentlyB.getDouble("app_temp");
                        // precipType and ozone are fixed values here, not read from the reply.
                        currently.precipType = "rain";
                        // Millimetres converted to inches.
                        currently.precipIntensity = UnitUtils.convertMillimeterToIn(currentlyB.getDouble("precip"));
                        currently.temperature = currentlyB.getDouble("temp");
                        currently.dewPoint = currentlyB.getDouble("dewpt");
                        currently.ozone = "0";
                        currently.time = currentlyB.getLong("ts");
                        // m/s converted to mph and rounded to a whole number, like visibility.
                        currently.windSpeed = Math.round(UnitUtils.convertMsToMph(currentlyB.getDouble("wind_spd")));
                        currently.windBearing = currentlyB.getDouble("wind_dir");
                        currently.humidity = currentlyB.getDouble("rh") / 100;
                        currently.uvIndex = (float) currentlyB.getDouble("uv");

                        weather.setCurrently(currently);
                        // Only this branch sets the timezone.
                        weather.timezone = currentlyB.getString("timezone");

                        // The item goes out before completion; if any field above throws, nothing
                        // is emitted and onError is called instead.
                        emitter.onNext(weather);
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                        DebugLog.loge(e);
                    }
                }
                break;

            case 1:
                if (request.equals(RequestApi.API_HOURLY_BIT)) {
                    try {
                        Weather weather = new Weather();

                        ArrayList<DataHour> hourArrayList = new ArrayList<>();

                        JSONArray hourlyArray = new JSONObject(response).getJSONArray("data");
                        // One DataHour per array element, in reply order; an empty array still
                        // produces a Weather with an empty hourly list.
                        for (int i = 0; i < hourlyArray.length(); i++) {
                            DataHour dataHour = new DataHour();
                            JSONObject jsonObject = hourlyArray.getJSONObject(i);
                            JSONObject wObject = jsonObject.getJSONObject("weather");

                            dataHour.setSummary(wObject.getString("description"));
                            dataHour.setIcon(WeatherBitUtils.icon(wObject.getInt("code"), wObject.getString("icon")));
                            dataHour.setPressure(jsonObject.getDouble("pres"));
                            dataHour.setCloudCover(jsonObject.getDouble("clouds") / 100);
                            dataHour.setVisibility(UnitUtils.convertKmToMi(jsonObject.getDouble("vis")));
                            dataHour.setApparentTemperature(jsonObject.getDouble("app_temp"));
                            // precipType is a fixed string here.
                            dataHour.setPrecipType("0");
                            // Converted to inches and kept with its fraction, like the daily
                            // intensity.
                            dataHour.setPrecipIntensity(
                                    UnitUtils.convertMillimeterToIn(jsonObject.getDouble("precip")));
                            dataHour.setTemperature(jsonObject.getDouble("temp"));
                            dataHour.setDewPoint(jsonObject.getDouble("dewpt"));
                            // Ozone is read with getString here, while the daily branch reads it
                            // as a double and converts it with String.valueOf.
                            dataHour.setOzone(jsonObject.getString("ozone"));
                            dataHour.setTime(jsonObject.getLong("ts"));
                            dataHour.setWindSpeed(UnitUtils.convertMsToMph(jsonObject.getDouble("wind_spd")));
                            dataHour.setHumidity(jsonObject.getDouble("rh") / 100);
                            dataHour.setWindBearing(jsonObject.getDouble("wind_dir"));
                            // Stored as a string fraction, e.g. pop 40 becomes "0.4".
                            dataHour.setPrecipProbability(String.valueOf(jsonObject.getDouble("pop") / 100));
                            dataHour.setUvIndex((float) jsonObject.getDouble("uv"));
                            hourArrayList.add(dataHour);
                        }

                        Hourly hourly = new Hourly();
                        hourly.data = hourArrayList;

                        // Only the hourly section is filled; the current, daily and air-quality
                        // parts of this Weather are left unset.
                        weather.setHourly(hourly);

                        emitter.onNext(weather);
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                        DebugLog.loge(e);
                    }
                }
                break;

            case 2:
                if (request.equals(RequestApi.API_DAILY_BIT)) {
                    try {
                        Weather weather = new Weather();

                        ArrayList<DataDay> dayArrayList = new ArrayList<>();

                        JSONArray dailyArray = new JSONObject(response).getJSONArray("data");
                        // One DataDay per element in reply order; an empty array yields an empty
                        // daily list that is still emitted.
                        for (int i = 0; i < dailyArray.length(); i++) {
                            DataDay dataDay = new DataDay();
                            JSONObject dObject = dailyArray.getJSONObject(i);
                            JSONObject wObject = dObject.getJSONObject("weather");

                            dataDay.setIcon(WeatherBitUtils.icon(wObject.getInt("code"), wObject.getString("icon")));
                            dataDay.setSummary(wObject.getString("description"));
                            dataDay.setVisibility(UnitUtils.convertKmToMi(dObject.getDouble("vis")));
                            dataDay.setPrecipIntensity(UnitUtils.convertMillimeterToIn(dObject.getDouble("precip")));
                            dataDay.setPrecipProbability(String.valueOf(dObject.getDouble("pop") / 100));
                            // A double turned into text, e.g. 300 becomes "300.0".
                            dataDay.setOzone(String.valueOf(dObject.getDouble("ozone")));
                            dataDay.setTime(dObject.getLong("ts"));
                            dataDay.setPressure(dObject.getDouble("pres"));
                            dataDay.setCloudCover(dObject.getDouble("clouds") / 100);
                            dataDay.setTemperatureMin(dObject.getDouble("min_temp"));
                            dataDay.setDewPoint(dObject.getDouble("dewpt"));
                            // Sunrise and sunset timestamps are stored as read, without
                            // conversion, like ts.
                            dataDay.setSunriseTime(dObject.getLong("sunrise_ts"));
                            dataDay.setSunsetTime(dObject.getLong("sunset_ts"));
                            dataDay.setWindSpeed(UnitUtils.convertMsToMph(dObject.getDouble("wind_spd")));
                            dataDay.setHumidity(dObject.getDouble("rh") / 100);
                            // Kept as a fraction of the lunar cycle, e.g. 0.4 stays 0.4.
                            dataDay.setMoonPhase(dObject.getDouble("moon_phase_lunation"));
                            dataDay.setWindBearing(dObject.getDouble("wind_dir"));
                            dataDay.setTemperatureMax(dObject.getDouble("max_temp"));
                            // UV index narrowed to float.
                            dataDay.setUvIndex((float) dObject.getDouble("uv"));
                            dayArrayList.add(dataDay);
                        }

                        Daily daily = new Daily();
                        daily.data = dayArrayList;

                        weather.setDaily(daily);
                        emitter.onNext(weather);
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                        DebugLog.loge(e);
                    }
                }
                break;

            default:
                if (request.equals(RequestApi.API_AQI_BIT)) {
                    try {
                        Weather weather = new Weather();

                        // Only the first element's aqi is used, read as an int.
                        JSONObject currentlyB = new JSONObject(response).getJSONArray("data").getJSONObject(0);

                        QualityData qualityData = new QualityData();
                        qualityData.setAqi(currentlyB.getInt("aqi"));

                        Quality quality = new Quality();
                        quality.setData(qualityData);

                        // Only the air-quality section of this Weather is set.
                        weather.setAqicn_data(quality);

                        emitter.onNext(weather);
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                        DebugLog.loge(e);
                    }
                }
        }
    }
}
