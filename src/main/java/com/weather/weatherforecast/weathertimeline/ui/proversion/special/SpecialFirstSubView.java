package com.weather.weatherforecast.weathertimeline.ui.proversion.special;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;

/**
 * Special-offer sub view of PremiumActivity: its subscription button starts the purchase flow.
 */
public class SpecialFirstSubView extends BaseSubView {
    private PremiumActivity mActivity;
    private Context mContext;

    public SpecialFirstSubView(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mActivity = (PremiumActivity) mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_special_first_view;
    }

    public void onViewClicked() {
        mActivity.onSubscriptionMonthly();
    }
}
