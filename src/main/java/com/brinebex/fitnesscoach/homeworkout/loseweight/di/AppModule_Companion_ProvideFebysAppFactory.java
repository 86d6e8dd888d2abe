/*
 * Supplies the Fit30App to Dagger. Each get() call pulls a Context from its provider and passes it
 * to AppModule.Companion.provideFebysApp. The static provideFebysApp wraps that call so that a
 * null result fails at once through Dagger's Preconditions.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.di;

import android.content.Context;

import com.brinebex.fitnesscoach.homeworkout.loseweight.Fit30App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideFebysAppFactory implements Factory<Fit30App> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideFebysAppFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Fit30App get() {
    // Each call reads the Context again and asks the module afresh, so this factory keeps no
    // instance of its own.
    return provideFebysApp(contextProvider.get());
  }

  public static AppModule_Companion_ProvideFebysAppFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideFebysAppFactory(contextProvider);
  }

  public static Fit30App provideFebysApp(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideFebysApp(context));
  }
}
