/*
 * Shows a radar tile on the home screen. Tapping it checks connectivity, logs an analytics event
 * and opens the radar screen for the current address in MainActivity's detail container. The
 * stored Weather is read only at tap time.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.content.Context;

import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.maps.RadarFragment;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.DialogUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class RadarView extends BaseSubView {

  private Context mContext;

  private Weather mWeather;

  private AdManager adManager;

  public RadarView(Context context, Weather weather) {
    super(context);
    this.mContext = context;
    this.mWeather = weather;
    // The context is cast to MainActivity without a check, so this view can only be built from
    // that activity.
    adManager = ((MainActivity) mContext).getAdManager();
    onCreate();
  }

  @Override public void init(Context context) {
    super.init(context);
  }

  @Override public int getLayoutId() {
    return R.layout.subview_home_radar_weather;
  }

  @OnClick(R.id.fr_container_radar) public void onViewClicked() {
    // check network
    boolean isConnect = UtilsLib.isNetworkConnect(mContext);
    // Offline taps show the network-settings dialog and stop, so no event is logged and nothing is
    // pushed.
    if (!isConnect) {
      DialogUtils.showDialogNetworkSetting(((MainActivity) mContext));
      return;
    }
    TrackingUtils.subscribeEvent(mContext, "HOME_FRAME_RADAR");
    if (mContext instanceof MainActivity) {
      ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail,
          RadarFragment.newInstance(mWeather.getAddressFormatted()));
    }
  }

  /**
   * Does not redraw; the new Weather's address is used on the next tap.
   */
  public void refreshSubView(Weather weather) {
    this.mWeather = weather;
  }
}
