// Stand-in for the billing library games.moisoni.google_iab (not served by any registry):
// one offer of a subscription product, holding its pricing phases as a list (the callers index it).
package games.moisoni.google_iab.models;

import java.util.List;

public class SubscriptionOfferDetails {
    private final List<PricingPhase> pricingPhases;

    public SubscriptionOfferDetails(List<PricingPhase> pricingPhases) {
        this.pricingPhases = pricingPhases;
    }

    public List<PricingPhase> getPricingPhases() {
        return pricingPhases;
    }
}
