package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.ScreenUtils;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The home card's hourly row: one cell per hour, each a seventh of the
 * screen wide so that it lines up with the hourly chart above it. A tap on any hour tells the
 * listener.
 */
public class HourlyMainAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<DataHour> listHourlyWeather = new ArrayList<>();
    private AppUnits mAppUnits;
    private Context mContext;
    private HourlyHomeListener mListener;
    private int offset;

    /**
     * Keeps the first size hours; offset is the location's UTC offset in milliseconds, for the
     * hour labels.
     */
    public void addItemsHourly(List<DataHour> hours, int offset, int size, HourlyHomeListener listener) {
        listHourlyWeather.clear();
        listHourlyWeather.addAll(hours.subList(0, Math.max(0, Math.min(size, hours.size()))));
        this.offset = offset;
        mListener = listener;
        notifyDataSetChanged();
    }

    public void setAppUnitForViewHolder(AppUnits appUnits) {
        mAppUnits = appUnits;
    }

    @Override
    public int getItemCount() {
        return listHourlyWeather.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
        holder.onClick(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_hourly_news, parent, false);
        return new HourlyHolder(view);
    }

    public interface HourlyHomeListener {
        void onItemHourlyClick();
    }

    public class HourlyHolder extends BaseViewHolder {
        @BindView(R.id.tv_rain_hourly_item)
        TextView tvRainHourlyItem;
        @BindView(R.id.iv_hourly_item)
        ImageView ivHourlyItem;
        @BindView(R.id.tv_time_hourly_item)
        TextView tvTimeHourlyItem;
        @BindView(R.id.iv_rain_hourly_item)
        ImageView ivRainHourlyItem;
        @BindView(R.id.view_hourly_item)
        LinearLayout viewHourlyItem;
        @BindView(R.id.tv_temperature_item)
        TextView tvTemperature;

        public HourlyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            DataHour hour = listHourlyWeather.get(position);
            double rainChance = Double.parseDouble(hour.getPrecipProbability()) * 100;
            ivHourlyItem.setImageResource(WeatherUtils.getIconNormalWhiteWeather(hour.getIcon(), rainChance));
            tvRainHourlyItem.setText(Math.round(rainChance) + "%");
            ivRainHourlyItem.setImageResource(WeatherUtils.getIconPrecipitation(rainChance));
            tvTimeHourlyItem.setText(TimeUtils.getDateTimeByOffSet(hour.getTime() * 1000L, offset, "HH:mm"));
            viewHourlyItem.getLayoutParams().width = ScreenUtils.getScreenWidth(mContext) / 7;
            long temperature = Math.round(hour.getTemperature());
            if (mAppUnits != null && UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                temperature = Math.round(Utils.convertCtoF(hour.getTemperature()));
            }
            tvTemperature.setText(temperature + "°");
        }

        @Override
        public void onClick(int position) {
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemHourlyClick();
                }
            });
        }

        @Override
        public void clear() {
        }
    }
}
