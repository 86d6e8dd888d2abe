/*
 * Holds typed references to the views of the item_exercise layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind finds each
 * required child by id in a fixed order and either builds the holder or throws, naming the first
 * missing id. The private constructor only stores what bind found, so every public field is
 * non-null once an instance exists.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class ItemExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like exerciseImage, this is a SimpleDraweeView, which loads its picture from a URI given
   * through setImageURI.
   */
  @NonNull
  public final SimpleDraweeView exerciseConnectionStatus;

  @NonNull
  public final TextView exerciseCount;

  @NonNull
  public final SimpleDraweeView exerciseImage;

  @NonNull
  public final TextView exerciseName;

  @NonNull
  public final TextView exerciseReps;

  /**
   * Typed as plain View, so only generic View operations apply; bind does not check its concrete
   * class.
   */
  @NonNull
  public final View topLayer;

  private ItemExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView exerciseConnectionStatus, @NonNull TextView exerciseCount,
      @NonNull SimpleDraweeView exerciseImage, @NonNull TextView exerciseName,
      @NonNull TextView exerciseReps, @NonNull View topLayer) {
    this.rootView = rootView;
    this.exerciseConnectionStatus = exerciseConnectionStatus;
    this.exerciseCount = exerciseCount;
    this.exerciseImage = exerciseImage;
    this.exerciseName = exerciseName;
    this.exerciseReps = exerciseReps;
    this.topLayer = topLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a RecyclerView as parent with attachToParent false sizes the row by the list's
    // layout params while leaving the list to add it.
    View root = inflater.inflate(R.layout.item_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Lookup order decides which id is reported: with both exercise_count and exercise_reps
    // missing, only exercise_count is named.
    missingId: {
      id = R.id.exercise_connection_status;
      SimpleDraweeView exerciseConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (exerciseConnectionStatus == null) {
        break missingId;
      }

      id = R.id.exercise_count;
      TextView exerciseCount = ViewBindings.findChildViewById(rootView, id);
      if (exerciseCount == null) {
        break missingId;
      }

      id = R.id.exercise_image;
      SimpleDraweeView exerciseImage = ViewBindings.findChildViewById(rootView, id);
      if (exerciseImage == null) {
        break missingId;
      }

      id = R.id.exercise_name;
      TextView exerciseName = ViewBindings.findChildViewById(rootView, id);
      if (exerciseName == null) {
        break missingId;
      }

      id = R.id.exercise_reps;
      TextView exerciseReps = ViewBindings.findChildViewById(rootView, id);
      if (exerciseReps == null) {
        break missingId;
      }

      id = R.id.top_layer;
      View topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      // The cast requires item_exercise's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after all children were found.
      return new ItemExerciseBinding((ConstraintLayout) rootView, exerciseConnectionStatus,
          exerciseCount, exerciseImage, exerciseName, exerciseReps, topLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
