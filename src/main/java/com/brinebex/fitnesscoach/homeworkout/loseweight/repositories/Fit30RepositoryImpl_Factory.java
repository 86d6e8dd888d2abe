/*
 * Builds Fit30RepositoryImpl from two dependencies, the IFit30DataSource and the IPrefManger, each
 * taken from its own provider when get() runs. Both are passed straight to the constructor through
 * newInstance. The providers are stored unresolved, so nothing is fetched until get() is called.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.repositories;

import com.brinebex.fitnesscoach.homeworkout.loseweight.pref.IPrefManger;
import com.brinebex.fitnesscoach.homeworkout.loseweight.sources.IFit30DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Fit30RepositoryImpl_Factory implements Factory<Fit30RepositoryImpl> {
  private final Provider<IFit30DataSource> fit30DataSourceProvider;

  private final Provider<IPrefManger> prefProvider;

  public Fit30RepositoryImpl_Factory(Provider<IFit30DataSource> fit30DataSourceProvider,
      Provider<IPrefManger> prefProvider) {
    this.fit30DataSourceProvider = fit30DataSourceProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public Fit30RepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source is resolved before the
    // preferences. If the first provider throws, the second is never called.
    return newInstance(fit30DataSourceProvider.get(), prefProvider.get());
  }

  public static Fit30RepositoryImpl_Factory create(
      Provider<IFit30DataSource> fit30DataSourceProvider, Provider<IPrefManger> prefProvider) {
    return new Fit30RepositoryImpl_Factory(fit30DataSourceProvider, prefProvider);
  }

  public static Fit30RepositoryImpl newInstance(IFit30DataSource fit30DataSource,
      IPrefManger pref) {
    // Each call yields a new repository, since this factory caches nothing.
    return new Fit30RepositoryImpl(fit30DataSource, pref);
  }
}
