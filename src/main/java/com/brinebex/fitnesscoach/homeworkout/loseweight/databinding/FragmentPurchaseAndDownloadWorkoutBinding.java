/*
 * Binds the views of the purchase-and-download workout layout so callers reach them through typed
 * fields instead of repeated lookups. A caller gets an instance from one of the two inflate
 * methods, or calls bind directly on a tree it already holds. The inflate methods build the view
 * tree from R.layout.fragment_purchase_and_download_workout and hand it to bind. bind looks up
 * every child by ID and fails on the first one absent; only when all are found does it run the
 * private constructor, so every public field on a built instance is non-null. The instance keeps
 * no other state, and getRoot hands back the same root view that was passed to bind.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentPurchaseAndDownloadWorkoutBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot; it is the view handed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgProgress;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final TextView btnRestorePurchase;

  @NonNull
  public final TextView btnTermsOfServices;

  /**
   * containerDownloading and containerPurchase are separate subtrees found under the same root;
   * this class only holds references to them, so any change of visibility between them is made by
   * whoever uses these fields.
   */
  @NonNull
  public final ConstraintLayout containerDownloading;

  @NonNull
  public final ConstraintLayout containerPurchase;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView labelDownloading;

  @NonNull
  public final TextView labelSubscriptionInfo;

  @NonNull
  public final TextView labelVideoOfEveryExercise;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final ViewPager2 promoVideos;

  @NonNull
  public final TextView purchaseInfo;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself only stores references and checks nothing.
   */
  private FragmentPurchaseAndDownloadWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgProgress, @NonNull LinearLayout bottomBar, @NonNull MaterialButton btnOk,
      @NonNull TextView btnPrivacyPolicy, @NonNull MaterialButton btnPurchase,
      @NonNull TextView btnRestorePurchase, @NonNull TextView btnTermsOfServices,
      @NonNull ConstraintLayout containerDownloading,
      @NonNull ConstraintLayout containerPurchase, @NonNull DotsIndicator dotsIndicator,
      @NonNull AppCompatImageView ivClose, @NonNull TextView labelDownloading,
      @NonNull TextView labelSubscriptionInfo, @NonNull TextView labelVideoOfEveryExercise,
      @NonNull CircularProgressIndicator progress, @NonNull ViewPager2 promoVideos,
      @NonNull TextView purchaseInfo, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.bottomBar = bottomBar;
    this.btnOk = btnOk;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnPurchase = btnPurchase;
    this.btnRestorePurchase = btnRestorePurchase;
    this.btnTermsOfServices = btnTermsOfServices;
    this.containerDownloading = containerDownloading;
    this.containerPurchase = containerPurchase;
    this.dotsIndicator = dotsIndicator;
    this.ivClose = ivClose;
    this.labelDownloading = labelDownloading;
    this.labelSubscriptionInfo = labelSubscriptionInfo;
    this.labelVideoOfEveryExercise = labelVideoOfEveryExercise;
    this.progress = progress;
    this.promoVideos = promoVideos;
    this.purchaseInfo = purchaseInfo;
    this.tvProgress = tvProgress;
  }

  /**
   * Returns the root stored at construction, the same object on every call, typed as
   * ConstraintLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is at hand: it passes a null parent and false, so the root
   * is inflated unattached and its layout params from the XML are not applied against any parent.
   */
  @NonNull
  public static FragmentPurchaseAndDownloadWorkoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for that parent;
   * attaching is left to the explicit addView below. With attachToParent true and a null parent,
   * parent.addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentPurchaseAndDownloadWorkoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true the inflater
    // returns the parent instead of the new root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_purchase_and_download_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already-inflated tree. ViewBindings.findChildViewById searches the
   * root's children and their descendants, not the root itself, so a root whose own ID matches one
   * of these IDs does not count as found.
   */
  @NonNull
  public static FragmentPurchaseAndDownloadWorkoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup so that, after any break, it still holds the ID that
    // failed; for example, if btn_ok is absent, id equals R.id.btn_ok and none of the later
    // lookups run.
    missingId: {
      id = R.id.bg_progress;
      View bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      MaterialButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btn_restore_purchase;
      TextView btnRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnRestorePurchase == null) {
        break missingId;
      }

      id = R.id.btn_terms_of_services;
      TextView btnTermsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfServices == null) {
        break missingId;
      }

      id = R.id.container_downloading;
      ConstraintLayout containerDownloading = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloading == null) {
        break missingId;
      }

      id = R.id.container_purchase;
      ConstraintLayout containerPurchase = ViewBindings.findChildViewById(rootView, id);
      if (containerPurchase == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.label_downloading;
      TextView labelDownloading = ViewBindings.findChildViewById(rootView, id);
      if (labelDownloading == null) {
        break missingId;
      }

      id = R.id.label_subscription_info;
      TextView labelSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.label_video_of_every_exercise;
      TextView labelVideoOfEveryExercise = ViewBindings.findChildViewById(rootView, id);
      if (labelVideoOfEveryExercise == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.promo_videos;
      ViewPager2 promoVideos = ViewBindings.findChildViewById(rootView, id);
      if (promoVideos == null) {
        break missingId;
      }

      id = R.id.purchase_info;
      TextView purchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all 18 children were found. The cast to ConstraintLayout throws a
      // ClassCastException if the layout's root is some other view type, even though every child
      // lookup succeeded.
      return new FragmentPurchaseAndDownloadWorkoutBinding((ConstraintLayout) rootView, bgProgress,
          bottomBar, btnOk, btnPrivacyPolicy, btnPurchase, btnRestorePurchase, btnTermsOfServices,
          containerDownloading, containerPurchase, dotsIndicator, ivClose, labelDownloading,
          labelSubscriptionInfo, labelVideoOfEveryExercise, progress, promoVideos, purchaseInfo,
          tvProgress);
    }
    // Turns the failing numeric ID back into its resource name in package:type/entry form, so the
    // message ends in id/btn_ok rather than a bare number when btn_ok is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates out of bind and out of whichever
    // inflate call led to it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
