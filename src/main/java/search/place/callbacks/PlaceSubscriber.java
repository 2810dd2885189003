/*
 * Supplies the body of an RxJava Observable for a place search on the stored query. On subscribe,
 * it hands the emitter to one of three SearchPlaceHelper data sources chosen by the type code.
 * That source then pushes results into the stream.
 */
package search.place.callbacks;

import com.weather.weatherforecast.weathertimeline.ui.search.helper.SearchPlaceHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class PlaceSubscriber implements ObservableOnSubscribe {
    public final int type;
    public final SearchPlaceHelper helper;
    public final String query;

    public PlaceSubscriber(SearchPlaceHelper searchPlaceHelper, String str, int i) {
        this.type = i;
        this.helper = searchPlaceHelper;
        this.query = str;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        // 0 reads from the cache and 1 reads from assets; any other value, such as 2, goes to
        // invokeDataFromMapBox.
        switch (this.type) {
            case 0:
                SearchPlaceHelper.invokeDataFromCache(this.helper, this.query, observableEmitter);
                return;
            case 1:
                SearchPlaceHelper.invokeDataFromAsset(this.helper, this.query, observableEmitter);
                return;
            default:
                SearchPlaceHelper.invokeDataFromMapBox(this.helper, this.query, observableEmitter);
                return;
        }
    }
}
