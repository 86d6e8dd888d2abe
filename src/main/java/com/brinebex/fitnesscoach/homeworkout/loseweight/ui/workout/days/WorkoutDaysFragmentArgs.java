/*
 * Carries the one required argument of the workout-days screen, a non-null workout id string, as
 * an immutable NavArgs value. Instances come from a Bundle or SavedStateHandle through the static
 * readers, which reject a missing or null id, or from Builder. They go back out through toBundle
 * or toSavedStateHandle under the same "workout_id" key. All state sits in the private map, so
 * equals, hashCode and toString all read the id through getWorkoutId.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.days;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WorkoutDaysFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private WorkoutDaysFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WorkoutDaysFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries so the new instance does not share the Builder's map; later Builder
    // setter calls leave an already built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkoutDaysFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WorkoutDaysFragmentArgs __result = new WorkoutDaysFragmentArgs();
    // Sets this class's loader on the bundle before any read, so values that need unparceling
    // resolve against the app's classes.
    bundle.setClassLoader(WorkoutDaysFragmentArgs.class.getClassLoader());
    // A missing key and a key stored with null both throw IllegalArgumentException, so a returned
    // instance always has an id.
    if (bundle.containsKey("workout_id")) {
      String workoutId;
      workoutId = bundle.getString("workout_id");
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workout_id", workoutId);
    } else {
      throw new IllegalArgumentException("Required argument \"workout_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static WorkoutDaysFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    WorkoutDaysFragmentArgs __result = new WorkoutDaysFragmentArgs();
    // Same checks as fromBundle, applied to the handle's saved entries; the annotation limits this
    // path to API M and up.
    if (savedStateHandle.contains("workout_id")) {
      String workoutId;
      workoutId = savedStateHandle.get("workout_id");
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workout_id", workoutId);
    } else {
      throw new IllegalArgumentException("Required argument \"workout_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getWorkoutId() {
    // Non-null on any instance built by these paths, since each one either stores a non-null
    // String or throws.
    return (String) arguments.get("workout_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys that are present; reading the result back with fromBundle yields an
    // instance equal to this one.
    if (arguments.containsKey("workout_id")) {
      String workoutId = (String) arguments.get("workout_id");
      __result.putString("workout_id", workoutId);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("workout_id")) {
      String workoutId = (String) arguments.get("workout_id");
      __result.set("workout_id", workoutId);
    }
    return __result;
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
    WorkoutDaysFragmentArgs that = (WorkoutDaysFragmentArgs) object;
    // Key presence is compared first, then the values, so two instances match only when both hold
    // equal ids.
    if (arguments.containsKey("workout_id") != that.arguments.containsKey("workout_id")) {
      return false;
    }
    if (getWorkoutId() != null ? !getWorkoutId().equals(that.getWorkoutId()) : that.getWorkoutId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With id "abc": 31 * 1 + "abc".hashCode() = 31 + 96354 = 96385.
    result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WorkoutDaysFragmentArgs{"
        + "workoutId=" + getWorkoutId()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WorkoutDaysFragmentArgs original) {
      // Starts from a copy of an existing instance's map; setWorkoutId then overrides the id
      // without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
    }

    @NonNull
    public WorkoutDaysFragmentArgs build() {
      WorkoutDaysFragmentArgs result = new WorkoutDaysFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWorkoutId(@NonNull String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutId() {
      return (String) arguments.get("workout_id");
    }
  }
}
