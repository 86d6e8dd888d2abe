package com.brinebex.fitnesscoach.homeworkout.loseweight.utils

import android.content.Context
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.Executor

object Fit30Utils {

    /**
     * The day of every workout that can be played without a subscription, once downloaded.
     */
    private const val TRAILER_DAY = 1

    var disableShowAppOpenFromBackground = false

    // Copy of the user's subscription state, set by the workout list.
    private var subscribed = false

    private val workoutImages = mapOf(
        "lean_long_legs" to R.drawable.workout_lean_long_legs,
        "100_rep_squat_challenge" to R.drawable.workout_100_rep_squat_challenge,
        "200_rep_squat_challenge" to R.drawable.workout_200_rep_squat_challenge,
        "ultimate_fat_burner" to R.drawable.workout_ultimate_fat_burner,
        "bubble_butt" to R.drawable.workout_bubble_butt,
        "hiit_cardio" to R.drawable.workout_hiit_cardio,
        "absolutely_killer_abs" to R.drawable.workout_absolutely_killer_abs,
        "beach_body_abs" to R.drawable.workout_beach_body_abs
    )

    // One database, one cache and one download manager for the whole app: the player reads the
    // videos that the download service writes, and a SimpleCache folder allows one instance only.
    private var databaseProvider: StandaloneDatabaseProvider? = null
    private var cache: SimpleCache? = null
    private var downloadManager: DownloadManager? = null
    // The application they were built for; another application object (each test's) gets its own.
    private var app: Context? = null

    fun getJsonDataFromAsset(context: Context, fileName: String): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }

    /**
     * A Fresco URI of the workout's image, or null for an unknown workout.
     */
    fun getWorkoutImage(workoutId: String): String? {
        return workoutImages[workoutId]?.let { "res:///$it" }
    }

    fun showTrailer(workoutId: String, day: Int): Boolean {
        return day == TRAILER_DAY
    }

    fun setSubscribed(isSubscribed: Boolean) {
        subscribed = isSubscribed
    }

    private fun forApp(context: Context) {
        if (app === context.applicationContext) return
        app = context.applicationContext
        databaseProvider = null
        cache = null
        downloadManager = null
    }

    @Synchronized
    private fun getDatabaseProvider(context: Context): StandaloneDatabaseProvider {
        return databaseProvider ?: StandaloneDatabaseProvider(context.applicationContext)
            .also { databaseProvider = it }
    }

    @Synchronized
    fun getCache(context: Context): SimpleCache {
        forApp(context)
        return cache ?: SimpleCache(
            File(context.applicationContext.filesDir, "fit30_videos"),
            NoOpCacheEvictor(),
            getDatabaseProvider(context)
        ).also { cache = it }
    }

    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager {
        forApp(context)
        return downloadManager ?: DownloadManager(
            context.applicationContext,
            getDatabaseProvider(context),
            getCache(context),
            DefaultHttpDataSource.Factory(),
            Executor { it.run() }
        ).also { downloadManager = it }
    }
}
