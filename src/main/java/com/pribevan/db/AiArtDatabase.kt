/*
 * Defines the Room database over the History and Gallery tables at schema version 15; Room
 * generates the implementation behind both DAO accessors.
 */
package com.pribevan.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pribevan.db.dao.GalleryDao
import com.pribevan.db.dao.HistoryDao
import com.pribevan.db.entities.Gallery
import com.pribevan.db.entities.History

@Database(entities = [History::class, Gallery::class], version = 15, exportSchema = false)
abstract class AiArtDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
    abstract fun galleryDao(): GalleryDao
}
