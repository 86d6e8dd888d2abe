/*
 * Creates PrefManagerImpl objects for Dagger. It fetches the Fit30App from appProvider and passes
 * it to the PrefManagerImpl constructor.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.pref;

import com.brinebex.fitnesscoach.homeworkout.loseweight.Fit30App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefManagerImpl_Factory implements Factory<PrefManagerImpl> {
  private final Provider<Fit30App> appProvider;

  public PrefManagerImpl_Factory(Provider<Fit30App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PrefManagerImpl get() {
    // Unlike the module-backed factories, this one applies no null check. Each call builds a new
    // PrefManagerImpl.
    return newInstance(appProvider.get());
  }

  public static PrefManagerImpl_Factory create(Provider<Fit30App> appProvider) {
    return new PrefManagerImpl_Factory(appProvider);
  }

  public static PrefManagerImpl newInstance(Fit30App app) {
    return new PrefManagerImpl(app);
  }
}
