/*
 * Binds the workout-days layout: an image, title, detail text, a completed-days count with a
 * circular progress indicator, a RecyclerView of days and a banner container. Callers get an
 * instance through inflate on R.layout.fragment_workout_days, or through bind on an existing tree.
 * bind looks up all ten children in a fixed order and throws for the first one missing, so a built
 * instance has every field set. The class keeps no state beyond these references, and getRoot
 * returns the LinearLayout root.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class FragmentWorkoutDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * bgBottomOfTopBar and bgDaysCompleted are typed as plain View, so bind accepts any view class
   * under those IDs. The narrower-typed fields instead fail with a ClassCastException at
   * assignment if the layout gives them another class.
   */
  @NonNull
  public final View bgBottomOfTopBar;

  @NonNull
  public final View bgDaysCompleted;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView daysCompletedCount;

  @NonNull
  public final SimpleDraweeView imgWorkout;

  /**
   * Looked up under R.id.progress, the same ID name the purchase layout uses; the search covers
   * only this root's subtree, so the two layouts don't clash.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView rvWorkoutDays;

  @NonNull
  public final TextView workoutDetail;

  @NonNull
  public final TextView workoutTitle;

  /**
   * Private; only bind calls it, and only after every argument has been found non-null.
   */
  private FragmentWorkoutDaysBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull View bgBottomOfTopBar,
      @NonNull View bgDaysCompleted, @NonNull AppCompatImageView btnBack,
      @NonNull TextView daysCompletedCount, @NonNull SimpleDraweeView imgWorkout,
      @NonNull CircularProgressIndicator progress, @NonNull RecyclerView rvWorkoutDays,
      @NonNull TextView workoutDetail, @NonNull TextView workoutTitle) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bgBottomOfTopBar = bgBottomOfTopBar;
    this.bgDaysCompleted = bgDaysCompleted;
    this.btnBack = btnBack;
    this.daysCompletedCount = daysCompletedCount;
    this.imgWorkout = imgWorkout;
    this.progress = progress;
    this.rvWorkoutDays = rvWorkoutDays;
    this.workoutDetail = workoutDetail;
    this.workoutTitle = workoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the view is returned unattached for the caller to add later. With
   * true, addView attaches it before bind runs, so the binding's root is already in the parent's
   * hierarchy when returned.
   */
  @NonNull
  public static FragmentWorkoutDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workout_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDaysBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in field order; for example, if both btn_back and workout_title are absent, the
    // search stops at btn_back and the message names only that ID.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bg_bottom_of_top_bar;
      View bgBottomOfTopBar = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomOfTopBar == null) {
        break missingId;
      }

      id = R.id.bg_days_completed;
      View bgDaysCompleted = ViewBindings.findChildViewById(rootView, id);
      if (bgDaysCompleted == null) {
        break missingId;
      }

      // btn_back is an AppCompatImageView here, while the settings layout uses the same ID name
      // for a SimpleDraweeView; each bind assigns to its own layout's view type.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.days_completed_count;
      TextView daysCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (daysCompletedCount == null) {
        break missingId;
      }

      id = R.id.img_workout;
      SimpleDraweeView imgWorkout = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkout == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_workout_days;
      RecyclerView rvWorkoutDays = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkoutDays == null) {
        break missingId;
      }

      id = R.id.workout_detail;
      TextView workoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetail == null) {
        break missingId;
      }

      id = R.id.workout_title;
      TextView workoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws a ClassCastException for any other root type, even
      // after all ten lookups succeed.
      return new FragmentWorkoutDaysBinding((LinearLayout) rootView, bannerContainer,
          bgBottomOfTopBar, bgDaysCompleted, btnBack, daysCompletedCount, imgWorkout, progress,
          rvWorkoutDays, workoutDetail, workoutTitle);
    }
    // id still holds the first missing ID here, for example R.id.img_workout, and its resource
    // name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
