/*
 * Holds typed references to the views of the item_what_to_see layout, so callers need not look
 * each one up. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds the required descendants by id, takes the root itself as containerItemWhatToSee and passes
 * them all to the private constructor. bind can also be called directly on a view that is already
 * inflated. A missing descendant stops binding with a NullPointerException naming that id.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ItemWhatToSeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerDistance;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, so
   * getRoot() and this field return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout containerItemWhatToSee;

  @NonNull
  public final RelativeLayout containerTitleAndDistance;

  @NonNull
  public final ImageView imgDistance;

  @NonNull
  public final ImageView imgFavouriteWhatToSee;

  @NonNull
  public final AppCompatImageView imgMainItemWhatToSee;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvDistance;

  private ItemWhatToSeeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerDistance, @NonNull RelativeLayout containerItemWhatToSee,
      @NonNull RelativeLayout containerTitleAndDistance, @NonNull ImageView imgDistance,
      @NonNull ImageView imgFavouriteWhatToSee, @NonNull AppCompatImageView imgMainItemWhatToSee,
      @NonNull TextView tvActivityName, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.containerDistance = containerDistance;
    this.containerItemWhatToSee = containerItemWhatToSee;
    this.containerTitleAndDistance = containerTitleAndDistance;
    this.imgDistance = imgDistance;
    this.imgFavouriteWhatToSee = imgFavouriteWhatToSee;
    this.imgMainItemWhatToSee = imgMainItemWhatToSee;
    this.tvActivityName = tvActivityName;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatToSeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatToSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. Attaching happens just below and only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_what_to_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatToSeeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just searched,
    // so the code after the block reports exactly that view. For example, if imgDistance is
    // absent, id is R.id.imgDistance, the three later lookups never run, and the message names
    // imgDistance.
    missingId: {
      id = R.id.containerDistance;
      LinearLayout containerDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerDistance == null) {
        break missingId;
      }

      // The root view itself becomes containerItemWhatToSee, because the descendant search does
      // not return the root. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout containerItemWhatToSee = (RelativeLayout) rootView;

      id = R.id.containerTitleAndDistance;
      RelativeLayout containerTitleAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleAndDistance == null) {
        break missingId;
      }

      id = R.id.imgDistance;
      ImageView imgDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R.id.imgFavouriteWhatToSee;
      ImageView imgFavouriteWhatToSee = ViewBindings.findChildViewById(rootView, id);
      if (imgFavouriteWhatToSee == null) {
        break missingId;
      }

      id = R.id.imgMainItemWhatToSee;
      AppCompatImageView imgMainItemWhatToSee = ViewBindings.findChildViewById(rootView, id);
      if (imgMainItemWhatToSee == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new ItemWhatToSeeBinding((RelativeLayout) rootView, containerDistance,
          containerItemWhatToSee, containerTitleAndDistance, imgDistance, imgFavouriteWhatToSee,
          imgMainItemWhatToSee, tvActivityName, tvDistance);
    }
    // getResourceName returns the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
