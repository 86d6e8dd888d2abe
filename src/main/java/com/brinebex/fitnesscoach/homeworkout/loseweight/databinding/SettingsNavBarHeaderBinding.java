/*
 * Wraps the inflated settings_nav_bar_header layout, whose root is a ConstraintLayout with no
 * child views to look up. The inflate overloads build the view tree and hand it to bind, which
 * only checks for null and casts the root.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class SettingsNavBarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SettingsNavBarHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsNavBarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsNavBarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root the parent's layout
    // params, and attaching is left to attachToParent; parent must be non-null when that flag is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.settings_nav_bar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsNavBarHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SettingsNavBarHeaderBinding((ConstraintLayout) rootView);
  }
}
