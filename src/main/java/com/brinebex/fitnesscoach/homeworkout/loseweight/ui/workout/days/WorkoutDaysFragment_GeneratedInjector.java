/*
 * Hilt entry point installed in the fragment component; its method injects dependencies into a
 * WorkoutDaysFragment instance.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.days;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkoutDaysFragment_GeneratedInjector {
  void injectWorkoutDaysFragment(WorkoutDaysFragment workoutDaysFragment);
}
