/*
 * Shows a splash screen for four seconds and then routes to the tutorial or the home screen, while
 * refreshing the stored subscription state in the background. onCreate starts the Quimera SDK on a
 * fresh launch, connects the billing client and posts the delayed routing to the main looper. When
 * the billing client reports owned subscriptions, the result is written to SharedPreferences,
 * where SingleImageGalleryActivity reads isSubscribed in onResume. onDestroy drops the pending
 * routing and releases the billing connection.
 */
package com.pribevan.ui

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.pribevan.quimera.QuimeraInit
import com.pribevan.utils.SharedPreferences
import com.android.billingclient.api.ProductDetails
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ErrorType
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var binding: ActivitySplashBinding
    private lateinit var billingConnector: BillingConnector
    private lateinit var subscriptionPlan1: String
    private lateinit var subscriptionPlan2: String
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // savedInstanceState is null only on a fresh creation, so recreating the activity, e.g.
        // after rotation, does not initialise the SDK a second time.
        if (savedInstanceState == null) {
            QuimeraInit.initQuimeraSdk(applicationContext)
        }
        setupInApp()
        // Runs once after 4000 ms on the main thread with three outcomes: a first run with the
        // onboarding flag set opens TutorialActivity, a first run without it clears isFirstTime
        // and opens home, and any later run opens home directly.
        handler.postDelayed({
            if (SharedPreferences(this).isFirstTime) {
                // isFirstTime is not cleared on the tutorial path, so this choice is made again on
                // the next launch if nothing else clears it.
                if (SharedPreferences(this).onBoardingFlag) {
                    startActivity(Intent(this, TutorialActivity::class.java))
                    finish()
                } else {
                    SharedPreferences(this).isFirstTime = false
                    openHome()
                }
            } else {
                openHome()
            }
        }, 4000)
    }

    /**
     * finish removes the splash from the back stack, so Back from home does not return here.
     */
    private fun openHome() {
        val intent = Intent(this@SplashActivity, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun setupInApp() {
        subscriptionPlan1 = "weekly_sub_ai"
        subscriptionPlan2 = "monthly_subs_ai"

        val base64Key =
            "YOUR_PLAY_BILLING_LICENSE_KEY"

        // The builder registers both subscription ids, acknowledges purchases automatically,
        // enables logging and starts connecting; the event listener is attached after connect has
        // been called.
        billingConnector = BillingConnector(this, base64Key)
            .setSubscriptionIds(listOf("weekly_sub_ai", "monthly_subs_ai"))
            .autoAcknowledge()
            .enableLogging()
            .connect()

        billingConnector.setBillingEventListener(object : BillingEventListener {
            override fun onProductsFetched(
                skuDetails: List<ProductInfo>, productDetailsItem: MutableList<ProductDetails>
            ) {
            }

            override fun onPurchasedProductsFetched(
                skuType: ProductType,
                purchases: List<PurchaseInfo>
            ) {
                // A non-empty list marks the user subscribed and an empty one clears the flag, so
                // a lapsed subscription is switched off on the next launch that receives this
                // callback.
                if (purchases.isNotEmpty()) {
                    Log.e("purchaseSplash", "purchase>")
                    onSubscribed()
                } else {
                    Log.e("purchaseSplash", "notpurchase>")
                    unSubscribed()
                }
            }

            override fun onProductsPurchased(purchases: List<PurchaseInfo>) {}

            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {}

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {}

            override fun onBillingError(
                billingConnector: BillingConnector,
                response: BillingResponse
            ) {
                when (response.errorType) {
                    ErrorType.CLIENT_NOT_READY -> {}
                    ErrorType.CLIENT_DISCONNECTED -> {}
                    ErrorType.CONSUME_ERROR -> {}
                    ErrorType.ACKNOWLEDGE_ERROR -> {}
                    ErrorType.ACKNOWLEDGE_WARNING -> {}
                    ErrorType.FETCH_PURCHASED_PRODUCTS_ERROR -> {}
                    ErrorType.BILLING_ERROR -> {}
                    ErrorType.USER_CANCELED -> {}
                    ErrorType.SERVICE_UNAVAILABLE -> {}
                    ErrorType.BILLING_UNAVAILABLE -> {}
                    ErrorType.ITEM_UNAVAILABLE -> {}
                    ErrorType.DEVELOPER_ERROR -> {}
                    ErrorType.ERROR -> {}
                    ErrorType.ITEM_ALREADY_OWNED -> {}
                    ErrorType.ITEM_NOT_OWNED -> {}
                    null -> {}
                }
            }
        })
    }

    private fun onSubscribed() {
        SharedPreferences(this).isSubscribed = true
    }

    private fun unSubscribed() {
        // Losing the subscription also resets savedImageCount to 0 before isSubscribed is cleared.
        SharedPreferences(this).savedImageCount = 0
        SharedPreferences(this).isSubscribed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // A screen left before the delay opens nothing.
        handler.removeCallbacksAndMessages(null)
        // Ends the billing connection opened in setupInApp, which onCreate calls unconditionally,
        // so billingConnector is initialised by the time this runs.
        billingConnector.release()
    }
}
