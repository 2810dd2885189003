/*
 * Draws today's sun and moon card: sunrise and sunset times in the device's 12- or 24-hour style,
 * and a circular bar animated from 0 up to a value WeatherUtils derives from the current, sunrise
 * and sunset times. It also shows the moon phase name, icon and new and full moon dates. The
 * animation is a Handler loop: each message sets one progress step and posts the next after 15 ms.
 * After the first full run, hadRunAnimation makes later runs jump straight to the final value.
 * refreshData and onDestroy purge pending steps first.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.customviews.CircularSeekBar;
import com.weather.weatherforecast.weathertimeline.ui.details.moon.MoonViewerFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class SunMoonTodayView extends BaseSubView implements Handler.Callback {
  @BindView(R.id.tv_title_sun_moon) TextView tvTitleSunMoon;
  @BindView(R.id.tv_moon_phase) TextView tvMoonPhase;
  @BindView(R.id.iv_day_moon_phase) ImageView ivDayMoonPhase;
  @BindView(R.id.tv_date_full_moon) TextView tvDateFullMoon;
  @BindView(R.id.tv_date_new_moon) TextView tvDateNewMoon;
  @BindView(R.id.circularSeekBar) CircularSeekBar circularSeekBar;
  @BindView(R.id.tv_sunrise_address) TextView tvSunriseAddress;
  @BindView(R.id.tv_sunset_address) TextView tvSunsetAddress;
  @BindView(R.id.tv_day_moon_phase) TextView tvDayMoonPhase;

  private static final int REPEAT_ANIMATION_MSG = 2;
  private AppUnits mAppUnit;
  private Weather mWeather;
  private Context mContext;
  private Handler handler;
  /**
   * Gap between two animation steps; a run up to 40 takes 41 steps, about 615 ms.
   */
  private static final int TIME_DELAY_ANIMATION = 15;// 15 ms
  /**
   * Target value of the animation, kept until setTimeSunForView recomputes it; the bar's maximum
   * is set to 100.
   */
  private int endProgress = 100;
  private boolean hadRunAnimation = false;
  private boolean animationRunning = false;
  /**
   * Hour offset in milliseconds, e.g. "-7" gives -25,200,000; it is applied to the sun times and
   * moon dates.
   */
  private int offset;

  public SunMoonTodayView(Context context, Weather weather, AppUnits appUnits) {
    super(context);
    this.mContext = context;
    this.mWeather = weather;
    this.mAppUnit = appUnits;
    offset = (int) (Float.parseFloat(weather.offset) * 60 * 60 * 1000);
    onCreate();
  }

  private void setPhotoMoonForView() {
    // Reads the first daily entry; an empty daily list throws here.
    double phaseMoon = mWeather.daily.data.get(0).getMoonPhase();
    long timeCurrent = mWeather.daily.data.get(0).getTime();

    tvMoonPhase.setText(WeatherUtils.getTextMoonPhaseWeather(phaseMoon, mContext));
    ivDayMoonPhase.setImageResource(WeatherUtils.getIconWaxingWeather(phaseMoon));
    tvDateNewMoon.setText(WeatherUtils.datePhaseNewMoon(offset, timeCurrent, phaseMoon));
    tvDateFullMoon.setText(WeatherUtils.datePhaseFullMoon(offset, timeCurrent, phaseMoon));
  }

  private void setTimeSunForView() {
    circularSeekBar.setMax(100);

    // The pattern follows the system clock setting: "h:mm a" gives e.g. 6:05 PM, "HH:mm" gives
    // 18:05.
    if (!DateFormat.is24HourFormat(getContext())) {
      String time12HourSunrise =
          TimeUtils.getDateTimeByOffSet(mWeather.daily.data.get(0).getSunriseTime() * 1000L,
              offset, "h:mm a");
      String time12HourSunset =
          TimeUtils.getDateTimeByOffSet(mWeather.daily.data.get(0).getSunsetTime() * 1000L, offset,
              "h:mm a");
      tvSunriseAddress.setText(time12HourSunrise);
      tvSunsetAddress.setText(time12HourSunset);
    } else {
      String time24HourSunrise =
          TimeUtils.getDateTimeByOffSet(mWeather.daily.data.get(0).getSunriseTime() * 1000L, offset,
              "HH:mm");
      String time24HourSunset =
          TimeUtils.getDateTimeByOffSet(mWeather.daily.data.get(0).getSunsetTime() * 1000L, offset,
              "HH:mm");
      tvSunriseAddress.setText(time24HourSunrise);
      tvSunsetAddress.setText(time24HourSunset);
    }
    this.endProgress = WeatherUtils.endTimeProgress(mWeather.currently.getTime(),
        mWeather.daily.data.get(0).getSunsetTime(), mWeather.daily.data.get(0).getSunriseTime());
    // Starts the animation at 0, or just shows endProgress if a run has already finished.
    runProgress(0);
  }

  @Override public int getLayoutId() {
    return R.layout.subview_home_sun_weather;
  }

  /**
   * Each step posts the next one before drawing itself; with end 3 the bar shows 0, 1, 2, 3, and
   * the flag is set by the message for 3.
   */
  @Override public boolean handleMessage(Message message) {
    if (message.what == REPEAT_ANIMATION_MSG) {
      int start = message.getData().getInt("start");
      int end = message.getData().getInt("end");

      if (start < end) {
        runProgress(start + 1);
      }
      if (start == end) {
        this.hadRunAnimation = true;
        animationRunning = false;
      }
      circularSeekBar.setProgress(start);
    }
    // Returning false lets the Handler's own handleMessage run too, which does nothing for a plain
    // Handler.
    return false;
  }

  @Override public void init(Context context) {
    super.init(context);
    // The title's %1$s placeholder is filled by plain string replacement with an ampersand rather
    // than by formatting.
    tvTitleSunMoon.setText(mContext.getString(R.string.lbl_sun_moon).replace("%1$s", "&"));
    setTimeSunForView();
    setPhotoMoonForView();
  }

  @Override public void onDestroy() {
    // Pending steps are dropped first so none fires after the view is torn down.
    removeAllMessages();
    super.onDestroy();
  }

  @OnClick(R.id.ll_container_moon) public void onViewClicked() {
    TrackingUtils.subscribeEvent(mContext, "EVENT_MORE_MOON");
    ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail,
        MoonViewerFragment.newInstances(mWeather.getAddressFormatted()));
  }

  @OnClick(R.id.bt_view_detail_home) public void onViewDetail() {
    TrackingUtils.subscribeEvent(mContext, "EVENT_MORE_MOON");
    ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail,
        MoonViewerFragment.newInstances(mWeather.getAddressFormatted()));
  }

  @Override public void refreshData(Weather weather, AppUnits appUnits) {
    // Stops a running loop before endProgress changes. setTimeSunForView then restarts from 0, or
    // jumps to the new end if the first run had finished.
    removeAllMessages();
    this.mWeather = weather;
    this.mAppUnit = appUnits;
    offset = (int) (Float.parseFloat(weather.offset) * 60 * 60 * 1000);
    setTimeSunForView();
    setPhotoMoonForView();
  }

  public void removeAllMessages() {
    // The handler exists only after the first runProgress call.
    if (handler != null) {
      handler.removeMessages(REPEAT_ANIMATION_MSG);
    }
  }

  public void runProgress(int start) {
    if (hadRunAnimation) {
      circularSeekBar.setProgress(endProgress);
      return;
    }
    if (handler == null) {
      // Created lazily with this view as its callback, on the calling thread's looper.
      handler = new Handler(this);
    }
    animationRunning = true;
    Bundle bundle = new Bundle();
    bundle.putInt("start", start);
    bundle.putInt("end", endProgress);
    Message newMessage = new Message();
    newMessage.what = REPEAT_ANIMATION_MSG;
    newMessage.setData(bundle);
    handler.sendMessageDelayed(newMessage, TIME_DELAY_ANIMATION);
  }

  /**
   * Passing false lets the next runProgress animate again from its start; true makes it set the
   * final value directly.
   */
  public void setHadRunAnimation(boolean hadRunAnimation) {
    this.hadRunAnimation = hadRunAnimation;
  }
}
