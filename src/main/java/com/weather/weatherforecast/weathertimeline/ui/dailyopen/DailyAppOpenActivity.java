/*
 * Shows the opening screen each time the app starts. It counts the app open, then builds a
 * presenter that loads an interstitial ad and runs a countdown. When the presenter signals
 * dismissal through onDismiss, it opens the main screen and closes itself. The Back key is
 * swallowed while the screen is up, the countdown stops in onStop, and the presenter is detached
 * in onDestroy.
 */
package com.weather.weatherforecast.weathertimeline.ui.dailyopen;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

public class DailyAppOpenActivity extends BaseActivity implements DailyAppOpenMvp {
    private DailyAppOpenPresenter mPresenter;

    @BindView(R.id.fr_native_app_open)
    FrameLayout frNativeAppOpen;
    private Context mContext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_app_open;
    }

    @Override
    public void onViewCreated() {
        // Cached here so onDismiss can test it; it stays null until this hook has run.
        mContext = getContext();

        //add count start app
        Utils.setCountOpenApp(mContext);

        // The view must be attached before initData. Ad callbacks started there read getMvpView(),
        // and with no view attached they would do nothing.
        mPresenter = new DailyAppOpenPresenter(this);
        mPresenter.attachView(this);
        mPresenter.initData();
    }

    @Override
    public void setActionForViews() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if onViewCreated never ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


    @Override
    public void onDismiss() {
        // With no context the screen cannot navigate, so it stays put.
        if (mContext == null) {
            return;
        }
        mContext.startActivity(MainActivity.getStartIntent(mContext));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the user can only leave through onDismiss.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here keeps a countdown from running while the screen is hidden.
        if (mPresenter != null) {
            mPresenter.stopCountDown();
        }
    }
}
