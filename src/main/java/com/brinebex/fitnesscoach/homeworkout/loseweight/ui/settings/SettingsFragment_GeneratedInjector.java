/*
 * Declares one method, injectSettingsFragment, which takes the SettingsFragment to be injected.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
