package com.weather.weatherforecast.weathertimeline.ui.customviews.indicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The page dots of the premium and theme pagers, whose colours and size the caller sets.
 */
public class CirclePageIndicatorPurchase extends CirclePageIndicator {

    public CirclePageIndicatorPurchase(Context context) {
        super(context);
    }

    public CirclePageIndicatorPurchase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }
}
