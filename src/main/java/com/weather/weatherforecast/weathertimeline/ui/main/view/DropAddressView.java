/*
 * Builds the address picker: a separate row for the current location, shown only when a current
 * address is stored and the current-location setting is on, above a vertical list of the other
 * saved addresses. Clicking either the current-location row or a list item passes the chosen
 * Address to the hosting MainActivity. The address list is a private copy that initCurrentAddress
 * filters before it is handed to the adapter, and refreshListAddress repeats that copy, filter and
 * hand-off order for new data.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.view.adapter.DropAddressAdapter;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class DropAddressView extends BaseSubView implements DropAddressAdapter.DropAddressListener {


    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.iv_temperature_current_address)
    ImageView ivTemperatureCurrentAddress;
    @BindView(R.id.tv_name_current_address)
    TextView tvNameCurrentAddress;
    @BindView(R.id.tv_temperature_current_address)
    TextView tvTemperatureCurrentAddress;
    @BindView(R.id.tv_title_current_address)
    TextView tvTitleCurrentAddress;
    @BindView(R.id.btn_current_address)
    LinearLayout btnCurrentAddress;
    private Context mContext;
    /**
     * Private copy of the caller's list, so removing the current address here leaves the caller's
     * list unchanged.
     */
    private List<Address> listAddress = new ArrayList<>();
    private DropAddressAdapter mAdapter;
    private Address mCurrentAddress;
    private AppUnits mAppUnit;

    public DropAddressView(Context context, List<Address> list, AppUnits appUnits) {
        super(context);
        this.mContext = context;
        listAddress.clear();
        listAddress.addAll(list);
        this.mAppUnit = appUnits;

        onCreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_drop_address;
    }


    private void initCurrentAddress() {
        String currentAddress = mContext.getString(R.string.lbl_current_location);
        tvTitleCurrentAddress.setText(currentAddress);
        mCurrentAddress = ApplicationModules.getInstances().getDataHelper().getCurrentAddress();
        boolean isCurrentToLocation = ApplicationModules.getInstances().getDataHelper().isEnableCurrentLocation();


        // Removes the current address from the list so it appears only in its own row; remove
        // relies on Address.equals and drops at most one match.
        if (mCurrentAddress != null && isCurrentToLocation) {
            listAddress.remove(mCurrentAddress);
            btnCurrentAddress.setVisibility(View.VISIBLE);
            tvNameCurrentAddress.setText(mCurrentAddress.formatted_address);
            Weather mWeather = ApplicationModules.getInstances().
                    getDataHelper().getWeatherWithAddressName(mCurrentAddress.getFormatted_address());
            // With no stored weather for this address, the row shows the name but keeps any
            // earlier temperature and icon.
            if (mWeather == null) return;

            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                long temperature_c = Math.round(mWeather.getCurrently().getTemperature());
                tvTemperatureCurrentAddress.setText(temperature_c + mAppUnit.temperature);
            }
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                long temperature_f = Math.round(Utils.convertCtoF(mWeather.getCurrently().getTemperature()));
                tvTemperatureCurrentAddress.setText(temperature_f + mAppUnit.temperature);
            }
            // The probability arrives as a string fraction and is scaled to a percent, e.g. "0.35"
            // gives 35.0; a non-numeric string makes parseDouble throw.
            double percent = Double.parseDouble(mWeather.getCurrently().getPrecipProbability()) * 100;
            ivTemperatureCurrentAddress.setImageResource(
                    WeatherUtils.getIconNormalWeather(mWeather.getCurrently().getIcon(), percent));
        } else {
            btnCurrentAddress.setVisibility(View.GONE);
        }
    }


    @Override
    public void init(Context context) {
        super.init(context);
        // Filtering runs before the adapter is created, so the list the adapter gets already lacks
        // the current address.
        initCurrentAddress();
        initRecyclerViews();
    }

    private void initRecyclerViews() {
        mAdapter = new DropAddressAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddress.setLayoutManager(linearLayoutManager);
        rvAddress.setItemAnimator(new DefaultItemAnimator());
        rvAddress.setAdapter(mAdapter);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {

        // Passes this view as the adapter's click listener along with the list and units.
        mAdapter.addItemsAddress(listAddress, mAppUnit, this);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The context must be a MainActivity or the cast throws; mCurrentAddress is whatever the last
     * initCurrentAddress read.
     */
    @OnClick(R.id.btn_current_address)
    public void onViewClicked() {
        ((MainActivity) mContext).onSelectedAddress(mCurrentAddress);
    }

    /**
     * Same hand-off to MainActivity for an address chosen from the list.
     */
    @Override
    public void onClickItem(Address address) {
        ((MainActivity) mContext).onSelectedAddress(address);
    }

    /**
     * Replaces the list contents, then filters out the current address again before refreshing the
     * adapter, since the new list may contain it.
     */
    public void refreshListAddress(List<Address> list, AppUnits appUnits) {
        listAddress.clear();
        listAddress.addAll(list);
        this.mAppUnit = appUnits;
        initCurrentAddress();
        notifyDataSetChanged();
    }
}
