/*
 * Binds the four views of one pollutant cell by id and resolves the cell's two text colors once
 * per holder from the item view's context through ColorResolver. unbind clears the view fields and
 * throws if it is called a second time.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weather.weatherforecast.weathertimeline.R;

import compat.ColorResolver;

import binding.ButterKnifeUtils;

public class QualityAdapter$QualityHolder_ViewBinding implements Unbinder {
    public QualityAdapter$QualityHolder target;

    @UiThread
    public QualityAdapter$QualityHolder_ViewBinding(QualityAdapter$QualityHolder target, View source) {
        this.target = target;

        target.tvPollIndex = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvPollIndex'", R.id.tv_poll_index), R.id.tv_poll_index, "field 'tvPollIndex'", TextView.class);
        target.tvTitlePollIndex = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvTitlePollIndex'", R.id.tv_title_poll_index), R.id.tv_title_poll_index, "field 'tvTitlePollIndex'", TextView.class);
        target.viewPollIndex = (LinearLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'viewPollIndex'", R.id.view_poll_index), R.id.view_poll_index, "field 'viewPollIndex'", LinearLayout.class);
        target.btnStateIndex = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'btnStateIndex'", R.id.btn_state_index), R.id.btn_state_index, "field 'btnStateIndex'", TextView.class);

        Context context = source.getContext();
        // colorOrange takes the value of R.color.blue_chart and colorWhite that of
        // R.color.black_app. The holder uses the first for the selected pollutant's text and the
        // second for every other cell.
        target.colorOrange = ColorResolver.getColor(context, R.color.blue_chart);
        target.colorWhite = ColorResolver.getColor(context, R.color.black_app);
    }

    @Override
    public void unbind() {
        QualityAdapter$QualityHolder target = this.target;
        // A null target means unbind has already run for this holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are nulled; the two resolved color ints keep their values.
        target.tvPollIndex = null;
        target.tvTitlePollIndex = null;
        target.viewPollIndex = null;
        target.btnStateIndex = null;
    }
}
