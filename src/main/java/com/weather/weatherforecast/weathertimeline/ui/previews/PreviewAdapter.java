/*
 * RecyclerView adapter that shows a list of AddressPreview cards and reports a tap on a card to an
 * ItemPreviewListener. addAddressList replaces the data and refreshes the list. onCreateViewHolder
 * inflates the same card layout AddressSubView uses, and onBindViewHolder fills the card and puts
 * a HolderClickListener on it. PreviewHolder is an inner class, so it reads the adapter's list,
 * context and listener directly.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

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

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.AddressPreview;
import com.weather.weatherforecast.weathertimeline.maps.adapter.HolderClickListener;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class PreviewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ItemPreviewListener mListener;

    private Context mContext;
    /**
     * Owned by the adapter and never exposed; the positions handed to the holders index into it.
     */
    private List<AddressPreview> addressPreviews = new ArrayList<>();


    public PreviewAdapter(Context context, ItemPreviewListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * Clears this list, then copies the caller's elements, so later adds or removes on the
     * caller's list do not show here; an empty list leaves zero items, and a null one throws from
     * addAll after the clear.
     */
    public void addAddressList(List<AddressPreview> addressPreviewList) {
        this.addressPreviews.clear();
        this.addressPreviews.addAll(addressPreviewList);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return addressPreviews.size();
    }

    @Override
    public void onBindViewHolder(
            @NonNull BaseViewHolder holder,
            int position) {
        // The click listener is attached again on every bind, so the position it carries follows
        // the latest bind.
        holder.onBind(position);
        holder.onClick(position);
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself; parent is passed
        // only so that its layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_preview_location,
                parent,
                false);
        return new PreviewHolder(view);

    }


    public interface ItemPreviewListener {
        void onItemClick(AddressPreview addressPreview);
    }

    public class PreviewHolder extends BaseViewHolder {
        @BindView(R.id.fr_item_my_location)
        CardView frItemMyLocation;
        @BindView(R.id.tv_address_location_item)
        TextView tvAddressName;
        @BindView(R.id.tv_status_summary_location_item)
        TextView tvStatusLocationItem;
        @BindView(R.id.iv_status_weather_location_item)
        ImageView ivWeatherLocation;
        @BindView(R.id.iv_holder_weather_location_item)
        ImageView ivPhotoHolder;
        @BindView(R.id.txt_temperature_low)
        TextView tvTemperatureLow;
        @BindView(R.id.txt_temperature_high)
        TextView tvTemperatureHigh;
        @BindView(R.id.txt_time)
        TextView tvDateTime;

        public PreviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void clear() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            AddressPreview addressPreview = addressPreviews.get(position);

            tvAddressName.setText(addressPreview.addressName);
            tvStatusLocationItem.setText(addressPreview.summary);
            ivWeatherLocation.setImageResource(WeatherUtils.getLargeIconWeather(addressPreview.icon));
            tvTemperatureLow.setText(Math.round(addressPreview.temperatureMin) + "°");
            tvTemperatureHigh.setText(Math.round(addressPreview.temperatureMax) + "°");
            Utils.loadPhotoBorderWithGlide(mContext,
                    ivPhotoHolder,
                    WeatherUtils.getImgItemWeatherDetails(addressPreview.icon));
            // offset is in hours
            int offset = addressPreview.offset * 60 * 60 * 1000;
            tvDateTime.setText(TimeUtils.getDateTimeByOffSet(addressPreview.time, offset, "MM/dd"));
        }

        @Override
        public void onClick(int pos) {
            // A new listener holding pos and this holder replaces any earlier one on the card.
            frItemMyLocation.setOnClickListener(new HolderClickListener(pos, 3, this));
        }

        private void notifyItemClick(int pos, View v) {
          // pos indexes the current list, so it must still be inside it when the click arrives, or
          // get throws IndexOutOfBoundsException.
          mListener.onItemClick(addressPreviews.get(pos));
        }

        /**
         * Static entry point that reaches the private notifyItemClick of the given holder, passing
         * the view along with the position.
         */
        public static void handleItemClick(PreviewHolder obj, int position, View view) {
            obj.notifyItemClick(position, view);
        }
    }
}
