/*
 * Binds the single_image_gallery_activity layout, a DrawerLayout root holding an included toolbar,
 * an image, a name label, a share button, a card, a specs panel and a navigation view. inflate
 * builds the tree and calls bind, which resolves each child in a fixed order and stops at the
 * first one missing. The included toolbar is wrapped in its own ToolbarBinding, so its child views
 * are reached through aiGeneratorCl rather than through fields here. The root is exposed twice, as
 * getRoot() and as drawerLayout.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class SingleImageGalleryActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind from the view found
   * under ai_generator_cl.
   */
  @NonNull
  public final ToolbarBinding aiGeneratorCl;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView imageNameTv;

  @NonNull
  public final ImageView picsIv;

  @NonNull
  public final NavigationView settingsNavBar;

  @NonNull
  public final AppCompatButton shareBtn;

  @NonNull
  public final MaterialCardView singleImageMcv;

  @NonNull
  public final ConstraintLayout singleImageSpecsCl;

  private SingleImageGalleryActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull ToolbarBinding aiGeneratorCl, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView imageNameTv, @NonNull ImageView picsIv,
      @NonNull NavigationView settingsNavBar, @NonNull AppCompatButton shareBtn,
      @NonNull MaterialCardView singleImageMcv,
      @NonNull ConstraintLayout singleImageSpecsCl) {
    this.rootView = rootView;
    this.aiGeneratorCl = aiGeneratorCl;
    this.drawerLayout = drawerLayout;
    this.imageNameTv = imageNameTv;
    this.picsIv = picsIv;
    this.settingsNavBar = settingsNavBar;
    this.shareBtn = shareBtn;
    this.singleImageMcv = singleImageMcv;
    this.singleImageSpecsCl = singleImageSpecsCl;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImageGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleImageGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView attaches the root below when requested,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.single_image_gallery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleImageGalleryActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ai_generator_cl;
      View aiGeneratorCl = ViewBindings.findChildViewById(rootView, id);
      if (aiGeneratorCl == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs its own lookups, so a missing toolbar child throws from that
      // method with the toolbar child's id, not from the handler at the end of this block.
      ToolbarBinding binding_aiGeneratorCl = ToolbarBinding.bind(aiGeneratorCl);

      // The root is cast, not looked up, so drawerLayout and rootView are the same DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_name_tv;
      TextView imageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (imageNameTv == null) {
        break missingId;
      }

      id = R.id.pics_iv;
      ImageView picsIv = ViewBindings.findChildViewById(rootView, id);
      if (picsIv == null) {
        break missingId;
      }

      id = R.id.settings_nav_bar;
      NavigationView settingsNavBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavBar == null) {
        break missingId;
      }

      id = R.id.share_btn;
      AppCompatButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.single_image_mcv;
      MaterialCardView singleImageMcv = ViewBindings.findChildViewById(rootView, id);
      if (singleImageMcv == null) {
        break missingId;
      }

      id = R.id.single_image_specs_cl;
      ConstraintLayout singleImageSpecsCl = ViewBindings.findChildViewById(rootView, id);
      if (singleImageSpecsCl == null) {
        break missingId;
      }

      return new SingleImageGalleryActivityBinding((DrawerLayout) rootView, binding_aiGeneratorCl,
          drawerLayout, imageNameTv, picsIv, settingsNavBar, shareBtn, singleImageMcv,
          singleImageSpecsCl);
    }
    // Only reachable via break, so id is the first missing view in lookup order; e.g. with the
    // toolbar, name and image present but settings_nav_bar absent, the message names
    // settings_nav_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
