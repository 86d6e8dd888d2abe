/*
 * Summary of one workout day: progress, rest-day flag and duration.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.models

data class WorkoutDay(
    val progress: Float = 0f,
    val isRestDay: Boolean,
    val workoutId: String,
    val duration: Int,
)
