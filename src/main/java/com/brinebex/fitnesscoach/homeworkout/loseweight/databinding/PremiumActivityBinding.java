/*
 * Holds typed references to the two buttons, the content container, two images and five text views
 * of the premium_activity layout. Callers get an instance from inflate, which builds the view tree
 * and passes its root to bind, or by calling bind on an already inflated tree. bind checks the ten
 * ids one after another and only builds the holder once every view is present. Otherwise it throws
 * a NullPointerException that names the first absent id. getRoot returns the same ConstraintLayout
 * that bind received, so the fields and the root always describe one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field has
 * passed a non-null check by then.
 */
public final class PremiumActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLetsStart;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextView enjoyExperienceTv;

  @NonNull
  public final TextView generatePicsTv;

  @NonNull
  public final ImageView handyMobileIv;

  @NonNull
  public final TextView monthlySubscriptionTv;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView termsAndConditionsTv;

  private PremiumActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLetsStart, @NonNull MaterialButton btnSubscribe,
      @NonNull LinearLayout content, @NonNull ImageView cross, @NonNull TextView enjoyExperienceTv,
      @NonNull TextView generatePicsTv, @NonNull ImageView handyMobileIv,
      @NonNull TextView monthlySubscriptionTv, @NonNull TextView privacyPolicyTv,
      @NonNull TextView termsAndConditionsTv) {
    this.rootView = rootView;
    this.btnLetsStart = btnLetsStart;
    this.btnSubscribe = btnSubscribe;
    this.content = content;
    this.cross = cross;
    this.enjoyExperienceTv = enjoyExperienceTv;
    this.generatePicsTv = generatePicsTv;
    this.handyMobileIv = handyMobileIv;
    this.monthlySubscriptionTv = monthlySubscriptionTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.termsAndConditionsTv = termsAndConditionsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, for callers that add the root themselves,
    // e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned View is the layout root rather than the
    // parent. This keeps bind's cast to ConstraintLayout valid. Manual addView follows only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all ten lookups one exit. A break skips the constructor call and
    // lands on the error code with id left at the value that failed.
    missingId: {
      id = R.id.btn_lets_start;
      // findChildViewById returns the type the variable asks for, so a non-MaterialButton under
      // btn_lets_start raises ClassCastException instead of reaching the null check.
      MaterialButton btnLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsStart == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // A LinearLayout field, so anything placed inside content is reached through this view
      // rather than through a field of its own.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.enjoyExperienceTv;
      TextView enjoyExperienceTv = ViewBindings.findChildViewById(rootView, id);
      if (enjoyExperienceTv == null) {
        break missingId;
      }

      id = R.id.generatePicsTv;
      TextView generatePicsTv = ViewBindings.findChildViewById(rootView, id);
      if (generatePicsTv == null) {
        break missingId;
      }

      id = R.id.handyMobileIv;
      ImageView handyMobileIv = ViewBindings.findChildViewById(rootView, id);
      if (handyMobileIv == null) {
        break missingId;
      }

      id = R.id.monthlySubscriptionTv;
      TextView monthlySubscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubscriptionTv == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTv;
      TextView termsAndConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views; the arguments are passed in
      // field order to the constructor.
      return new PremiumActivityBinding((ConstraintLayout) rootView, btnLetsStart, btnSubscribe,
          content, cross, enjoyExperienceTv, generatePicsTv, handyMobileIv, monthlySubscriptionTv,
          privacyPolicyTv, termsAndConditionsTv);
    }
    // Resolving the name needs the root's Resources. The resulting text reads like Missing
    // required view with ID: package:id/cross when the cross image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
