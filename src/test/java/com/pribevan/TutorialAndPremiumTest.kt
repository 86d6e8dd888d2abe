/*
 * Checks the tutorial pager, where it leads, and the premium screen's price, billing failure and
 * links, all under Robolectric. Each test builds fresh activities and sets SharedPreferences flags
 * first, because the screens read them when created. pageThroughTutorial clicks Next through every
 * page and returns the class name of the screen the tutorial finally starts. The premium tests
 * idle the main looper so posted billing and price work runs before the text, dialog and toast are
 * checked.
 */
package com.pribevan

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.pribevan.ui.BaseWebViewActivity
import com.pribevan.ui.HomeActivity
import com.pribevan.ui.PremiumActivity
import com.pribevan.ui.TutorialActivity
import com.pribevan.utils.SharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TutorialAndPremiumTest {
    private val prefs = SharedPreferences(RuntimeEnvironment.getApplication())

    /** Clicks Next through the four tutorial pages and once more on the last; returns the screen opened. */
    private fun pageThroughTutorial(): String? {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val pager = tutorial.findViewById<ViewPager2>(R.id.view_pager)
        // The pager starts at page 0, so after each of three clicks it shows pages 1 to 3, the
        // last of the four.
        for (page in 1..3) {
            tutorial.findViewById<View>(R.id.btn_next).performClick()
            assertEquals(page, pager.currentItem)
        }
        // A fourth Next on the last page leaves the tutorial instead of paging.
        tutorial.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(tutorial.isFinishing)
        return shadowOf(tutorial).nextStartedActivity.component?.className
    }

    @Test
    fun nextPagesThroughTheTutorialToPremiumWhenThePaymentCardFlagIsSet() {
        // paymentCardFlag alone decides whether the tutorial ends on the premium screen instead of
        // home.
        prefs.paymentCardFlag = true
        assertEquals(PremiumActivity::class.java.name, pageThroughTutorial())
    }

    @Test
    fun nextOnTheLastPageOpensHomeWithoutThePaymentCardFlag() {
        assertEquals(HomeActivity::class.java.name, pageThroughTutorial())
    }

    @Test
    fun tutorialCrossOpensHomeAndBackDoesNothing() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // onBackPressed is deprecated but called directly. The tutorial not finishing shows back
        // is swallowed.
        @Suppress("DEPRECATION")
        tutorial.onBackPressed()
        assertFalse(tutorial.isFinishing)
        tutorial.findViewById<View>(R.id.cross).performClick()
        assertTrue(tutorial.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component?.className)
    }

    @Test
    fun subscribingThroughTheBillingStandInLeavesTheUserUnsubscribedAndShowsTheError() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // The price is filled in by posted work, so the looper is idled before reading it; the
        // default plan is weekly.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$4.99 per week", premium.findViewById<TextView>(R.id.monthlySubscriptionTv).text.toString())

        premium.findViewById<View>(R.id.btn_subscribe).performClick()
        // The dialog shown right after the click is the loader, captured before the billing answer
        // runs.
        val loader = ShadowDialog.getLatestDialog()
        assertTrue(loader.isShowing)
        // Idling lets billing answer, which hides the loader and shows the error toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loader.isShowing)
        assertEquals("Billing is unavailable on this device", ShadowToast.getTextOfLatestToast())
        // The analytics event is checked through the Firebase tag in the log.
        assertTrue(ShadowLog.getLogsForTag("Firebase").any { it.msg == "logEvent billingUnavailable" })
        assertFalse(prefs.isSubscribed)
    }

    @Test
    fun monthlyPricePlanOffersTheMonthlySubscription() {
        // A monthly pricePlan switches the label to the monthly subscription.
        prefs.pricePlan = "monthly"
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$4.99 per month", premium.findViewById<TextView>(R.id.monthlySubscriptionTv).text.toString())
    }

    @Test
    fun premiumTermsAndPrivacyOpenTheirPagesAndTheCrossCloses() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // Each link opens BaseWebViewActivity. Building the page from the started intent checks
        // the address it loads.
        for ((link, url) in listOf(
            R.id.termsAndConditionsTv to "https://www.app-maker.example/TermsOfUse.html",
            R.id.privacyPolicyTv to "https://www.app-maker.example/privacy-policy-apps.html"
        )) {
            premium.findViewById<View>(link).performClick()
            val intent = shadowOf(premium).nextStartedActivity
            assertEquals(BaseWebViewActivity::class.java.name, intent.component?.className)
            val page = Robolectric.buildActivity(BaseWebViewActivity::class.java, intent).setup().get()
            assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.base_web_view)).lastLoadedUrl)
        }
        // The cross just finishes the premium screen.
        premium.findViewById<View>(R.id.cross).performClick()
        assertTrue(premium.isFinishing)
    }
}
