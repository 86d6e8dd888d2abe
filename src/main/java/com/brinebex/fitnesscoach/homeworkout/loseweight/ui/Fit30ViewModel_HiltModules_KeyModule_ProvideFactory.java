/*
 * Exposes KeyModule.provide as a Factory<String>. Both get and the static provide return the
 * class-name key after Dagger's non-null check, and create hands out one shared factory.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Fit30ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Fit30ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Fit30ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final Fit30ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Fit30ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
