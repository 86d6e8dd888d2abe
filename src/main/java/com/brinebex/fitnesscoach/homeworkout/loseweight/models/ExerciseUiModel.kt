/*
 * Carries one exercise slot of a workout day for display: scheduling fields plus title, video and
 * name key, and playback state.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.models

import androidx.room.Ignore

data class ExerciseUiModel(
    val exerciseId: String,
    val title: String,
    val video: String,
    val nameKey: String,
    val isRestDay: Boolean,
    val workoutId: String,
    val order: Int,
    val day: Int,
    val endTime: Int,
    val reps: Int,
    val repsDuration: Float,
    val startTime: Int,
    val connectionId: String,
    var isComplete: Boolean = false
){
    /**
     * Declared outside the constructor, so data-class equals, copy and toString ignore it.
     */
    @Ignore
    var isPlaying: Boolean = false

    /**
     * Positional arguments must follow ExerciseConnection's parameter order; title, video, nameKey
     * and isPlaying are dropped.
     */
    fun toExerciseConnection(): ExerciseConnection {
        return ExerciseConnection(
            isRestDay,
            workoutId,
            order,
            day,
            endTime,
            reps,
            repsDuration,
            startTime,
            connectionId,
            exerciseId,
            isComplete
        )
    }
}
