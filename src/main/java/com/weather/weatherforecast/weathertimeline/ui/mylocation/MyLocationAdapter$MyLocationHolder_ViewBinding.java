/*
 * Fills a MyLocationHolder's view fields from one inflated item_my_location row and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary class name plus _ViewBinding, which is why the name contains a dollar sign. Renaming the
 * holder or its enclosing adapter breaks that lookup.
 */
package com.weather.weatherforecast.weathertimeline.ui.mylocation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class MyLocationAdapter$MyLocationHolder_ViewBinding implements Unbinder {
  private MyLocationAdapter.MyLocationHolder target;

  @UiThread
  public MyLocationAdapter$MyLocationHolder_ViewBinding(MyLocationAdapter.MyLocationHolder target, View source) {
    this.target = target;

    // All nine lookups are required. A row layout that lacks any of these ids, or uses a different
    // view type, throws at bind time instead of leaving a null field.
    target.frItemMyLocation = Utils.findRequiredViewAsType(source, R.id.fr_item_my_location, "field 'frItemMyLocation'", CardView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_location_item, "field 'tvAddressName'", TextView.class);
    target.btnDeleteItem = Utils.findRequiredViewAsType(source, R.id.btn_delete_location_item, "field 'btnDeleteItem'", ImageView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature_location_item, "field 'tvTemperature'", TextView.class);
    target.tvStatusLocationItem = Utils.findRequiredViewAsType(source, R.id.tv_status_summary_location_item, "field 'tvStatusLocationItem'", TextView.class);
    target.ivWeatherLocation = Utils.findRequiredViewAsType(source, R.id.iv_status_weather_location_item, "field 'ivWeatherLocation'", ImageView.class);
    target.ivPhotoHolder = Utils.findRequiredViewAsType(source, R.id.iv_holder_weather_location_item, "field 'ivPhotoHolder'", ImageView.class);
    target.tvTypeLocation = Utils.findRequiredViewAsType(source, R.id.tv_temperature_type_location, "field 'tvTypeLocation'", TextView.class);
    target.ivBookMark = Utils.findRequiredViewAsType(source, R.id.iv_book_mark, "field 'ivBookMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLocationAdapter.MyLocationHolder target = this.target;
    // Unbinding twice throws because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No click listeners are cleared here, because the holder sets its own in onClick.
    target.frItemMyLocation = null;
    target.tvAddressName = null;
    target.btnDeleteItem = null;
    target.tvTemperature = null;
    target.tvStatusLocationItem = null;
    target.ivWeatherLocation = null;
    target.ivPhotoHolder = null;
    target.tvTypeLocation = null;
    target.ivBookMark = null;
  }
}
