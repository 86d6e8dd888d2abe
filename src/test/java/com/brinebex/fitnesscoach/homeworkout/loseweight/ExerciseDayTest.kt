package com.brinebex.fitnesscoach.homeworkout.loseweight

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExerciseDayTest {

    private fun done(exercise: Int) =
        sql("SELECT isComplete FROM ExerciseConnection WHERE connectionId = 'lean_long_legs_1_$exercise'") == 1L

    private fun workout(column: String) = sql("SELECT $column FROM Workout WHERE workoutId = 'lean_long_legs'")

    @Test
    fun doneExercisesAreSavedAndAFullDayAdvancesTheWorkout() {
        val (main, nav) = startMain()
        nav.open(R.id.exerciseListFragment, bundleOf("workout_id" to "lean_long_legs", "day" to 1))
        var list: RecyclerView? = null
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_exercise)?.also { list = it }?.adapter?.itemCount == 3 }

        list!!.item(0).findViewById<View>(R.id.exercise_connection_status).performClick()
        waitUntil { done(1) && workout("progress") == 1L }

        // The second exercise (14 s to 26 s) now plays: the video passing its end marks it done,
        // and the third (28 s to 40 s), which then plays, is marked done when the video passes its end.
        val player = main.findViewById<PlayerView>(R.id.player_view).player!!
        waitUntil { if (player.currentPosition < 27_000) player.seekTo(27_000); idleFor(1000); done(2) && workout("progress") == 2L }
        waitUntil { if (player.currentPosition < 41_000) player.seekTo(41_000); idleFor(1000); done(3) && workout("progress") == 3L }

        // The ring follows the day's list, which the database hands back after the save.
        waitUntil { main.findViewById<CircularProgressIndicator>(R.id.progress).progress == 100 }
        main.findViewById<View>(R.id.btn_success).apply { assertTrue(isShown) }.performClick()
        waitUntil { workout("currentDay") == 2L }
        assertTrue(main.findViewById<View>(R.id.container_day_complete).isShown)
        // Each save brought the workout back and set its video again: the playlist still holds it once.
        assertEquals(1, player.mediaItemCount)
    }

    @Test
    fun leavingTheDayReleasesItsPlayerAndComingBackBuildsANewOne() {
        val (main, nav) = startMain()
        nav.open(R.id.exerciseListFragment, bundleOf("workout_id" to "lean_long_legs", "day" to 1))
        var first: Player? = null
        waitUntil { main.findViewById<PlayerView>(R.id.player_view)?.player?.also { first = it }?.mediaItemCount == 1 }

        nav.open(R.id.settingsFragment, Bundle())
        assertEquals(Player.STATE_IDLE, first!!.playbackState)
        nav.popBackStack()
        waitUntil { main.findViewById<PlayerView>(R.id.player_view)?.player?.takeIf { it !== first }?.mediaItemCount == 1 }
    }
}
