/*
 * Feeds SearchView text into a PublishSubject that drives place search. Each non-blank edit and
 * every submit tells the helper's listener that a search is starting, then emits the text.
 * Clearing the field restores the cached popular places.
 */
package search.place.callbacks;

import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

import com.weather.weatherforecast.weathertimeline.ui.search.helper.SearchPlaceHelper;

import io.reactivex.subjects.PublishSubject;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchPlaceHelper helper;
    public final PublishSubject querySubject;

    public SearchQueryListener(SearchPlaceHelper searchPlaceHelper, PublishSubject publishSubject) {
        this.helper = searchPlaceHelper;
        this.querySubject = publishSubject;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Trimming only decides blankness: "  a" counts as non-blank, yet the untrimmed text is
        // what gets emitted.
        if (!TextUtils.isEmpty(str.trim())) {
            SearchPlaceHelper searchPlaceHelper = this.helper;
            if (searchPlaceHelper.mListener != null) {
                searchPlaceHelper.mListener.onStartSearch();
            }
            this.querySubject.onNext(str);
        } else {
            SearchPlaceHelper searchPlaceHelper2 = this.helper;
            // Whitespace-only or empty input shows the cached asset list again instead of running
            // a search.
            searchPlaceHelper2.mListener.addPopularGeoPlaces(searchPlaceHelper2.listGeoPlaceAssets);
        }
        // Returning true marks the change as handled by this listener.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        SearchPlaceHelper searchPlaceHelper = this.helper;
        if (searchPlaceHelper.mListener != null) {
            searchPlaceHelper.mListener.onStartSearch();
        }
        this.querySubject.onNext(str);
        // Returning true tells SearchView the submit is handled, so it skips its default submit
        // action.
        return true;
    }
}
