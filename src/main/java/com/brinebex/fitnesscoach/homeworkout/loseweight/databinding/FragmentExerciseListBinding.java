/*
 * Binds R.layout.fragment_exercise_list to eighteen typed view fields under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind. bind resolves each id in a fixed order
 * and, only if all are present, casts the root and builds the binding through the private
 * constructor. Some fields are typed as plain View, so any widget class is accepted under those
 * ids, while the rest must match their declared class. A missing id throws NullPointerException
 * naming that id, so callers get either a complete binding or none.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class FragmentExerciseListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind only checks its class when it casts the root for the constructor
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottomOfTopBar;

  @NonNull
  public final View bgCongratsMsg;

  @NonNull
  public final View bgExerciseReps;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Typed as plain View, unlike the other buttons, so any widget may carry btn_pause and callers
   * see only View methods.
   */
  @NonNull
  public final View btnPause;

  @NonNull
  public final SimpleDraweeView btnPlay;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final MaterialButton btnSuccess;

  @NonNull
  public final ConstraintLayout containerDayComplete;

  @NonNull
  public final TextView exerciseName;

  @NonNull
  public final TextView exerciseReps;

  @NonNull
  public final TextView labelQuote;

  @NonNull
  public final TextView labelWoohoo;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView rvExercise;

  @NonNull
  public final TextView tvDayComplete;

  @NonNull
  public final TextView tvExercisePlayerInfo;

  /**
   * Private, so instances come only from bind, after all eighteen lookups returned non-null.
   */
  private FragmentExerciseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottomOfTopBar, @NonNull View bgCongratsMsg, @NonNull View bgExerciseReps,
      @NonNull AppCompatImageView btnClose, @NonNull View btnPause, @NonNull SimpleDraweeView btnPlay,
      @NonNull AppCompatImageView btnShare, @NonNull MaterialButton btnSuccess,
      @NonNull ConstraintLayout containerDayComplete, @NonNull TextView exerciseName,
      @NonNull TextView exerciseReps, @NonNull TextView labelQuote, @NonNull TextView labelWoohoo,
      @NonNull PlayerView playerView, @NonNull CircularProgressIndicator progress,
      @NonNull RecyclerView rvExercise, @NonNull TextView tvDayComplete,
      @NonNull TextView tvExercisePlayerInfo) {
    this.rootView = rootView;
    this.bgBottomOfTopBar = bgBottomOfTopBar;
    this.bgCongratsMsg = bgCongratsMsg;
    this.bgExerciseReps = bgExerciseReps;
    this.btnClose = btnClose;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.btnSuccess = btnSuccess;
    this.containerDayComplete = containerDayComplete;
    this.exerciseName = exerciseName;
    this.exerciseReps = exerciseReps;
    this.labelQuote = labelQuote;
    this.labelWoohoo = labelWoohoo;
    this.playerView = playerView;
    this.progress = progress;
    this.rvExercise = rvExercise;
    this.tvDayComplete = tvDayComplete;
    this.tvExercisePlayerInfo = tvExercisePlayerInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not derived from
   * any container.
   */
  @NonNull
  public static FragmentExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs;
    // parent only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_exercise_list, parent, false);
    // With attachToParent true the parent must be non-null, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id naming the failed lookup.
    missingId: {
      id = R.id.bg_bottom_of_top_bar;
      // Lookups run in declaration order; a null here stops the chain, so later ids are never
      // checked.
      View bgBottomOfTopBar = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomOfTopBar == null) {
        break missingId;
      }

      id = R.id.bg_congrats_msg;
      View bgCongratsMsg = ViewBindings.findChildViewById(rootView, id);
      if (bgCongratsMsg == null) {
        break missingId;
      }

      id = R.id.bg_exercise_reps;
      View bgExerciseReps = ViewBindings.findChildViewById(rootView, id);
      if (bgExerciseReps == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // The generic result is cast to AppCompatImageView on assignment, so a btn_close view of
      // another class throws ClassCastException rather than reaching the missing-view path.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      View btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      SimpleDraweeView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_success;
      MaterialButton btnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.container_day_complete;
      ConstraintLayout containerDayComplete = ViewBindings.findChildViewById(rootView, id);
      if (containerDayComplete == null) {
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

      id = R.id.label_quote;
      TextView labelQuote = ViewBindings.findChildViewById(rootView, id);
      if (labelQuote == null) {
        break missingId;
      }

      id = R.id.label_woohoo;
      TextView labelWoohoo = ViewBindings.findChildViewById(rootView, id);
      if (labelWoohoo == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_exercise;
      RecyclerView rvExercise = ViewBindings.findChildViewById(rootView, id);
      if (rvExercise == null) {
        break missingId;
      }

      id = R.id.tv_day_complete;
      TextView tvDayComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvDayComplete == null) {
        break missingId;
      }

      id = R.id.tv_exercise_player_info;
      TextView tvExercisePlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisePlayerInfo == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new FragmentExerciseListBinding((ConstraintLayout) rootView, bgBottomOfTopBar,
          bgCongratsMsg, bgExerciseReps, btnClose, btnPause, btnPlay, btnShare, btnSuccess,
          containerDayComplete, exerciseName, exerciseReps, labelQuote, labelWoohoo, playerView,
          progress, rvExercise, tvDayComplete, tvExercisePlayerInfo);
    }
    // Example: if rv_exercise is absent but the fifteen lookups before it succeeded, id equals
    // R.id.rv_exercise, and the resource name in package:type/entry form ends in id/rv_exercise.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, and only the first absent id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
