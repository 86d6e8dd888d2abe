/*
 * Binds the single_picture_gallery_item layout, a ConstraintLayout root with one image view.
 * inflate builds the tree and calls bind, which finds pics_iv by id. bind either wraps both views
 * or throws a NullPointerException naming the missing id.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class SinglePictureGalleryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picsIv;

  private SinglePictureGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picsIv) {
    this.rootView = rootView;
    this.picsIv = picsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePictureGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_ attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePictureGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when requested, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.single_picture_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePictureGalleryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pics_iv;
      ImageView picsIv = ViewBindings.findChildViewById(rootView, id);
      if (picsIv == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view message.
      return new SinglePictureGalleryItemBinding((ConstraintLayout) rootView, picsIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
