/*
 * Inflates the holiday layout as a sub view of the premium screen and keeps its FrameLayout, its
 * owning PremiumActivity and a tag string.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.premium;

import android.content.Context;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;

/**
 * Sub view in PremiumActivity
 */
public class PremiumHolidayView extends BaseSubView {

    @BindView(R.id.fr_holiday)
    FrameLayout frHoliday;
    private PremiumActivity mActivity;
    private Context mContext;
    private String mTagEvent;

    public PremiumHolidayView(Context context) {
        super(context);
        // init casts mContext to PremiumActivity, so the Context passed here must be that activity
        // or init throws ClassCastException.
        mContext = context;
        onCreate();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mActivity = (PremiumActivity) mContext;
    }

    public void setTagEvent(String tagEvent) {
        mTagEvent = tagEvent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_holiday_view;
    }
}
