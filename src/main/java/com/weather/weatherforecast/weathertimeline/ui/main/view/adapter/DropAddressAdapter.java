/*
 * Shows saved addresses as rows with the address name, current temperature in the chosen unit and
 * a weather icon, and passes taps back to a listener. addItemsAddress replaces the whole list and
 * sets the units and listener together. For each row, onBindViewHolder fills the views from cached
 * weather looked up by the address's formatted name, then attaches the click handler.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class DropAddressAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<Address> listAddress = new ArrayList<>();
    private AppUnits mAppUnit;
    private DropAddressListener mListener;

    /**
     * The addresses are copied into the adapter's own list, so later changes to the caller's list
     * are not shown until the next call; a null list throws from addAll before the units or
     * listener are set.
     */
    public void addItemsAddress(List<Address> addresses, AppUnits units, DropAddressListener listener) {
        listAddress.clear();
        listAddress.addAll(addresses);
        this.mAppUnit = units;
        this.mListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listAddress.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // A click handler is attached on every bind because recycled holders are bound again for
        // new positions.
        holder.onBind(position);
        holder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(BaseApp.getAppContext()).inflate(R.layout.adapter_drop_address, parent, false);
        return new DropAddressHolder(view);
    }

    public class DropAddressHolder extends BaseViewHolder {

        @BindView(R.id.iv_summary_address)
        ImageView ivSummaryAddress;
        @BindView(R.id.tv_temperature_address)
        TextView tvTemperatureAddress;
        @BindView(R.id.tv_title_address)
        TextView tvTitleAddress;
        @BindView(R.id.tv_name_address)
        TextView tvNameAddress;
        @BindView(R.id.btn_address)
        LinearLayout btnAddress;

        public DropAddressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Any failure here, such as no cached weather for this address name or an unparsable
            // precipitation value, is logged, and the views after the failing step are left
            // empty.
            tvTemperatureAddress.setText("");
            // Resetting the temperature and icon first keeps a recycled row from showing the
            // previous address's values when this lookup fails.
            ivSummaryAddress.setImageDrawable(null);
            try {
                Address address = listAddress.get(position);
                Weather weather = ApplicationModules.getInstances().getDataHelper()
                        .getWeatherWithAddressName(address.getFormatted_address());
                tvTitleAddress.setText(address.formatted_address);
                tvNameAddress.setText(address.formatted_address);
                // The cached temperature is treated as Celsius and only converted for F, e.g. 21.6
                // shows as 22 followed by the unit string; any other unit leaves the temperature
                // blank.
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    tvTemperatureAddress.setText(Math.round(weather.getCurrently().getTemperature()) + mAppUnit.temperature);
                }
                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    tvTemperatureAddress.setText(Math.round((Utils.convertCtoF(weather.getCurrently().getTemperature()))) + mAppUnit.temperature);
                }
                // The stored string is a fraction scaled to percent, e.g. "0.5" becomes 50.0.
                double precipProbability = Double.parseDouble(weather.getCurrently().getPrecipProbability()) * 100;
                ivSummaryAddress.setImageResource(WeatherUtils.getIconNormalWeather(weather.getCurrently().getIcon(), precipProbability));
            } catch (Exception e) {
                DebugLog.loge(e);
            }
        }

        @Override
        public void onClick(int position) {
            // mListener is read when the row is tapped, so a listener replaced later is used at
            // once; the position comes from the last bind.
            btnAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onClickItem(listAddress.get(position));
                    }
                }
            });
        }

        @Override
        public void clear() {

        }
    }

    public interface DropAddressListener {
        void onClickItem(Address address);
    }
}
