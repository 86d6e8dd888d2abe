/*
 * An Int image field with a name, both mutable; Serializable.
 */
package com.pribevan.model

import java.io.Serializable

data class GalleryModel(
    var galleryImage: Int,
    var galleryImageName: String
) : Serializable
