/*
 * Click handler for one row of an icon-set list. On a click it looks up that row's IconSet in the
 * adapter's map by position and passes both to the adapter's listener, if one is set.
 */
package com.weather.weatherforecast.weathertimeline.theme.adapter;

import android.view.View;

import com.weather.weatherforecast.weathertimeline.theme.fragment.iconset.IconSet;

import java.util.Map;

public final class IconSetClickListener implements View.OnClickListener {
  public final IconSetAdapter adapter;

  public final int position;

  public IconSetClickListener(IconSetAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    if (adapter.mListener != null) {
      IconSetAdapter.ItemIconSetListener listener = adapter.mListener;
      Map map = adapter.mapIconSet;
      listener.onItemClick(position, (IconSet) map.get(position));
    }
  }
}
