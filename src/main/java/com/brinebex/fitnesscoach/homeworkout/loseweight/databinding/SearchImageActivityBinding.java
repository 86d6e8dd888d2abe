/*
 * Gives typed access to the views of the search_image_activity layout, whose root is a
 * DrawerLayout. The views include a WebView, a text input with its layout, a NavigationView,
 * several buttons and labels, and a nested ToolbarBinding. inflate builds the tree and passes its
 * root to bind. bind resolves each id in order, binds the included view at ai_generator_cl through
 * ToolbarBinding.bind, and takes the drawer directly from the root. If any lookup returns null,
 * control leaves the labeled block and a NullPointerException names that id. The rootView and
 * drawerLayout fields end up holding the same object.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

/**
 * Instances come only from bind, which passes every view to the private constructor after its null
 * check.
 */
public final class SearchImageActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout aiArtGenCl;

  /**
   * Typed as a binding rather than a View, so callers reach the included layout's children through
   * this object.
   */
  @NonNull
  public final ToolbarBinding aiGeneratorCl;

  @NonNull
  public final ImageView backwardBtn;

  @NonNull
  public final TextView bingTv;

  @NonNull
  public final LinearLayout buttonsLl;

  @NonNull
  public final RelativeLayout buttonsRl;

  @NonNull
  public final TextView detailTextView;

  /**
   * Same object as rootView, exposed as a public field because getRoot is the only other way to
   * reach it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout engines;

  @NonNull
  public final ImageView forwardBtn;

  @NonNull
  public final TextView googleTv;

  @NonNull
  public final ConstraintLayout searchEngineCl;

  @NonNull
  public final TextView searchEngineTxt;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextInputEditText searchImageEditText;

  @NonNull
  public final TextInputLayout searchImageInputLayout;

  @NonNull
  public final NavigationView settingsNavBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView yandexTv;

  private SearchImageActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout aiArtGenCl, @NonNull ToolbarBinding aiGeneratorCl,
      @NonNull ImageView backwardBtn, @NonNull TextView bingTv, @NonNull LinearLayout buttonsLl,
      @NonNull RelativeLayout buttonsRl, @NonNull TextView detailTextView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout engines,
      @NonNull ImageView forwardBtn, @NonNull TextView googleTv,
      @NonNull ConstraintLayout searchEngineCl, @NonNull TextView searchEngineTxt,
      @NonNull ImageView searchImage, @NonNull TextInputEditText searchImageEditText,
      @NonNull TextInputLayout searchImageInputLayout, @NonNull NavigationView settingsNavBar,
      @NonNull WebView webView, @NonNull TextView yandexTv) {
    this.rootView = rootView;
    this.aiArtGenCl = aiArtGenCl;
    this.aiGeneratorCl = aiGeneratorCl;
    this.backwardBtn = backwardBtn;
    this.bingTv = bingTv;
    this.buttonsLl = buttonsLl;
    this.buttonsRl = buttonsRl;
    this.detailTextView = detailTextView;
    this.drawerLayout = drawerLayout;
    this.engines = engines;
    this.forwardBtn = forwardBtn;
    this.googleTv = googleTv;
    this.searchEngineCl = searchEngineCl;
    this.searchEngineTxt = searchEngineTxt;
    this.searchImage = searchImage;
    this.searchImageEditText = searchImageEditText;
    this.searchImageInputLayout = searchImageInputLayout;
    this.settingsNavBar = settingsNavBar;
    this.webView = webView;
    this.yandexTv = yandexTv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is expected to place the DrawerLayout root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the DrawerLayout root that bind casts.
    // A true attachToParent requires a non-null parent for the following addView.
    View root = inflater.inflate(R.layout.search_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchImageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below can break out of this block. The error path then reads id, so id must be
    // set before each lookup for the message to name the right view.
    missingId: {
      id = R.id.ai_art_gen_cl;
      ConstraintLayout aiArtGenCl = ViewBindings.findChildViewById(rootView, id);
      if (aiArtGenCl == null) {
        break missingId;
      }

      id = R.id.ai_generator_cl;
      // Looked up as a plain View because the include is wrapped in its own binding on the next
      // step, not exposed as a widget type.
      View aiGeneratorCl = ViewBindings.findChildViewById(rootView, id);
      if (aiGeneratorCl == null) {
        break missingId;
      }
      // Runs only once the included root is known to exist. The nested bind receives that subtree,
      // so its own id lookups search inside it rather than the whole activity tree.
      ToolbarBinding binding_aiGeneratorCl = ToolbarBinding.bind(aiGeneratorCl);

      id = R.id.backwardBtn;
      ImageView backwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (backwardBtn == null) {
        break missingId;
      }

      id = R.id.bingTv;
      TextView bingTv = ViewBindings.findChildViewById(rootView, id);
      if (bingTv == null) {
        break missingId;
      }

      id = R.id.buttonsLl;
      LinearLayout buttonsLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLl == null) {
        break missingId;
      }

      id = R.id.buttonsRl;
      RelativeLayout buttonsRl = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRl == null) {
        break missingId;
      }

      id = R.id.detail_text_view;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById searches only the children of rootView and
      // would not return the root itself. The cast fails with ClassCastException if the root is
      // not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.engines;
      LinearLayout engines = ViewBindings.findChildViewById(rootView, id);
      if (engines == null) {
        break missingId;
      }

      id = R.id.forwardBtn;
      ImageView forwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardBtn == null) {
        break missingId;
      }

      id = R.id.googleTv;
      TextView googleTv = ViewBindings.findChildViewById(rootView, id);
      if (googleTv == null) {
        break missingId;
      }

      id = R.id.searchEngineCl;
      ConstraintLayout searchEngineCl = ViewBindings.findChildViewById(rootView, id);
      if (searchEngineCl == null) {
        break missingId;
      }

      id = R.id.searchEngineTxt;
      TextView searchEngineTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchEngineTxt == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchImageEditText;
      TextInputEditText searchImageEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchImageEditText == null) {
        break missingId;
      }

      id = R.id.searchImageInputLayout;
      TextInputLayout searchImageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchImageInputLayout == null) {
        break missingId;
      }

      id = R.id.settings_nav_bar;
      NavigationView settingsNavBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic lookup casts to WebView, so a different view type under webView fails with
      // ClassCastException before the null check.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.yandexTv;
      TextView yandexTv = ViewBindings.findChildViewById(rootView, id);
      if (yandexTv == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast rootView and drawerLayout passed here
      // refer to one view.
      return new SearchImageActivityBinding((DrawerLayout) rootView, aiArtGenCl,
          binding_aiGeneratorCl, backwardBtn, bingTv, buttonsLl, buttonsRl, detailTextView,
          drawerLayout, engines, forwardBtn, googleTv, searchEngineCl, searchEngineTxt, searchImage,
          searchImageEditText, searchImageInputLayout, settingsNavBar, webView, yandexTv);
    }
    // Resolves the last id tried into its resource name, e.g. for a missing settings_nav_bar the
    // message ends in id/settings_nav_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
