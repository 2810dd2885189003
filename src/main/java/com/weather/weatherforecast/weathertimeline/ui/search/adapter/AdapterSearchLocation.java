/*
 * Shows place search results in a list. addItemsAddress swaps in a new result list, and each row
 * shows a place's address name above its matching name. Tapping a row hands that place to the
 * ItemClickListener given at construction. Each holder binds its views through Butter Knife in its
 * constructor.
 */
package com.weather.weatherforecast.weathertimeline.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.GeoPlace;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchLocation extends RecyclerView.Adapter<AdapterSearchLocation.SearchLocationHolder> {
    private ItemClickListener mListener;

    private List<GeoPlace> geoPlaces = new ArrayList<>();

    private Context mContext;

    public AdapterSearchLocation(Context context, ItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Replaces the results rather than appending to them. The old results are cleared, the given
     * list's elements are copied into the adapter's own list, and then every row is redrawn. An
     * empty list empties the view.
     */
    public void addItemsAddress(List<GeoPlace> geoPlaceList) {
        geoPlaces.clear();
        geoPlaces.addAll(geoPlaceList);
        notifyDataSetChanged();
    }

    @Override
    public SearchLocationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_location, parent, false);
        return new SearchLocationHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchLocationHolder holder, int position) {
        holder.tvItemAddressSearch.setText(geoPlaces.get(position).address_name);
        holder.tvSecondAddress.setText(geoPlaces.get(position).matching_name);
        // The click listener is set again on every bind, so a recycled row reports the place at
        // the position it was most recently bound to.
        holder.viewItem.setOnClickListener(v -> handleItemClick(position, v));
    }

    private void handleItemClick(int position, View v) {
        mListener.onItemClick(geoPlaces.get(position));
    }

    @Override
    public int getItemCount() {
        return geoPlaces.size();
    }

    public interface ItemClickListener {
        void onItemClick(GeoPlace geoPlace);
    }

    public class SearchLocationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_item_search_location)
        View viewItem;
        @BindView(R.id.tv_item_address_search)
        TextView tvItemAddressSearch;
        @BindView(R.id.tv_second_address)
        TextView tvSecondAddress;

        public SearchLocationHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields through the generated view binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
