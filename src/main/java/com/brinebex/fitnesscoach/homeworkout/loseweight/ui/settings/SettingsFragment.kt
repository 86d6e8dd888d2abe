/*
 * Shows the settings screen and routes each row's tap: resetting progress through the view model,
 * restoring a subscription through a billing connector, and handing invite, rating and support
 * requests to other apps through intents. onCreateView inflates the binding that every later step
 * reads, so the rows are titled and given listeners only from onViewCreated. A restore builds and
 * connects a new connector on each tap; its listener marks the user subscribed in both the view
 * model and Fit30Utils when SUBSCRIPTION_ID is among the fetched purchases, and a toast reports
 * the outcome either way.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.android.billingclient.api.ProductDetails
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.FragmentSettingsBinding
import com.brinebex.fitnesscoach.homeworkout.loseweight.extensions.showToast
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.Fit30ViewModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.base.BaseFragment
import com.brinebex.fitnesscoach.homeworkout.loseweight.utils.Fit30Utils
import dagger.hilt.android.AndroidEntryPoint
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo

/**
 * The generated Hilt_SettingsFragment sits between this class and BaseFragment, which lets
 * viewModels() obtain Fit30ViewModel through Hilt.
 */
@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    companion object {
        /**
         * The only subscription id registered with the connector, and the one a fetched purchase
         * must match to count as restored.
         */
        private const val SUBSCRIPTION_ID = "com.eleventyninellc.thirtydaychallenge.purchase.monthly"
        private const val SUPPORT_EMAIL = "support@app-maker.example"
    }

    /**
     * lateinit: set in onCreateView and read by every click handler, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: FragmentSettingsBinding
    /**
     * Scoped to this fragment rather than the activity, because it uses the fragment's
     * viewModels().
     */
    private val fit30ViewModel: Fit30ViewModel by viewModels()
    // Held while its answers come in.
    private var billingConnector: BillingConnector? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView has returned, so binding is already set when the rows are titled and
     * given listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        uiListener()
    }

    private fun initUi() {
        // The rows are one included layout, so each gets its title here.
        binding.resetAll.titleSettingsRow.setText(R.string.settings_reset_all)
        binding.restorePurchase.titleSettingsRow.setText(R.string.settings_restore_purchase)
        binding.inviteFriend.titleSettingsRow.setText(R.string.settings_invite_friend)
        binding.rateUs.titleSettingsRow.setText(R.string.settings_rate_us)
        binding.contactSupport.titleSettingsRow.setText(R.string.settings_contact_support)
    }

    private fun uiListener() {
        binding.btnBack.setOnClickListener { goBack() }

        binding.resetAll.root.setOnClickListener {
            // The completion callback reads activity again and skips the toast when it is null, so
            // a reset that finishes after the fragment is detached shows nothing.
            fit30ViewModel.resetAll(requireContext().applicationContext) {
                activity?.let { it.showToast(it.getString(R.string.settings_reset_done)) }
            }
        }

        binding.restorePurchase.root.setOnClickListener { restorePurchase() }

        binding.inviteFriend.root.setOnClickListener {
            // ACTION_SEND with text/plain lets any sharing app take the store link; the chooser is
            // titled with the row's own label.
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, storePageUrl())
            }
            startActivity(Intent.createChooser(intent, getString(R.string.settings_invite_friend)))
        }

        binding.rateUs.root.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storePageUrl())))
        }

        binding.contactSupport.root.setOnClickListener {
            // The mailto: URI with ACTION_SENDTO limits the choice to email apps; the recipient
            // and subject travel as extras rather than inside the URI.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.settings_contact_support))
            }
            startActivity(intent)
        }
    }

    /**
     * Built from the running package name, so the link points at whichever package this build
     * carries.
     */
    private fun storePageUrl() =
        "https://play.google.com/store/apps/details?id=${requireContext().packageName}"

    // Connecting fetches the user's purchases; a subscription found among them is restored.
    private fun restorePurchase() {
        // Each tap builds and connects a new connector with only SUBSCRIPTION_ID registered as a
        // subscription.
        val connector = BillingConnector(requireContext(), "YOUR_PLAY_BILLING_LICENSE_KEY")
            .setSubscriptionIds(listOf(SUBSCRIPTION_ID))
            .autoAcknowledge()
            .enableLogging()
            .connect()
        // A later tap replaces the previous connector in this field.
        billingConnector = connector
        connector.setBillingEventListener(object : BillingEventListener {
            // Product details play no part in a restore, so this callback does nothing.
            override fun onProductsFetched(
                skuDetails: MutableList<ProductInfo>,
                productDetailsItem: MutableList<ProductDetails>
            ) {
            }

            override fun onPurchasedProductsFetched(
                skuType: ProductType,
                purchases: MutableList<PurchaseInfo>
            ) {
                // Matches on the product id alone; for example, a list holding another id plus
                // SUBSCRIPTION_ID counts as restored, while an empty list gives false and the
                // "none" toast.
                val restored = purchases.any { it.product == SUBSCRIPTION_ID }
                if (restored) {
                    // Both places are updated: the view model's state and the flag that Fit30Utils
                    // keeps in memory.
                    fit30ViewModel.subscribed()
                    Fit30Utils.setSubscribed(true)
                }
                // activity is read again because the answer arrives later through the listener,
                // when the fragment may already be detached.
                activity?.let {
                    it.showToast(
                        it.getString(
                            if (restored) R.string.restore_purchase_done
                            else R.string.restore_purchase_none
                        )
                    )
                }
            }

            // No purchase starts from this screen, so the purchase, acknowledge and consume
            // callbacks are left empty.
            override fun onProductsPurchased(purchases: MutableList<PurchaseInfo>) {
            }

            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {
            }

            override fun onBillingError(billingConnector: BillingConnector, response: BillingResponse) {
                // The billing response's debug message is shown as it is.
                activity?.showToast(response.debugMessage)
            }
        })
    }
}
