/*
 * Holds typed references to the views of the history_activity layout, so callers reach them
 * without repeated id lookups. Both inflate overloads pass the new root to bind. bind looks up
 * each required child by id in a fixed order, then either builds the holder or throws, naming the
 * first id it could not find. The layout root must be a DrawerLayout: bind casts to it and exposes
 * that one object as both getRoot() and drawerLayout.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class HistoryActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is not a view but the binding for the included toolbar, built by ToolbarBinding.bind from
   * the view found under ai_generator_cl.
   */
  @NonNull
  public final ToolbarBinding aiGeneratorCl;

  /**
   * Same object as rootView. findChildViewById skips the root itself, so bind gets the drawer by
   * casting instead of by lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final NavigationView settingsNavBar;

  private HistoryActivityBinding(@NonNull DrawerLayout rootView, @NonNull ToolbarBinding aiGeneratorCl,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView historyRv,
      @NonNull ConstraintLayout mainView, @NonNull NavigationView settingsNavBar) {
    this.rootView = rootView;
    this.aiGeneratorCl = aiGeneratorCl;
    this.drawerLayout = drawerLayout;
    this.historyRv = historyRv;
    this.mainView = mainView;
    this.settingsNavBar = settingsNavBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching layout params, and the view is attached by hand below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ai_generator_cl;
      View aiGeneratorCl = ViewBindings.findChildViewById(rootView, id);
      if (aiGeneratorCl == null) {
        break missingId;
      }
      ToolbarBinding binding_aiGeneratorCl = ToolbarBinding.bind(aiGeneratorCl);

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.settings_nav_bar;
      NavigationView settingsNavBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavBar == null) {
        break missingId;
      }

      return new HistoryActivityBinding((DrawerLayout) rootView, binding_aiGeneratorCl, drawerLayout,
          historyRv, mainView, settingsNavBar);
    }
    // getResourceName gives the package-qualified id:entry form, so a missing history_rv is
    // reported under that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
