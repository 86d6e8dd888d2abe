/*
 * Binds R.layout.fragment_promo_videos_banner, whose root must be a ConstraintLayout, to its
 * single SimpleDraweeView child with id promo_video. inflate builds the tree and defers to bind,
 * which throws if that child is absent.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class FragmentPromoVideosBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView promoVideo;

  private FragmentPromoVideosBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView promoVideo) {
    this.rootView = rootView;
    this.promoVideo = promoVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoVideosBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoVideosBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_promo_videos_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoVideosBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, the break can fire only for promo_video, so the error always names
    // that id.
    missingId: {
      id = R.id.promo_video;
      SimpleDraweeView promoVideo = ViewBindings.findChildViewById(rootView, id);
      if (promoVideo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's top view is not a ConstraintLayout.
      return new FragmentPromoVideosBannerBinding((ConstraintLayout) rootView, promoVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
