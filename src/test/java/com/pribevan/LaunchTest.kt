/*
 * Drives the AI-art splash under Robolectric and checks which screen it opens and what it writes
 * to SharedPreferences. launch builds the splash, moves the main looper's clock 4000 ms and
 * returns the class name of the next started screen. Each test sets preference flags before
 * launching, because the splash reads them as it runs. The last test checks the night mode the
 * application sets at startup, and that a failed remote config fetch leaves the stored flags
 * alone.
 */
package com.pribevan

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.brinebex.fitnesscoach.homeworkout.loseweight.waitUntil
import com.google.firebase.FirebaseApp
import com.pribevan.ui.HomeActivity
import com.pribevan.ui.SplashActivity
import com.pribevan.ui.TutorialActivity
import com.pribevan.utils.RemoteConfigAi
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
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferences(app)

    /** Runs the AI-art splash past its 4000 ms delay and returns the screen it opened. */
    private fun launch(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun firstRunReachesTheTutorialAndASecondRunHome() {
        // Both values are set before launch, so their reset after it is visible.
        prefs.isSubscribed = true
        prefs.savedImageCount = 3
        assertEquals(TutorialActivity::class.java.name, launch())
        // The billing stand-in answers with no purchases.
        assertFalse(prefs.isSubscribed)
        assertEquals(0, prefs.savedImageCount)

        // Only building the tutorial is needed before the second launch goes home instead.
        Robolectric.buildActivity(TutorialActivity::class.java).setup()
        assertEquals(HomeActivity::class.java.name, launch())
    }

    @Test
    fun firstRunWithoutTheOnboardingFlagGoesHomeAndEndsTheFirstRun() {
        // Without the onboarding flag, even the first run skips the tutorial.
        prefs.onBoardingFlag = false
        assertEquals(HomeActivity::class.java.name, launch())
        assertFalse(prefs.isFirstTime)
    }

    @Test
    fun applicationStartsInDarkModeAndAFailedRemoteFetchKeepsTheStoredFlags() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        prefs.onBoardingFlag = false
        prefs.paymentCardFlag = true
        prefs.pricePlan = "monthly"
        // On a device FirebaseInitProvider does this before PribeVanApp.onCreate; Robolectric
        // installs no content providers.
        FirebaseApp.initializeApp(app)
        try {
            RemoteConfigAi.getRemoteConfig(app)
            // The fetch fails on another thread and reports only in its log, so the test waits up
            // to 60 s for that line.
            waitUntil(60_000) {
                ShadowLog.getLogsForTag("RemoteConfig").any { it.msg.contains("ERROR fetching") }
            }
        } finally {
            // Firebase instances are cleared even on failure, so later tests in the same process
            // can initialize Firebase again.
            FirebaseApp.clearInstancesForTest()
        }
        assertFalse(prefs.onBoardingFlag)
        assertTrue(prefs.paymentCardFlag)
        assertEquals("monthly", prefs.pricePlan)
    }
}
