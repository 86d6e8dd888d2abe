/*
 * Subscription wrapper that takes the product's first offer and the last pricing phase of that
 * offer.
 */
package com.pribevan.quimera

import com.android.billingclient.api.ProductDetails

class SubscriptionItem(productDetails: ProductDetails) :
    ProductItem(productDetails) {

    private val subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails?
        get() = productDetails.subscriptionOfferDetails?.first()

    /**
     * This value and pricingPhase are read once at construction; both stay null when the product
     * has no offer list.
     */
    var offerToken: String? = subscriptionOfferDetails?.offerToken

    var pricingPhase: ProductDetails.PricingPhase? =
        subscriptionOfferDetails?.pricingPhases?.pricingPhaseList?.last()
}
