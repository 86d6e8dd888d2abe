// Stand-in for the billing library games.moisoni.google_iab (not served by any registry):
// one pricing phase of a subscription offer; the callers read its formatted price text.
package games.moisoni.google_iab.models;

public class PricingPhase {
    private final String formattedPrice;

    public PricingPhase(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }
}
