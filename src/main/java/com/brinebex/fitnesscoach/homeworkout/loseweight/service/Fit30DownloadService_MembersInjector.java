/*
 * Fills in the pref field of a Fit30DownloadService that already exists instead of constructing
 * one. injectMembers fetches an IPrefManger from the held provider and passes it to the static
 * injectPref. Fit30DownloadService_Factory also calls injectPref directly after construction.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.service;

import com.brinebex.fitnesscoach.homeworkout.loseweight.pref.IPrefManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fit30DownloadService_MembersInjector implements MembersInjector<Fit30DownloadService> {
  private final Provider<IPrefManger> prefProvider;

  public Fit30DownloadService_MembersInjector(Provider<IPrefManger> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<Fit30DownloadService> create(Provider<IPrefManger> prefProvider) {
    return new Fit30DownloadService_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(Fit30DownloadService instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(Fit30DownloadService instance, IPrefManger pref) {
    // This is a plain field write, so pref must be visible from this package.
    instance.pref = pref;
  }
}
