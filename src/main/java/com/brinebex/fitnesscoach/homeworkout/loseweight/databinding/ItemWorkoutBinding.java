/*
 * Gives typed, ready-found access to the image and four text views of the item_workout layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by id, jumps to a shared error path at the first absent one, and otherwise builds the
 * holder through the private constructor. The fields are final and set once, so one holder stays
 * tied to a single inflated tree.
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

public final class ItemWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgItemWorkout;

  @NonNull
  public final TextView tvDifficultyItemWorkout;

  @NonNull
  public final TextView tvStartChallengeItemWorkout;

  @NonNull
  public final TextView tvTitleItemWorkout;

  @NonNull
  public final TextView tvWorkoutDayOutOf;

  private ItemWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgItemWorkout, @NonNull TextView tvDifficultyItemWorkout,
      @NonNull TextView tvStartChallengeItemWorkout, @NonNull TextView tvTitleItemWorkout,
      @NonNull TextView tvWorkoutDayOutOf) {
    this.rootView = rootView;
    this.imgItemWorkout = imgItemWorkout;
    this.tvDifficultyItemWorkout = tvDifficultyItemWorkout;
    this.tvStartChallengeItemWorkout = tvStartChallengeItemWorkout;
    this.tvTitleItemWorkout = tvTitleItemWorkout;
    this.tvWorkoutDayOutOf = tvWorkoutDayOutOf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to derive layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent, if any, still shapes the layout parameters. When attachToParent is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found. Lookups run in field order, so if both img_item_workout and tv_title_item_workout are
    // absent, img_item_workout is the one reported.
    missingId: {
      id = R.id.img_item_workout;
      // findChildViewById is generic, so a view of another type under this id fails here with
      // ClassCastException rather than returning null.
      SimpleDraweeView imgItemWorkout = ViewBindings.findChildViewById(rootView, id);
      if (imgItemWorkout == null) {
        break missingId;
      }

      id = R.id.tv_difficulty_item_workout;
      TextView tvDifficultyItemWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficultyItemWorkout == null) {
        break missingId;
      }

      id = R.id.tv_start_challenge_item_workout;
      TextView tvStartChallengeItemWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tvStartChallengeItemWorkout == null) {
        break missingId;
      }

      id = R.id.tv_title_item_workout;
      TextView tvTitleItemWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemWorkout == null) {
        break missingId;
      }

      id = R.id.tv_workout_day_out_of;
      TextView tvWorkoutDayOutOf = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDayOutOf == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemWorkoutBinding((ConstraintLayout) rootView, imgItemWorkout,
          tvDifficultyItemWorkout, tvStartChallengeItemWorkout, tvTitleItemWorkout,
          tvWorkoutDayOutOf);
    }
    // The numeric id is turned into its package:type/entry name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
