/*
 * Binds the toolbar layout: a ConstraintLayout root with a back button, logo, title and subtitle,
 * four image views named history, premium, scene and settings, a toolbar_tools_ll LinearLayout and
 * an inner ai_generator_cl container. It is used standalone through inflate and also inside
 * SingleImageGalleryActivityBinding, which passes its included view to bind. bind resolves ten
 * children by id in a fixed order and throws naming the first missing one, so a partial binding is
 * never returned.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aiGeneratorCl;

  @NonNull
  public final ImageView historyImageView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView premiumImageView;

  @NonNull
  public final ImageView sceneImageView;

  @NonNull
  public final ImageView settingsImageView;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final TextView toolbarSubTitleTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final LinearLayout toolbarToolsLl;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout aiGeneratorCl,
      @NonNull ImageView historyImageView, @NonNull ImageView ivLogo,
      @NonNull ImageView premiumImageView, @NonNull ImageView sceneImageView,
      @NonNull ImageView settingsImageView, @NonNull ImageView toolbarBackButton,
      @NonNull TextView toolbarSubTitleTextView, @NonNull TextView toolbarTitleTextView,
      @NonNull LinearLayout toolbarToolsLl) {
    this.rootView = rootView;
    this.aiGeneratorCl = aiGeneratorCl;
    this.historyImageView = historyImageView;
    this.ivLogo = ivLogo;
    this.premiumImageView = premiumImageView;
    this.sceneImageView = sceneImageView;
    this.settingsImageView = settingsImageView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarSubTitleTextView = toolbarSubTitleTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.toolbarToolsLl = toolbarToolsLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params; actual attaching
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any ConstraintLayout that contains all ten ids, whether it came from inflate or from
   * an include in another layout.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, and the first null aborts the rest; e.g. a layout
      // lacking both iv_logo and toolbar_tools_ll reports only iv_logo.
      id = R.id.ai_generator_cl;
      ConstraintLayout aiGeneratorCl = ViewBindings.findChildViewById(rootView, id);
      if (aiGeneratorCl == null) {
        break missingId;
      }

      id = R.id.history_image_view;
      ImageView historyImageView = ViewBindings.findChildViewById(rootView, id);
      if (historyImageView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.premium_image_view;
      ImageView premiumImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumImageView == null) {
        break missingId;
      }

      id = R.id.scene_image_view;
      ImageView sceneImageView = ViewBindings.findChildViewById(rootView, id);
      if (sceneImageView == null) {
        break missingId;
      }

      id = R.id.settings_image_view;
      ImageView settingsImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_title_text_view;
      TextView toolbarSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_tools_ll;
      LinearLayout toolbarToolsLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarToolsLl == null) {
        break missingId;
      }

      // The root cast is unchecked; a root of another type throws ClassCastException here, after
      // every child lookup has succeeded.
      return new ToolbarBinding((ConstraintLayout) rootView, aiGeneratorCl, historyImageView,
          ivLogo, premiumImageView, sceneImageView, settingsImageView, toolbarBackButton,
          toolbarSubTitleTextView, toolbarTitleTextView, toolbarToolsLl);
    }
    // id holds the one failing lookup, because each assignment is followed at once by its null
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
