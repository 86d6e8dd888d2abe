/*
 * Room database holding the Exercise, ExerciseConnection and Workout tables and handing out one
 * DAO for each.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.ExerciseConnectionDao
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.ExerciseDao
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.WorkoutDao
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Exercise
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseConnection
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Workout

/**
 * Changing the version without a migration wipes every table, because DbModule builds this
 * database with fallbackToDestructiveMigration; exportSchema = false writes no schema file.
 */
@Database(
    entities = [Exercise::class, ExerciseConnection::class, Workout::class],
    version = 6,
    exportSchema = false
)
abstract class Fit30Database : RoomDatabase() {
    abstract fun exerciseDao(): ExerciseDao
    abstract fun exerciseConnectionDao(): ExerciseConnectionDao
    abstract fun workoutDao(): WorkoutDao
}
