/*
 * Click listener that stores a holder, an adapter position and an action code when it is built,
 * then forwards them on click to one of two static dispatch methods on
 * MyLocationAdapter.MyLocationHolder.
 */
package com.weather.weatherforecast.weathertimeline.ui.mylocation;

import android.view.View;

public final class MyLocationClickListener2 implements View.OnClickListener {
    public final int action;

    public final MyLocationAdapter.MyLocationHolder holder;

    public final int position;

    public MyLocationClickListener2(MyLocationAdapter.MyLocationHolder holder, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = action; final int i2 = position; final MyLocationAdapter.MyLocationHolder viewHolder = holder;
        // Action 0 routes to dispatchItemClick; every other value, not just 1, routes to
        // dispatchDeleteClick.
        switch (i) {
            case 0:
            MyLocationAdapter.MyLocationHolder.dispatchItemClick(viewHolder, i2, view);
            return;
            default:
            MyLocationAdapter.MyLocationHolder.dispatchDeleteClick(viewHolder, i2, view);
        }
    }
}
