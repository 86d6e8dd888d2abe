/*
 * Gives typed access to the inner ConstraintLayout and the ProgressBar of the
 * premium_processing_image_loader layout. inflate creates the tree and passes it to bind. bind
 * finds the two children in order, returns a holder over them, or throws a NullPointerException
 * that names the first id it could not resolve.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class PremiumProcessingImageLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProcessImagePremium;

  @NonNull
  public final ProgressBar processImageProgressBarPremium;

  private PremiumProcessingImageLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProcessImagePremium,
      @NonNull ProgressBar processImageProgressBarPremium) {
    this.rootView = rootView;
    this.clProcessImagePremium = clProcessImagePremium;
    this.processImageProgressBarPremium = processImageProgressBarPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumProcessingImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumProcessingImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs.
    // Attaching, when asked, is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.premium_processing_image_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumProcessingImageLoaderBinding bind(@NonNull View rootView) {
    int id;
    // If cl_process_image_premium is absent, the break leaves id at that value, so the progress
    // bar lookup never runs and the message names the container.
    missingId: {
      id = R.id.cl_process_image_premium;
      ConstraintLayout clProcessImagePremium = ViewBindings.findChildViewById(rootView, id);
      if (clProcessImagePremium == null) {
        break missingId;
      }

      id = R.id.process_image_progress_bar_premium;
      ProgressBar processImageProgressBarPremium = ViewBindings.findChildViewById(rootView, id);
      if (processImageProgressBarPremium == null) {
        break missingId;
      }

      // Both children are present here. The outer root is cast, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new PremiumProcessingImageLoaderBinding((ConstraintLayout) rootView,
          clProcessImagePremium, processImageProgressBarPremium);
    }
    // Builds the exception text from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
