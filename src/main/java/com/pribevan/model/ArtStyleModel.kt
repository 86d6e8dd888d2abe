/*
 * A style label paired with a mutable selection flag.
 */
package com.pribevan.model

data class ArtStyleModel(
    val style: String,
    var isSelected: Boolean
)
