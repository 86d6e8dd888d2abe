/*
 * Checks HomeActivity's toolbar under Robolectric: the night and day toggle, the settings drawer
 * and its terms link, the subtitle, and the premium button. Each test builds its own HomeActivity.
 * The toggle test keeps the ActivityController, because a mode change recreates the screen, and
 * reads the icon from controller.get() after each change. iconOf reports the drawable resource the
 * scene image was made from, using Robolectric's record. The @Before step empties AppCompat's
 * static delegate set, so a mode change recreates only this test's screens.
 */
package com.pribevan

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.google.android.material.navigation.NavigationView
import com.pribevan.ui.BaseWebViewActivity
import com.pribevan.ui.HomeActivity
import com.pribevan.utils.SharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToolbarTest {

    /**
     * AppCompat keeps every screen's delegate in a static set and recreates them all on a new
     * night mode; the screens of earlier tests in this class loader were never destroyed, so they
     * are forgotten first.
     */
    @Before
    fun forgetEarlierScreens() {
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    /**
     * createdFromResId is the resource id the shadow recorded when the drawable was inflated.
     */
    private fun iconOf(home: HomeActivity) =
        shadowOf(home.findViewById<ImageView>(R.id.scene_image_view).drawable).createdFromResId

    @Test
    fun themeToggleSwitchesBetweenNightAndDay() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The app starts in night mode, so the first icon is the moon.
        assertEquals(R.drawable.moon, iconOf(controller.get()))

        // A new mode recreates the screen, which shows the icon of the new mode.
        controller.get().findViewById<View>(R.id.scene_image_view).performClick()
        // Recreation is posted to the main looper, so it runs only when the looper idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.drawable.sun, iconOf(controller.get()))

        controller.get().findViewById<View>(R.id.scene_image_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.drawable.moon, iconOf(controller.get()))
    }

    @Test
    fun settingsOpensTheDrawerAndItsTermsItemOpensTheTermsPage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.settings_image_view).performClick()
        // The settings view sits inside the DrawerLayout, so its parent is the drawer to check.
        val drawer = home.findViewById<View>(R.id.settings_nav_bar).parent as DrawerLayout
        // Robolectric draws no frames, so the test steps the drawer's slide as drawing would.
        repeat(40) {
            // Each computeScroll moves the drawer's slide one step. The 40 steps of 16 ms cover
            // 640 ms, long enough for it to finish.
            drawer.computeScroll()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        // performIdentifierAction runs the item's selection handling as a tap would.
        home.findViewById<NavigationView>(R.id.settings_nav_bar).menu
            .performIdentifierAction(R.id.terms_conditions, 0)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BaseWebViewActivity::class.java.name, intent.component?.className)
        // The web page is built from the started intent, to check the address it actually loads.
        val page = Robolectric.buildActivity(BaseWebViewActivity::class.java, intent).setup().get()
        assertEquals(
            "https://www.app-maker.example/TermsOfUse.html",
            shadowOf(page.findViewById<WebView>(R.id.base_web_view)).lastLoadedUrl
        )
    }

    @Test
    fun subtitleShowsOnlyWhenOneIsGiven() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val subtitle = home.findViewById<TextView>(R.id.toolbar_sub_title_text_view)
        // No subtitle has been given yet, so the view is hidden.
        assertEquals(View.GONE, subtitle.visibility)
        home.setToolBarTitle("Gallery", "3 images")
        assertEquals(View.VISIBLE to "3 images", subtitle.visibility to subtitle.text.toString())
    }

    @Test
    fun premiumButtonHidesForSubscribers() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.premium_image_view).visibility)
        // Visibility is settled when the screen is built, so a second HomeActivity is built after
        // subscribing to read the new value.
        SharedPreferences(RuntimeEnvironment.getApplication()).isSubscribed = true
        val subscriber = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(View.GONE, subscriber.findViewById<View>(R.id.premium_image_view).visibility)
    }
}
