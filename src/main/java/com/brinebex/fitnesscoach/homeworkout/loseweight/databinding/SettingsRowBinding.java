/*
 * Gives typed access to the settings_row layout: a LinearLayout root holding a SimpleDraweeView
 * image and a title TextView. inflate builds the tree and defers to bind, which finds both
 * children by id and throws if either is absent. Otherwise bind stores them in public final fields
 * for callers to use.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class SettingsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imageSettingsRow;

  @NonNull
  public final TextView titleSettingsRow;

  private SettingsRowBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imageSettingsRow, @NonNull TextView titleSettingsRow) {
    this.rootView = rootView;
    this.imageSettingsRow = imageSettingsRow;
    this.titleSettingsRow = titleSettingsRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout_ attributes produce no LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below, so id still holds the last id tried;
    // e.g. if the image is found but the title is not, id is R.id.title_settings_row and the
    // message names that view.
    missingId: {
      id = R.id.image_settings_row;
      SimpleDraweeView imageSettingsRow = ViewBindings.findChildViewById(rootView, id);
      if (imageSettingsRow == null) {
        break missingId;
      }

      id = R.id.title_settings_row;
      TextView titleSettingsRow = ViewBindings.findChildViewById(rootView, id);
      if (titleSettingsRow == null) {
        break missingId;
      }

      return new SettingsRowBinding((LinearLayout) rootView, imageSettingsRow, titleSettingsRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
