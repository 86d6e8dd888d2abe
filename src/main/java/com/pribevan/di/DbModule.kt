/*
 * Builds one shared Room database named AiArtDB from the app and provides its two DAOs as
 * singletons.
 */
package com.pribevan.di

import androidx.room.Room
import com.pribevan.PribeVanApp
import com.pribevan.db.AiArtDatabase
import com.pribevan.db.dao.GalleryDao
import com.pribevan.db.dao.HistoryDao
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DbModule {
    @Provides
    @Singleton
    fun provideDB(app: PribeVanApp): AiArtDatabase {
        // A version change without a migration drops all rows; main-thread queries are permitted,
        // so the non-suspending list reads won't throw there.
        return Room.databaseBuilder(app, AiArtDatabase::class.java, "AiArtDB")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    @Provides
    @Singleton
    fun provideGalleryDao(db: AiArtDatabase): GalleryDao {
        return db.galleryDao()
    }

    @Provides
    @Singleton
    fun provideHistoryDao(db: AiArtDatabase): HistoryDao {
        return db.historyDao()
    }
}
