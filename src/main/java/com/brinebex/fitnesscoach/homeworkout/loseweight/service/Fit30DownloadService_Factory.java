/*
 * Produces a Fit30DownloadService in two steps. newInstance() calls the no-argument constructor,
 * then Fit30DownloadService_MembersInjector sets its pref field.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.service;

import com.brinebex.fitnesscoach.homeworkout.loseweight.pref.IPrefManger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Fit30DownloadService_Factory implements Factory<Fit30DownloadService> {
  private final Provider<IPrefManger> prefProvider;

  public Fit30DownloadService_Factory(Provider<IPrefManger> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public Fit30DownloadService get() {
    Fit30DownloadService instance = newInstance();
    // Until this line, pref holds whatever the constructor left. A service taken from
    // newInstance() alone therefore has no injected preferences.
    Fit30DownloadService_MembersInjector.injectPref(instance, prefProvider.get());
    return instance;
  }

  public static Fit30DownloadService_Factory create(Provider<IPrefManger> prefProvider) {
    return new Fit30DownloadService_Factory(prefProvider);
  }

  public static Fit30DownloadService newInstance() {
    return new Fit30DownloadService();
  }
}
