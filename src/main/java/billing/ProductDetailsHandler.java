/*
 * Turns a product-details response into a purchase launch. QueryProductDetailsTask supplies the
 * requested product id, its type and the BillingManager. This listener rebuilds the shared params
 * list from every returned product, then launches the billing flow for each returned product whose
 * id matches the request. Any exception along the way is logged and dropped, and no flow starts
 * after it.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.utility.DebugLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ProductDetailsHandler implements ProductDetailsResponseListener {
    public final QueryProductDetailsTask queryProductDetailsTask;
    /**
     * Handed over empty by QueryProductDetailsTask and refilled on each response; the whole list,
     * not only the matched product, goes into the launched flow.
     */
    public final List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList;

    public ProductDetailsHandler(QueryProductDetailsTask queryProductDetailsTask, ArrayList productDetailsParamsList) {
        this.queryProductDetailsTask = queryProductDetailsTask;
        this.productDetailsParamsList = productDetailsParamsList;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        BillingFlowParams.ProductDetailsParams params;

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = this.productDetailsParamsList;
        QueryProductDetailsTask queryProductDetailsTask = this.queryProductDetailsTask;
        Log.d("BillingManager", "onProductDetailsResponse :: purchasing ");
        if (productDetailsList != null) {
            productDetailsList.size();
        }
        try {
            // Only the exact type "subs" takes the offer-token branch; any other type, such as
            // "inapp", builds params from the product alone.
            boolean mutate = Objects.equals("subs", queryProductDetailsTask.productType);
            // Cleared first so a repeated response does not append duplicates to the list.
            productDetailsParamsList.clear();
            Iterator data = productDetailsList.iterator();
            while (data.hasNext()) {
                ProductDetails productDetails = (ProductDetails) data.next();
                if (mutate) {
                    // Subscriptions need the offer token of their first offer.
                    BillingFlowParams.ProductDetailsParams.Builder productDetails2 = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                    // Each subscription must have at least one offer; an empty offer list throws
                    // here, the catch below logs it, and nothing is launched.
                    String optString = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                    params = productDetails2.setOfferToken(optString).build();
                } else {
                    params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build();
                }
                productDetailsParamsList.add(params);
            }
            Iterator data2 = productDetailsList.iterator();
            while (data2.hasNext()) {
                ProductDetails productDetails3 = (ProductDetails) data2.next();
                // The match ignores case, so a requested "Pro_Monthly" still launches for a
                // returned "pro_monthly".
                if (productDetails3.getProductId().equalsIgnoreCase(queryProductDetailsTask.productId)) {
                    Log.d("BillingManager", "queryProductDetailsAsync :: purchasing ");
                    queryProductDetailsTask.manager.mBillingClient.launchBillingFlow(queryProductDetailsTask.manager.mActivity, BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build());
                }
            }
        } catch (Exception e) {
            // This also covers a null productDetailsList, because iterator() is then called on
            // null.
            DebugLog.loge(e);
        }
    }
}
