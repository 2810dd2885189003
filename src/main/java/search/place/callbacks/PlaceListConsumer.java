/*
 * Adapts an RxJava Consumer to SearchPlaceHelper's list-saving routines. Each item it receives is
 * cast to a List and saved under the stored query. The type code picks network storage or asset
 * storage.
 */
package search.place.callbacks;

import com.weather.weatherforecast.weathertimeline.ui.search.helper.SearchPlaceHelper;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PlaceListConsumer implements Consumer {
    public final int type;
    public final SearchPlaceHelper helper;
    public final String query;

    public PlaceListConsumer(SearchPlaceHelper searchPlaceHelper, String str, int i) {
        this.type = i;
        this.helper = searchPlaceHelper;
        this.query = str;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Type 0 saves to the network list; any other value, not just 1, saves to the asset list.
        switch (this.type) {
            case 0:
                SearchPlaceHelper.saveNetworkList(this.helper, this.query, (List) obj);
                return;
            default:
                SearchPlaceHelper.saveAssetList(this.helper, this.query, (List) obj);
                return;
        }
    }
}
