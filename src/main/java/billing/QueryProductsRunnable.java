/*
 * Runs a product-details query for a caller-built product list on the manager's billing client.
 * The response is routed to MultiCallback, built with this runnable and selector 1.
 */
package billing;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingManager;

import search.place.callbacks.MultiCallback;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductsRunnable implements Runnable {
    public final BillingManager manager;
    public final List<QueryProductDetailsParams.Product> products;
    public final ProductDetailsResponseListener productDetailsResponseListener;

    public QueryProductsRunnable(BillingManager manager, ArrayList products, ProductDetailsResponseListener productDetailsResponseListener) {
        this.manager = manager;
        this.products = products;
        this.productDetailsResponseListener = productDetailsResponseListener;
    }

    @Override
    public final void run() {
        // Each run issues a new asynchronous query from the same products list, so changes made to
        // that list before a run change what is queried.
        manager.mBillingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), new MultiCallback(this, 1));
    }
}
