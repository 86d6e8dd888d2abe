/*
 * Room entity for one exercise, keyed by exerciseId. A REPLACE insert with an existing title
 * replaces that row.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["title"], unique = true)])
data class Exercise(
    @PrimaryKey
    val exerciseId: String,
    val title: String,
    val video: String,
    val nameKey: String

)
