/*
 * Builds the navigation requests that leave the workout-days screen. One goes to the exercise list
 * with a workout id and a day number; the other goes to the purchase-and-download screen with a
 * workout id and a justDownload flag. The static factories are the only way to create either
 * request, since their constructors are private. Callers may adjust fields with the chained
 * setters and then pass the object to navigation, which reads getActionId to pick the graph action
 * and getArguments for the Bundle delivered to the destination.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.days;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

import java.util.HashMap;

public class WorkoutDaysFragmentDirections {
  private WorkoutDaysFragmentDirections() {
  }

  @NonNull
  public static ActionWorkoutDaysFragmentToExerciseListFragment actionWorkoutDaysFragmentToExerciseListFragment(
      @NonNull String workoutId, int day) {
    return new ActionWorkoutDaysFragmentToExerciseListFragment(workoutId, day);
  }

  @NonNull
  public static ActionWorkoutDaysFragmentToPurchaseAndDownloadWorkoutFragment actionWorkoutDaysFragmentToPurchaseAndDownloadWorkoutFragment(
      @NonNull String workoutId, boolean justDownload) {
    return new ActionWorkoutDaysFragmentToPurchaseAndDownloadWorkoutFragment(workoutId, justDownload);
  }

  /**
   * Mutable request whose setters return this, so calls can be chained before navigating.
   */
  public static class ActionWorkoutDaysFragmentToExerciseListFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWorkoutDaysFragmentToExerciseListFragment(@NonNull String workoutId, int day) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      this.arguments.put("day", day);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWorkoutDaysFragmentToExerciseListFragment setWorkoutId(@NonNull String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWorkoutDaysFragmentToExerciseListFragment setDay(int day) {
      // Replaces the stored day; because hashCode reads it, this instance's hash changes after the
      // call.
      this.arguments.put("day", day);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The keys written here, "workout_id" and "day", match the names
      // ExerciseListFragmentArgs.fromBundle reads, and that reader throws when either one is
      // missing.
      Bundle __result = new Bundle();
      if (arguments.containsKey("workout_id")) {
        String workoutId = (String) arguments.get("workout_id");
        __result.putString("workout_id", workoutId);
      }
      if (arguments.containsKey("day")) {
        // Unboxes the stored Integer; the constructor always stores one, so the key is present on
        // every instance.
        int day = (Integer) arguments.get("day");
        __result.putInt("day", day);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action; equals and hashCode also fold it in.
      return R.id.action_workoutDaysFragment_to_exerciseListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutId() {
      return (String) arguments.get("workout_id");
    }

    @SuppressWarnings("unchecked")
    public int getDay() {
      // Both the constructor and setDay store a value, so the unboxing always finds an Integer.
      return (Integer) arguments.get("day");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWorkoutDaysFragmentToExerciseListFragment that = (ActionWorkoutDaysFragmentToExerciseListFragment) object;
      if (arguments.containsKey("workout_id") != that.arguments.containsKey("workout_id")) {
        return false;
      }
      if (getWorkoutId() != null ? !getWorkoutId().equals(that.getWorkoutId()) : that.getWorkoutId() != null) {
        return false;
      }
      if (arguments.containsKey("day") != that.arguments.containsKey("day")) {
        return false;
      }
      // Day is compared as a primitive int, so equal days match even when they are held in
      // distinct Integer boxes.
      if (getDay() != that.getDay()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
      // Example: with id "abc" and day 3 the running result is 31 * 96385 + 3 = 2987938 before the
      // action id is mixed in.
      result = 31 * result + getDay();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkoutDaysFragmentToExerciseListFragment(actionId=" + getActionId() + "){"
          + "workoutId=" + getWorkoutId()
          + ", day=" + getDay()
          + "}";
    }
  }

  /**
   * Follows the same pattern for the purchase-and-download action; the flag travels as a boolean
   * under "just_download".
   */
  public static class ActionWorkoutDaysFragmentToPurchaseAndDownloadWorkoutFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWorkoutDaysFragmentToPurchaseAndDownloadWorkoutFragment(@NonNull String workoutId,
        boolean justDownload) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      this.arguments.put("just_download", justDownload);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWorkoutDaysFragmentToPurchaseAndDownloadWorkoutFragment setWorkoutId(
        @NonNull String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWorkoutDaysFragmentToPurchaseAndDownloadWorkoutFragment setJustDownload(
        boolean justDownload) {
      this.arguments.put("just_download", justDownload);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("workout_id")) {
        String workoutId = (String) arguments.get("workout_id");
        __result.putString("workout_id", workoutId);
      }
      if (arguments.containsKey("just_download")) {
        // Unboxes the stored Boolean, which the constructor always sets; the destination reads it
        // from the Bundle by this key.
        boolean justDownload = (Boolean) arguments.get("just_download");
        __result.putBoolean("just_download", justDownload);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_workoutDaysFragment_to_purchaseAndDownloadWorkoutFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutId() {
      return (String) arguments.get("workout_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getJustDownload() {
      return (Boolean) arguments.get("just_download");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWorkoutDaysFragmentToPurchaseAndDownloadWorkoutFragment that = (ActionWorkoutDaysFragmentToPurchaseAndDownloadWorkoutFragment) object;
      if (arguments.containsKey("workout_id") != that.arguments.containsKey("workout_id")) {
        return false;
      }
      if (getWorkoutId() != null ? !getWorkoutId().equals(that.getWorkoutId()) : that.getWorkoutId() != null) {
        return false;
      }
      if (arguments.containsKey("just_download") != that.arguments.containsKey("just_download")) {
        return false;
      }
      if (getJustDownload() != that.getJustDownload()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
      // True adds 1 and false adds 0, so two requests that differ only in the flag hash
      // differently.
      result = 31 * result + (getJustDownload() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkoutDaysFragmentToPurchaseAndDownloadWorkoutFragment(actionId=" + getActionId() + "){"
          + "workoutId=" + getWorkoutId()
          + ", justDownload=" + getJustDownload()
          + "}";
    }
  }
}
