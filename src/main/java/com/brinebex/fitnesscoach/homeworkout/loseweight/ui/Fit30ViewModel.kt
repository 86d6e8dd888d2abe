/*
 * Exposes workout data and progress actions to the UI by forwarding each call to an injected
 * IFit30Repository. Read methods hand back the repository's LiveData or values unchanged. Write
 * methods run inside viewModelScope, so they are tied to this ViewModel's lifetime. The view model
 * keeps no state of its own, so whatever is shared between screens lives in the repository.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseConnection
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseUiModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Workout
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.WorkoutDay
import com.brinebex.fitnesscoach.homeworkout.loseweight.repositories.IFit30Repository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class Fit30ViewModel @Inject constructor(
    private val fit30Repo: IFit30Repository,
) : ViewModel() {
    fun observeWorkouts(): LiveData<List<Workout>> {
        return fit30Repo.observeWorkouts()
    }

    /**
     * Returns the launched Job. The end of loading is reported through onComplete, which is passed
     * to the repository unchanged.
     */
    fun loadData(context: Context, onComplete: () -> Unit) = viewModelScope.launch {
        fit30Repo.loadData(context, onComplete)
    }

    fun observeWorkoutDays(workoutId: String): LiveData<List<WorkoutDay>> {
        return fit30Repo.observeWorkoutDays(workoutId)
    }

    fun observeWorkout(workoutId: String): LiveData<Workout> {
        return fit30Repo.observeWorkout(workoutId) as LiveData<Workout>
    }

    fun getWorkout(workoutId: String): Workout? {
        return fit30Repo.getWorkout(workoutId)
    }

    fun observeWorkoutExercisesByDay(workoutId: String, day: Int): LiveData<List<ExerciseUiModel>> {
        return fit30Repo.observeWorkoutExercisesByDay(workoutId, day)
    }

    /**
     * Runs in viewModelScope, so the update may be cancelled if the ViewModel is cleared before
     * the repository call finishes.
     */
    fun updateExerciseConnectionAndWorkoutProgress(exerciseConnection: ExerciseConnection) =
        viewModelScope.launch {
            fit30Repo.updateExerciseConnectionAndWorkoutProgress(exerciseConnection)
        }

    fun updateCurrentWorkoutDay(workoutId: String, day: Int) = viewModelScope.launch {
        fit30Repo.updateCurrentWorkoutDay(workoutId, day)
    }

    fun markAllAsComplete(workoutId: String, day: Int) = viewModelScope.launch {
        fit30Repo.markAllAsComplete(workoutId, day)
    }

    /**
     * These purchase, subscription and download checks run synchronously on the caller's thread,
     * unlike the launched writes above.
     */
    fun isPurchased(workoutId: String): Boolean {
        return fit30Repo.isPurchased(workoutId)
    }

    fun subscribed() {
        fit30Repo.subscribed()
    }

    fun isSubscribed(): Boolean {
        return fit30Repo.isSubscribed()
    }

    fun isDownloaded(workoutId: String): Boolean {
        return fit30Repo.isDownloaded(workoutId)
    }

    fun getDownloadLink(workoutId: String): String {
        return fit30Repo.getDownloadLink(workoutId)
    }

    fun purchased(workoutId: String) {
        fit30Repo.purchased(workoutId)
    }

    // Clears stored progress, then loads the data again
    fun resetAll(context: Context, onComplete: () -> Unit) = viewModelScope.launch {
        // resetData finishes before loadData is called, because both steps run in order inside the
        // same coroutine.
        fit30Repo.resetData(context)
        // loadData starts its own coroutine in viewModelScope instead of running inline. The Job
        // returned by resetAll can therefore finish before reloading does, so callers should wait
        // for onComplete to know the data is ready.
        loadData(context, onComplete)
    }
}
