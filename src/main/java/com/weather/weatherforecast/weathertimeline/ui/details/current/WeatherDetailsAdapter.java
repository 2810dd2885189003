/*
 * Fills a RecyclerView with rows that each show an icon, a title and one current-weather value.
 * addItemsDetails swaps in the list, the Weather and the AppUnits together, and then redraws every
 * row. Each row takes its title from its WeatherDetails entry's type. The entry's position field,
 * not the row index, picks which reading setDataForItem formats. The row reads mWeather and
 * appUnits without null checks, so addItemsDetails must run before any row is bound.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.current;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.WeatherDetails;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.UnitUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  /**
   * Starts as an empty list so getItemCount returns 0 before addItemsDetails. Afterwards it is the
   * caller's list, held by reference.
   */
  private List<WeatherDetails> listWeatherDetails;
  private Weather mWeather;
  private Context mContext;
  /**
   * Its unit strings are compared case-insensitively with UnitModel types to choose a conversion.
   */
  private AppUnits appUnits;

  public WeatherDetailsAdapter() {
    listWeatherDetails = new ArrayList<>();
  }

  /**
   * Replaces all row data at once. A null list here would make getItemCount throw on the next
   * layout pass.
   */
  public void addItemsDetails(List<WeatherDetails> listWeatherDetails, Weather weather, AppUnits appUnits) {
    this.listWeatherDetails = listWeatherDetails;
    this.mWeather = weather;
    this.appUnits = appUnits;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return listWeatherDetails.size();
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    holder.onBind(position);
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // mContext is assigned only here, so it stays null until the first row is created. The holders
    // use it for strings and the wind direction label.
    mContext = parent.getContext();
    View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_current_detail, parent, false);
    return new DetailsItemHolder(view);
  }

  public class DetailsItemHolder extends BaseViewHolder {
    @BindView(R.id.iv_thumbnail_details) ImageView ivThumbnailDetails;
    @BindView(R.id.tv_value_details) TextView tvValueDetails;
    @BindView(R.id.tv_title_details) TextView tvTitleDetails;

    public DetailsItemHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    /**
     * Reads every Currently value up front, each defaulting to 0 or "" when currently is null, and
     * then shows just the one chosen by the code. For example, code 3 with humidity 0.65 shows "65
     * %". A code outside 0 to 9 sets neither icon nor value, so a recycled row keeps what it
     * showed before.
     */
    private void setDataForItem(int position) {
      double precipIntensity = 0;
      double humidity = 0;
      double feelike = 0;
      double dewPoint = 0;
      double visibility = 0;
      double cloudCover = 0;
      String windDirection = "";
      double pressure = 0;
      int uvIndex = 0;
      Currently currently = mWeather.currently;
      if (currently != null) {
        precipIntensity = currently.getPrecipIntensity();
        humidity = currently.getHumidity();
        feelike = currently.getApparentTemperature();
        dewPoint = currently.getDewPoint();
        visibility = currently.getVisibility();
        cloudCover = currently.getCloudCover();
        pressure = currently.getPressure();
        // The UV index is truncated, so 7.8 becomes 7 before it is displayed.
        uvIndex = (int) currently.getUvIndex();
        windDirection =
            WeatherUtils.windDirectionFromDegress(currently.getWindBearing(), mContext);
      }
      switch (position) {
        case 0:
          viewDetailDewPoint(dewPoint);
          break;
        case 1:
          viewDetailVisibility(visibility);
          break;
        case 2:
          viewDetailFeelike(feelike);
          break;
        case 3:
          viewDetailHumidity(humidity);
          break;
        case 4:
          viewDetailPressure(pressure);
          break;
        case 5:
          viewDetailUvIndex(uvIndex);
          break;
        case 6:
          viewDetailWindSpeed();
          break;
        case 7:
          viewDetailWindDirection(windDirection);
          break;
        case 8:
          viewDetailPrecipitation(precipIntensity);
          break;
        case 9:
          viewDetailCloudCover(cloudCover);
          break;
        default:
          break;
      }
    }

    private void viewDetailCloudCover(double cloudCover) {
      ivThumbnailDetails.setImageResource(R.drawable.ic_detail_cloud_cover);
      // Cloud cover is a fraction. For example, 0.42 becomes Math.round(42.0), so the row shows
      // "42 %".
      tvValueDetails.setText(Math.round(cloudCover * 100) + " %");
    }

    private void viewDetailDewPoint(double dewPoint) {
      ivThumbnailDetails.setImageResource(R.drawable.ic_detail_dew_point);
      // The value is taken as Celsius and converted only for the F unit. If the unit matches
      // neither type, neither branch sets the text and the old value remains.
      if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
        tvValueDetails.setText(Math.round(dewPoint) + " " + appUnits.temperature);
      }

      if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
        tvValueDetails.setText(Math.round(Utils.convertCtoF(dewPoint)) + " " + appUnits.temperature);
      }
    }

    /**
     * Shows the apparent temperature, using the same Celsius and Fahrenheit rule as dew point.
     */
    private void viewDetailFeelike(double feelike) {
      ivThumbnailDetails.setImageResource(R.drawable.ic_detail_wind_chill);
      if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
        tvValueDetails.setText(Math.round(feelike) + " " + appUnits.temperature);
      }

      if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
        tvValueDetails.setText(Math.round(Utils.convertCtoF(feelike)) + " " + appUnits.temperature);
      }
    }

    private void viewDetailHumidity(double humidity) {
      ivThumbnailDetails.setImageResource(R.drawable.ic_detail_humidity);
      tvValueDetails.setText(Math.round(humidity * 100) + " %");
    }

    private void viewDetailPrecipitation(double precipIntensity) {
      ivThumbnailDetails.setImageResource(R.drawable.ic_detail_precipitation);
      // Precipitation is printed raw with an inch suffix and is never rounded or converted, so 0.0
      // shows "0.0 in".
      tvValueDetails.setText(precipIntensity + " in");
    }

    private void viewDetailPressure(double pressure) {
      ivThumbnailDetails.setImageResource(R.drawable.ic_detail_pressure);
      tvValueDetails.setText(
          WeatherUtils.pressureWithAppUnits(appUnits, pressure) + " " + appUnits.pressure);
    }

    /**
     * The int from setDataForItem is widened to float and cast back to int for display. The float
     * itself goes to getUVIndexTitle.
     */
    private void viewDetailUvIndex(float uvIndex) {
      ivThumbnailDetails.setImageResource(R.drawable.ic_detail_uv_index);
      tvValueDetails.setText(
          (int) uvIndex + " (" + WeatherUtils.getUVIndexTitle(mContext, uvIndex) + ")");
    }

    private void viewDetailVisibility(double visibility) {
      ivThumbnailDetails.setImageResource(R.drawable.ic_detail_visibility);
      // Visibility is taken as miles and rounded, and converted with UnitUtils only when the km
      // unit is chosen. Any other unit string leaves the text unchanged.
      if (UnitModel.Distance.DISTANCE_MI.getType().equalsIgnoreCase(appUnits.distance)) {
        tvValueDetails.setText(Math.round(visibility) + " " + mContext.getString(R.string.lbl_mi));
      }

      if (UnitModel.Distance.DISTANCE_KM.getType().equalsIgnoreCase(appUnits.distance)) {
        tvValueDetails.setText(
            Math.round(UnitUtils.convertMiToKm(visibility)) + " " + mContext.getString(R.string.lbl_km));
      }
    }

    private void viewDetailWindDirection(String windDirection) {
      ivThumbnailDetails.setImageResource(R.drawable.ic_detail_wind_direction);
      tvValueDetails.setText(windDirection);
    }

    /**
     * Wind speed reads the whole Weather object, not the Currently values gathered above, and is
     * empty when currently is null.
     */
    private void viewDetailWindSpeed() {
      ivThumbnailDetails.setImageResource(R.drawable.ic_detail_wind);
      tvValueDetails.setText(mWeather.currently == null ? "" : WeatherUtils.getWindSpeed(mWeather, appUnits));
    }

    @Override
    public void onBind(int position) {
      // The title and the value code both come from the same list entry at this adapter position.
      super.onBind(position);
      String title = listWeatherDetails.get(position).type;
      tvTitleDetails.setText(title);
      setDataForItem(listWeatherDetails.get(position).position);
    }

    @Override
    public void clear() {
    }

    @Override
    public void onClick(int position) {
    }
  }
}
