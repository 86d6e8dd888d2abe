/*
 * Binds the workout list layout, giving typed access to a banner container, a settings button and
 * the workouts RecyclerView. The inflate methods build the tree from R.layout.fragment_workout and
 * pass it to bind. bind finds the three children by ID, throws on the first one absent, and
 * otherwise builds the instance; getRoot returns the LinearLayout root.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class FragmentWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final SimpleDraweeView btnSetting;

  @NonNull
  public final RecyclerView rvWorkouts;

  private FragmentWorkoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull SimpleDraweeView btnSetting,
      @NonNull RecyclerView rvWorkouts) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnSetting = btnSetting;
    this.rvWorkouts = rvWorkouts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only feeds layout params to the inflater, and attaching is done by addView, so the
   * returned binding's root is the new layout root and never the parent.
   */
  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several are absent: with both
      // bannerContainer and rv_workouts missing, only bannerContainer is named in the exception.
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      SimpleDraweeView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.rv_workouts;
      RecyclerView rvWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkouts == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of a different type throws a ClassCastException even though
      // all three children were found.
      return new FragmentWorkoutBinding((LinearLayout) rootView, bannerContainer, btnSetting,
          rvWorkouts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
