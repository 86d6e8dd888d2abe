package com.pribevan.di

import android.content.Context
import com.pribevan.PribeVanApp
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
abstract class AppModuleAiArt {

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
