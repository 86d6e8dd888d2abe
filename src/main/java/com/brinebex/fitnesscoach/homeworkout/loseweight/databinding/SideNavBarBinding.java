/*
 * Binds the side_nav_bar layout, a DrawerLayout root with a NavigationView child. bind looks up
 * the navigation view by id and throws a NullPointerException naming it when absent. Otherwise it
 * returns a binding whose root and drawerLayout fields refer to the same object.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class SideNavBarBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView settingsNavBar;

  private SideNavBarBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView settingsNavBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.settingsNavBar = settingsNavBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.side_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideNavBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself serves as the drawer, so no lookup is done; a root of another type fails
      // with ClassCastException rather than the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.settings_nav_bar;
      NavigationView settingsNavBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavBar == null) {
        break missingId;
      }

      return new SideNavBarBinding((DrawerLayout) rootView, drawerLayout, settingsNavBar);
    }
    // Reached only through a break, so id names the navigation view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
