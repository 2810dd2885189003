/*
 * Tells a GridLayoutManager how many columns each adapter position spans by asking the fragment's
 * adapter whether that position is an ad.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.moon;

import androidx.recyclerview.widget.GridLayoutManager;

// Ad rows take the full grid width, other rows one span.
public final class AdsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MoonViewerFragment fragment;
    public final GridLayoutManager manager;

    public AdsSpanSizeLookup(MoonViewerFragment fragment, GridLayoutManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public final int getSpanSize(int position) {
        // The span count is read on every call, so later changes to the manager's span count are
        // picked up.
        return fragment.mAdapter.isAds(position) ? manager.getSpanCount() : 1;
    }
}
