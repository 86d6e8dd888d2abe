/*
 * Declares the repository contract for workout data: seeding and resetting, observable LiveData
 * queries, suspend progress updates, and purchase, subscription and download checks.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseConnection
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseUiModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Workout
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.WorkoutDay

interface IFit30Repository {
    suspend fun resetData(context: Context)
    /**
     * In Fit30RepositoryImpl, onComplete is called once data is ready, whether it was just
     * imported or was already present.
     */
    suspend fun loadData(context: Context, onComplete: () -> Unit)
    fun observeWorkouts(): LiveData<List<Workout>>
    fun observeWorkout(workoutId: String): LiveData<Workout?>
    fun getWorkout(workoutId: String): Workout?
    fun observeWorkoutDays(workoutId: String): LiveData<List<WorkoutDay>>
    fun observeWorkoutExercisesByDay(
        workoutId: String,
        day: Int
    ): LiveData<List<ExerciseUiModel>>

    suspend fun updateExerciseConnectionAndWorkoutProgress(exerciseConnection: ExerciseConnection)
    suspend fun updateCurrentWorkoutDay(workoutId: String, day: Int)
    /**
     * These writes are suspend functions, so callers must run them from a coroutine, while the
     * LiveData reads are not suspend.
     */
    suspend fun markAllAsComplete(workoutId: String, day: Int)

    fun getDownloadLink(workoutId: String): String
    fun isPurchased(workoutId: String): Boolean
    fun purchased(workoutId: String)

    fun isSubscribed(): Boolean
    fun subscribed()

    fun isDownloaded(workoutId: String): Boolean
}
