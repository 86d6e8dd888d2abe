package com.brinebex.fitnesscoach.homeworkout.loseweight

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.MainActivity
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Support of the workout tests: the app's launch, its database file, its nav host. */
val fit30App: Fit30App get() = RuntimeEnvironment.getApplication() as Fit30App

/** Runs the main looper's clock on by [millis] (the screens post their navigation 300 ms later). */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Launches the workouts as the launcher does and returns the activity the splash opened. */
fun launch(): Intent {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    var next: Intent? = null
    waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** One SQL statement (or a single number query) on the app's database file, on a second connection. */
fun sql(statement: String): Long =
    SQLiteDatabase.openDatabase(fit30App.getDatabasePath("Fit30").path, null, SQLiteDatabase.OPEN_READWRITE)
        .use { db -> if (statement.startsWith("SELECT")) db.compileStatement(statement).simpleQueryForLong() else db.execSQL(statement).let { 0L } }

/** Loads the data, starts MainActivity and gives its nav controller. */
fun startMain(): Pair<MainActivity, NavController> {
    launch()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return main to Navigation.findNavController(main, R.id.nav_host_fragment)
}

fun NavController.open(destination: Int, args: Bundle) {
    navigate(destination, args)
    waitUntil { currentDestination?.id == destination }
}

/** The item view of [position], once the list shows it. */
fun RecyclerView.item(position: Int): View {
    scrollToPosition(position)
    var view: View? = null
    waitUntil { idleFor(20); findViewHolderForAdapterPosition(position)?.itemView?.also { view = it } != null }
    return view!!
}
