/*
 * Gives typed access to the web-view screen's layout: inflate creates the layout and bind finds
 * the WebView by id, throwing a NullPointerException that names the id when it is absent.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

/**
 * Binding for base_web_view_activity, whose only required child is the WebView.
 */
public final class BaseWebViewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView baseWebView;

  private BaseWebViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView baseWebView) {
    this.rootView = rootView;
    this.baseWebView = baseWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root; attachment, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWebViewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup the labeled block is used, so a null result breaks out to the
    // error with id still set to base_web_view.
    missingId: {
      id = R.id.base_web_view;
      WebView baseWebView = ViewBindings.findChildViewById(rootView, id);
      if (baseWebView == null) {
        break missingId;
      }

      // Reached only when the WebView was found; the root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new BaseWebViewActivityBinding((ConstraintLayout) rootView, baseWebView);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
