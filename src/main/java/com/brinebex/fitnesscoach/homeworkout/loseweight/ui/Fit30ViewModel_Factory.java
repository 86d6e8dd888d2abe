/*
 * Supplies Fit30ViewModel instances to Dagger: each get call pulls an IFit30Repository from the
 * held provider and passes it to the view model constructor. The static create and newInstance
 * methods offer the same two steps without an existing factory.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui;

import com.brinebex.fitnesscoach.homeworkout.loseweight.repositories.IFit30Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Fit30ViewModel_Factory implements Factory<Fit30ViewModel> {
  private final Provider<IFit30Repository> fit30RepoProvider;

  public Fit30ViewModel_Factory(Provider<IFit30Repository> fit30RepoProvider) {
    this.fit30RepoProvider = fit30RepoProvider;
  }

  @Override
  public Fit30ViewModel get() {
    // Nothing is cached in this class, so every call asks the provider again and builds a new view
    // model.
    return newInstance(fit30RepoProvider.get());
  }

  public static Fit30ViewModel_Factory create(Provider<IFit30Repository> fit30RepoProvider) {
    return new Fit30ViewModel_Factory(fit30RepoProvider);
  }

  public static Fit30ViewModel newInstance(IFit30Repository fit30Repo) {
    return new Fit30ViewModel(fit30Repo);
  }
}
