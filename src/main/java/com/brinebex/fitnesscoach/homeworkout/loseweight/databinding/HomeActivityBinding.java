/*
 * Gives typed, non-null access to every view the home_activity layout must contain, so screen code
 * can use fields instead of looking views up by id. inflate creates the layout, optionally adds it
 * to a parent, and hands the root to bind; bind can also be called on a view tree inflated
 * elsewhere. bind checks each required id in a fixed order and builds a nested ToolbarBinding for
 * the included toolbar. It either returns a fully populated instance or throws for the first id it
 * cannot find, so a caller never receives a partly filled binding. The root view must be a
 * DrawerLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

/**
 * All fields are final and set once in the private constructor, which only bind calls, so an
 * instance never changes; a rebuilt view tree needs a new bind.
 */
public final class HomeActivityBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot(); it is the same object published as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout aiArtGenCl;

  /**
   * A binding object for the view found under ai_generator_cl rather than that view itself, so the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding aiGeneratorCl;

  @NonNull
  public final TextView artStyleTextView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView cameraIconTemp;

  @NonNull
  public final LinearLayout cameraLl;

  @NonNull
  public final TextView cameraTxt;

  @NonNull
  public final ImageView clipboardIcon;

  @NonNull
  public final LinearLayout clipboardPasteImageLl;

  @NonNull
  public final LinearLayout clipboardPasteUrlLl;

  @NonNull
  public final TextView detailTextView;

  /**
   * Alias of rootView, made public while rootView stays private; both names refer to the one
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView galleriesIcon;

  @NonNull
  public final TextView galleriesTxt;

  @NonNull
  public final LinearLayout galleryLl;

  @NonNull
  public final ImageView galleryOfPicturesIv;

  @NonNull
  public final LinearLayout galleryOfPicturesLl;

  @NonNull
  public final TextView galleryOfPicturesTv;

  @NonNull
  public final LinearLayout generateNewImageLl;

  @NonNull
  public final TextView generateNewImageTv;

  @NonNull
  public final LinearLayout horizontalDivider;

  @NonNull
  public final LinearLayout importImagesCl;

  @NonNull
  public final TextView importTextView;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final TextView pasteTxt;

  @NonNull
  public final ConstraintLayout promptCl;

  @NonNull
  public final TextInputEditText promptEditText;

  /**
   * A TextInputLayout, so hint and error display for the prompt are set on it, while the entered
   * text is read from promptEditText.
   */
  @NonNull
  public final TextInputLayout promptTextInputLayout;

  @NonNull
  public final TextView promptTextView;

  /**
   * bind sets no adapter on this list; whatever it shows must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvArtStyle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView searchImage;

  /**
   * Declared as a plain TextView, so only TextView methods are available whatever the name says;
   * if the element at this id is not a TextView, the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView searchImagesTextInputLayout;

  /**
   * Found by searching the root's descendants, so it is located wherever it sits below the drawer
   * root.
   */
  @NonNull
  public final NavigationView settingsNavBar;

  @NonNull
  public final TextView urlTxt;

  /**
   * Only called from bind after every lookup succeeded, so each argument is non-null; it stores
   * references and does no checking.
   */
  private HomeActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout aiArtGenCl, @NonNull ToolbarBinding aiGeneratorCl,
      @NonNull TextView artStyleTextView, @NonNull ImageView cameraIcon,
      @NonNull ImageView cameraIconTemp, @NonNull LinearLayout cameraLl,
      @NonNull TextView cameraTxt, @NonNull ImageView clipboardIcon,
      @NonNull LinearLayout clipboardPasteImageLl, @NonNull LinearLayout clipboardPasteUrlLl,
      @NonNull TextView detailTextView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView galleriesIcon, @NonNull TextView galleriesTxt,
      @NonNull LinearLayout galleryLl, @NonNull ImageView galleryOfPicturesIv,
      @NonNull LinearLayout galleryOfPicturesLl, @NonNull TextView galleryOfPicturesTv,
      @NonNull LinearLayout generateNewImageLl, @NonNull TextView generateNewImageTv,
      @NonNull LinearLayout horizontalDivider, @NonNull LinearLayout importImagesCl,
      @NonNull TextView importTextView, @NonNull ImageView linkIcon, @NonNull TextView pasteTxt,
      @NonNull ConstraintLayout promptCl, @NonNull TextInputEditText promptEditText,
      @NonNull TextInputLayout promptTextInputLayout, @NonNull TextView promptTextView,
      @NonNull RecyclerView rvArtStyle, @NonNull NestedScrollView scroll,
      @NonNull ImageView searchImage, @NonNull TextView searchImagesTextInputLayout,
      @NonNull NavigationView settingsNavBar, @NonNull TextView urlTxt) {
    this.rootView = rootView;
    this.aiArtGenCl = aiArtGenCl;
    this.aiGeneratorCl = aiGeneratorCl;
    this.artStyleTextView = artStyleTextView;
    this.cameraIcon = cameraIcon;
    this.cameraIconTemp = cameraIconTemp;
    this.cameraLl = cameraLl;
    this.cameraTxt = cameraTxt;
    this.clipboardIcon = clipboardIcon;
    this.clipboardPasteImageLl = clipboardPasteImageLl;
    this.clipboardPasteUrlLl = clipboardPasteUrlLl;
    this.detailTextView = detailTextView;
    this.drawerLayout = drawerLayout;
    this.galleriesIcon = galleriesIcon;
    this.galleriesTxt = galleriesTxt;
    this.galleryLl = galleryLl;
    this.galleryOfPicturesIv = galleryOfPicturesIv;
    this.galleryOfPicturesLl = galleryOfPicturesLl;
    this.galleryOfPicturesTv = galleryOfPicturesTv;
    this.generateNewImageLl = generateNewImageLl;
    this.generateNewImageTv = generateNewImageTv;
    this.horizontalDivider = horizontalDivider;
    this.importImagesCl = importImagesCl;
    this.importTextView = importTextView;
    this.linkIcon = linkIcon;
    this.pasteTxt = pasteTxt;
    this.promptCl = promptCl;
    this.promptEditText = promptEditText;
    this.promptTextInputLayout = promptTextInputLayout;
    this.promptTextView = promptTextView;
    this.rvArtStyle = rvArtStyle;
    this.scroll = scroll;
    this.searchImage = searchImage;
    this.searchImagesTextInputLayout = searchImagesTextInputLayout;
    this.settingsNavBar = settingsNavBar;
    this.urlTxt = urlTxt;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns DrawerLayout rather than View, so callers can open or close the drawer on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens in the next step, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so when attaching, the returned object refers to
    // views already inside the parent.
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Lookups run in the order below; when several views are missing, only the first in this order
    // is named in the exception.
    missingId: {
      id = R.id.ai_art_gen_cl;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another type under this id throws ClassCastException instead of taking the
      // missing-id path.
      ConstraintLayout aiArtGenCl = ViewBindings.findChildViewById(rootView, id);
      if (aiArtGenCl == null) {
        break missingId;
      }

      id = R.id.ai_generator_cl;
      // Looked up as a plain View because the nested ToolbarBinding, not this class, deals with
      // its concrete type.
      View aiGeneratorCl = ViewBindings.findChildViewById(rootView, id);
      if (aiGeneratorCl == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception from ToolbarBinding.bind propagates
      // before later ids here are checked.
      ToolbarBinding binding_aiGeneratorCl = ToolbarBinding.bind(aiGeneratorCl);

      id = R.id.artStyleTextView;
      TextView artStyleTextView = ViewBindings.findChildViewById(rootView, id);
      if (artStyleTextView == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.cameraIcon_temp;
      ImageView cameraIconTemp = ViewBindings.findChildViewById(rootView, id);
      if (cameraIconTemp == null) {
        break missingId;
      }

      id = R.id.cameraLl;
      LinearLayout cameraLl = ViewBindings.findChildViewById(rootView, id);
      if (cameraLl == null) {
        break missingId;
      }

      id = R.id.cameraTxt;
      TextView cameraTxt = ViewBindings.findChildViewById(rootView, id);
      if (cameraTxt == null) {
        break missingId;
      }

      id = R.id.clipboardIcon;
      ImageView clipboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (clipboardIcon == null) {
        break missingId;
      }

      id = R.id.clipboard_paste_image_ll;
      LinearLayout clipboardPasteImageLl = ViewBindings.findChildViewById(rootView, id);
      if (clipboardPasteImageLl == null) {
        break missingId;
      }

      id = R.id.clipboard_paste_url_ll;
      LinearLayout clipboardPasteUrlLl = ViewBindings.findChildViewById(rootView, id);
      if (clipboardPasteUrlLl == null) {
        break missingId;
      }

      id = R.id.detail_text_view;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      // There is no lookup for the drawer: findChildViewById searches only the root's descendants,
      // so the root is taken by cast, which throws ClassCastException if home_activity's root is
      // not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.galleriesIcon;
      ImageView galleriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleriesIcon == null) {
        break missingId;
      }

      id = R.id.galleriesTxt;
      TextView galleriesTxt = ViewBindings.findChildViewById(rootView, id);
      if (galleriesTxt == null) {
        break missingId;
      }

      id = R.id.galleryLl;
      LinearLayout galleryLl = ViewBindings.findChildViewById(rootView, id);
      if (galleryLl == null) {
        break missingId;
      }

      id = R.id.gallery_of_pictures_iv;
      ImageView galleryOfPicturesIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryOfPicturesIv == null) {
        break missingId;
      }

      id = R.id.gallery_of_pictures_ll;
      LinearLayout galleryOfPicturesLl = ViewBindings.findChildViewById(rootView, id);
      if (galleryOfPicturesLl == null) {
        break missingId;
      }

      id = R.id.gallery_of_pictures_tv;
      TextView galleryOfPicturesTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryOfPicturesTv == null) {
        break missingId;
      }

      id = R.id.generate_new_image_ll;
      LinearLayout generateNewImageLl = ViewBindings.findChildViewById(rootView, id);
      if (generateNewImageLl == null) {
        break missingId;
      }

      id = R.id.generate_new_image_tv;
      TextView generateNewImageTv = ViewBindings.findChildViewById(rootView, id);
      if (generateNewImageTv == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      LinearLayout horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.importImagesCl;
      LinearLayout importImagesCl = ViewBindings.findChildViewById(rootView, id);
      if (importImagesCl == null) {
        break missingId;
      }

      id = R.id.importTextView;
      TextView importTextView = ViewBindings.findChildViewById(rootView, id);
      if (importTextView == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.pasteTxt;
      TextView pasteTxt = ViewBindings.findChildViewById(rootView, id);
      if (pasteTxt == null) {
        break missingId;
      }

      id = R.id.prompt_cl;
      ConstraintLayout promptCl = ViewBindings.findChildViewById(rootView, id);
      if (promptCl == null) {
        break missingId;
      }

      id = R.id.promptEditText;
      TextInputEditText promptEditText = ViewBindings.findChildViewById(rootView, id);
      if (promptEditText == null) {
        break missingId;
      }

      id = R.id.promptTextInputLayout;
      TextInputLayout promptTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptTextInputLayout == null) {
        break missingId;
      }

      id = R.id.prompt_text_view;
      TextView promptTextView = ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      id = R.id.rv_art_style;
      RecyclerView rvArtStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvArtStyle == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchImagesTextInputLayout;
      TextView searchImagesTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchImagesTextInputLayout == null) {
        break missingId;
      }

      id = R.id.settings_nav_bar;
      NavigationView settingsNavBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavBar == null) {
        break missingId;
      }

      id = R.id.urlTxt;
      TextView urlTxt = ViewBindings.findChildViewById(rootView, id);
      if (urlTxt == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root object goes in twice, once
      // as rootView and once as drawerLayout.
      return new HomeActivityBinding((DrawerLayout) rootView, aiArtGenCl, binding_aiGeneratorCl,
          artStyleTextView, cameraIcon, cameraIconTemp, cameraLl, cameraTxt, clipboardIcon,
          clipboardPasteImageLl, clipboardPasteUrlLl, detailTextView, drawerLayout, galleriesIcon,
          galleriesTxt, galleryLl, galleryOfPicturesIv, galleryOfPicturesLl, galleryOfPicturesTv,
          generateNewImageLl, generateNewImageTv, horizontalDivider, importImagesCl, importTextView,
          linkIcon, pasteTxt, promptCl, promptEditText, promptTextInputLayout, promptTextView,
          rvArtStyle, scroll, searchImage, searchImagesTextInputLayout, settingsNavBar, urlTxt);
    }
    // id still holds the last value assigned before the break, which is the one that failed; for
    // example, if cameraLl is absent, id is R.id.cameraLl and the message ends with that id's
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, rather than later when a field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
