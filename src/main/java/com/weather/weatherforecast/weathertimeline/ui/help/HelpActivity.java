/*
 * Help screen activity; getStartIntent builds an explicit intent that opens it, and onViewCreated
 * only keeps the context.
 */
package com.weather.weatherforecast.weathertimeline.ui.help;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;

public class HelpActivity extends BaseActivity {

    /**
     * Filled by HelpActivity_ViewBinding from tv_help_subscription in activity_help.
     */
    @BindView(R.id.tv_help_subscription)
    TextView tvHelpSubscription;
    private Context mContext;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HelpActivity.class);
    }

    @Override
    public void onViewCreated() {
        mContext = getContext();
    }

    /**
     * No click handlers are registered on this screen.
     */
    @Override
    public void setActionForViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }
}
