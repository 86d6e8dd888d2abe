/*
 * Hands out an ExerciseConnectionDao. It takes a Fit30Database from dbProvider and passes it to
 * DbModule.provideExerciseConnectionDao. The database must therefore be resolvable before this DAO
 * can be. Each get() call fetches the database again and asks the module afresh.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.di;

import com.brinebex.fitnesscoach.homeworkout.loseweight.db.Fit30Database;
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.ExerciseConnectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideExerciseConnectionDaoFactory implements Factory<ExerciseConnectionDao> {
  private final DbModule module;

  private final Provider<Fit30Database> dbProvider;

  public DbModule_ProvideExerciseConnectionDaoFactory(DbModule module,
      Provider<Fit30Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ExerciseConnectionDao get() {
    return provideExerciseConnectionDao(module, dbProvider.get());
  }

  public static DbModule_ProvideExerciseConnectionDaoFactory create(DbModule module,
      Provider<Fit30Database> dbProvider) {
    return new DbModule_ProvideExerciseConnectionDaoFactory(module, dbProvider);
  }

  /**
   * Callers that already hold a database can use this static method directly and skip the
   * provider.
   */
  public static ExerciseConnectionDao provideExerciseConnectionDao(DbModule instance,
      Fit30Database db) {
    // checkNotNullFromProvides throws if the module method returns null, so code that receives
    // this DAO never gets null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideExerciseConnectionDao(db));
  }
}
