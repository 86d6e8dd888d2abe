/*
 * Builds the Fit30Database for Dagger. get() asks appProvider for the Fit30App and hands it, with
 * the held DbModule instance, to DbModule.provideDB. Every get() call repeats this, so whether one
 * database is shared depends on how the component wraps this factory, not on this class.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.di;

import com.brinebex.fitnesscoach.homeworkout.loseweight.Fit30App;
import com.brinebex.fitnesscoach.homeworkout.loseweight.db.Fit30Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDBFactory implements Factory<Fit30Database> {
  private final DbModule module;

  private final Provider<Fit30App> appProvider;

  public DbModule_ProvideDBFactory(DbModule module, Provider<Fit30App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Fit30Database get() {
    return provideDB(module, appProvider.get());
  }

  public static DbModule_ProvideDBFactory create(DbModule module,
      Provider<Fit30App> appProvider) {
    return new DbModule_ProvideDBFactory(module, appProvider);
  }

  public static Fit30Database provideDB(DbModule instance, Fit30App app) {
    // If the module returns null, checkNotNullFromProvides throws here instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDB(app));
  }
}
