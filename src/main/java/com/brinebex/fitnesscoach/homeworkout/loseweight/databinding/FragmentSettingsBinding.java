/*
 * Binds the settings layout: a back button plus five rows, each row wrapped in its own
 * SettingsRowBinding rather than kept as a bare view. The inflate methods build the tree from
 * R.layout.fragment_settings and pass it to bind. bind finds each child by ID, fails on the first
 * one absent, and wraps each row as soon as it is found. The result holds no state beyond these
 * references, and getRoot returns the LinearLayout root that was given to bind.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView btnBack;

  /**
   * The row fields hold nested bindings built by SettingsRowBinding.bind from the view found under
   * each row's ID, so a caller reaches a row's inner views through them rather than through this
   * class.
   */
  @NonNull
  public final SettingsRowBinding contactSupport;

  @NonNull
  public final SettingsRowBinding inviteFriend;

  @NonNull
  public final SettingsRowBinding rateUs;

  @NonNull
  public final SettingsRowBinding resetAll;

  @NonNull
  public final SettingsRowBinding restorePurchase;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView btnBack, @NonNull SettingsRowBinding contactSupport,
      @NonNull SettingsRowBinding inviteFriend, @NonNull SettingsRowBinding rateUs,
      @NonNull SettingsRowBinding resetAll, @NonNull SettingsRowBinding restorePurchase) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contactSupport = contactSupport;
    this.inviteFriend = inviteFriend;
    this.rateUs = rateUs;
    this.resetAll = resetAll;
    this.restorePurchase = restorePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params in the inflater; attaching happens through
   * addView. A null parent with attachToParent true throws a NullPointerException before bind is
   * reached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_back;
      SimpleDraweeView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.contact_support;
      // The row is first found as a plain View and null-checked before being handed to
      // SettingsRowBinding.bind, so that call never receives null.
      View contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }
      // Wrapping happens right after each lookup, so if SettingsRowBinding.bind throws for
      // contact_support, the rows after it are never looked up.
      SettingsRowBinding binding_contactSupport = SettingsRowBinding.bind(contactSupport);

      id = R.id.invite_friend;
      View inviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriend == null) {
        break missingId;
      }
      SettingsRowBinding binding_inviteFriend = SettingsRowBinding.bind(inviteFriend);

      id = R.id.rate_us;
      View rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }
      SettingsRowBinding binding_rateUs = SettingsRowBinding.bind(rateUs);

      id = R.id.reset_all;
      View resetAll = ViewBindings.findChildViewById(rootView, id);
      if (resetAll == null) {
        break missingId;
      }
      SettingsRowBinding binding_resetAll = SettingsRowBinding.bind(resetAll);

      id = R.id.restore_purchase;
      View restorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchase == null) {
        break missingId;
      }
      SettingsRowBinding binding_restorePurchase = SettingsRowBinding.bind(restorePurchase);

      // Reached only after all six lookups succeed; the cast of the root to LinearLayout throws a
      // ClassCastException if the layout's root is another type.
      return new FragmentSettingsBinding((LinearLayout) rootView, btnBack, binding_contactSupport,
          binding_inviteFriend, binding_rateUs, binding_resetAll, binding_restorePurchase);
    }
    // On failure, id holds the first missing ID, for example R.id.rate_us when that row is absent,
    // and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
