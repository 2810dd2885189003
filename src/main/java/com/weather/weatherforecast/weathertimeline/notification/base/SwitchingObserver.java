/*
 * Implements one RxJava Observer shared by several presenters, with type choosing what each
 * callback does. Type 0 turns an AccurateLocation into an air-quality request for
 * NotificationPresenter. Type 1 reports the current address or its failure to LocationCenter's
 * listener. Type 2 drives DailyAppOpenPresenter's countdown. Types 3 and 4 fetch history for
 * BaseDetailPresenter and HistoryPresenter. Any other type forwards onSubscribe, onError and
 * onComplete to a wrapped CompletableObserver and ignores onNext.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.location.AccurateLocation;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.ui.controllers.LocationCenter;
import com.weather.weatherforecast.weathertimeline.ui.dailyopen.DailyAppOpenPresenter;
import com.weather.weatherforecast.weathertimeline.ui.details.current.BaseDetailMvp;
import com.weather.weatherforecast.weathertimeline.ui.details.current.BaseDetailPresenter;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.historical.HistoryMvp;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.historical.HistoryPresenter;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Observer shared by several callers; {@code type} selects the behaviour, unknown types forward to a
 * wrapped {@link CompletableObserver}.
 */
public final class SwitchingObserver implements Observer {
    public final int type;
    /**
     * Its class depends on type, and every callback casts it without checking.
     */
    public final Object target;

    public SwitchingObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Only types 0, 3 and 4 call this: 3 goes to the detail presenter, and any other non-zero type
     * lands on HistoryPresenter.
     */
    public final void dispatchLocation(AccurateLocation location) {
        switch (this.type) {
            // The consumer gets this observer, so it can reach the presenter, and the location, so
            // it can copy the localised name.
            case 0:
                ((NotificationPresenter) this.target).mWeatherDataProvider.observableQuality(location.locationKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SwitchingConsumer(this, location, 0), new Consumer<Throwable>() {
                            // Quality errors are routed into this observer's onError, where type 0
                            // takes no action.
                            @Override
                            public void accept(Throwable th) {
                                SwitchingObserver.this.onError(th);
                            }
                        });
                return;
            case 3:
                ((BaseDetailPresenter) this.target).getHistory(location.locationKey);
                return;
            default:
                ((HistoryPresenter) this.target).getHistory(location.locationKey);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.type) {
            case 0:
            case 1:
                break;
            case 2:
                ((DailyAppOpenPresenter) this.target).disposableCountDown = disposable;
                break;
            case 3:
            case 4:
                return;
            default:
                ((CompletableObserver) this.target).onSubscribe(disposable);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.type) {
            case 0:
                dispatchLocation((AccurateLocation) obj);
                return;
            case 1: {
                LocationCenter locationCenter = (LocationCenter) this.target;
                Address address = (Address) obj;

                if (locationCenter.mListener != null) {
                    locationCenter.mListener.getCurrentAddress(address, locationCenter.shouldUpdate);
                }
                return;
            }
            // Countdown ticks below 99 are ignored; at 99 the countdown stops, and the view is
            // dismissed only if an ad object exists and is not showing.
            case 2:
                if (((Long) obj).intValue() >= 99) {
                    DailyAppOpenPresenter dailyAppOpenPresenter = (DailyAppOpenPresenter) this.target;
                    dailyAppOpenPresenter.stopCountDown();
                    if (dailyAppOpenPresenter.getMvpView() != null && dailyAppOpenPresenter.amoIntertitialAd != null && !dailyAppOpenPresenter.amoIntertitialAd.isShowAdShowing()) {
                        dailyAppOpenPresenter.getMvpView().onDismiss();
                    }
                }
                return;
            case 3:
                dispatchLocation((AccurateLocation) obj);
                return;
            case 4:
                dispatchLocation((AccurateLocation) obj);
                return;
            // A CompletableObserver receives no items, so onNext does nothing for wrapped types.
            default:
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.type) {
            // Type 0 swallows errors, so a failed air-quality request leaves the notification
            // unchanged.
            case 0:
                break;
            case 1: {
                LocationCenter locationCenter = (LocationCenter) this.target;
                if (locationCenter.mListener != null) {
                    locationCenter.mListener.onDetectCurrentLocationFailure(locationCenter.shouldUpdate);
                }
                break;
            }
            // Stops the countdown without dismissing the view, unlike the tick path.
            case 2:
                ((DailyAppOpenPresenter) this.target).stopCountDown();
                return;
            // Types 3 and 4 only hide loading, and only when a view is attached.
            case 3: {
                BaseDetailPresenter baseDetailPresenter = (BaseDetailPresenter) this.target;
                if (baseDetailPresenter.getMvpView() != null) {
                    ((BaseDetailMvp) baseDetailPresenter.getMvpView()).hideLoading();
                }
                return;
            }
            case 4: {
                HistoryPresenter historyPresenter = (HistoryPresenter) this.target;
                if (historyPresenter.getMvpView() != null) {
                    ((HistoryMvp) historyPresenter.getMvpView()).hideLoading();
                }
                return;
            }
            default:
                ((CompletableObserver) this.target).onError(th);
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            default:
                ((CompletableObserver) this.target).onComplete();
                return;
        }
    }
}
