/*
 * Room entity for a workout program, keyed by workoutId, with a difficulty label derived from
 * level.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Workout @JvmOverloads constructor(
    val purchaseIdentifier: String,
    @PrimaryKey
    val workoutId: String,
    val order: Int,
    val details: String,
    val level: Int,
    val collectionId: String,
    val objectId: String,
    val currentDay: Int,
    val title: String,
    var progress: Int = 0
    ) {

    /**
     * Maps level 0, 1 and 2 to labels; any other level, for example 5, falls back to Normal.
     */
    val difficulty: String
        get() {
            return when(level){
                0 -> "Normal"
                1 -> "Intermediate"
                2 -> "Hard"
                else -> "Normal"
            }
        }

}
