/*
 * Seeds a local data source from bundled JSON assets on first run, then forwards queries and
 * updates to that source, while purchase, subscription and download state comes from the
 * preference store. The data-initialized flag decides whether loadData seeds anything. resetData
 * clears the source and that flag, so the next loadData seeds again. The LiveData methods pass
 * straight through from the data source, so observers see whatever the source emits after seeding.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Exercise
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseConnection
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseUiModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Workout
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.WorkoutDay
import com.brinebex.fitnesscoach.homeworkout.loseweight.pref.IPrefManger
import com.brinebex.fitnesscoach.homeworkout.loseweight.sources.IFit30DataSource
import com.brinebex.fitnesscoach.homeworkout.loseweight.utils.Fit30Utils

import javax.inject.Inject

class Fit30RepositoryImpl @Inject constructor(
    private val fit30DataSource: IFit30DataSource,
    private val pref: IPrefManger
) : IFit30Repository {

    override suspend fun resetData(context: Context) {
        fit30DataSource.resetData(context)
        // Clearing the flag after the reset makes the next loadData read the JSON assets again
        // instead of returning at once.
        pref.setDataInitialized(false)
    }

    override suspend fun loadData(context: Context, onComplete: () -> Unit) {
        // Once seeded, this returns right away and calls onComplete without touching the assets or
        // the data source.
        if (pref.isDataInitialized()) {
            onComplete()
            return
        }

        val workoutsJsonString = Fit30Utils.getJsonDataFromAsset(context, "data/workouts.json")
        val exercisesJsonString = Fit30Utils.getJsonDataFromAsset(context, "data/exercise.json")
        val exerciseConnectionsJsonString =
            Fit30Utils.getJsonDataFromAsset(context, "data/exercise_connection.json")
        val gson = Gson()
        // The TypeToken keeps the generic element type, so Gson builds a list of Workout objects
        // rather than a list of untyped maps.
        val workoutType = object : TypeToken<List<Workout>>() {}.type
        val workouts: MutableList<Workout> = gson.fromJson(workoutsJsonString, workoutType)

        val exerciseType = object : TypeToken<List<Exercise>>() {}.type
        val exercises: MutableList<Exercise> = gson.fromJson(exercisesJsonString, exerciseType)

        val exerciseConnectionType = object : TypeToken<List<ExerciseConnection>>() {}.type
        val exerciseConnections: MutableList<ExerciseConnection> =
            gson.fromJson(exerciseConnectionsJsonString, exerciseConnectionType)

        // If any of these saves throws, the flag below stays false, so the next loadData repeats
        // the whole import.
        fit30DataSource.saveWorkouts(workouts)
        fit30DataSource.saveExercises(exercises)
        fit30DataSource.saveExerciseConnections(exerciseConnections)
        // The flag is set only after all three saves finish, and onComplete runs only after the
        // flag is set.
        pref.setDataInitialized(true)
        onComplete()
    }

    override fun observeWorkouts(): LiveData<List<Workout>> {
        return fit30DataSource.observeWorkouts()
    }

    override fun observeWorkout(workoutId: String): LiveData<Workout?> {
        return fit30DataSource.observeWorkout(workoutId)
    }

    override fun getWorkout(workoutId: String): Workout? {
        return fit30DataSource.getWorkout(workoutId)
    }

    override fun observeWorkoutDays(workoutId: String): LiveData<List<WorkoutDay>> {
        return fit30DataSource.observeWorkoutDays(workoutId)
    }

    override fun observeWorkoutExercisesByDay(
        workoutId: String,
        day: Int
    ): LiveData<List<ExerciseUiModel>> {
        return fit30DataSource.observeWorkoutExercisesByDay(workoutId, day)
    }

    override suspend fun updateExerciseConnectionAndWorkoutProgress(exerciseConnection: ExerciseConnection) {
        fit30DataSource.updateExerciseConnectionAndWorkoutProgress(exerciseConnection)
    }

    override suspend fun updateCurrentWorkoutDay(workoutId: String, day: Int) {
        fit30DataSource.updateCurrentWorkoutDay(workoutId, day)
    }

    override suspend fun markAllAsComplete(workoutId: String, day: Int) {
        fit30DataSource.markAllAsComplete(workoutId, day)
    }

    override fun getDownloadLink(workoutId: String): String {
        return fit30DataSource.getDownloadLink(workoutId)
    }

    /**
     * Purchase, subscription and download state is read from and written to preferences rather
     * than the data source, and this class's resetData changes only the data-initialized flag
     * there, so purchase flags survive a reset.
     */
    override fun isPurchased(workoutId: String): Boolean {
        return pref.isPurchased(workoutId)
    }

    override fun purchased(workoutId: String) {
        pref.purchased(workoutId)
    }

    override fun subscribed() {
        pref.subscribed()
    }

    override fun isSubscribed(): Boolean = pref.isSubscribed()

    override fun isDownloaded(workoutId: String): Boolean = pref.isDownloaded(workoutId)
}
