/*
 * Declares one method, injectSplashActivity, which takes the SplashActivity to be injected.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
