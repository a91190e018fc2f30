/*
 * Binds the smiley rating dialog layout, whose root is a CardView, to typed references for its two
 * content containers, its close image, five smiley images and title text. Both inflate overloads
 * build the view tree from R.layout.dialog_smiley_rating_app and hand it to bind. bind looks up
 * each child by ID and passes them all to the private constructor, and it can also be called
 * directly on a tree inflated elsewhere. Lookups run in a fixed order and stop at the first ID
 * that is not found, which then becomes the exception message.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class DialogSmileyRatingAppBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView rather than plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout containerSmiley;

  @NonNull
  public final LinearLayout containerThankYou;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDissatisfied;

  @NonNull
  public final ImageView imgNeutral;

  @NonNull
  public final ImageView imgSatisfied;

  @NonNull
  public final ImageView imgVeryDissatisfied;

  @NonNull
  public final ImageView imgVerySatisfied;

  @NonNull
  public final TextView tvTitle;

  private DialogSmileyRatingAppBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerSmiley, @NonNull LinearLayout containerThankYou,
      @NonNull ImageView imgClose, @NonNull ImageView imgDissatisfied,
      @NonNull ImageView imgNeutral, @NonNull ImageView imgSatisfied,
      @NonNull ImageView imgVeryDissatisfied, @NonNull ImageView imgVerySatisfied,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerSmiley = containerSmiley;
    this.containerThankYou = containerThankYou;
    this.imgClose = imgClose;
    this.imgDissatisfied = imgDissatisfied;
    this.imgNeutral = imgNeutral;
    this.imgSatisfied = imgSatisfied;
    this.imgVeryDissatisfied = imgVeryDissatisfied;
    this.imgVerySatisfied = imgVerySatisfied;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmileyRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, so size and
    // margin attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmileyRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always false here and is done by addView below instead, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_smiley_rating_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmileyRatingAppBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it still holds the ID of the
    // view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below.
    // Only a pass in which all nine lookups succeed reaches the constructor.
    missingId: {
      id = R.id.containerSmiley;
      LinearLayout containerSmiley = ViewBindings.findChildViewById(rootView, id);
      if (containerSmiley == null) {
        break missingId;
      }

      id = R.id.containerThankYou;
      LinearLayout containerThankYou = ViewBindings.findChildViewById(rootView, id);
      if (containerThankYou == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDissatisfied;
      ImageView imgDissatisfied = ViewBindings.findChildViewById(rootView, id);
      if (imgDissatisfied == null) {
        break missingId;
      }

      id = R.id.imgNeutral;
      ImageView imgNeutral = ViewBindings.findChildViewById(rootView, id);
      if (imgNeutral == null) {
        break missingId;
      }

      id = R.id.imgSatisfied;
      ImageView imgSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (imgSatisfied == null) {
        break missingId;
      }

      id = R.id.imgVeryDissatisfied;
      ImageView imgVeryDissatisfied = ViewBindings.findChildViewById(rootView, id);
      if (imgVeryDissatisfied == null) {
        break missingId;
      }

      id = R.id.imgVerySatisfied;
      ImageView imgVerySatisfied = ViewBindings.findChildViewById(rootView, id);
      if (imgVerySatisfied == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView, and a different root type fails here
      // with ClassCastException.
      return new DialogSmileyRatingAppBinding((CardView) rootView, containerSmiley,
          containerThankYou, imgClose, imgDissatisfied, imgNeutral, imgSatisfied,
          imgVeryDissatisfied, imgVerySatisfied, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing imgNeutral
    // yields a message ending in :id/imgNeutral. Only the first missing view in lookup order is
    // reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
