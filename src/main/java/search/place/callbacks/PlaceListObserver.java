/*
 * RxJava Observer that delivers place lists to the search helper's listener in one of two modes,
 * chosen by the type code. Mode 0 handles the popular, asset-backed list: it replaces the helper's
 * cached asset list and passes it on, and it ignores completion and errors. Any other mode handles
 * autocomplete results and logs each event. It reports errors to the listener as a search failure
 * and passes results on as autocomplete places.
 */
package search.place.callbacks;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.ui.search.helper.SearchPlaceHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class PlaceListObserver implements Observer {
    public final int type;
    public final SearchPlaceHelper helper;

    public PlaceListObserver(SearchPlaceHelper searchPlaceHelper, int i) {
        this.type = i;
        this.helper = searchPlaceHelper;
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
        switch (this.type) {
            case 0:
                return;
            default:
                DebugLog.logd("onComplete");
                return;
        }
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable th) {
        switch (this.type) {
            case 0:
                return;
            default:
                DebugLog.logd("onError :: " + th.toString());
                this.helper.mListener.onSearchFailure();
                return;
        }
    }

    @Override // io.reactivex.Observer
    public final void onNext(Object obj) {
        switch (this.type) {
            // Both branches do the same thing; the per-mode behaviour lives in onListLoaded.
            case 0:
                onListLoaded((List) obj);
                return;
            default:
                onListLoaded((List) obj);
                return;
        }
    }

    public final void onListLoaded(List list) {
        switch (this.type) {
            case 0:
                SearchPlaceHelper searchPlaceHelper = this.helper;
                // Clearing before addAll replaces the cached list instead of appending, so
                // repeated emissions never pile up duplicates.
                searchPlaceHelper.listGeoPlaceAssets.clear();
                searchPlaceHelper.listGeoPlaceAssets.addAll(list);
                // The cache is updated even when no listener is registered, so the list is ready
                // for a later empty query.
                if (searchPlaceHelper.mListener != null) {
                    searchPlaceHelper.mListener.addPopularGeoPlaces(list);
                    return;
                }
                return;
            default:
                DebugLog.logd("onNext :: getObserver:: " + list.size());
                this.helper.mListener.onSuccessAutocompleteGeoPlace(list);
                return;
        }
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(Disposable disposable) {
    }
}
