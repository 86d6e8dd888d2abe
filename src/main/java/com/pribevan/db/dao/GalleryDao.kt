/*
 * Adds a synchronous, non-suspending read of every GalleryTable row, in no set order.
 */
package com.pribevan.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.pribevan.db.entities.Gallery

@Dao
interface GalleryDao : BaseDao<Gallery> {
    @Query("SELECT * FROM GalleryTable")
    fun getGalleryImages(): List<Gallery>
}
