/*
 * Renders one pollutant cell in the pollutant list and, when that pollutant is the selected one,
 * also updates the detail area of QualityActivity. bind reads the item at its position from the
 * shared PollutantAdapter items list and sizes the cell to a sixth of itemWidth. It then colors
 * the cell's text and picks a state background from the pollutant's thresholds. bindClick routes a
 * tap back to the adapter's setPollutantPositionSelected.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;

import adapters.PollutantAdapter;

import aqi.Pollutant;

import holder.BaseViewHolder;

public class QualityAdapter$QualityHolder extends BaseViewHolder {
    /**
     * Shared with QualityActivity, which fills items, itemWidth and aqiView before calling
     * notifyDataSetChanged.
     */
    public final PollutantAdapter adapter;

    @BindView
    TextView tvPollIndex;
    @BindView
    TextView tvTitlePollIndex;
    @BindView
    LinearLayout viewPollIndex;
    @BindView
    TextView btnStateIndex;

    @BindColor
    int colorWhite;
    @BindColor
    int colorOrange;

    public QualityAdapter$QualityHolder(PollutantAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        ButterKnife.b(v, this);
    }

    @Override
    public void bind(int position) {
        Pollutant pollutant = adapter.items.get(position);

        tvPollIndex.setText(String.valueOf(pollutant.value));
        tvTitlePollIndex.setText(pollutant.title);

        // Integer division: an itemWidth of 1080 gives 180 pixels per cell, and 1000 gives 166.
        viewPollIndex.getLayoutParams().width = adapter.itemWidth / 6;

        if (pollutant.selected) {
            // Shows the selected pollutant's state and scale in the activity
            QualityActivity activity = (QualityActivity) adapter.aqiView;
            Pollutant selectedPollutant = adapter.items.get(position);
            activity.tvTitleCurrentPollutants.setText(selectedPollutant.title);
            int[] thresholds = selectedPollutant.thresholds;
            int value = selectedPollutant.value;
            // Thresholds are upper bounds tested from low to high. With thresholds {0, 50, 100,
            // 150, 200, 300, 500}, a value of 120 fails the first two tests and passes value <=
            // 150, so the unhealthy title is shown.
            activity.tvStateCurrentPollutants.setText(
                    value >= thresholds[0] && value <= thresholds[1]
                            ? activity.getString(R.string.title_air_quality_good)
                            : value <= thresholds[2]
                            ? activity.getString(R.string.title_air_quality_moderated)
                            : value <= thresholds[3]
                            ? activity.getString(R.string.title_air_quality_unhealthy)
                            : value <= thresholds[4]
                            ? activity.getString(R.string.title_air_quality_unhealthy_2)
                            : value <= thresholds[5]
                            ? activity.getString(R.string.title_air_quality_very_unhealthy)
                            : activity.getString(R.string.title_air_quality_hazardous));
            activity.tvIndex1.setText("" + thresholds[0]);
            activity.tvIndex2.setText("" + thresholds[1]);
            activity.tvIndex3.setText("" + thresholds[2]);
            activity.tvIndex4.setText("" + thresholds[3]);
            activity.tvIndex5.setText("" + thresholds[4]);
            activity.tvIndex6.setText("" + thresholds[5]);
            activity.tvIndex7.setText("" + thresholds[6]);
            // Posting defers the chart update until after this bind call returns.
            activity.viewProgressChart.post(new ProgressChartUpdater(activity, selectedPollutant));
            tvTitlePollIndex.setTextColor(colorOrange);
            tvPollIndex.setTextColor(colorOrange);
        } else {
            tvTitlePollIndex.setTextColor(colorWhite);
            tvPollIndex.setTextColor(colorWhite);
        }
        // Uses the same bands as the state text above, mapped to six backgrounds from green to
        // dark red. The background is applied to every cell, selected or not.
        btnStateIndex.setBackgroundResource(
                pollutant.value >= pollutant.thresholds[0]
                        && pollutant.value <= pollutant.thresholds[1] ? R.drawable.air_btn_green :
                        pollutant.value <= pollutant.thresholds[2]
                                ? R.drawable.air_btn_yellow
                                : pollutant.value <= pollutant.thresholds[3]
                                ? R.drawable.air_btn_orange
                                : pollutant.value <= pollutant.thresholds[4]
                                ? R.drawable.air_btn_red
                                : pollutant.value <= pollutant.thresholds[5]
                                ? R.drawable.air_btn_purple : R.drawable.air_btn_dark_red);
    }

    @Override
    public void bindClick(int position) {
        // The position is captured when the listener is set, so a click reports the index this
        // holder was last bound at.
        viewPollIndex.setOnClickListener(v -> {
            adapter.setPollutantPositionSelected(position);
        });
    }
}
