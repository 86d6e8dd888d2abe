/*
 * Robolectric tests of the workout app's purchase-and-download screen and its settings screen.
 * Each test starts MainActivity through startMain and opens a destination with its arguments. The
 * checks read the shown views, the latest toast, the services and activities that were started,
 * the preferences, and the database through sql. waitUntil repeats a check until the expected
 * state arrives.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.brinebex.fitnesscoach.homeworkout.loseweight.pref.PrefManagerImpl
import com.brinebex.fitnesscoach.homeworkout.loseweight.service.Fit30DownloadService
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.MainActivity
import com.google.android.exoplayer2.offline.DownloadRequest
import games.moisoni.google_iab.BillingConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PurchaseAndSettingsTest {

    /**
     * isShown is false when the view or any of its parents is not visible.
     */
    private fun MainActivity.shown(id: Int) = findViewById<View>(id).isShown

    private fun purchaseScreen(justDownload: Boolean): MainActivity {
        val (main, nav) = startMain()
        // In these tests, true hides the purchase container and starts a download, and false shows
        // the purchase first.
        nav.open(R.id.purchaseAndDownloadWorkoutFragment, bundleOf("workout_id" to "hiit_cardio", "just_download" to justDownload))
        return main
    }

    @Test
    fun justDownloadDownloadsTheVideoToFullAndMarksTheWorkoutDownloaded() {
        // Runs before the screen opens, so the download request is built from StandIns.videos'
        // base URL.
        StandIns.pointAppAtThem()
        // Online: the download manager waits for a validated network.
        val network = fit30App.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val main = purchaseScreen(justDownload = true)
        assertFalse(main.shown(R.id.container_purchase))
        var start: Intent? = null
        // Robolectric records the started service instead of running it; the test then builds and
        // starts the service itself with that same intent.
        waitUntil { shadowOf(fit30App).nextStartedService?.also { start = it } != null }
        assertEquals(StandIns.videos.baseUrl() + "HIITCardioChallenge.mp4", start!!.getParcelableExtra<DownloadRequest>("download_request")!!.uri.toString())
        Robolectric.buildService(Fit30DownloadService::class.java, start).create().startCommand(0, 1)

        // Each check idles a second so the download and its progress updates can move on.
        waitUntil { idleFor(1000); main.findViewById<TextView>(R.id.tv_progress).text == "100%" }
        assertTrue(main.shown(R.id.btn_ok))
        waitUntil { PrefManagerImpl(fit30App).isDownloaded("hiit_cardio") }
        // The progress notification's channel lets it show.
        val channel = fit30App.getSystemService(NotificationManager::class.java).getNotificationChannel("fit30_channel_id")
        // A channel that was never created comes back null, so this line also fails when the
        // download created no channel.
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
    }

    @Test
    fun purchaseEndsInTheBillingErrorAndLeavesTheUserUnsubscribed() {
        val main = purchaseScreen(justDownload = false)
        // Waits until the price text is part of the purchase info before tapping purchase.
        waitUntil { main.findViewById<TextView>(R.id.purchase_info).text.contains(BillingConnector.STAND_IN_PRICE) }
        main.findViewById<View>(R.id.btn_purchase).performClick()
        // The toast is compared as literal text, so any change to that error wording breaks this
        // check.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Billing is unavailable on this device" }
        assertFalse(PrefManagerImpl(fit30App).isSubscribed())
        // After the error the purchase container is still shown and the download container is not.
        assertTrue(main.shown(R.id.container_purchase))
        assertFalse(main.shown(R.id.container_downloading))
    }

    private fun settings(): MainActivity {
        val (main, nav) = startMain()
        nav.open(R.id.settingsFragment, Bundle())
        // The reset button is looked up until it exists, which means the settings fragment has its
        // view.
        waitUntil { main.findViewById<View>(R.id.reset_all) != null }
        return main
    }

    @Test
    fun resetAllClearsProgressAndReloads() {
        val main = settings()
        // Progress is written straight into the tables so the reset has something to clear.
        sql("UPDATE ExerciseConnection SET isComplete = 1 WHERE workoutId = 'bubble_butt' AND day = 1")
        sql("UPDATE Workout SET progress = 4, currentDay = 2 WHERE workoutId = 'bubble_butt'")
        main.findViewById<View>(R.id.reset_all).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == fit30App.getString(R.string.settings_reset_done) }
        assertEquals(0L, sql("SELECT COUNT(*) FROM ExerciseConnection WHERE isComplete = 1"))
        // Example: progress 4 and currentDay 2 written for bubble_butt must come back as 0 and 1.
        assertEquals(listOf(0L, 1L), listOf("progress", "currentDay").map { sql("SELECT $it FROM Workout WHERE workoutId = 'bubble_butt'") })
        // The Workout, Exercise and ExerciseConnection tables must still hold 8, 22 and 800 rows,
        // so the reset reloads data instead of leaving tables empty.
        assertEquals(listOf(8L, 22L, 800L), listOf("Workout", "Exercise", "ExerciseConnection").map { sql("SELECT COUNT(*) FROM $it") })
    }

    @Test
    fun restorePurchaseFindsNone() {
        val main = settings()
        main.findViewById<View>(R.id.restore_purchase).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == fit30App.getString(R.string.restore_purchase_none) }
        // Finding no purchase must leave the subscribed flag unset.
        assertFalse(PrefManagerImpl(fit30App).isSubscribed())
    }

    @Test
    fun inviteRateAndContactFireTheirIntents() {
        val main = settings()
        // Built from the running package name, so the expected store link follows whatever id the
        // app is built with.
        val store = "https://play.google.com/store/apps/details?id=${fit30App.packageName}"
        // nextStartedActivity also removes the intent it returns, so each tap reads the one its
        // own click started.
        fun tap(id: Int): Intent = main.findViewById<View>(id).performClick().let { shadowOf(main).nextStartedActivity }

        val invite = tap(R.id.invite_friend)
        // Invite wraps an ACTION_SEND intent, with the store link as its text, in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, invite.action)
        invite.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals(Intent.ACTION_SEND to store, it.action to it.getStringExtra(Intent.EXTRA_TEXT))
        }
        tap(R.id.rate_us).let { assertEquals(Intent.ACTION_VIEW to store, it.action to it.dataString) }
        // Contact support uses a bare mailto: data URI.
        tap(R.id.contact_support).let { assertEquals(Intent.ACTION_SENDTO to "mailto:", it.action to it.dataString) }
    }
}
