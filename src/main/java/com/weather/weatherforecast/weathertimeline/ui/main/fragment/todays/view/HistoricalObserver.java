/*
 * Takes a resolved location from an RxJava stream and asks the historical card to fetch history
 * for that location's key; on error it hides the spinner and shows the card instead. Completion
 * and subscription are ignored, so no Disposable is kept here.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.location.AccurateLocation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class HistoricalObserver implements Observer {
    public final HistoricalView historicalView;

    public HistoricalObserver(HistoricalView historicalView) {
        this.historicalView = historicalView;
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable th) {
        HistoricalView historicalView = this.historicalView;
        // View.GONE (8) for the spinner and View.VISIBLE (0) for the card, so a failed lookup does
        // not leave the spinner up.
        historicalView.progressBar.setVisibility(8);
        historicalView.viewHistorical.setVisibility(0);
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.Observer
    public final void onNext(Object obj) {
        // Each emitted item must be an AccurateLocation or the cast fails, and every emission
        // starts another history request.
        AccurateLocation accurateLocation = (AccurateLocation) obj;
        this.historicalView.getHistory(accurateLocation.locationKey);
    }
}
