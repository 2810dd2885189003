/*
 * Click listener that does nothing, so a view takes taps without reacting.
 */
package com.weather.weatherforecast.weathertimeline.theme.adapter;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
  }
}
