/*
 * Suspend layer that stores gallery images and reads them back, passing each call straight to the
 * injected GalleryDao.
 */
package com.pribevan.repositories

import com.pribevan.db.dao.GalleryDao
import com.pribevan.db.entities.Gallery

import javax.inject.Inject

class GalleryRepository @Inject constructor(
    private val galleryDao: GalleryDao,
) {
    suspend fun saveImage(image: Gallery) {
        galleryDao.insert(image)
    }

    suspend fun getGalleryImages(): List<Gallery> {
        return galleryDao.getGalleryImages()
    }
}
