/*
 * Drives the opening screen. initData fetches remote config, sets up the interstitial ad and hooks
 * in the callback that shows or dismisses it, then starts a timed tick stream. The tick length is
 * derived from the configured splash delay, and the observer that receives the ticks gets this
 * presenter.
 */
package com.weather.weatherforecast.weathertimeline.ui.dailyopen;

import androidx.appcompat.app.AppCompatActivity;

import com.core.adslib.sdk.customize.AmoIntertitialAd;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppContext;
import com.weather.weatherforecast.weathertimeline.config.RemoteConfig;
import com.weather.weatherforecast.weathertimeline.notification.base.SwitchingObserver;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DailyAppOpenPresenter extends BasePresenter<DailyAppOpenMvp> {
    private AppCompatActivity mActivity;
    public AmoIntertitialAd amoIntertitialAd;
    public DailyAppOpenPresenter(AppCompatActivity activity) {
        this.mActivity = activity;
        amoIntertitialAd = new AmoIntertitialAd(mActivity);
    }

    public Disposable disposableCountDown;
    public void checkTimeDelayStartMainActivity() {
        // The delay in seconds is clamped to 3..12. For example, 0 becomes 3, 5 stays 5 and 20
        // becomes 12.
        int timeCountDown = AdsTestUtils.getSplash_delay(AppContext.get().getContext());
        if(timeCountDown > 3){
            timeCountDown = Math.min(timeCountDown, 12);
        }else{
            timeCountDown = 3;
        }
        // Emits 100 ticks numbered 0..99 on the main thread, the first at once and then one every
        // delay*1000/100 ms. At 5 s the period is 50 ms, so the last tick comes at 4.95 s.
        Observable.intervalRange(
                0,
                100,
                0,
                timeCountDown * 1000 / 100,
                TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SwitchingObserver(this, 2));
    }

    public void initData(){
        RemoteConfig.getInstance().fetch();
        amoIntertitialAd.init();
        // The callback is set after init and before the countdown starts.
        amoIntertitialAd.setIntertitialAdCallback(new DailyAppOpenAdCallback(this));
        checkTimeDelayStartMainActivity();
    }

    public void showAd() {
        if (amoIntertitialAd != null) amoIntertitialAd.showAd();
    }

    public void stopCountDown() {
        // Once disposed, later calls do nothing.
        if (disposableCountDown != null && !disposableCountDown.isDisposed()) disposableCountDown.dispose();
    }
}
