// Stand-in for the billing library games.moisoni.google_iab (not served by any registry):
// a product the connector fetched: its id and its subscription offers (with their price text).
package games.moisoni.google_iab.models;

import java.util.List;

public class ProductInfo {
    private final String product;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductInfo(String product, List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.product = product;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public String getProduct() {
        return product;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }
}
