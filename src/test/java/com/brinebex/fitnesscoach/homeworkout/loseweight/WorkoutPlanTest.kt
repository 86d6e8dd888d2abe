/*
 * Checks the workout part of the app under Robolectric: loading the data on first launch, the
 * workout list, the 30-day plan screen and where a tapped day leads. Each test starts the app with
 * startMain or launch, edits rows directly through sql on a second database connection, then opens
 * screens with NavController.open. Room and the other background work finish on other threads, so
 * each check waits with waitUntil. The private helpers read the plan's RecyclerView: days waits
 * for its 30 rows, state pulls the resource id out of a day icon's controller text, and tapDay
 * clicks a row and reports the destination and arguments it reached.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.WorkoutDay
import com.brinebex.fitnesscoach.homeworkout.loseweight.pref.PrefManagerImpl
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.Fit30ViewModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.MainActivity
import com.facebook.drawee.view.SimpleDraweeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WorkoutPlanTest {

    /**
     * Row counts of the three tables in this order, so the expected list [8, 22, 800] reads as
     * workouts, exercises, connections.
     */
    private fun counts() = listOf("Workout", "Exercise", "ExerciseConnection").map { sql("SELECT COUNT(*) FROM $it") }

    @Test
    fun firstLaunchLoadsTheDataOnceAndOpensMain() {
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
        assertEquals(listOf(8L, 22L, 800L), counts())

        // A row is changed between the two launches. The second launch keeps the counts at 8, 22
        // and 800 and leaves the row at isComplete = 1, which shows the data is not loaded again.
        sql("UPDATE ExerciseConnection SET isComplete = 1 WHERE connectionId = 'lean_long_legs_1_1'")
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
        assertEquals(listOf(8L, 22L, 800L), counts())
        assertEquals(1L, sql("SELECT isComplete FROM ExerciseConnection WHERE connectionId = 'lean_long_legs_1_1'"))
    }

    @Test
    fun workoutListShowsTheEightAndOpensPlanAndSettings() {
        // Settings is visited first and left with back, so the list checks below run on the
        // workout list again.
        val (main, nav) = startMain()
        main.findViewById<View>(R.id.btn_setting).performClick()
        idleFor(300)
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
        main.onBackPressedDispatcher.onBackPressed()

        val list = main.findViewById<RecyclerView>(R.id.rv_workouts)
        // The adapter is filled from Room on another thread, so the count is polled rather than
        // read once.
        waitUntil { list.adapter!!.itemCount == 8 }
        // Position 2 is the third card.
        val card = list.item(2)
        assertEquals("200 Rep Squat Challenge", card.findViewById<TextView>(R.id.tv_title_item_workout).text)
        card.performClick()
        idleFor(300)
        assertEquals(R.id.workoutDaysFragment, nav.currentDestination!!.id)
        // The card passes the workout's id, not its title, as the workout_id argument.
        assertEquals("200_rep_squat_challenge", nav.currentBackStackEntry!!.arguments!!.getString("workout_id"))
        // The title is set only after the days screen has loaded the workout, so it is awaited
        // too.
        waitUntil { main.findViewById<TextView>(R.id.workout_title).text == "200 Rep Squat Challenge" }
    }

    private fun MainActivity.days(): RecyclerView {
        var days: RecyclerView? = null
        // Waits for all 30 days, one row each, and keeps the view found on the passing poll; the
        // view may not exist until navigation has settled.
        waitUntil { findViewById<RecyclerView>(R.id.rv_workout_days)?.also { days = it }?.adapter?.itemCount == 30 }
        return days!!
    }

    /** The drawable the day's state shows. */
    private fun MainActivity.state(day: Int) = Regex("uri=res:/(\\d+)")
        .find(days().item(day - 1).findViewById<SimpleDraweeView>(R.id.img_day_state).controller.toString())!!.groupValues[1].toInt()

    /** Taps [day] in the plan shown and gives where it led and with which arguments. */
    private fun MainActivity.tapDay(nav: NavController, day: Int): Pair<Int, Map<String, Any?>> {
        // Days are 1-based and adapter positions 0-based, so day 2 is position 1.
        days().item(day - 1).performClick()
        idleFor(300)
        val args = nav.currentBackStackEntry!!.arguments!!
        // Navigation adds its own deep-link key to the arguments; dropping it lets the result
        // equal a plain expected map.
        return nav.currentDestination!!.id to args.keySet().filter { it != "android-support-nav:controller:deepLinkIntent" }.associateWith { args.get(it) }
    }

    /** Twice the density, so a text size given in pixels and one given in sp differ. */
    @Test
    @Config(qualifiers = "xhdpi")
    fun newPlanOpensDayOneLocksDayTwoAndShowsCompletedDays() {
        val (main, nav) = startMain()
        // Every exercise of hiit_cardio's day 1 is marked complete, which the day's icon must then
        // show.
        sql("UPDATE ExerciseConnection SET isComplete = 1 WHERE workoutId = 'hiit_cardio' AND day = 1")
        nav.open(R.id.workoutDaysFragment, bundleOf("workout_id" to "hiit_cardio"))
        assertEquals(R.drawable.day_completed, main.state(1))

        // lean_long_legs is untouched, so day 1 is the current day and day 2 is locked.
        nav.open(R.id.workoutDaysFragment, bundleOf("workout_id" to "lean_long_legs"))
        assertEquals(R.drawable.day_continue, main.state(1))
        assertEquals(R.drawable.day_locked, main.state(2))
        // The current day's row is the larger one.
        val sizes = listOf(0, 1).map { main.days().item(it) }.map { row ->
            listOf(R.id.day, R.id.duration).map { row.findViewById<TextView>(it).textSize }
        }
        // The sizes come from resources in pixels, so they scale with xhdpi exactly as the views'
        // textSize does.
        val dimen = { id: Int -> fit30App.resources.getDimension(id) }
        // Row 0, the current day, uses 16sp and 18sp for day and duration; row 1 uses 12sp and
        // 14sp.
        assertEquals(listOf(listOf(dimen(R.dimen._16sp), dimen(R.dimen._18sp)), listOf(dimen(R.dimen._12sp), dimen(R.dimen._14sp))), sizes)
        // A locked day leaves the days screen where it is, with the same arguments, and shows a
        // toast.
        assertEquals(R.id.workoutDaysFragment to mapOf("workout_id" to "lean_long_legs"), main.tapDay(nav, 2))
        assertEquals(fit30App.getString(R.string.locked_day_message), ShadowToast.getTextOfLatestToast())

        // Not downloaded: day 1, the trailer, goes to the download only.
        assertEquals(
            R.id.purchaseAndDownloadWorkoutFragment to mapOf("workout_id" to "lean_long_legs", "just_download" to true),
            main.tapDay(nav, 1)
        )
    }

    @Test
    fun openDayFollowsDownloadTrailerAndSubscription() {
        val (main, nav) = startMain()
        // Moving currentDay to 2 opens day 2, and marking the plan downloaded lets day 1 skip the
        // download screen.
        sql("UPDATE Workout SET currentDay = 2 WHERE workoutId = 'lean_long_legs'")
        val pref = PrefManagerImpl(fit30App)
        pref.downloaded("lean_long_legs")
        nav.open(R.id.workoutDaysFragment, bundleOf("workout_id" to "lean_long_legs"))

        // Day 1 of a downloaded plan goes straight to its exercises, with day = 1.
        assertEquals(R.id.exerciseListFragment to mapOf("workout_id" to "lean_long_legs", "day" to 1), main.tapDay(nav, 1))
        nav.popBackStack()
        // Day 2 without a subscription leads to the purchase screen with just_download false, not
        // to the download alone as day 1 did.
        assertEquals(
            R.id.purchaseAndDownloadWorkoutFragment to mapOf("workout_id" to "lean_long_legs", "just_download" to false),
            main.tapDay(nav, 2)
        )
        // Back to the days screen, so the next tap lands on the same list.
        nav.popBackStack()
        pref.subscribed()
        // Once subscribed, the same day 2 tap opens its exercises.
        assertEquals(R.id.exerciseListFragment to mapOf("workout_id" to "lean_long_legs", "day" to 2), main.tapDay(nav, 2))
    }

    @Test
    fun daysQueryGivesProgressAndMinutesOfHalfDoneDay() {
        val (main, _) = startMain()
        sql("UPDATE ExerciseConnection SET isComplete = 1 WHERE connectionId IN ('lean_long_legs_10_1', 'lean_long_legs_10_3')")
        // The LiveData only queries while it has an active observer, so an empty observer on the
        // activity starts it.
        val days = ViewModelProvider(main)[Fit30ViewModel::class.java].observeWorkoutDays("lean_long_legs")
        days.observe(main) {}
        waitUntil { days.value != null }
        assertEquals(30, days.value!!.size)
        // Index 9 is day 10. With exercises 1 and 3 complete, its progress is 0.5. Index 6, day 7,
        // has progress 0 and a true second field.
        assertEquals(WorkoutDay(0.5f, false, "lean_long_legs", 1), days.value!![9])
        assertEquals(WorkoutDay(0f, true, "lean_long_legs", 1), days.value!![6])
    }
}
