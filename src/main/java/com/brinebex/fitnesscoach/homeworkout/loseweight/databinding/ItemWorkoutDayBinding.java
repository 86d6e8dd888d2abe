/*
 * Gives typed, ready-found access to the two text views and the image of the item_workout_day
 * layout, whose root is a LinearLayout. inflate creates the tree and hands it to bind. bind
 * resolves the three ids in order and either builds the holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinebex.fitnesscoach.homeworkout.loseweight.R;

public final class ItemWorkoutDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView duration;

  @NonNull
  public final SimpleDraweeView imgDayState;

  private ItemWorkoutDayBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView duration, @NonNull SimpleDraweeView imgDayState) {
    this.rootView = rootView;
    this.day = day;
    this.duration = duration;
    this.imgDayState = imgDayState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so layout parameters from the XML root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so that bind always receives the inflated root
    // itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_workout_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutDayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path below can name the exact view that
    // broke the chain. For example, an absent duration view reports R.id.duration even though day
    // was found.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.img_day_state;
      SimpleDraweeView imgDayState = ViewBindings.findChildViewById(rootView, id);
      if (imgDayState == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root of any other type fails with
      // ClassCastException.
      return new ItemWorkoutDayBinding((LinearLayout) rootView, day, duration, imgDayState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
