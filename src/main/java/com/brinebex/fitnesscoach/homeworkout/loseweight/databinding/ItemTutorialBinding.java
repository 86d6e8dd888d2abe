/*
 * Binds the item_tutorial layout into one object with typed fields; its LinearLayout root has two
 * TextView descendants and one ImageView descendant. inflate creates the views and delegates to
 * bind. bind looks up each child by id and throws, naming the id, if one is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createImageTextView;

  @NonNull
  public final TextView generateImagesTextView;

  @NonNull
  public final ImageView roboticHandImageView;

  private ItemTutorialBinding(@NonNull LinearLayout rootView, @NonNull TextView createImageTextView,
      @NonNull TextView generateImagesTextView, @NonNull ImageView roboticHandImageView) {
    this.rootView = rootView;
    this.createImageTextView = createImageTextView;
    this.generateImagesTextView = generateImagesTextView;
    this.roboticHandImageView = roboticHandImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; the three public fields are its descendants, found by id in
    // bind.
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, the root is added to parent
    // before bind runs, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // If robotic_hand_image_view is absent while both text views exist, the first two lookups
    // succeed and the block exits at the third with id set to that image id.
    missingId: {
      id = R.id.createImageTextView;
      TextView createImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (createImageTextView == null) {
        break missingId;
      }

      id = R.id.generateImagesTextView;
      TextView generateImagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (generateImagesTextView == null) {
        break missingId;
      }

      id = R.id.robotic_hand_image_view;
      ImageView roboticHandImageView = ViewBindings.findChildViewById(rootView, id);
      if (roboticHandImageView == null) {
        break missingId;
      }

      // Cast to LinearLayout, so the layout root must be of that type or this throws
      // ClassCastException.
      return new ItemTutorialBinding((LinearLayout) rootView, createImageTextView,
          generateImagesTextView, roboticHandImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
