/*
 * Binds the wind row holder's view fields to their views by id when constructed, and clears them
 * all on unbind. Each binding can be unbound only once.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.wind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class WindGraphAdapter$WindGraphHolder_ViewBinding implements Unbinder {
  private WindGraphAdapter.WindGraphHolder target;

  /**
   * Each lookup finds the view by id inside source and casts it to the given class. The quoted
   * field name goes into the error thrown when a required view is missing or has the wrong type.
   */
  @UiThread
  public WindGraphAdapter$WindGraphHolder_ViewBinding(WindGraphAdapter.WindGraphHolder target,
      View source) {
    // The holder is kept so that unbind can clear the same fields later.
    this.target = target;

    target.tvDateWind = Utils.findRequiredViewAsType(source, R.id.tv_date_wind, "field 'tvDateWind'", TextView.class);
    target.ivWindToday = Utils.findRequiredViewAsType(source, R.id.iv_wind_today, "field 'ivWindToday'", ImageView.class);
    target.tvSpeedWindToday = Utils.findRequiredViewAsType(source, R.id.tv_speed_wind_today, "field 'tvSpeedWindToday'", TextView.class);
    target.tvUnitWindSpeedToday = Utils.findRequiredViewAsType(source, R.id.tv_unit_wind_speed_today, "field 'tvUnitWindSpeedToday'", TextView.class);
    target.ivWindChill = Utils.findRequiredViewAsType(source, R.id.iv_wind_chill, "field 'ivWindChill'", ImageView.class);
    target.tvWindChill = Utils.findRequiredViewAsType(source, R.id.tv_wind_chill_today, "field 'tvWindChill'", TextView.class);
    target.ivDirection = Utils.findRequiredViewAsType(source, R.id.iv_direction, "field 'ivDirection'", ImageView.class);
    target.tvWindDirectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_wind_direction_title_today, "field 'tvWindDirectionTitle'", TextView.class);
    target.tvWindDirection = Utils.findRequiredViewAsType(source, R.id.tv_wind_direction_today, "field 'tvWindDirection'", TextView.class);
    target.frGroupWind = Utils.findRequiredViewAsType(source, R.id.fr_group_wind, "field 'frGroupWind'", LinearLayout.class);
    target.viewTitleWind = Utils.findRequiredViewAsType(source, R.id.view_title_wind, "field 'viewTitleWind'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WindGraphAdapter.WindGraphHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the holder's references to its views so they are not kept
    // alive through the holder.
    target.tvDateWind = null;
    target.ivWindToday = null;
    target.tvSpeedWindToday = null;
    target.tvUnitWindSpeedToday = null;
    target.ivWindChill = null;
    target.tvWindChill = null;
    target.ivDirection = null;
    target.tvWindDirectionTitle = null;
    target.tvWindDirection = null;
    target.frGroupWind = null;
    target.viewTitleWind = null;
  }
}
