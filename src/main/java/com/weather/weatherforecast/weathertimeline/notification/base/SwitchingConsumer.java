/*
 * Carries one typed callback for several RxJava chains, with type selecting what happens to each
 * received value. Type 0 finishes the notification air-quality chain. Types 1 and 2 pass lists to
 * a detail view or to a place-data store. Any other type stores a Disposable in a
 * SubscriberResourceWrapper. target and argument have no common type, and each branch casts them,
 * so a type paired with mismatched objects throws ClassCastException.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.location.AccurateLocation;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.details.current.BaseDetailMvp;
import com.weather.weatherforecast.weathertimeline.ui.details.current.BaseDetailPresenter;
import com.weather.weatherforecast.weathertimeline.ui.search.helper.SearchPlaceHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscribers.SubscriberResourceWrapper;

import java.io.Serializable;
import java.util.List;

/**
 * Consumer shared by several callers; {@code type} selects what is done with the received value.
 */
public final class SwitchingConsumer implements Consumer {
    /**
     * Fixed at construction, so every call on one instance takes the same branch.
     */
    public final int type;
    /**
     * For type 0 this is the SwitchingObserver that created the consumer, not the presenter.
     */
    public final Object target;
    /**
     * AccurateLocation for type 0, AppUnits for type 1, a String key for type 2, and a
     * SubscriberResourceWrapper for other types.
     */
    public final Serializable argument;

    public SwitchingConsumer(Object target, Serializable argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Type 1 feeds history to the detail view and hides loading only when a view is attached.
     * Every other type reaching here saves the list under the String argument.
     */
    public final void handleList(List list) {
        switch (this.type) {
            case 1: {
                BaseDetailPresenter baseDetailPresenter = (BaseDetailPresenter) this.target;
                AppUnits appUnits = (AppUnits) this.argument;

                if (baseDetailPresenter.getMvpView() != null) {
                    ((BaseDetailMvp) baseDetailPresenter.getMvpView()).setHistoryForViews(list, appUnits);
                    ((BaseDetailMvp) baseDetailPresenter.getMvpView()).hideLoading();
                }
                return;
            }
            default:
                ((SearchPlaceHelper) this.target).mDataPlaceHelper.saveList(list, (String) this.argument);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            // Reaches the presenter through the observer's target, because this consumer was built
            // with the observer itself.
            case 0: {
                SwitchingObserver switchingObserver = (SwitchingObserver) this.target;
                AirQualityBean airQualityBean = (AirQualityBean) obj;

                DebugLog.logd("NotificationAQIWork :: doWork ::accept");
                // The bean is mutated before delivery so the view can show the location's
                // localised name.
                airQualityBean.addressName = ((AccurateLocation) this.argument).localizedName;
                if (((NotificationPresenter) switchingObserver.target).getMvpView() != null) {
                    ((NotificationPresenter) switchingObserver.target).getMvpView().setAQIForNotification(airQualityBean);
                }
                return;
            }
            // Types 1 and 2 both delegate to handleList, which switches on type again to pick the
            // destination.
            case 1:
                handleList((List) obj);
                return;
            case 2:
                handleList((List) obj);
                return;
            // Any other type treats the value as a Disposable and hands it to the wrapper.
            default:
                ((SubscriberResourceWrapper) this.argument).setResource((Disposable) obj);
                return;
        }
    }
}
