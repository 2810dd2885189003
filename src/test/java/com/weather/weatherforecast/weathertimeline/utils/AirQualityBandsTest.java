package com.weather.weatherforecast.weathertimeline.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.weather.weatherforecast.weathertimeline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The air-quality bands the Today card, the AQI screen and its sheet name and colour, at their edges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirQualityBandsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void assertBand(int index, int title, int description, int color) {
        assertEquals("title at " + index, context.getString(title), WeatherUtils.getTitleAirQuality(context, index));
        assertEquals("description at " + index, context.getString(description),
                WeatherUtils.getDescriptionAriQuality(context, index));
        assertEquals("colour at " + index, context.getResources().getColor(color),
                WeatherUtils.getColorAriQuality(context, index));
    }

    @Test
    public void indexBandsIncludeTheirUpperLimit() {
        assertBand(0, R.string.title_air_quality_good, R.string.description_air_quality_good, R.color.air_green);
        assertBand(50, R.string.title_air_quality_good, R.string.description_air_quality_good, R.color.air_green);
        assertBand(51, R.string.title_air_quality_moderated, R.string.description_air_quality_moderated, R.color.air_yellow);
        assertBand(100, R.string.title_air_quality_moderated, R.string.description_air_quality_moderated, R.color.air_yellow);
        assertBand(101, R.string.title_air_quality_unhealthy, R.string.description_air_quality_unhealthy, R.color.air_orange);
        assertBand(150, R.string.title_air_quality_unhealthy, R.string.description_air_quality_unhealthy, R.color.air_orange);
        assertBand(151, R.string.title_air_quality_unhealthy_2, R.string.description_air_quality_unhealthy_2, R.color.air_red);
        assertBand(200, R.string.title_air_quality_unhealthy_2, R.string.description_air_quality_unhealthy_2, R.color.air_red);
        assertBand(201, R.string.title_air_quality_very_unhealthy, R.string.description_air_quality_very_unhealthy,
                R.color.air_purple);
        assertBand(300, R.string.title_air_quality_very_unhealthy, R.string.description_air_quality_very_unhealthy,
                R.color.air_purple);
        assertBand(301, R.string.title_air_quality_hazardous, R.string.description_air_quality_hazardous,
                R.color.air_dark_red);
    }

    @Test
    public void theFiveIconsJoinEverythingAbove200() {
        assertEquals(R.drawable.ic_aqi_good, WeatherUtils.iconAriQualityIndex(50));
        assertEquals(R.drawable.ic_aqi_moderate, WeatherUtils.iconAriQualityIndex(51));
        assertEquals(R.drawable.ic_aqi_moderate, WeatherUtils.iconAriQualityIndex(100));
        assertEquals(R.drawable.ic_aqi_unhealthy_forsensitive, WeatherUtils.iconAriQualityIndex(101));
        assertEquals(R.drawable.ic_aqi_unhealthy, WeatherUtils.iconAriQualityIndex(200));
        assertEquals(R.drawable.ic_aqi_hazardous, WeatherUtils.iconAriQualityIndex(201));
        assertEquals(R.drawable.ic_aqi_hazardous, WeatherUtils.iconAriQualityIndex(301));
    }

    @Test
    public void pollutantLevelFollowsItsOwnBreakpoints() {
        // PM10: 0, 50, 150, 250, 350, 450, 600.
        int[] pm10 = WeatherUtils.arrPM10;
        assertEquals(context.getString(R.string.title_air_quality_good), WeatherUtils.getLevelCurrentPollutants(context, 50, pm10));
        assertEquals(context.getString(R.string.title_air_quality_moderated),
                WeatherUtils.getLevelCurrentPollutants(context, 51, pm10));
        assertEquals(context.getString(R.string.title_air_quality_moderated),
                WeatherUtils.getLevelCurrentPollutants(context, 150, pm10));
        assertEquals(context.getString(R.string.title_air_quality_unhealthy),
                WeatherUtils.getLevelCurrentPollutants(context, 151, pm10));
        assertEquals(context.getString(R.string.title_air_quality_very_unhealthy),
                WeatherUtils.getLevelCurrentPollutants(context, 450, pm10));
        assertEquals(context.getString(R.string.title_air_quality_hazardous),
                WeatherUtils.getLevelCurrentPollutants(context, 451, pm10));
    }
}
