// Stand-in for the billing library games.moisoni.google_iab (not served by any registry):
// a purchase the connector reports: its product id and order id. The stand-in answers unpaid, so
// it never reports one.
package games.moisoni.google_iab.models;

public class PurchaseInfo {
    private final String product;
    private final String orderId;

    public PurchaseInfo(String product, String orderId) {
        this.product = product;
        this.orderId = orderId;
    }

    public String getProduct() {
        return product;
    }

    public String getOrderId() {
        return orderId;
    }
}
