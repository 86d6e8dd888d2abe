/*
 * Gives typed access to the inner container, the ProgressBar and the TextView of the
 * processing_image_dialog layout. The two inflate overloads build the tree and delegate to bind.
 * bind resolves the three ids in a fixed order, then either returns a holder whose final fields
 * point into that tree or throws a NullPointerException naming the first missing id. getRoot hands
 * back the outer ConstraintLayout.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class ProcessingImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProcessImage;

  @NonNull
  public final ProgressBar processImageProgressBar;

  @NonNull
  public final TextView processingImageTxt;

  private ProcessingImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProcessImage, @NonNull ProgressBar processImageProgressBar,
      @NonNull TextView processingImageTxt) {
    this.rootView = rootView;
    this.clProcessImage = clProcessImage;
    this.processImageProgressBar = processImageProgressBar;
    this.processingImageTxt = processingImageTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessingImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; suited to cases where a dialog or window takes the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessingImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so addView runs only when attachToParent is true, and then
    // parent has to be non-null. Either way bind gets the layout root itself.
    View root = inflater.inflate(R.layout.processing_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessingImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the constructor to the error code. id then still holds
    // the id of the lookup that returned null.
    missingId: {
      id = R.id.cl_process_image;
      ConstraintLayout clProcessImage = ViewBindings.findChildViewById(rootView, id);
      if (clProcessImage == null) {
        break missingId;
      }

      id = R.id.process_image_progress_bar;
      ProgressBar processImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (processImageProgressBar == null) {
        break missingId;
      }

      // Checked last, so if both processingImageTxt and process_image_progress_bar are absent, the
      // progress bar is the one reported.
      id = R.id.processingImageTxt;
      TextView processingImageTxt = ViewBindings.findChildViewById(rootView, id);
      if (processingImageTxt == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point. The root cast fails with
      // ClassCastException if the layout root is some other type.
      return new ProcessingImageDialogBinding((ConstraintLayout) rootView, clProcessImage,
          processImageProgressBar, processingImageTxt);
    }
    // Converts the failing id into its resource name so the message identifies the absent view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
