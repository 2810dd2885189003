/*
 * Requests details for one product id and type from the manager's billing client. The response
 * goes to ProductDetailsHandler, which reads this task's fields to build the params and launch the
 * purchase.
 */
package billing;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingManager;

import java.util.ArrayList;

public final class QueryProductDetailsTask implements Runnable {
    public final BillingManager manager;
    public final String productId;
    /**
     * Passed to the query, and also compared with "subs" by the handler to decide whether an offer
     * token is needed.
     */
    public final String productType;

    public QueryProductDetailsTask(BillingManager billingManager, String str, String str2) {
        this.manager = billingManager;
        this.productId = str;
        this.productType = str2;
    }

    @Override
    public final void run() {
        ArrayList products = new ArrayList();
        // Starts empty; ProductDetailsHandler fills it when the response arrives.
        ArrayList productDetailsParamsList = new ArrayList();
        QueryProductDetailsParams.Product build = QueryProductDetailsParams.Product.newBuilder().setProductId(this.productId).setProductType(this.productType).build();
        products.add(build);
        this.manager.mBillingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), new ProductDetailsHandler(this, productDetailsParamsList));
    }
}
