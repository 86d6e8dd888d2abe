/*
 * Hilt singleton bindings: injecting IPrefManger yields one PrefManagerImpl, and injecting
 * Fit30App yields the application context cast to that type.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.di

import android.content.Context
import com.brinebex.fitnesscoach.homeworkout.loseweight.Fit30App
import com.brinebex.fitnesscoach.homeworkout.loseweight.pref.IPrefManger
import com.brinebex.fitnesscoach.homeworkout.loseweight.pref.PrefManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {
    @Binds
    @Singleton
    abstract fun bindPrefManger(pref: PrefManagerImpl): IPrefManger


    companion object {
        /**
         * The cast throws unless the manifest's application class is Fit30App or one of its
         * subclasses.
         */
        @Provides
        @Singleton
        fun provideFebysApp(
            @ApplicationContext context: Context,
        ): Fit30App = context as Fit30App
    }


}
