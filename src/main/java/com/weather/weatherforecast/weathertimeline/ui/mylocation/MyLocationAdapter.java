/*
 * Feeds the saved-address list to the RecyclerView. Each row is drawn from cached weather, looked
 * up by the address's formatted name, and from the app's temperature unit. The activity replaces
 * the whole list with addLocationList and removes single rows with notifyItemRemovedAdapter. Each
 * bind sets both the row's contents and its click listeners, which call the ItemMyLocationClick
 * listener with the Address at the bound position.
 */
package com.weather.weatherforecast.weathertimeline.ui.mylocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.core.adslib.sdk.AdManager;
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

public class MyLocationAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private List<Address> listAddress;
    private ItemMyLocationClick mListener;
    /**
     * Set together with the list in addLocationList, so any row that can be bound already has it.
     */
    private AppUnits mAppUnits;
    private AdManager adManager;

    public MyLocationAdapter(Context context) {
        this.listAddress = new ArrayList<>();
        this.mContext = context;
        // The context must be a MyLocationActivity or this cast throws, and that activity must
        // have created its AdManager before building the adapter.
        adManager = ((MyLocationActivity) context).getAdManager();
    }

    public void addLocationList(List<Address> list, AppUnits appUnits) {
        // Clearing and refilling keeps the adapter's own list object, so later structural changes
        // to the caller's list do not reach it.
        this.listAddress.clear();
        this.listAddress.addAll(list);
        this.mAppUnits = appUnits;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listAddress.size();
    }

    public void notifyItemRemovedAdapter(int position) {
        // An empty list returns early, but a position outside a non-empty list still throws from
        // remove.
        if (listAddress.isEmpty()) {
            return;
        }
        listAddress.remove(position);
        notifyItemRemoved(position);
        // Rebinding every row from the removed position onward refreshes the positions captured by
        // their click listeners. For example, after row 1 of 4 is removed, the old rows 2 and 3
        // rebind as 1 and 2.
        notifyItemRangeChanged(position, listAddress.size());
    }

    public void setListener(ItemMyLocationClick listener) {
        this.mListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent's context replaces the constructor's context for Glide and string lookups in
        // rows.
        mContext = viewGroup.getContext();
        return new MyLocationHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_location, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.onBind(i);
        // Listeners are attached again on every bind so that they carry the current position.
        baseViewHolder.onClick(i);
    }


    public class MyLocationHolder extends BaseViewHolder {
        @BindView(R.id.fr_item_my_location)
        CardView frItemMyLocation;
        @BindView(R.id.tv_address_location_item)
        TextView tvAddressName;
        @BindView(R.id.btn_delete_location_item)
        ImageView btnDeleteItem;
        @BindView(R.id.tv_temperature_location_item)
        TextView tvTemperature;
        @BindView(R.id.tv_status_summary_location_item)
        TextView tvStatusLocationItem;
        @BindView(R.id.iv_status_weather_location_item)
        ImageView ivWeatherLocation;
        @BindView(R.id.iv_holder_weather_location_item)
        ImageView ivPhotoHolder;
        @BindView(R.id.tv_temperature_type_location)
        TextView tvTypeLocation;
        @BindView(R.id.iv_book_mark)
        ImageView ivBookMark;

        public MyLocationHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(MyLocationHolder.this, itemView);
        }

        private void handleItemClick(int position, View view) {
            mListener.onItemClick(listAddress.get(position));
        }
        private void handleDeleteClick(int position, View view) {
            mListener.showDialogDeleteLocation(listAddress.get(position), position);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Address address = listAddress.get(position);
            // Weather is read from the local data helper by formatted name. A null result means
            // nothing is cached for that address.
            Weather weather = ApplicationModules.getInstances().getDataHelper().getWeatherWithAddressName(address.getFormatted_address());
            tvAddressName.setText(address.formatted_address);
            ivBookMark.setImageResource(address.isCurrentAddress ? R.drawable.ic_top_list_location : R.drawable.ic_bookmark);
            // The current-location row shows a different marker and no delete button, so it can
            // never reach the delete dialog.
            btnDeleteItem.setVisibility(address.isCurrentAddress ? View.GONE : View.VISIBLE);
            // A row with no cached weather has its weather fields emptied here.
            if (weather == null) {
                tvTemperature.setText("");
                tvTypeLocation.setText("");
                tvStatusLocationItem.setText("");
                ivWeatherLocation.setImageDrawable(null);
                // Clearing Glide's request cancels any pending photo load from the row's earlier
                // use, so a recycled row cannot later receive another address's image.
                Glide.with(mContext).clear(ivPhotoHolder);
                ivPhotoHolder.setImageDrawable(null);
                return;
            }
            // Math.round yields a long, which is stored here as a whole-number double; for
            // example, 21.6 becomes 22.0.
            double tempCelsius = Math.round(weather.getCurrently().getTemperature());
            double tempFahrenheit = Math.round(Utils.convertCtoF(weather.getCurrently().getTemperature()));
            double tempToDisplay = tempCelsius;
            // Any unit string other than the Celsius type, compared ignoring case, selects the
            // converted Fahrenheit value.
            if (!UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                tempToDisplay = tempFahrenheit;
            }
            // Rounding again turns the double back into a long, so the text reads "22" rather than
            // "22.0".
            tvTemperature.setText(Math.round(tempToDisplay) + "");
            tvTypeLocation.setText("" + (mAppUnits.temperature));
            String textSummary = WeatherUtils.geTextSummaryWeather(weather.getCurrently().getSummary(), mContext);
            tvStatusLocationItem.setText(textSummary);

            Double.parseDouble(weather.getCurrently().getPrecipProbability());

            ivWeatherLocation.setImageResource(WeatherUtils.getLargeIconWeather(weather.getCurrently().getIcon()));

            // The row's background photo is chosen from the same icon code as the small weather
            // icon.
            Utils.loadPhotoBorderWithGlide(mContext, ivPhotoHolder, WeatherUtils.getImgItemWeatherDetails(weather.getCurrently().getIcon()));

        }

        @Override
        public void clear() {

        }


        @Override
        public void onClick(int position) {
            frItemMyLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleItemClick(position, view);
                }
            });

            btnDeleteItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleDeleteClick(position, view);
                }
            });


        }
    }

    public interface ItemMyLocationClick {
        void onItemClick(Address address);

        void showDialogDeleteLocation(Address address, int position);
    }
}
