/*
 * Hilt module that builds the one Room database file, named "Fit30", from the Fit30App context and
 * exposes its three DAOs as singletons. The Fit30App comes from AppModule, so the DAOs and the
 * database share the app's lifetime. Any class needing data access can inject a DAO directly.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.di

import androidx.room.Room
import com.brinebex.fitnesscoach.homeworkout.loseweight.Fit30App
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.Fit30Database
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.ExerciseConnectionDao
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.ExerciseDao
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.WorkoutDao
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DbModule {

    @Singleton
    @Provides
    fun provideDB(app: Fit30App): Fit30Database {
        // Destructive fallback erases all stored progress on a version change that has no
        // migration. allowMainThreadQueries lets blocking calls such as WorkoutDao.getWorkout run
        // on the UI thread.
        return Room.databaseBuilder(app, Fit30Database::class.java, "Fit30")
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
    }

    @Singleton
    @Provides
    fun provideExerciseDao(db: Fit30Database): ExerciseDao = db.exerciseDao()

    @Singleton
    @Provides
    fun provideExerciseConnectionDao(db: Fit30Database): ExerciseConnectionDao = db.exerciseConnectionDao()

    @Singleton
    @Provides
    fun provideWorkoutDao(db: Fit30Database): WorkoutDao = db.workoutDao()

}
