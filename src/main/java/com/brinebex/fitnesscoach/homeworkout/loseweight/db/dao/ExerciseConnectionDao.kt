/*
 * Room queries over ExerciseConnection rows, each of which links one exercise to a workout's day
 * and position. Reads return LiveData, which Room re-queries whenever a table in the query
 * changes; writes are suspend functions. Every query keys on workoutId, and day narrows a query to
 * a single day.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseConnection
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseUiModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.WorkoutDay

@Dao
interface ExerciseConnectionDao : BaseDao<ExerciseConnection> {


    /**
     * GROUP BY returns each day once: progress is the share (0..1) of its connections complete and
     * duration its exercise time in whole minutes, rounded up. The LiveData emits again whenever
     * ExerciseConnection or Workout changes.
     */
    @Transaction
    @Query("SELECT AVG(ExerciseConnection.isComplete) AS progress, MAX(ExerciseConnection.isRestDay) AS isRestDay, ExerciseConnection.workoutId AS workoutId, (SUM(ExerciseConnection.endTime - ExerciseConnection.startTime) + 59) / 60 AS duration FROM ExerciseConnection INNER JOIN Workout ON Workout.workoutId = ExerciseConnection.workoutId WHERE ExerciseConnection.workoutId = :workoutId GROUP BY ExerciseConnection.day ORDER BY ExerciseConnection.day")
    fun observeWorkoutDays(workoutId: String): LiveData<List<WorkoutDay>>


    /**
     * In the summary above, MAX(isRestDay) marks a day as rest if any of its rows is a rest row.
     * The inner join drops connections whose Workout row is missing. Example: three of four rows
     * complete gives 0.75, and 61 seconds gives (61 + 59) / 60 = 2 minutes. This statement removes
     * every connection for all workouts.
     */
    @Query(
        "DELETE FROM ExerciseConnection"
    )
    suspend fun deleteAll()


    /**
     * Rows come back in `order`, which is backquoted because ORDER is an SQL keyword. The inner
     * join drops any connection whose exerciseId has no Exercise row.
     */
    @Transaction
    @Query("SELECT ExerciseConnection.endTime, ExerciseConnection.startTime,  ExerciseConnection.reps, ExerciseConnection.repsDuration, Exercise.video, ExerciseConnection.isComplete, Exercise.title, Exercise.exerciseId as exerciseId, ExerciseConnection.isRestDay, Exercise.nameKey, ExerciseConnection.workoutId, ExerciseConnection.`order`, ExerciseConnection.day, ExerciseConnection.connectionId  FROM ExerciseConnection INNER JOIN Exercise on Exercise.exerciseId = ExerciseConnection.exerciseId  WHERE ExerciseConnection.workoutId = :workoutId AND ExerciseConnection.day = :day ORDER BY `order`")
    fun observeWorkoutExercisesByDay(
        workoutId: String,
        day: Int
    ): LiveData<List<ExerciseUiModel>>


    /**
     * Counts completed rows across all days of the workout, including rest rows. It is a raw
     * count, not a fraction.
     */
    @Query("SELECT COUNT(*) FROM ExerciseConnection WHERE workoutId = :workoutId and isComplete = 1")
    suspend fun getWorkoutProgress(workoutId: String): Int


    /**
     * Sets every row of that day to complete, rest rows included; it does nothing if no row
     * matches.
     */
    @Query("UPDATE ExerciseConnection SET isComplete = 1 WHERE workoutId = :workoutId and day =:day")
    suspend fun markAllAsComplete(workoutId: String, day: Int)

}
