/*
 * Debounced click handler that forwards a click to one of four fragment actions, picked by the id
 * fixed at construction.
 */
package com.weather.weatherforecast.weathertimeline.maps;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RadarClickListener extends DebouncingOnClickListener {

    public final int id;
    public final RadarFragment fragment;

    public RadarClickListener(RadarFragment feature, int id) {
        this.id = id;
        fragment = feature;
    }

    @Override
    public void doClick(View view) {
        // 0 calls onShowMenu, 1 onShowStorms and 2 onBackRadar; any other id, negatives included,
        // falls to onShowLightning, which like onShowStorms also receives the clicked view.
        switch (id) {
            case 0:
                fragment.onShowMenu();
                break;
            case 1:
                fragment.onShowStorms(view);
                break;
            case 2:
                fragment.onBackRadar();
                break;
            default:
                fragment.onShowLightning(view);
                break;
        }
    }
}
