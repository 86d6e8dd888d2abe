/*
 * Room entity linking one exercise to a workout's day and position, with timing, reps and a
 * completion flag that starts as false.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ExerciseConnection @JvmOverloads constructor(
    val isRestDay: Boolean,
    val workoutId: String,
    val order: Int, // order of exercise in the day
    val day: Int, // day of workout
    val endTime: Int,
    val reps: Int,
    val repsDuration: Float,
    val startTime: Int,
    @PrimaryKey
    val connectionId: String,
    val exerciseId: String,
    val isComplete: Boolean = false

)
