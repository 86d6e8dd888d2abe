/*
 * Room access to Workout rows: observing one or all of them, a blocking single lookup, updating
 * currentDay, and clearing the table.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Workout

@Dao
interface WorkoutDao : BaseDao<Workout> {
    @Query("SELECT * FROM Workout WHERE workoutId = :workoutId ")
    fun observeWorkout(workoutId: String): LiveData<Workout?>
    /**
     * Not a suspend function, so it blocks the calling thread. It works on the main thread only
     * because DbModule enables allowMainThreadQueries, and it returns null when no id matches.
     */
    @Query("SELECT * FROM Workout WHERE workoutId = :workoutId ")
    fun getWorkout(workoutId: String): Workout?
    @Query("SELECT * FROM Workout")
    fun observeWorkouts(): LiveData<List<Workout>>

    /**
     * Changes no rows if workoutId is absent.
     */
    @Query("UPDATE Workout SET currentDay = :day WHERE workoutId = :workoutId")
    suspend fun updateCurrentWorkoutDay(workoutId: String, day:Int)

    @Query("DELETE FROM Workout")
    suspend fun deleteAll()



}
