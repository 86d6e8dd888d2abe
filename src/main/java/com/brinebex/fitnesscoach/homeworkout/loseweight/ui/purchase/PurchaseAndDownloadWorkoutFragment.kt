/*
 * Shows the subscription offer for a workout while downloading that workout, then swaps to a
 * download-progress panel once the user is subscribed. onViewCreated looks up the workout, builds
 * the banner pager, connects the billing client and sets which panel is visible from the
 * justDownload argument. It then starts the download if the workout is not yet on disk and polls
 * its progress each second. Billing callbacks arrive asynchronously and can later switch panels
 * through onSubscribed. Purchase errors are shown as a toast and forwarded to QuimeraInit by error
 * type.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.purchase

import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.base.BaseFragment
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribevan.quimera.QuimeraInit
import com.pribevan.quimera.SubscriptionItem
import com.android.billingclient.api.ProductDetails
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.FragmentPurchaseAndDownloadWorkoutBinding
import com.brinebex.fitnesscoach.homeworkout.loseweight.extensions.showToast
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Workout
import com.brinebex.fitnesscoach.homeworkout.loseweight.service.Fit30DownloadService
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.Fit30ViewModel
import dagger.hilt.android.AndroidEntryPoint
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ErrorType
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class PurchaseAndDownloadWorkoutFragment : Hilt_PurchaseAndDownloadWorkoutFragment() {
    /**
     * Scoped to this fragment through viewModels(), so getWorkout, subscribed, isDownloaded and
     * getDownloadLink all go to the same instance.
     */
    private val fit30ViewModel by viewModels<Fit30ViewModel>()

    /**
     * workoutId selects the workout to fetch and download; justDownload decides which of the two
     * panels is shown first.
     */
    private val args by navArgs<PurchaseAndDownloadWorkoutFragmentArgs>()
    /**
     * Assigned in onCreateView; every later method reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: FragmentPurchaseAndDownloadWorkoutBinding
    /**
     * Stays null until onViewCreated fills it from getWorkout.
     */
    private var workout: Workout? = null
    /**
     * Built in setupInApp; purchaseListener can only be reached through the button listener set in
     * onProductsFetched, so it is already initialized by then.
     */
    private lateinit var billingConnector: BillingConnector

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurchaseAndDownloadWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setupInApp runs before the visibility is set from justDownload, but its callbacks fire
     * later, so onSubscribed can still override that initial choice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val workoutId = args.workoutId
        workout = fit30ViewModel.getWorkout(workoutId)
        initUi()
        uiListener()
        setupInApp()
        setupPurchase()
        setupDownload()

    }

    private fun initUi() {
        val list = listOf(
            "res:///${R.drawable.banner_1}",
            "res:///${R.drawable.banner_2}",
            "res:///${R.drawable.banner_3  }",
        )
        binding.promoVideos.adapter = PagerAdapter(list, this)
        // Bound after the adapter is set so the indicator can read the page count.
        binding.dotsIndicator.setViewPager2(binding.promoVideos)
    }

    private fun uiListener() {
        binding.ivClose.setOnClickListener {
            goBack()
        }
        // Registered with enabled set to false, so back presses go to the default handling until
        // the callback is enabled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            binding.ivClose.callOnClick()
        }
    }

    private fun setupInApp() {
        // One subscription id is registered; autoAcknowledge means new purchases are acknowledged
        // for us, which is what later triggers onPurchaseAcknowledged.
        billingConnector = BillingConnector(context, "YOUR_PLAY_BILLING_LICENSE_KEY")
            .setSubscriptionIds(listOf("com.eleventyninellc.thirtydaychallenge.purchase.monthly"))
            .autoAcknowledge()
            .enableLogging()
            .connect()
        billingConnector.setBillingEventListener(object : BillingEventListener {
            override fun onProductsFetched(
                skuDetails: MutableList<ProductInfo>,
                productDetailsItem: MutableList<ProductDetails>
            ) {
                // The purchase button does nothing from this file until products have been fetched
                // and this listener is attached.
                binding.btnPurchase.setOnClickListener {
                    purchaseListener(productDetailsItem)
                }
                // The price comes from the first product's last offer and that offer's last
                // pricing phase. For example, if the last offer has phases [free trial, 4.99], the
                // text shows 4.99.
                skuDetails.firstOrNull()?.let {
                    binding.purchaseInfo.text = getString(
                        R.string.purchase_info,
                        it.subscriptionOfferDetails[it.subscriptionOfferDetails.size - 1].pricingPhases[it.subscriptionOfferDetails[it.subscriptionOfferDetails.size - 1].pricingPhases.size - 1].formattedPrice
                    )
                }
            }

            override fun onPurchasedProductsFetched(
                skuType: ProductType,
                purchases: MutableList<PurchaseInfo>
            ) {
                // Only the first returned purchase is compared, so an owned subscription that is
                // not first in the list does not unlock the download panel here.
                val purchase = purchases.firstOrNull()
                if (purchase?.product == "com.eleventyninellc.thirtydaychallenge.purchase.monthly") {
                    onSubscribed()
                }
            }

            // New purchases are only reported to QuimeraInit here; the panel switch waits for the
            // acknowledgment callback.
            override fun onProductsPurchased(purchases: MutableList<PurchaseInfo>) {
                if (purchases.isNotEmpty()) {
                    requireActivity()?.let {
                        QuimeraInit.userPurchased(it, purchases)
                    }
                }
            }

            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                if (purchase.product == "com.eleventyninellc.thirtydaychallenge.purchase.monthly") {
                    onSubscribed()
                }
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {

            }

            // Each error shows its debugMessage as a toast; BILLING_ERROR and ERROR both map to
            // billingError, and types not listed fall through with no further action.
            override fun onBillingError(billingConnector: BillingConnector, response: BillingResponse) {
                showToast(response.debugMessage)
                when (response.errorType) {
                    ErrorType.BILLING_ERROR -> {
                        requireActivity()?.let {
                            QuimeraInit.billingError(it)
                        }
                    }
                    ErrorType.USER_CANCELED -> {
                        requireActivity()?.let {
                            QuimeraInit.userCancelBilling(it)
                        }
                    }
                    ErrorType.SERVICE_UNAVAILABLE -> {
                        requireActivity()?.let {
                            QuimeraInit.serviceUnavailable(it)
                        }
                    }
                    ErrorType.BILLING_UNAVAILABLE -> {
                        requireActivity()?.let {
                            QuimeraInit.billingUnavailable(it)
                        }
                    }
                    ErrorType.ITEM_UNAVAILABLE -> {
                        requireActivity()?.let {
                            QuimeraInit.itemUnavailable(it)
                        }
                    }
                    ErrorType.DEVELOPER_ERROR -> {
                        requireActivity()?.let {
                            QuimeraInit.developerError(it)
                        }
                    }
                    ErrorType.ERROR -> {
                        requireActivity()?.let {
                            QuimeraInit.billingError(it)
                        }
                    }
                    ErrorType.ITEM_ALREADY_OWNED -> {
                        requireActivity()?.let {
                            QuimeraInit.itemAlreadyOwned(it)
                        }
                    }
                    ErrorType.ITEM_NOT_OWNED -> {
                        requireActivity()?.let {
                            QuimeraInit.itemNotOwned(it)
                        }
                    }
                    else -> {

                    }
                }

            }
        })

    }

    /**
     * The download was already started in setupDownload, so the progress panel may open partway
     * through.
     */
    private fun onSubscribed() {
        fit30ViewModel.subscribed()
        binding.containerPurchase.isGone = true
        binding.containerDownloading.isVisible = true

    }

    /**
     * justDownload true hides the purchase panel; together with setupDownload, exactly one panel
     * starts visible.
     */
    private fun setupPurchase() {
        binding.containerPurchase.isVisible = !args.justDownload
    }

    private fun setupDownload() {
        binding.containerDownloading.isGone = !args.justDownload
        binding.btnOk.setOnClickListener {
            goBack()
        }
        val workoutId = args.workoutId
        // The service is started only when the workout is missing; the polling below runs either
        // way and reads whatever progress the service reports.
        if (!fit30ViewModel.isDownloaded(workoutId)) {
            val downloadLink = fit30ViewModel.getDownloadLink(workoutId)
            Fit30DownloadService.download(requireContext(), workoutId, downloadLink)
        }

        // Poll the download progress once a second until it reaches 100
        lifecycleScope.launch {
            var progress = 0
            // Ends only when progress is exactly 100, e.g. reads of 0, 37 and 100 stop after the
            // third read. lifecycleScope cancels the loop when the fragment is destroyed.
            while (progress != 100) {
                progress = Fit30DownloadService.getProgress(requireContext(), args.workoutId)
                updateDownloadingProgress(progress)
                delay(1000)
            }
        }

    }
    /**
     * Debounce flag for the purchase button; cleared for 3000 ms after a tap.
     */
    private var isButtonClickable = true
    /**
     * Updates the bar and percentage text on every poll; only at 100 does it change the label and
     * reveal the OK button.
     */
    private fun updateDownloadingProgress(progress: Int): FragmentPurchaseAndDownloadWorkoutBinding {
        binding.progress.progress = progress
        binding.tvProgress.text = getString(R.string.progress, progress)
        if (progress == 100) {
            binding.labelDownloading.text = getString(R.string.label_downloading_complete)
            binding.btnOk.isVisible = true
        }

        return binding
    }

    /**
     * Disables the button, schedules re-enabling after 3000 ms if no timer is pending, starts the
     * subscription flow, and sends the matching ProductDetails to QuimeraInit.
     */
    private fun purchaseListener(productDetails: List<ProductDetails>) {
        binding.btnPurchase.isEnabled = false
        // Re-enable the purchase button after a short delay to avoid double taps
        if (isButtonClickable) {
            isButtonClickable = false
            binding.btnPurchase.isEnabled = false
            // Posts on the calling thread's looper; the button is disabled meanwhile, so repeated
            // taps within the window cannot start a second flow.
            Handler().postDelayed({
                isButtonClickable = true
                binding.btnPurchase.isEnabled = true
            }, 3000)
        }
        billingConnector.subscribe(requireActivity(), "com.eleventyninellc.thirtydaychallenge.purchase.monthly")

        productDetails?.let { lstProductDetail ->
            requireContext()?.let { context ->
                lstProductDetail.forEach {
                    if (it?.productId == "com.eleventyninellc.thirtydaychallenge.purchase.monthly") {
                        // setSingleCall(true) is set right before each sendSkuDetails call for the
                        // matching product.
                        QuimeraInit.setSingleCall(true)
                        QuimeraInit.sendSkuDetails(context, SubscriptionItem(it))
                    }
                }
            }
        }
    }

    /**
     * Inner class so it can be built from this fragment; FragmentStateAdapter manages the page
     * fragments' lifecycles.
     */
    private inner class PagerAdapter(
        val list: List<String>,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            // Position maps directly to a list index; each page gets one banner URI.
            val item = list[position]

            return PromoVideosBannerFragment.newInstance(item)
        }
    }

}
