/*
 * Fills a four-column precipitation strip. Each column gets a label that WeatherUtils builds from
 * the current time and timezone, a rounded percentage, and an icon chosen from that percentage.
 * The constructor, init and refreshSubView all end in setPrecipitation, the one place that writes
 * to the twelve bound views. Those views must be bound before it runs, since it uses them
 * directly.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Hourly;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.List;

public class PrecipitationView extends BaseSubView {

  @BindView(R.id.tv_precipitation_number_first) TextView tvPrecipitationNumberFirst;
  @BindView(R.id.iv_precipitation_first) ImageView ivPrecipitationFirst;
  @BindView(R.id.tv_precipitation_first) TextView tvPrecipitationFirst;
  @BindView(R.id.tv_precipitation_number_second) TextView tvPrecipitationNumberSecond;
  @BindView(R.id.iv_precipitation_second) ImageView ivPrecipitationSecond;
  @BindView(R.id.tv_precipitation_second) TextView tvPrecipitationSecond;
  @BindView(R.id.tv_precipitation_number_third) TextView tvPrecipitationNumberThird;
  @BindView(R.id.iv_precipitation_third) ImageView ivPrecipitationThird;
  @BindView(R.id.tv_precipitation_third) TextView tvPrecipitationThird;
  @BindView(R.id.tv_precipitation_number_four) TextView tvPrecipitationNumberFour;
  @BindView(R.id.iv_precipitation_four) ImageView ivPrecipitationFour;
  @BindView(R.id.tv_precipitation_four) TextView tvPrecipitationFour;

  private AppUnits mAppUnit;
  private Weather mWeather;
  private Context mContext;
  /**
   * Offset in milliseconds, parsed from the Weather's hour offset string; for "5.5" it is 5.5 *
   * 3,600,000 = 19,800,000, and a non-numeric string makes Float.parseFloat throw.
   */
  private int offset = 0;

  public PrecipitationView(Context context, Weather weather, AppUnits appUnits) {
    super(context);
    this.mContext = context;
    this.mWeather = weather;
    this.mAppUnit = appUnits;
    offset = (int) (Float.parseFloat(weather.offset) * 60 * 60 * 1000);
    onCreate();
  }

  private void setPrecipitation() {
    // The current time is in seconds and is scaled to milliseconds with a long multiplier; the
    // returned array must hold at least four labels, one per column.
    String[] strings =
        WeatherUtils.getKeyPrecipitationAddress(mWeather.currently.getTime() * 1000L,
            mWeather.getTimezone(), mContext);
    tvPrecipitationFirst.setText(strings[0]);
    tvPrecipitationSecond.setText(strings[1]);
    tvPrecipitationThird.setText(strings[2]);
    tvPrecipitationFour.setText(strings[3]);
    Hourly hourly = mWeather.hourly;
    // Without hourly data only the labels change; the numbers and icons keep whatever they showed
    // before.
    if (hourly != null) {
      // The list needs at least four entries or get(3) throws; each value is a fraction, so 0.37
      // becomes Math.round(37.0) = 37 and the text "37%".
      List<Double> dataPrecipitation = WeatherUtils.getListPrecipitationByHourly(hourly.data);
      tvPrecipitationNumberFirst.setText(Math.round(dataPrecipitation.get(0) * 100) + "%");
      tvPrecipitationNumberSecond.setText(Math.round(dataPrecipitation.get(1) * 100) + "%");
      tvPrecipitationNumberThird.setText(Math.round(dataPrecipitation.get(2) * 100) + "%");
      tvPrecipitationNumberFour.setText(Math.round(dataPrecipitation.get(3) * 100) + "%");

      // Icons take the same rounded percentage as the text, so a column showing 37% gets the icon
      // chosen for 37.
      ivPrecipitationFirst.setImageResource(
          WeatherUtils.getIconPrecipitation(Math.round(dataPrecipitation.get(0) * 100)));
      ivPrecipitationSecond.setImageResource(
          WeatherUtils.getIconPrecipitation(Math.round(dataPrecipitation.get(1) * 100)));
      ivPrecipitationThird.setImageResource(
          WeatherUtils.getIconPrecipitation(Math.round(dataPrecipitation.get(2) * 100)));
      ivPrecipitationFour.setImageResource(
          WeatherUtils.getIconPrecipitation(Math.round(dataPrecipitation.get(3) * 100)));
    }
  }

  @Override public void init(Context context) {
    super.init(context);
    setPrecipitation();
  }

  @Override public int getLayoutId() {
    return R.layout.subview_home_precipitation_weather;
  }

  /**
   * Replaces both models and the offset, then redraws at once; a bad offset string throws here
   * just as in the constructor.
   */
  public void refreshSubView(Weather weather, AppUnits appUnits) {
    this.mWeather = weather;
    this.mAppUnit = appUnits;
    offset = (int) (Float.parseFloat(weather.offset) * 60 * 60 * 1000);
    setPrecipitation();
  }

  /**
   * Only the units change; the same Weather is drawn again.
   */
  public void setAppUnits(AppUnits appUnits) {
    this.mAppUnit = appUnits;
    setPrecipitation();
  }
}
