/*
 * Resolves ExerciseDao the same way as the other DAO factories. get() fetches a Fit30Database from
 * dbProvider, then the module's provideExerciseDao turns it into the DAO.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.di;

import com.brinebex.fitnesscoach.homeworkout.loseweight.db.Fit30Database;
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.ExerciseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideExerciseDaoFactory implements Factory<ExerciseDao> {
  private final DbModule module;

  private final Provider<Fit30Database> dbProvider;

  /**
   * Both arguments are stored as given. module is the DbModule instance whose provideExerciseDao
   * method builds the DAO.
   */
  public DbModule_ProvideExerciseDaoFactory(DbModule module, Provider<Fit30Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ExerciseDao get() {
    return provideExerciseDao(module, dbProvider.get());
  }

  public static DbModule_ProvideExerciseDaoFactory create(DbModule module,
      Provider<Fit30Database> dbProvider) {
    return new DbModule_ProvideExerciseDaoFactory(module, dbProvider);
  }

  public static ExerciseDao provideExerciseDao(DbModule instance, Fit30Database db) {
    // A null DAO from the module causes a throw here rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideExerciseDao(db));
  }
}
