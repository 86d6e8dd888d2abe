/*
 * Binds the gallery layout, whose root is a DrawerLayout with a main ConstraintLayout, a
 * RecyclerView, a NavigationView and an included toolbar found under it. The toolbar is wrapped in
 * its own ToolbarBinding. The inflate methods build the tree from R.layout.gallery_activity and
 * pass it to bind, which looks up each child, wraps the toolbar, and throws for the first one
 * absent. The root is stored twice, as rootView and as drawerLayout, and both refer to the same
 * object.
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

public final class GalleryActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ToolbarBinding aiGeneratorCl;

  /**
   * Same object as rootView; it is kept as its own field so callers can reach the drawer by name
   * as well as through getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView galleryRv;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final NavigationView settingsNavBar;

  private GalleryActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull ToolbarBinding aiGeneratorCl, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView galleryRv, @NonNull ConstraintLayout mainView,
      @NonNull NavigationView settingsNavBar) {
    this.rootView = rootView;
    this.aiGeneratorCl = aiGeneratorCl;
    this.drawerLayout = drawerLayout;
    this.galleryRv = galleryRv;
    this.mainView = mainView;
    this.settingsNavBar = settingsNavBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ai_generator_cl;
      // The toolbar is found as a plain View and wrapped by ToolbarBinding.bind only after the
      // null check, so that call never receives null.
      View aiGeneratorCl = ViewBindings.findChildViewById(rootView, id);
      if (aiGeneratorCl == null) {
        break missingId;
      }
      ToolbarBinding binding_aiGeneratorCl = ToolbarBinding.bind(aiGeneratorCl);

      // The drawer is the root itself, cast rather than looked up, because findChildViewById
      // searches only below the root and would not match it. This step cannot fail on a missing
      // ID, and id still holds R.id.ai_generator_cl at this point.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.gallery_rv;
      RecyclerView galleryRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryRv == null) {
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

      // rootView is cast to DrawerLayout a second time here, so both constructor arguments end up
      // as the same object.
      return new GalleryActivityBinding((DrawerLayout) rootView, binding_aiGeneratorCl, drawerLayout,
          galleryRv, mainView, settingsNavBar);
    }
    // On failure, id names the first missing child, for example R.id.gallery_rv, and it is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
