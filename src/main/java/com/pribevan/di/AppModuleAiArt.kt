/*
 * Hilt module in the singleton component that exposes the application Context as a PribeVanApp,
 * which DbModule takes to build the database.
 */
package com.pribevan.di

import android.content.Context
import com.pribevan.PribeVanApp
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModuleAiArt {

    /**
     * The provider sits in the companion because Dagger cannot instantiate this abstract module.
     */
    companion object {
        @Provides
        @Singleton
        fun provideAppContext(@ApplicationContext context: Context): PribeVanApp {
            // Throws ClassCastException unless the manifest's application class is
            // PribeVanApp.
            return context as PribeVanApp
        }
    }

}
