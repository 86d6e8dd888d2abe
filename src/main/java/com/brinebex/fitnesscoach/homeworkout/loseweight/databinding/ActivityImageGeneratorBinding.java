/*
 * Holds typed references to the views of the image-generator layout so callers need no id lookups.
 * inflate creates the layout and passes the new root to bind, which resolves every required child
 * by id, builds the nested toolbar binding and hands everything to the private constructor. If any
 * child is absent, bind throws before an instance exists, so every field of a built binding is
 * non-null.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

/**
 * Binding for activity_image_generator, whose root is a DrawerLayout. The drawerLayout field and
 * getRoot return the same object; toolbar is the included toolbar layout's own binding.
 */
public final class ActivityImageGeneratorBinding implements ViewBinding {
  /**
   * Reached through getRoot, the ViewBinding contract's accessor.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageLoader;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final NavigationView settingsNavBar;

  /**
   * Not a View but the binding built from the view found under R.id.toolbar, so the toolbar's own
   * views are reached as fields of this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvArtStyle;

  @NonNull
  public final TextView tvArtStyleLbl;

  @NonNull
  public final TextView tvImagesCount;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvPromptLbl;

  /**
   * Private, so instances come only from bind after all fifteen lookups succeed; it stores
   * references and looks nothing up.
   */
  private ActivityImageGeneratorBinding(@NonNull DrawerLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnShare, @NonNull Button btnTryAgain, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imageLoader, @NonNull ImageView imageView,
      @NonNull LinearLayout loadingView, @NonNull ConstraintLayout mainView,
      @NonNull ImageView portrait, @NonNull NavigationView settingsNavBar,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvArtStyle,
      @NonNull TextView tvArtStyleLbl, @NonNull TextView tvImagesCount, @NonNull TextView tvPrompt,
      @NonNull TextView tvPromptLbl) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnTryAgain = btnTryAgain;
    this.drawerLayout = drawerLayout;
    this.imageLoader = imageLoader;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.mainView = mainView;
    this.portrait = portrait;
    this.settingsNavBar = settingsNavBar;
    this.toolbar = toolbar;
    this.tvArtStyle = tvArtStyle;
    this.tvArtStyleLbl = tvArtStyleLbl;
    this.tvImagesCount = tvImagesCount;
    this.tvPrompt = tvPrompt;
    this.tvPromptLbl = tvPromptLbl;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams here, which suits a root
   * later passed to setContentView.
   */
  @NonNull
  public static ActivityImageGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return the parent instead of the
    // layout's root and bind would search the wrong view; passing parent still lets the root's
    // layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.activity_image_generator, parent, false);
    // Attaching by hand after inflation keeps the returned root the layout's own; parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id; a root that is not a DrawerLayout
   * throws ClassCastException once the three buttons have been found.
   */
  @NonNull
  public static ActivityImageGeneratorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup and not after, so at a break it still holds the id that
    // failed; for example, with btn_share and tv_prompt both absent, lookup stops at btn_share and
    // only that id is reported.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_loader;
      ImageView imageLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.settings_nav_bar;
      NavigationView settingsNavBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavBar == null) {
        break missingId;
      }

      // The included toolbar is found by its include id and handed to ToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created mid-sequence, so it exists only if every earlier lookup
      // succeeded; the field receives this binding, not the raw view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_art_style;
      TextView tvArtStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvArtStyle == null) {
        break missingId;
      }

      id = R.id.tv_art_style_lbl;
      TextView tvArtStyleLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvArtStyleLbl == null) {
        break missingId;
      }

      id = R.id.tv_images_count;
      TextView tvImagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesCount == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_prompt_lbl;
      TextView tvPromptLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptLbl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityImageGeneratorBinding((DrawerLayout) rootView, btnSave, btnShare,
          btnTryAgain, drawerLayout, imageLoader, imageView, loadingView, mainView, portrait,
          settingsNavBar, binding_toolbar, tvArtStyle, tvArtStyleLbl, tvImagesCount, tvPrompt,
          tvPromptLbl);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in id/btn_save
    // for a missing save button, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception here means the layout lacks a required view, not that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
