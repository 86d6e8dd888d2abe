/*
 * Declares one method, injectWorkoutFragment, which takes the WorkoutFragment to be injected.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout;

public interface WorkoutFragment_GeneratedInjector {
  void injectWorkoutFragment(WorkoutFragment workoutFragment);
}
