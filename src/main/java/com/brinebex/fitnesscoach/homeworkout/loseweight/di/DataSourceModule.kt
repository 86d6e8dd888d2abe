/*
 * Hilt binding that supplies one app-wide Fit30DataSourceImpl wherever IFit30DataSource is
 * injected; Hilt must be able to build that class itself.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.di

import com.brinebex.fitnesscoach.homeworkout.loseweight.sources.Fit30DataSourceImpl
import com.brinebex.fitnesscoach.homeworkout.loseweight.sources.IFit30DataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {

    @Singleton
    @Binds
    abstract fun provideFit30DataSource(fit30DataSource: Fit30DataSourceImpl): IFit30DataSource

}
