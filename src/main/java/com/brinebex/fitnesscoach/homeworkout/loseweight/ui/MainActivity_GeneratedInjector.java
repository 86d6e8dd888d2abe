/*
 * Declares one method, injectMainActivity, which takes the MainActivity to be injected.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
