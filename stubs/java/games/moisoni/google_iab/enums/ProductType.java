// Stand-in for the billing library games.moisoni.google_iab (not served by any registry):
// the kind of product a purchase query was made for; the callers configure subscriptions only.
package games.moisoni.google_iab.enums;

public enum ProductType {
    SUBS
}
