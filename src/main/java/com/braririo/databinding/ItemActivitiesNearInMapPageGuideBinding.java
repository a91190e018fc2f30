/*
 * Holds the eight views of a layout under a RelativeLayout root: a CardView, an ImageView, a
 * rating bar with its LinearLayout container, and four text views. Either inflate overload hands
 * the root to bind. bind searches for each id in field order and returns a holder only when all
 * eight are present. The first missing id is reported by resource name in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

/**
 * The fields hold views, not data; callers set text, ratings and images on them after bind
 * returns.
 */
public final class ItemActivitiesNearInMapPageGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout containerRating;

  @NonNull
  public final ImageView imgCircleActivity;

  @NonNull
  public final AppCompatRatingBar ratingBarActivity;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final AppCompatTextView tvNovelty;

  @NonNull
  public final TextView tvNumberComments;

  @NonNull
  public final TextView tvPrice;

  private ItemActivitiesNearInMapPageGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout containerRating,
      @NonNull ImageView imgCircleActivity, @NonNull AppCompatRatingBar ratingBarActivity,
      @NonNull TextView tvActivityName, @NonNull AppCompatTextView tvNovelty,
      @NonNull TextView tvNumberComments, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerRating = containerRating;
    this.imgCircleActivity = imgCircleActivity;
    this.ratingBarActivity = ratingBarActivity;
    this.tvActivityName = tvActivityName;
    this.tvNovelty = tvNovelty;
    this.tvNumberComments = tvNumberComments;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesNearInMapPageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesNearInMapPageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach off gives the root LayoutParams for that parent
    // while still returning the root itself; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_activities_near_in_map_page_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesNearInMapPageGuideBinding bind(@NonNull View rootView) {
    int id;
    // A break on any miss leaves id at the failing view; e.g. if ratingBarActivity is absent, id
    // equals R.id.ratingBarActivity, and tvActivityName and the views after it are not searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.containerRating;
      LinearLayout containerRating = ViewBindings.findChildViewById(rootView, id);
      if (containerRating == null) {
        break missingId;
      }

      id = R.id.imgCircleActivity;
      ImageView imgCircleActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleActivity == null) {
        break missingId;
      }

      id = R.id.ratingBarActivity;
      AppCompatRatingBar ratingBarActivity = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarActivity == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvNovelty;
      // Typed as AppCompatTextView, unlike the plain TextView fields, so the view in the layout
      // must be of that type or a subclass, or the unchecked result throws ClassCastException at
      // this assignment.
      AppCompatTextView tvNovelty = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelty == null) {
        break missingId;
      }

      id = R.id.tvNumberComments;
      TextView tvNumberComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberComments == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All eight views exist; the root is cast to RelativeLayout and every found view goes to the
      // private constructor in field order.
      return new ItemActivitiesNearInMapPageGuideBinding((RelativeLayout) rootView, cardView,
          containerRating, imgCircleActivity, ratingBarActivity, tvActivityName, tvNovelty,
          tvNumberComments, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
