/*
 * Declares the contract for the workout data layer: suspend functions for database writes,
 * LiveData for observed reads, and plain calls for a single workout lookup and a video link.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.sources

import android.content.Context
import androidx.lifecycle.LiveData
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Exercise
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseConnection
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseUiModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Workout
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.WorkoutDay

interface IFit30DataSource {

    suspend fun saveWorkouts(workouts: MutableList<Workout>)

    suspend fun saveExercises(exercises: MutableList<Exercise>)

    suspend fun saveExerciseConnections(exerciseConnections: MutableList<ExerciseConnection>)

    fun observeWorkouts(): LiveData<List<Workout>>

    /**
     * The return type is not nullable, so a missing workout has to surface as an exception; the
     * shown implementation throws.
     */
    fun getWorkout(workoutId: String): Workout

    /**
     * Unlike getWorkout, the observed value may be null, for example after resetData has cleared
     * the tables.
     */
    fun observeWorkout(workoutId: String): LiveData<Workout?>

    fun observeWorkoutDays(workoutId: String): LiveData<List<WorkoutDay>>

    fun observeWorkoutExercisesByDay(
        workoutId: String,
        day: Int
    ): LiveData<List<ExerciseUiModel>>

    suspend fun updateExerciseConnectionAndWorkoutProgress(exerciseConnection: ExerciseConnection)

    /**
     * Only ever advances the stored day, never moves it back.
     */
    suspend fun updateCurrentWorkoutDay(workoutId: String, day: Int)

    suspend fun markAllAsComplete(workoutId: String, day: Int)

    fun getDownloadLink(workoutId: String): String

    suspend fun resetData(context: Context)
}
