/*
 * Turns the Fit30Database from dbProvider into a WorkoutDao by calling DbModule.provideWorkoutDao
 * on the held module instance. create() and the constructor are equivalent ways to build the
 * factory. The static provideWorkoutDao lets a caller skip the providers when it already has a
 * database.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.di;

import com.brinebex.fitnesscoach.homeworkout.loseweight.db.Fit30Database;
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.WorkoutDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideWorkoutDaoFactory implements Factory<WorkoutDao> {
  private final DbModule module;

  private final Provider<Fit30Database> dbProvider;

  public DbModule_ProvideWorkoutDaoFactory(DbModule module, Provider<Fit30Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkoutDao get() {
    return provideWorkoutDao(module, dbProvider.get());
  }

  public static DbModule_ProvideWorkoutDaoFactory create(DbModule module,
      Provider<Fit30Database> dbProvider) {
    return new DbModule_ProvideWorkoutDaoFactory(module, dbProvider);
  }

  public static WorkoutDao provideWorkoutDao(DbModule instance, Fit30Database db) {
    // A null WorkoutDao from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutDao(db));
  }
}
