// Stand-in for the billing library games.moisoni.google_iab (not served by any registry).
// A plain connector that answers unpaid: connect() reports the configured subscriptions as fetched
// products (each with one offer priced STAND_IN_PRICE; no Play ProductDetails can be made, so that
// list is empty) and then an empty list of purchased products; subscribe() ends in a billing error
// (BILLING_UNAVAILABLE, or ITEM_UNAVAILABLE for an id that was not configured, CLIENT_NOT_READY
// before connect() or after release()). Every callback is delivered on the main thread, after the
// call that caused it returns, to the listener set at that time.
package games.moisoni.google_iab;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.ProductDetails;

import games.moisoni.google_iab.enums.ErrorType;
import games.moisoni.google_iab.enums.ProductType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PricingPhase;
import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SubscriptionOfferDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingConnector {
    public static final String STAND_IN_PRICE = "$4.99";
    private static final String TAG = "BillingConnector";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> subscriptionIds = Collections.emptyList();
    private boolean logging;
    private boolean ready;
    private BillingEventListener listener;

    public BillingConnector(Context context, String base64Key) {
    }

    public BillingConnector setSubscriptionIds(List<String> subscriptionIds) {
        this.subscriptionIds = new ArrayList<>(subscriptionIds);
        return this;
    }

    public BillingConnector autoAcknowledge() {
        // No purchase is ever made here, so there is nothing to acknowledge.
        return this;
    }

    public BillingConnector enableLogging() {
        logging = true;
        return this;
    }

    public BillingConnector connect() {
        ready = true;
        List<ProductInfo> products = new ArrayList<>();
        for (String id : subscriptionIds) {
            List<PricingPhase> phases = Collections.singletonList(new PricingPhase(STAND_IN_PRICE));
            products.add(new ProductInfo(id, Collections.singletonList(new SubscriptionOfferDetails(phases))));
        }
        post(() -> {
            log("products fetched: " + subscriptionIds);
            listener.onProductsFetched(products, new ArrayList<ProductDetails>());
        });
        post(() -> {
            log("no purchased products");
            listener.onPurchasedProductsFetched(ProductType.SUBS, new ArrayList<PurchaseInfo>());
        });
        return this;
    }

    public void setBillingEventListener(BillingEventListener listener) {
        this.listener = listener;
    }

    public void subscribe(Activity activity, String productId) {
        BillingResponse response;
        if (!ready) {
            response = new BillingResponse(ErrorType.CLIENT_NOT_READY, "Billing client is not ready");
        } else if (!subscriptionIds.contains(productId)) {
            response = new BillingResponse(ErrorType.ITEM_UNAVAILABLE, "Product " + productId + " was not fetched");
        } else {
            response = new BillingResponse(ErrorType.BILLING_UNAVAILABLE, "Billing is unavailable on this device");
        }
        post(() -> {
            log("subscribe " + productId + ": " + response);
            listener.onBillingError(this, response);
        });
    }

    public void release() {
        ready = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void post(Runnable callback) {
        mainHandler.post(() -> {
            if (listener != null) {
                callback.run();
            }
        });
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
