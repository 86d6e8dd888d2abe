/*
 * Stores and reads the 30-day workout plans through three DAOs: workouts, exercises and the
 * connections between them. It also keeps each workout's progress and current day in step with its
 * exercise connections. Reads return LiveData for observers or direct lookups, and writes are
 * suspend calls. getWorkout fails fast when a workout is missing, and the update methods rely on
 * it, so they throw for unknown ids rather than doing nothing. Video links come from a fixed
 * per-workout table whose host can be overridden by a system property.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.sources

import android.content.Context
import androidx.lifecycle.LiveData
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.ExerciseConnectionDao
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.ExerciseDao
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.WorkoutDao
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Exercise
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseConnection
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseUiModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Workout
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.WorkoutDay
import javax.inject.Inject

class Fit30DataSourceImpl @Inject constructor(
    private val workoutDao: WorkoutDao,
    private val exerciseDao: ExerciseDao,
    private val exerciseConnectionDao: ExerciseConnectionDao
) : IFit30DataSource {

    override suspend fun saveWorkouts(workouts: MutableList<Workout>) {
        workoutDao.insert(workouts)
    }

    override suspend fun saveExercises(exercises: MutableList<Exercise>) {
        exerciseDao.insert(exercises)
    }

    override suspend fun saveExerciseConnections(exerciseConnections: MutableList<ExerciseConnection>) {
        exerciseConnectionDao.insert(exerciseConnections)
    }

    override fun observeWorkouts(): LiveData<List<Workout>> {
        return workoutDao.observeWorkouts()
    }

    override fun getWorkout(workoutId: String): Workout {
        // The !! turns a missing row into a NullPointerException instead of a null result.
        return workoutDao.getWorkout(workoutId)!!
    }

    override fun observeWorkout(workoutId: String): LiveData<Workout?> {
        return workoutDao.observeWorkout(workoutId)
    }

    override fun observeWorkoutDays(workoutId: String): LiveData<List<WorkoutDay>> {
        return exerciseConnectionDao.observeWorkoutDays(workoutId)
    }

    override fun observeWorkoutExercisesByDay(
        workoutId: String,
        day: Int
    ): LiveData<List<ExerciseUiModel>> {
        return exerciseConnectionDao.observeWorkoutExercisesByDay(workoutId, day)
    }

    override suspend fun updateExerciseConnectionAndWorkoutProgress(exerciseConnection: ExerciseConnection) {
        // The connection is written first so that the progress query below already counts this
        // change.
        exerciseConnectionDao.update(exerciseConnection)
        val workout = getWorkout(exerciseConnection.workoutId)
        val workoutProgress = exerciseConnectionDao.getWorkoutProgress(exerciseConnection.workoutId)
        // The workout row is rewritten with the recomputed progress; if the lookup throws, the
        // connection stays updated but the progress is not recomputed.
        workout.progress = workoutProgress
        workoutDao.update(workout)
    }

    override suspend fun updateCurrentWorkoutDay(workoutId: String, day: Int) {
        val workout= getWorkout(workoutId)
        // The day only moves forward and stops at 30. With currentDay 5, a day of 7 sets 7 and a
        // day of 3 does nothing; once currentDay reaches 30, no call changes it.
        if (workout.currentDay < 30) {
            if (workout.currentDay < day)
                workoutDao.updateCurrentWorkoutDay(workoutId, day)
        }
    }

    override suspend fun markAllAsComplete(workoutId: String, day: Int) {
        exerciseConnectionDao.markAllAsComplete(workoutId, day)
    }

    override fun getDownloadLink(workoutId: String): String {
        // Throws NullPointerException for a workout id that is not a key of downloadLinks.
        return downloadLinks[workoutId]!!
    }

    override suspend fun resetData(context: Context) {
        // Clears all three tables in this order.
        workoutDao.deleteAll()
        exerciseConnectionDao.deleteAll()
        exerciseDao.deleteAll()
    }

    /**
     * Built once per instance at construction, so a later change to the system property has no
     * effect. Each value keeps only its file name after the last '/', prefixed with the
     * fit30.video.host property, or the default host when that property is unset. For example, the
     * beach_body_abs entry becomes that host plus AbChallenge.mp4. Nothing is inserted between
     * host and name, so the host must end with '/'.
     */
    private val downloadLinks = mapOf<String, String>(
        "lean_long_legs" to "https://videos.example/LeanLegChallenge.mp4",
        "100_rep_squat_challenge" to "https://videos.example/100RepSquat%20Challenge.mp4",
        "200_rep_squat_challenge" to "https://videos.example/200RepSquat%20Challenge.mp4",
        "ultimate_fat_burner" to "https://videos.example/UltimateFatBurnerChallenge.mp4",
        "bubble_butt" to "https://videos.example/BubbleButtChallenge.mp4",
        "hiit_cardio" to "https://videos.example/HIITCardioChallenge.mp4",
        "absolutely_killer_abs" to "https://videos.example/KillerAbsChallenge.mp4",
        "beach_body_abs" to "https://videos.example/AbChallenge.mp4"
    ).mapValues { (System.getProperty("fit30.video.host") ?: "https://videos.example/") + it.value.substringAfterLast('/') }
}
