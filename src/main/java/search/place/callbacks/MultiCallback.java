package search.place.callbacks;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.common.reflect.p0_2;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.BoxAddress;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.ui.search.helper.SearchPlaceHelper;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import billing.QueryProductsRunnable;
import billing.PurchasesResponseHandler;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Map;

/**
 * One class serves several callback roles. Type selects the behaviour where methods are shared.
 * Target must be the object that role casts to, or a ClassCastException follows.
 */
public final class MultiCallback implements RequestCallBack, ProductDetailsResponseListener, AcknowledgePurchaseResponseListener, PurchasesResponseListener, Predicate, BiConsumer, io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.BiConsumer, org.chromium.net.c_2 {
    public final int type;
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.BiConsumer
    public final void accept(Object obj, Object obj2) throws Exception {
        switch (this.type) {
            // Arguments arrive as (map, value) and are swapped for putMapped. The type only
            // matters inside putMapped.
            case 5:
                putMapped(obj2, (Map) obj);
                return;
            default:
                putMapped(obj2, (Map) obj);
                return;
        }
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d("BillingManager", "acknowledgePurchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }

    @Override // com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack
    public final void onFailure(RequestApi requestApi, String str) {
        // Only the place lookup request is handled. Other requests are ignored.
        if (requestApi.equals(RequestApi.API_PLACE_MAP_BOOK)) {
            Object obj = this.target;
            // A disposed emitter is skipped so no signal reaches a subscriber that has left. The
            // stream is completed, and the failure goes to the listener.
            if (!((ObservableEmitter) ((p0_2) obj).b).isDisposed()) {
                ((ObservableEmitter) ((p0_2) obj).b).onComplete();
            }
            if (((SearchPlaceHelper) ((p0_2) obj).d).mListener != null) {
                ((SearchPlaceHelper) ((p0_2) obj).d).mListener.onSearchFailure();
            }
        }
    }

    /**
     * Logs the result, then forwards it unchanged to the waiting listener.
     */
    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        Log.d("BillingManager", "querySkuDetailsAsync :: onProductDetailsResponse :: billingResult :: " + billingResult.getDebugMessage());
        Log.d("BillingManager", "querySkuDetailsAsync :: onProductDetailsResponse :: " + list.size());
        ((QueryProductsRunnable) this.target).listener.onProductDetailsResponse(billingResult, list);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        ((PurchasesResponseHandler) this.target).queryTask.listener.onQueryPurchasesFinished(billingResult, list);
    }

    @Override // com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack
    public final void onSuccess(RequestApi requestApi, String str) {
        if (requestApi.equals(RequestApi.API_PLACE_MAP_BOOK)) {
            // Places are built before emitting so listGeoPlace holds this response. onNext then
            // onComplete makes a single-item stream.
            BoxAddress boxAddress = Utils.parserObject(str, BoxAddress.class);
            Object obj = this.target;
            ((SearchPlaceHelper) ((p0_2) obj).d).buildPlaces(boxAddress);
            if (!((ObservableEmitter) ((p0_2) obj).b).isDisposed()) {
                ((ObservableEmitter) ((p0_2) obj).b).onNext(((SearchPlaceHelper) ((p0_2) obj).d).listGeoPlace);
                ((ObservableEmitter) ((p0_2) obj).b).onComplete();
            }
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) throws Exception {
        try {
            // The predicate passes while the supplier returns false. Type 4 uses the RxJava 2
            // supplier, and other types use the RxJava 3 one.
            switch (this.type) {
                case 4:
                    return !((BooleanSupplier) this.target).getAsBoolean();
                default:
                    return !((io.reactivex.rxjava3.functions.BooleanSupplier) this.target).getAsBoolean();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the supplier propagate unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the value under the key the target function derives from it. A later value with the
     * same key replaces the earlier one.
     */
    public final void putMapped(Object obj, Map map) throws Exception {
        try {
            switch (this.type) {
                // Type 5 uses the RxJava 2 Function, and other types use the RxJava 3 one.
                case 5:
                    map.put(((Function) this.target).apply(obj), obj);
                    return;
                default:
                    map.put(((io.reactivex.rxjava3.functions.Function) this.target).apply(obj), obj);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // org.chromium.net.c_2
    public final FileChannel b() throws IOException {
        // Opens a read channel on target. Type 8 treats it as a File, and other types treat it as
        // a ParcelFileDescriptor.
        switch (this.type) {
            case 8:
                return new FileInputStream((File) this.target).getChannel();
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
                // A stat size of -1 means the descriptor is not a regular file. It is closed here
                // because the caller never receives it.
                if (parcelFileDescriptor.getStatSize() == -1) {
                    parcelFileDescriptor.close();
                    throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
                }
                // The auto-close stream takes over the descriptor and closes it when the stream is
                // closed.
                return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
    }

    // Rethrows any throwable unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
