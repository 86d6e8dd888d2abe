/*
 * Binds the single_picture_history_item layout: a ConstraintLayout root holding an image and its
 * card, an edit icon, text views for name, date, time and a search date, and an inner layout_main
 * container. inflate builds the tree and hands it to bind. bind looks up all eight children in
 * alphabetical order of their fields and stops at the first one missing, so callers only ever
 * receive a binding with every field set.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class SinglePictureHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ImageView historyPicsIv;

  @NonNull
  public final MaterialCardView historyPicsMcv;

  @NonNull
  public final TextView imageNameTv;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView searchDateTv;

  @NonNull
  public final TextView timeTv;

  private SinglePictureHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull ImageView editIv, @NonNull ImageView historyPicsIv,
      @NonNull MaterialCardView historyPicsMcv, @NonNull TextView imageNameTv,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView searchDateTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.editIv = editIv;
    this.historyPicsIv = historyPicsIv;
    this.historyPicsMcv = historyPicsMcv;
    this.imageNameTv = imageNameTv;
    this.layoutMain = layoutMain;
    this.searchDateTv = searchDateTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePictureHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePictureHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached below by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_picture_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePictureHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ids mix camelCase (dateTv, editIv, timeTv) and snake_case names; each must match the
      // layout's android:id exactly, or the lookup returns null and bind throws.
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.editIv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.history_pics_iv;
      ImageView historyPicsIv = ViewBindings.findChildViewById(rootView, id);
      if (historyPicsIv == null) {
        break missingId;
      }

      id = R.id.history_pics_mcv;
      MaterialCardView historyPicsMcv = ViewBindings.findChildViewById(rootView, id);
      if (historyPicsMcv == null) {
        break missingId;
      }

      id = R.id.image_name_tv;
      TextView imageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (imageNameTv == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.search_date_tv;
      TextView searchDateTv = ViewBindings.findChildViewById(rootView, id);
      if (searchDateTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so all eight fields are non-null as their
      // @NonNull annotations state.
      return new SinglePictureHistoryItemBinding((ConstraintLayout) rootView, dateTv, editIv,
          historyPicsIv, historyPicsMcv, imageNameTv, layoutMain, searchDateTv, timeTv);
    }
    // Reached only by break, so id is the first missing child; e.g. if dateTv and editIv resolve
    // but history_pics_iv does not, the message names history_pics_iv and the later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
