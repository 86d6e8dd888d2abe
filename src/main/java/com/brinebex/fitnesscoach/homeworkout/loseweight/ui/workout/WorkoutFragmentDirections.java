/*
 * Builds navigation actions from WorkoutFragment: one to the settings screen with no arguments,
 * and one to the workout days screen carrying a required "workout_id" string. The second action
 * keeps its argument in a map and writes it into a fresh Bundle whenever getArguments is called.
 * Its action id is a fixed R constant. Its equality and hashing cover both the argument and the
 * action id.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

import java.util.HashMap;

public class WorkoutFragmentDirections {
  private WorkoutFragmentDirections() {
  }

  public static NavDirections actionWorkoutFragmentToSettingsFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_workoutFragment_to_settingsFragment);
  }

  public static ActionWorkoutFragmentToWorkoutDaysFragment actionWorkoutFragmentToWorkoutDaysFragment(
      String workoutId) {
    return new ActionWorkoutFragmentToWorkoutDaysFragment(workoutId);
  }

  public static class ActionWorkoutFragmentToWorkoutDaysFragment implements NavDirections {
    /**
     * Holds only "workout_id"; the constructor guarantees the key is present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWorkoutFragmentToWorkoutDaysFragment(String workoutId) {
      // Null is rejected here and in setWorkoutId, so the map always holds a non-null workout_id.
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
    }

    @SuppressWarnings("unchecked")
    public ActionWorkoutFragmentToWorkoutDaysFragment setWorkoutId(String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      // Returns this so calls chain:
      // actionWorkoutFragmentToWorkoutDaysFragment("x").setWorkoutId("y") ends holding "y".
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so callers may change the result without affecting
      // this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("workout_id")) {
        String workoutId = (String) arguments.get("workout_id");
        __result.putString("workout_id", workoutId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_workoutFragment_to_workoutDaysFragment;
    }

    @SuppressWarnings("unchecked")
    public String getWorkoutId() {
      return (String) arguments.get("workout_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWorkoutFragmentToWorkoutDaysFragment that = (ActionWorkoutFragmentToWorkoutDaysFragment) object;
      if (arguments.containsKey("workout_id") != that.arguments.containsKey("workout_id")) {
        return false;
      }
      if (getWorkoutId() != null ? !getWorkoutId().equals(that.getWorkoutId()) : that.getWorkoutId() != null) {
        return false;
      }
      // The action id is fixed for this class, but it is still compared so that equals agrees with
      // hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
      // Example: workoutId "a" (hash 97) gives 31*(31*1+97)+actionId, that is 3968 plus the action
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkoutFragmentToWorkoutDaysFragment(actionId=" + getActionId() + "){"
          + "workoutId=" + getWorkoutId()
          + "}";
    }
  }
}
