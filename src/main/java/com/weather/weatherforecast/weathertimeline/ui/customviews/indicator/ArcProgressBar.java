package com.weather.weatherforecast.weathertimeline.ui.customviews.indicator;

import android.content.Context;
import android.util.AttributeSet;

import com.weather.weatherforecast.weathertimeline.ui.customviews.ColorArcProgressBar;

/**
 * The air-quality dialog's gauge: the same 270-degree arc as ColorArcProgressBar.
 */
public class ArcProgressBar extends ColorArcProgressBar {

    public ArcProgressBar(Context context) {
        super(context);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
