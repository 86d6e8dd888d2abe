/*
 * Hilt entry point in the fragment component; its single method injects dependencies into an
 * ExerciseListFragment instance.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.days.exercises;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExerciseListFragment_GeneratedInjector {
  void injectExerciseListFragment(ExerciseListFragment exerciseListFragment);
}
