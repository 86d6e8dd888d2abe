/*
 * Holds the two navigation arguments of PurchaseAndDownloadWorkoutFragment: a non-null
 * "workout_id" string and a "just_download" boolean. Values enter through fromBundle,
 * fromSavedStateHandle or the Builder, and leave through the getters, toBundle and
 * toSavedStateHandle. Both readers throw IllegalArgumentException when either key is absent or
 * workout_id is null. Every way of building an instance stores both keys, so the getters always
 * find a value.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.purchase;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PurchaseAndDownloadWorkoutFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; the getters cast entries back to String and
   * boolean.
   */
  private final HashMap arguments = new HashMap();

  private PurchaseAndDownloadWorkoutFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PurchaseAndDownloadWorkoutFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PurchaseAndDownloadWorkoutFragmentArgs fromBundle(Bundle bundle) {
    PurchaseAndDownloadWorkoutFragmentArgs __result = new PurchaseAndDownloadWorkoutFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel its contents.
    bundle.setClassLoader(PurchaseAndDownloadWorkoutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workout_id")) {
      String workoutId;
      workoutId = bundle.getString("workout_id");
      // A key that is present but maps to null still fails, so containsKey alone does not satisfy
      // the non-null rule.
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workout_id", workoutId);
    } else {
      throw new IllegalArgumentException("Required argument \"workout_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("just_download")) {
      boolean justDownload;
      // Reached only after containsKey, so getBoolean's false default for an absent key never
      // stands in for a missing argument.
      justDownload = bundle.getBoolean("just_download");
      __result.arguments.put("just_download", justDownload);
    } else {
      throw new IllegalArgumentException("Required argument \"just_download\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PurchaseAndDownloadWorkoutFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PurchaseAndDownloadWorkoutFragmentArgs __result = new PurchaseAndDownloadWorkoutFragmentArgs();
    if (savedStateHandle.contains("workout_id")) {
      String workoutId;
      // The generic get is unchecked, so a value of another type stored under this key fails with
      // ClassCastException here.
      workoutId = savedStateHandle.get("workout_id");
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workout_id", workoutId);
    } else {
      throw new IllegalArgumentException("Required argument \"workout_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("just_download")) {
      boolean justDownload;
      // Unboxing into a primitive means a key present with a null value throws
      // NullPointerException rather than IllegalArgumentException.
      justDownload = savedStateHandle.get("just_download");
      __result.arguments.put("just_download", justDownload);
    } else {
      throw new IllegalArgumentException("Required argument \"just_download\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getWorkoutId() {
    return (String) arguments.get("workout_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getJustDownload() {
    // Every construction path stores this key, so the unboxing never meets null.
    return (boolean) arguments.get("just_download");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Both keys are always present, so both entries are always written and fromBundle(toBundle())
    // returns equal arguments.
    if (arguments.containsKey("workout_id")) {
      String workoutId = (String) arguments.get("workout_id");
      __outBundle.putString("workout_id", workoutId);
    }
    if (arguments.containsKey("just_download")) {
      boolean justDownload = (boolean) arguments.get("just_download");
      __outBundle.putBoolean("just_download", justDownload);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so fromSavedStateHandle can read the result back.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("workout_id")) {
      String workoutId = (String) arguments.get("workout_id");
      __outSavedStateHandle.set("workout_id", workoutId);
    }
    if (arguments.containsKey("just_download")) {
      boolean justDownload = (boolean) arguments.get("just_download");
      __outSavedStateHandle.set("just_download", justDownload);
    }
    return __outSavedStateHandle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PurchaseAndDownloadWorkoutFragmentArgs that = (PurchaseAndDownloadWorkoutFragmentArgs) object;
    // Key presence is compared before values. workout_id goes through equals with a null guard,
    // and just_download is compared as a primitive.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: workoutId "a" (hash 97) with justDownload true gives 31*(31*1+97)+1 = 3969.
    result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
    result = 31 * result + (getJustDownload() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PurchaseAndDownloadWorkoutFragmentArgs{"
        + "workoutId=" + getWorkoutId()
        + ", justDownload=" + getJustDownload()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder's own map; build copies it into each new instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PurchaseAndDownloadWorkoutFragmentArgs original) {
      // putAll copies the entries into this map, so setters on the builder leave original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String workoutId, boolean justDownload) {
      // Same non-null rule as fromBundle, enforced before anything is stored.
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      this.arguments.put("just_download", justDownload);
    }

    public PurchaseAndDownloadWorkoutFragmentArgs build() {
      // Each build copies the current map, so one builder can produce several independent
      // instances.
      PurchaseAndDownloadWorkoutFragmentArgs result = new PurchaseAndDownloadWorkoutFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setWorkoutId(String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setJustDownload(boolean justDownload) {
      this.arguments.put("just_download", justDownload);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getWorkoutId() {
      return (String) arguments.get("workout_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getJustDownload() {
      return (boolean) arguments.get("just_download");
    }
  }
}
