/*
 * Hilt binding that supplies one app-wide Fit30RepositoryImpl wherever IFit30Repository is
 * injected, for the whole process lifetime.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.di

import com.brinebex.fitnesscoach.homeworkout.loseweight.repositories.Fit30RepositoryImpl
import com.brinebex.fitnesscoach.homeworkout.loseweight.repositories.IFit30Repository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Singleton
    @Binds
    abstract fun provideFit30Repository(fit30Repository: Fit30RepositoryImpl): IFit30Repository

}
