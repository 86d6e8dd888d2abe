package com.pribevan.quimera

import android.content.Context
import com.pribevan.utils.addAdjustLogForSubscription
import com.pribevan.utils.addLog
import games.moisoni.google_iab.models.PurchaseInfo

/**
 * Reports the app's billing steps: each call is logged as an analytics event named after the
 * method, and a purchase of the product last sent by sendSkuDetails records its revenue once for
 * every setSingleCall(true).
 */
object QuimeraInit {
    // Adjust event for a bought subscription; the token is set up in the Adjust dashboard.
    private const val SUBSCRIPTION_EVENT_TOKEN = "YOUR_ADJUST_SUBSCRIPTION_EVENT_TOKEN"

    private var singleCall = false
    private var subscriptionItem: SubscriptionItem? = null

    fun initQuimeraSdk(context: Context) {
        addLog("initQuimeraSdk", context)
    }

    fun setSingleCall(value: Boolean) {
        singleCall = value
    }

    fun sendSkuDetails(context: Context, item: SubscriptionItem) {
        subscriptionItem = item
        addLog("sendSkuDetails", context)
    }

    fun userPurchased(context: Context, purchases: List<PurchaseInfo>) {
        addLog("userPurchased", context)
        val item = subscriptionItem ?: return
        val pricingPhase = item.pricingPhase ?: return
        val purchase = purchases.firstOrNull { it.product == item.sku } ?: return
        if (singleCall) {
            singleCall = false
            addAdjustLogForSubscription(
                SUBSCRIPTION_EVENT_TOKEN,
                pricingPhase.priceAmountMicros / 1_000_000.0,
                purchase.orderId,
                pricingPhase.priceCurrencyCode
            )
        }
    }

    fun billingError(context: Context) {
        addLog("billingError", context)
    }

    fun userCancelBilling(context: Context) {
        addLog("userCancelBilling", context)
    }

    fun serviceUnavailable(context: Context) {
        addLog("serviceUnavailable", context)
    }

    fun billingUnavailable(context: Context) {
        addLog("billingUnavailable", context)
    }

    fun itemUnavailable(context: Context) {
        addLog("itemUnavailable", context)
    }

    fun developerError(context: Context) {
        addLog("developerError", context)
    }

    fun itemAlreadyOwned(context: Context) {
        addLog("itemAlreadyOwned", context)
    }

    fun itemNotOwned(context: Context) {
        addLog("itemNotOwned", context)
    }
}
