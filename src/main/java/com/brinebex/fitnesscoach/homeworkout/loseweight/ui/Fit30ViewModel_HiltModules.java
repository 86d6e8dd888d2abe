/*
 * Registers Fit30ViewModel with Dagger multibindings. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Fit30ViewModel_HiltModules {
  private Fit30ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brinebex.fitnesscoach.homeworkout.loseweight.ui.Fit30ViewModel")
    public abstract ViewModel binds(Fit30ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds character for character.
      return "com.brinebex.fitnesscoach.homeworkout.loseweight.ui.Fit30ViewModel";
    }
  }
}
