/*
 * One callback object that serves a place-lookup network request and three billing client
 * responses. The target is cast according to the callback that fires. For network callbacks it is
 * a MultiTaskCallback whose first slot holds an ObservableEmitter and whose third slot holds a
 * SearchPlaceHelper. For product details it is a QueryProductsRunnable, and for purchase queries
 * it is a PurchasesResponseHandler. A given instance works only for the callback that matches its
 * target's type.
 */
package search.place.callbacks;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.common.reflect.MultiTaskCallback;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.BoxAddress;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.ui.search.helper.SearchPlaceHelper;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import billing.QueryProductsRunnable;
import billing.PurchasesResponseHandler;

import io.reactivex.ObservableEmitter;

import java.util.List;

public final class MultiCallback implements RequestCallBack, ProductDetailsResponseListener, AcknowledgePurchaseResponseListener, PurchasesResponseListener {
    public final int type;
    /**
     * Untyped on purpose: each callback method casts it to the type that callback expects.
     */
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d("BillingManager", "acknowledgePurchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }

    @Override // com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack
    public final void onFailure(RequestApi requestApi, String str) {
        // Failures from any other RequestApi are ignored, so the emitter is left open for them.
        if (requestApi.equals(RequestApi.API_PLACE_MAP_BOOK)) {
            Object obj = this.target;
            // Completing without emitting gives subscribers an empty, normal end instead of an
            // error; the disposed check avoids signalling a stream that has already been torn
            // down.
            if (!((ObservableEmitter) ((MultiTaskCallback) obj).first).isDisposed()) {
                ((ObservableEmitter) ((MultiTaskCallback) obj).first).onComplete();
            }
            // The listener is optional, so the failure notice is skipped when none is registered.
            if (((SearchPlaceHelper) ((MultiTaskCallback) obj).third).mListener != null) {
                ((SearchPlaceHelper) ((MultiTaskCallback) obj).third).mListener.onSearchFailure();
            }
        }
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        Log.d("BillingManager", "querySkuDetailsAsync :: onProductDetailsResponse :: billingResult :: " + billingResult.getDebugMessage());
        Log.d("BillingManager", "querySkuDetailsAsync :: onProductDetailsResponse :: " + list.size());
        ((QueryProductsRunnable) this.target).productDetailsResponseListener.onProductDetailsResponse(billingResult, list);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        ((PurchasesResponseHandler) this.target).queryTask.manager.onQueryPurchasesFinished(billingResult, list);
    }

    @Override // com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack
    public final void onSuccess(RequestApi requestApi, String str) {
        if (requestApi.equals(RequestApi.API_PLACE_MAP_BOOK)) {
            // The response string is parsed into a BoxAddress before anything is emitted.
            BoxAddress boxAddress = Utils.parserObject(str, BoxAddress.class);
            Object obj = this.target;
            ((SearchPlaceHelper) ((MultiTaskCallback) obj).third).buildPlaces(boxAddress);
            if (!((ObservableEmitter) ((MultiTaskCallback) obj).first).isDisposed()) {
                ((ObservableEmitter) ((MultiTaskCallback) obj).first).onNext(((SearchPlaceHelper) ((MultiTaskCallback) obj).third).listGeoPlace);
                ((ObservableEmitter) ((MultiTaskCallback) obj).first).onComplete();
            }
        }
    }


}
