/*
 * Assembles Fit30DataSourceImpl from three DAOs: WorkoutDao, ExerciseDao and
 * ExerciseConnectionDao. Each is pulled from its own provider on every get() call. The DAOs
 * themselves come from providers that read the Fit30Database, so building the data source first
 * needs the database. The argument order in newInstance must match the Fit30DataSourceImpl
 * constructor: workout DAO, then exercise DAO, then connection DAO.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.sources;

import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.ExerciseConnectionDao;
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.ExerciseDao;
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao.WorkoutDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Fit30DataSourceImpl_Factory implements Factory<Fit30DataSourceImpl> {
  private final Provider<WorkoutDao> workoutDaoProvider;

  private final Provider<ExerciseDao> exerciseDaoProvider;

  private final Provider<ExerciseConnectionDao> exerciseConnectionDaoProvider;

  /**
   * The three providers are only stored here. None is resolved until get() runs.
   */
  public Fit30DataSourceImpl_Factory(Provider<WorkoutDao> workoutDaoProvider,
      Provider<ExerciseDao> exerciseDaoProvider,
      Provider<ExerciseConnectionDao> exerciseConnectionDaoProvider) {
    this.workoutDaoProvider = workoutDaoProvider;
    this.exerciseDaoProvider = exerciseDaoProvider;
    this.exerciseConnectionDaoProvider = exerciseConnectionDaoProvider;
  }

  @Override
  public Fit30DataSourceImpl get() {
    // The providers are called left to right, so workoutDao resolves first. If any provider
    // throws, construction stops before the Fit30DataSourceImpl constructor runs.
    return newInstance(workoutDaoProvider.get(), exerciseDaoProvider.get(), exerciseConnectionDaoProvider.get());
  }

  public static Fit30DataSourceImpl_Factory create(Provider<WorkoutDao> workoutDaoProvider,
      Provider<ExerciseDao> exerciseDaoProvider,
      Provider<ExerciseConnectionDao> exerciseConnectionDaoProvider) {
    return new Fit30DataSourceImpl_Factory(workoutDaoProvider, exerciseDaoProvider, exerciseConnectionDaoProvider);
  }

  public static Fit30DataSourceImpl newInstance(WorkoutDao workoutDao, ExerciseDao exerciseDao,
      ExerciseConnectionDao exerciseConnectionDao) {
    // Each call creates a new data source, and the three DAOs are passed through without any
    // check.
    return new Fit30DataSourceImpl(workoutDao, exerciseDao, exerciseConnectionDao);
  }
}
