package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.adapter.ArtStyleAdapter;
import com.pribevan.model.ArtStyleModel;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

/**
 * Binding for art_style_item, whose root is the style's TextView. Setting the artStyle variable
 * applies what the layout's expressions bind: the style's text and, through the setStyleSelected
 * binding adapter, its selected or unselected look.
 */
public final class ArtStyleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @Nullable
  private ArtStyleModel mArtStyle;

  private ArtStyleItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  public void setArtStyle(@Nullable ArtStyleModel artStyle) {
    this.mArtStyle = artStyle;
    // A null variable binds as the expressions' defaults: no text and not selected.
    String style = null;
    boolean isSelected = false;
    if (artStyle != null) {
      style = artStyle.getStyle();
      isSelected = artStyle.isSelected();
    }
    rootView.setText(style);
    ArtStyleAdapter.setStyleSelected(rootView, isSelected);
  }

  @Nullable
  public ArtStyleModel getArtStyle() {
    return mArtStyle;
  }

  @NonNull
  public static ArtStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.art_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtStyleItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArtStyleItemBinding((TextView) rootView);
  }
}
