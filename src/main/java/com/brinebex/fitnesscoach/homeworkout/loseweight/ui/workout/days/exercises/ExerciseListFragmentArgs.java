/*
 * Carries the two required arguments of the exercise-list screen, a non-null workout id and an int
 * day, as an immutable NavArgs value. The static readers rebuild it from a Bundle or
 * SavedStateHandle and throw if either key is absent or the id is null. Builder creates a new
 * instance or copies one, and toBundle and toSavedStateHandle write both keys back out. The keys
 * match those written by WorkoutDaysFragmentDirections, so a Bundle from that action reads back
 * here with both values intact.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.days.exercises;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExerciseListFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private ExerciseListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ExerciseListFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExerciseListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExerciseListFragmentArgs __result = new ExerciseListFragmentArgs();
    // Sets this class's loader before any read, so values that need unparceling resolve with the
    // app's classes.
    bundle.setClassLoader(ExerciseListFragmentArgs.class.getClassLoader());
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
    // Day has no default, so its absence throws just as a missing id does; any int, including 0 or
    // a negative, is accepted.
    if (bundle.containsKey("day")) {
      int day;
      day = bundle.getInt("day");
      __result.arguments.put("day", day);
    } else {
      throw new IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static ExerciseListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ExerciseListFragmentArgs __result = new ExerciseListFragmentArgs();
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
    if (savedStateHandle.contains("day")) {
      int day;
      // The handle returns an Object, so the value is cast to Integer and then unboxed into the
      // int.
      day = (Integer) savedStateHandle.get("day");
      __result.arguments.put("day", day);
    } else {
      throw new IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getWorkoutId() {
    return (String) arguments.get("workout_id");
  }

  @SuppressWarnings("unchecked")
  public int getDay() {
    // Unboxes the stored Integer, which the creation rules above guarantee is present.
    return (Integer) arguments.get("day");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("workout_id")) {
      String workoutId = (String) arguments.get("workout_id");
      __result.putString("workout_id", workoutId);
    }
    // Writes both keys with their Bundle types, so fromBundle on the result reads back an equal
    // instance.
    if (arguments.containsKey("day")) {
      int day = (Integer) arguments.get("day");
      __result.putInt("day", day);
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
    if (arguments.containsKey("day")) {
      int day = (Integer) arguments.get("day");
      __result.set("day", day);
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
    ExerciseListFragmentArgs that = (ExerciseListFragmentArgs) object;
    if (arguments.containsKey("workout_id") != that.arguments.containsKey("workout_id")) {
      return false;
    }
    if (getWorkoutId() != null ? !getWorkoutId().equals(that.getWorkoutId()) : that.getWorkoutId() != null) {
      return false;
    }
    // The id is checked before the day; key presence and value must both match for the instances
    // to be equal.
    if (arguments.containsKey("day") != that.arguments.containsKey("day")) {
      return false;
    }
    if (getDay() != that.getDay()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
    // Example: with id "abc" and day 3 the result is 31 * (31 + 96354) + 3 = 2987938.
    result = 31 * result + getDay();
    return result;
  }

  @Override
  public String toString() {
    return "ExerciseListFragmentArgs{"
        + "workoutId=" + getWorkoutId()
        + ", day=" + getDay()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ExerciseListFragmentArgs original) {
      // Copies the original's entries, so setters on this builder do not alter the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String workoutId, int day) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      this.arguments.put("day", day);
    }

    @NonNull
    public ExerciseListFragmentArgs build() {
      // The private constructor copies the map, so reusing this builder after build leaves the
      // returned args unchanged.
      ExerciseListFragmentArgs result = new ExerciseListFragmentArgs(arguments);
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

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDay(int day) {
      this.arguments.put("day", day);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutId() {
      return (String) arguments.get("workout_id");
    }

    @SuppressWarnings("unchecked")
    public int getDay() {
      return (Integer) arguments.get("day");
    }
  }
}
