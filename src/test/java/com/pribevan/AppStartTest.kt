/*
 * Starts both apps packaged in this build and checks that each part gets a view model backed by
 * its own database. The workout splash loads its data and hands off to MainActivity, which lists
 * eight workouts. HistoryActivity's HistoryViewModel saves a row that then shows in its list. The
 * application also registers itself for activity lifecycle callbacks. Database work finishes on
 * other threads, so each step waits with waitUntil instead of checking once.
 */
package com.pribevan

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.MainActivity
import com.brinebex.fitnesscoach.homeworkout.loseweight.waitUntil
import com.pribevan.db.entities.History
import com.pribevan.ui.HistoryActivity
import com.pribevan.viewModel.HistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.splash.SplashActivity as Fit30SplashActivity

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationHandsEachPartItsInjectedViewModelReadingItsDatabase() {
        // Workouts: the splash's Fit30ViewModel loads the assets into Room, then MainActivity's
        // WorkoutFragment lists the eight workouts of data/workouts.json.
        val splash = Robolectric.buildActivity(Fit30SplashActivity::class.java).setup().get()
        // The splash finishes only after its load completes, so finishing marks the data as ready.
        waitUntil { splash.isFinishing }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // MainActivity is built from the intent the splash started, as the system would start it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val workouts = main.findViewById<RecyclerView>(R.id.rv_workouts)
        waitUntil { workouts.adapter?.itemCount == 8 }

        // AI art: a row saved through HistoryActivity's HistoryViewModel shows in its list.
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(history)[HistoryViewModel::class.java]
        viewModel.saveImage(History("1", "a red fox", "https://cdn.example/fox.png", "18/12/2026", "10:30AM"))
        val rows = history.findViewById<RecyclerView>(R.id.history_rv)
        // getHistoryImage is called again on every poll: a query that runs before the insert lands
        // would otherwise leave the list empty.
        waitUntil {
            viewModel.getHistoryImage()
            rows.adapter?.itemCount == 1
        }
        // Child 0 is the first row on screen, the only one here.
        assertEquals("a red fox", rows.getChildAt(0).findViewById<TextView>(R.id.image_name_tv).text)

        // The application follows every screen's resume and pause (for Adjust's sessions).
        val app = RuntimeEnvironment.getApplication()
        // Application keeps its registered callbacks in the private list
        // mActivityLifecycleCallbacks; finding the app itself in it proves it registered itself.
        assertTrue(ReflectionHelpers.getField<List<*>>(app, "mActivityLifecycleCallbacks").contains(app))
    }
}
