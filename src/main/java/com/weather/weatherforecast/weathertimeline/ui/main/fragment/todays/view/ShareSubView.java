/*
 * Displays share and rate entries on the home screen and sends a tap on either to the matching
 * OtherSettingUtils call.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.utils.OtherSettingUtils;

public class ShareSubView extends BaseSubView {

  public ShareSubView(Context context) {
    super(context);
    onCreate();
  }

  @OnClick({ R.id.ll_share_app_home, R.id.ll_rate_app_home })
  public void onViewClicked(View view) {
    // Both entries share one handler, so the clicked view's id picks the action; any other id does
    // nothing.
    switch (view.getId()) {
      case R.id.ll_share_app_home:
        OtherSettingUtils.shareApps(getContext());
        break;
      case R.id.ll_rate_app_home:
        OtherSettingUtils.rateApps(getContext());
        break;
    }
  }

  @Override public int getLayoutId() {
    return R.layout.subview_home_share;
  }
}
