/*
 * Binds the layout R.layout.crop_image_activity to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up fifteen child views by id in a fixed order and passes them,
 * with the root, to the private constructor. The result is immutable and holds direct references,
 * so callers read fields instead of repeating lookups. A missing id stops construction with an
 * exception, so no partly filled instance is ever returned.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mayank.simplecropview.CropImageView;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class CropImageActivityBinding implements ViewBinding {
  /**
   * The tree's top view, which getRoot returns; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonDone;

  @NonNull
  public final Button buttonFiveSeven;

  @NonNull
  public final Button buttonFourFive;

  @NonNull
  public final Button buttonNineSixteen;

  @NonNull
  public final Button buttonOriginal;

  @NonNull
  public final ImageView buttonRotateLeft;

  @NonNull
  public final ImageView buttonRotateRight;

  @NonNull
  public final Button buttonSquare;

  @NonNull
  public final Button buttonThreeFive;

  @NonNull
  public final Button buttonThreeFour;

  @NonNull
  public final Button buttonTwoThree;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final HorizontalScrollView tabBar;

  @NonNull
  public final LinearLayout tabLayout;

  private CropImageActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCancel,
      @NonNull TextView buttonDone, @NonNull Button buttonFiveSeven, @NonNull Button buttonFourFive,
      @NonNull Button buttonNineSixteen, @NonNull Button buttonOriginal,
      @NonNull ImageView buttonRotateLeft, @NonNull ImageView buttonRotateRight,
      @NonNull Button buttonSquare, @NonNull Button buttonThreeFive, @NonNull Button buttonThreeFour,
      @NonNull Button buttonTwoThree, @NonNull CropImageView cropImageView,
      @NonNull LinearLayout layoutRoot, @NonNull HorizontalScrollView tabBar,
      @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.buttonFiveSeven = buttonFiveSeven;
    this.buttonFourFive = buttonFourFive;
    this.buttonNineSixteen = buttonNineSixteen;
    this.buttonOriginal = buttonOriginal;
    this.buttonRotateLeft = buttonRotateLeft;
    this.buttonRotateRight = buttonRotateRight;
    this.buttonSquare = buttonSquare;
    this.buttonThreeFive = buttonThreeFive;
    this.buttonThreeFour = buttonThreeFour;
    this.buttonTwoThree = buttonTwoThree;
    this.cropImageView = cropImageView;
    this.layoutRoot = layoutRoot;
    this.tabBar = tabBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params come from no container.
   */
  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; parent only supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still naming the missing view;
    // only full success reaches the return inside it.
    missingId: {
      id = R.id.buttonCancel;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the missing-view path.
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      TextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonFiveSeven;
      Button buttonFiveSeven = ViewBindings.findChildViewById(rootView, id);
      if (buttonFiveSeven == null) {
        break missingId;
      }

      id = R.id.buttonFourFive;
      Button buttonFourFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFourFive == null) {
        break missingId;
      }

      id = R.id.buttonNineSixteen;
      Button buttonNineSixteen = ViewBindings.findChildViewById(rootView, id);
      if (buttonNineSixteen == null) {
        break missingId;
      }

      id = R.id.buttonOriginal;
      Button buttonOriginal = ViewBindings.findChildViewById(rootView, id);
      if (buttonOriginal == null) {
        break missingId;
      }

      id = R.id.buttonRotateLeft;
      ImageView buttonRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateLeft == null) {
        break missingId;
      }

      id = R.id.buttonRotateRight;
      ImageView buttonRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateRight == null) {
        break missingId;
      }

      id = R.id.buttonSquare;
      Button buttonSquare = ViewBindings.findChildViewById(rootView, id);
      if (buttonSquare == null) {
        break missingId;
      }

      id = R.id.buttonThreeFive;
      Button buttonThreeFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonThreeFive == null) {
        break missingId;
      }

      id = R.id.buttonThreeFour;
      Button buttonThreeFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonThreeFour == null) {
        break missingId;
      }

      id = R.id.buttonTwoThree;
      Button buttonTwoThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwoThree == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // This cast sits mid-sequence: a root that is not a LinearLayout throws ClassCastException
      // after the first thirteen lookups succeed and before tab_bar is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tab_bar;
      HorizontalScrollView tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new CropImageActivityBinding((LinearLayout) rootView, buttonCancel, buttonDone,
          buttonFiveSeven, buttonFourFive, buttonNineSixteen, buttonOriginal, buttonRotateLeft,
          buttonRotateRight, buttonSquare, buttonThreeFive, buttonThreeFour, buttonTwoThree,
          cropImageView, layoutRoot, tabBar, tabLayout);
    }
    // Example: if buttonDone is absent, id still holds R.id.buttonDone, and getResourceName yields
    // a package:type/entry string ending in id/buttonDone, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
