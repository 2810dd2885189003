/*
 * Receives a list of saved addresses from an RxJava stream, copies it into the presenter's
 * listAddressLocation and then reacts according to the mode given at construction. Mode 0 clears
 * the views when the list is empty. Mode 1 finishes the main activity when the list is empty and
 * otherwise selects page 0. Mode 3 selects the last page, and any other mode opens the search
 * screen when the list is empty. Only onNext does work; subscription, error and completion events
 * are ignored.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import com.google.android.gms.common.util.CollectionUtils;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class AddressListObserver implements Observer {

    /**
     * Chooses the reaction in handleAddressList; values other than 0, 1 and 3 fall to the default
     * branch.
     */
    public final int mode;

    public final MainPresenter presenter;

    public AddressListObserver(MainPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onNext(Object o) {
        // Every branch casts the emitted item to a list of Address and passes it on, so the stream
        // must emit such lists or the cast throws.
        switch (mode) {
            case 0:
                handleAddressList((List<Address>) o);
                break;
            case 1:
                handleAddressList((List<Address>) o);
                break;
            default:
                handleAddressList((List<Address>) o);
                break;
        }
    }


    public final void handleAddressList(List<Address> addresses) {
        switch (mode) {
            case 0:
                try {
                    // Clearing before addAll replaces the presenter's list instead of appending to
                    // it, and every mode relies on that.
                    presenter.listAddressLocation.clear();
                    presenter.listAddressLocation.addAll(addresses);
                    if (CollectionUtils.isEmpty(presenter.listAddressLocation) && presenter.getMvpView() != null) {
                        presenter.getMvpView().clearViews();
                    }
                } catch (Exception e) {
                    DebugLog.loge(e);
                }
                break;
            case 1:
                try {
                    presenter.listAddressLocation.clear();
                    presenter.listAddressLocation.addAll(addresses);
                    if (CollectionUtils.isEmpty(presenter.listAddressLocation) && presenter.getMvpView() != null) {
                        presenter.getMvpView().finishMainActivity();
                    } else {
                        presenter.setCurrentPage(0);
                    }
                } catch (Exception e) {
                    DebugLog.loge(e);
                }
                break;
            // Mode 3 (an address was added): the last address, the new one, is selected.
            case 3:
                // Unlike the other branches, this one has no try block, so an exception here is
                // not caught in this method; an empty list passes -1 to setCurrentPage.
                presenter.listAddressLocation.clear();
                presenter.listAddressLocation.addAll(addresses);
                presenter.setCurrentPage(presenter.listAddressLocation.size() - 1);
                break;
            default:
                try {
                    presenter.listAddressLocation.clear();
                    presenter.listAddressLocation.addAll(addresses);
                    if (CollectionUtils.isEmpty(presenter.listAddressLocation)) {
                        presenter.startSearchActivityIfNeeded();
                    }
                } catch (Exception e) {
                    DebugLog.loge(e);
                }
                break;
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
