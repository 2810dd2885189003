/*
 * Generic presenter that holds one view between attachView and detachView. Attaching registers the
 * presenter with five ConstantObserver publishers, and detaching removes it from the same five and
 * clears the view. The update callbacks from those publishers are empty here for subclasses to
 * override.
 */
package com.weather.weatherforecast.weathertimeline.ui.base;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.utils.ConstantObserver;

public class BasePresenter<V extends MvpView> implements Presenter<V> {

    private V mvpView;

    @Override
    public void attachView(V mvpView) {
        // A failing registration is only logged, and the view is still stored afterwards, so
        // attachView does not throw from this block.
        try {
            ConstantObserver.publisherAppFeature.registerObserver(this);
            ConstantObserver.publisherTemperature.registerObserver(this);
            ConstantObserver.publisherWindSpeed.registerObserver(this);
            ConstantObserver.publisherUnit.registerObserver(this);
            ConstantObserver.publisherIcon.registerObserver(this);
        }catch (Exception e){
            DebugLog.loge(e);
        }
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        // These removals are not wrapped like the registrations above, so an exception here stops
        // detachView before mvpView is cleared.
        ConstantObserver.publisherAppFeature.removeObserver(this);
        ConstantObserver.publisherTemperature.removeObserver(this);
        ConstantObserver.publisherWindSpeed.removeObserver(this);
        ConstantObserver.publisherUnit.removeObserver(this);
        ConstantObserver.publisherIcon.removeObserver(this);
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public V getMvpView() {
        return mvpView;
    }

    /**
     * Throws IllegalStateException before attachView or after detachView; call it before using
     * getMvpView, which returns null in those states.
     */
    public void checkViewAttached() {
        if (!isViewAttached()) throw new IllegalStateException("MvpView not attached");
    }

    @Override
    public void updateAppFeatures() {

    }

    @Override
    public void updateWindSpeed() {
    }

    @Override
    public void updateTemperature() {

    }

    @Override
    public void updateUnit() {

    }

    @Override
    public void updateIcon() {

    }
}
