/*
 * Room DAO for Exercise rows: the BaseDao writes plus clearing the whole table.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Exercise

@Dao
interface ExerciseDao : BaseDao<Exercise> {
    @Query("DELETE FROM EXERCISE")
    suspend fun deleteAll()
}
