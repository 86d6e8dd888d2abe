/*
 * Two read-only text strings paired with a read-only Int icon field.
 */
package com.pribevan.model

data class TutorialModel(
    val generateAiImageText: String,
    val createAiImageText: String,
    val roboticIcons: Int
)
