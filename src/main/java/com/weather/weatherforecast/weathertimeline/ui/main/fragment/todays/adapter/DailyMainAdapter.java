package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.adapter;

import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.ui.customviews.ChartDailyItem;
import com.weather.weatherforecast.weathertimeline.ui.dailyopen.adapter.DailyAppOpenAdapter;

import java.util.List;

/**
 * The home card's daily row: the same day cells as the daily-open screen, and a tap on any day
 * tells the listener.
 */
public class DailyMainAdapter extends DailyAppOpenAdapter {

    private DailyHomeListener mListener;

    public void addItemsDaily(List<ChartDailyItem> listDailyItem, int offset, int width, int size,
                              DailyHomeListener listener) {
        mListener = listener;
        addItemsDaily(listDailyItem, offset, width, size);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemDailyClick();
            }
        });
    }

    public interface DailyHomeListener {
        void onItemDailyClick();
    }
}
