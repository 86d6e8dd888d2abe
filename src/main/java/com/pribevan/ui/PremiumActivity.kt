/*
 * Subscription screen: it connects a BillingConnector for the weekly and monthly subscription ids,
 * shows the price of the plan chosen by productId, and starts that purchase from either subscribe
 * button. Billing answers arrive through one BillingEventListener. Fetched products fill
 * productDetails and the price text. A purchase closes the loader and is reported to QuimeraInit,
 * and the acknowledgement of the chosen product sets isSubscribed and closes the screen. Errors
 * close the loader, show the store's debug message and are reported to QuimeraInit by type, and
 * the connector is released in onDestroy.
 */
package com.pribevan.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.pribevan.quimera.QuimeraInit
import com.pribevan.quimera.SubscriptionItem
import com.pribevan.utils.PribeVanUtils
import com.pribevan.utils.SharedPreferences
import com.pribevan.utils.formatPrice
import com.android.billingclient.api.ProductDetails
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.PremiumActivityBinding
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.PremiumProcessingImageLoaderBinding
import dagger.hilt.android.AndroidEntryPoint
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ErrorType
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo

@AndroidEntryPoint(BaseActivity::class)
class PremiumActivity : Hilt_PremiumActivity() {
    private lateinit var binding: PremiumActivityBinding
    /**
     * Built and connected by setupInApp during onCreate, so it is set before any click can reach
     * subscribe, and released in onDestroy.
     */
    private lateinit var billingConnector: BillingConnector
    /**
     * Empty until onProductsFetched runs.
     */
    private var productDetails: List<ProductDetails> = emptyList()
    /**
     * Holds the single loader; null means none is showing, which stops repeated subscribe taps
     * from stacking dialogs.
     */
    private var processingDialog: AlertDialog? = null

    // The remote price plan picks the monthly subscription; any other value offers the weekly one.
    private val productId: String by lazy {
        // Example: a pricePlan of "Monthly_plan" contains "month" ignoring case and picks the
        // monthly id, while a null plan becomes empty and picks the weekly one. Being lazy, the
        // plan is read once per screen, on first use.
        if (SharedPreferences(this).pricePlan.orEmpty().contains("month", ignoreCase = true))
            PribeVanUtils.SUBSCRIPTION_ID_MONTHLY
        else PribeVanUtils.SUBSCRIPTION_ID_WEEKLY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PremiumActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cross.setOnClickListener { close() }
        binding.btnSubscribe.setOnClickListener { subscribe() }
        binding.btnLetsStart.setOnClickListener { subscribe() }
        binding.termsAndConditionsTv.setOnClickListener {
            val intent = Intent(this, BaseWebViewActivity::class.java)
            intent.putExtra("termsConditions", "https://www.app-maker.example/TermsOfUse.html")
            startActivity(intent)
        }
        binding.privacyPolicyTv.setOnClickListener {
            val intent = Intent(this, BaseWebViewActivity::class.java)
            intent.putExtra("privacyPolicy", "https://www.app-maker.example/privacy-policy-apps.html")
            startActivity(intent)
        }
        // Billing is set up after the binding exists, since showPrice and close in the callbacks
        // use it.
        setupInApp()
    }

    private fun setupInApp() {
        // Both ids are registered whichever plan productId picks, so the fetched products cover
        // either one.
        billingConnector = BillingConnector(this, PribeVanUtils.IN_APP_PURCHASE_KEY)
            .setSubscriptionIds(
                listOf(PribeVanUtils.SUBSCRIPTION_ID_WEEKLY, PribeVanUtils.SUBSCRIPTION_ID_MONTHLY)
            )
            .autoAcknowledge()
            .enableLogging()
            .connect()

        billingConnector.setBillingEventListener(object : BillingEventListener {
            override fun onProductsFetched(
                skuDetails: List<ProductInfo>, productDetailsItem: MutableList<ProductDetails>
            ) {
                // Only the product matching productId sets the price; if none matches, the text
                // keeps its layout value.
                productDetails = productDetailsItem
                skuDetails.firstOrNull { it.product == productId }?.let { showPrice(it) }
            }

            // Purchases already owned are not acted on here; isSubscribed is only set in
            // onPurchaseAcknowledged.
            override fun onPurchasedProductsFetched(
                skuType: ProductType,
                purchases: List<PurchaseInfo>
            ) {
            }

            // Closes the loader but not the screen, which closes once the chosen product is
            // acknowledged.
            override fun onProductsPurchased(purchases: List<PurchaseInfo>) {
                showProcessingDialog(false)
                if (purchases.isNotEmpty()) {
                    QuimeraInit.userPurchased(this@PremiumActivity, purchases)
                }
            }

            // With autoAcknowledge a bought subscription is acknowledged once the purchase is
            // complete; only then is the user marked as subscribed.
            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                if (purchase.product == productId) {
                    SharedPreferences(this@PremiumActivity).isSubscribed = true
                    close()
                }
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {}

            override fun onBillingError(
                billingConnector: BillingConnector,
                response: BillingResponse
            ) {
                // Every error, a cancel included, closes the loader first so the user can tap
                // again.
                showProcessingDialog(false)
                Toast.makeText(this@PremiumActivity, response.debugMessage, Toast.LENGTH_SHORT).show()
                val activity = this@PremiumActivity
                // BILLING_ERROR and ERROR both report as billingError; types not listed report
                // nothing.
                when (response.errorType) {
                    ErrorType.BILLING_ERROR -> QuimeraInit.billingError(activity)
                    ErrorType.USER_CANCELED -> QuimeraInit.userCancelBilling(activity)
                    ErrorType.SERVICE_UNAVAILABLE -> QuimeraInit.serviceUnavailable(activity)
                    ErrorType.BILLING_UNAVAILABLE -> QuimeraInit.billingUnavailable(activity)
                    ErrorType.ITEM_UNAVAILABLE -> QuimeraInit.itemUnavailable(activity)
                    ErrorType.DEVELOPER_ERROR -> QuimeraInit.developerError(activity)
                    ErrorType.ERROR -> QuimeraInit.billingError(activity)
                    ErrorType.ITEM_ALREADY_OWNED -> QuimeraInit.itemAlreadyOwned(activity)
                    ErrorType.ITEM_NOT_OWNED -> QuimeraInit.itemNotOwned(activity)
                    else -> {}
                }
            }
        })
    }

    /**
     * Shows the last pricing phase of the plan's last offer. formatPrice expects a one-character
     * currency symbol before the amount, so "$4.99" shows as "$4.99" and "$10.00" as "$10"; any
     * other form is shown as the store gives it.
     */
    private fun showPrice(productInfo: ProductInfo) {
        val offers = productInfo.subscriptionOfferDetails
        if (offers.isEmpty()) return
        // Index size - 1 picks the last entry, and the emptiness checks before each lookup keep it
        // in range.
        val pricingPhases = offers[offers.size - 1].pricingPhases
        if (pricingPhases.isEmpty()) return
        val formattedPrice = pricingPhases[pricingPhases.size - 1].formattedPrice
        // An exception from either substring or formatPrice falls back to the store's text
        // unchanged.
        val price = runCatching { formattedPrice.substring(0, 1) + formatPrice(formattedPrice) }
            .getOrDefault(formattedPrice)
        // The same productId that picked the product picks the monthly or weekly wording for the
        // price.
        binding.monthlySubscriptionTv.text = getString(
            if (productId == PribeVanUtils.SUBSCRIPTION_ID_MONTHLY) R.string.aiart_premium_price_monthly
            else R.string.aiart_premium_price_weekly,
            price
        )
    }

    private fun subscribe() {
        // The loader goes up before the purchase flow opens and stays until a billing callback
        // closes it.
        showProcessingDialog(true)
        billingConnector.subscribe(this, productId)
        // The QuimeraInit report is only sent once the product's details have been fetched; before
        // that the purchase still starts without it.
        productDetails.firstOrNull { it.productId == productId }?.let {
            QuimeraInit.setSingleCall(true)
            QuimeraInit.sendSkuDetails(this, SubscriptionItem(it))
        }
    }

    /**
     * The loader can't be cancelled by the user; it closes when billing answers with a purchase
     * or an error.
     */
    private fun showProcessingDialog(show: Boolean) {
        // Hiding always drops the reference so a later show builds a new dialog, and showing while
        // one is up does nothing.
        if (!show) {
            processingDialog?.dismiss()
            processingDialog = null
        } else if (processingDialog == null) {
            processingDialog = AlertDialog.Builder(this)
                .setView(PremiumProcessingImageLoaderBinding.inflate(layoutInflater).root)
                .create()
            processingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            processingDialog?.setCancelable(false)
            processingDialog?.show()
        }
    }

    // Opened straight after the tutorial, this screen is the only one left, so home follows it.
    private fun close() {
        // isTaskRoot means no activity lies beneath this one, so without starting home, finishing
        // would leave the task empty.
        if (isTaskRoot) startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loader is dismissed so it does not outlive the activity's window, and the connector
        // is released so its connection ends with the screen.
        processingDialog?.dismiss()
        billingConnector.release()
    }
}
