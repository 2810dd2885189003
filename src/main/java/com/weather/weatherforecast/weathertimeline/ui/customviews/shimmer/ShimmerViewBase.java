package com.weather.weatherforecast.weathertimeline.ui.customviews.shimmer;

/**
 * A view that can draw a moving shine across its content.
 */
public interface ShimmerViewBase {

    void setShimmering(boolean isShimmering);
}
