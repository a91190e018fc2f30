/*
 * Inflates or wraps the item_activity_custom_home layout, rooted in a FrameLayout, and exposes
 * nineteen of its descendant views as typed public fields. The inflate overloads build the tree
 * and pass its root to bind, which looks up each required id in a fixed order and constructs the
 * binding only when all are present. A ConstraintLayout foreground container, a Lottie animation
 * view, a constraint Barrier and several image and text views are all found the same way. A
 * missing id aborts binding with an exception naming it, so every field of a returned binding is
 * non-null.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.braririo.core.R;

public final class ItemActivityCustomHomeBinding implements ViewBinding {
  /**
   * The root FrameLayout, reached only through getRoot; the public fields are views nested inside
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Barrier is itself a View inside the ConstraintLayout, which is why it can be found by id and
   * kept like the other fields.
   */
  @NonNull
  public final Barrier barrierCityName;

  @NonNull
  public final ConstraintLayout containerForeground;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView imgHourglass;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieTrash;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFreeCancellation;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNovelty;

  @NonNull
  public final TextView tvNumberComments;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvRating;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private ItemActivityCustomHomeBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierCityName, @NonNull ConstraintLayout containerForeground,
      @NonNull ImageView imgActivity, @NonNull ImageView imgFavourite,
      @NonNull ImageView imgHourglass, @NonNull ImageView imgLanguage,
      @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView lottieTrash,
      @NonNull TextView tvDiscount, @NonNull TextView tvDuration,
      @NonNull TextView tvFreeCancellation, @NonNull TextView tvLanguage, @NonNull TextView tvName,
      @NonNull TextView tvNewPrice, @NonNull TextView tvNovelty, @NonNull TextView tvNumberComments,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPromo, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.barrierCityName = barrierCityName;
    this.containerForeground = containerForeground;
    this.imgActivity = imgActivity;
    this.imgFavourite = imgFavourite;
    this.imgHourglass = imgHourglass;
    this.imgLanguage = imgLanguage;
    this.linearLayout = linearLayout;
    this.lottieTrash = lottieTrash;
    this.tvDiscount = tvDiscount;
    this.tvDuration = tvDuration;
    this.tvFreeCancellation = tvFreeCancellation;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvNovelty = tvNovelty;
    this.tvNumberComments = tvNumberComments;
    this.tvOldPrice = tvOldPrice;
    this.tvPromo = tvPromo;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCustomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view tree is built with attachToRoot false so that inflate returns the layout root; parent
   * is given only so the root's LayoutParams can be created from it.
   */
  @NonNull
  public static ItemActivityCustomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_custom_home, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCustomHomeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the catch-all code after it knows which lookup failed.
    int id;
    // Lookups run in field order; the first null breaks straight to the exception and skips every
    // later lookup.
    missingId: {
      id = R.id.barrierCityName;
      Barrier barrierCityName = ViewBindings.findChildViewById(rootView, id);
      if (barrierCityName == null) {
        break missingId;
      }

      id = R.id.containerForeground;
      ConstraintLayout containerForeground = ViewBindings.findChildViewById(rootView, id);
      if (containerForeground == null) {
        break missingId;
      }

      id = R.id.imgActivity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.imgFavourite;
      ImageView imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.imgHourglass;
      ImageView imgHourglass = ViewBindings.findChildViewById(rootView, id);
      if (imgHourglass == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lottieTrash;
      LottieAnimationView lottieTrash = ViewBindings.findChildViewById(rootView, id);
      if (lottieTrash == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFreeCancellation;
      TextView tvFreeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCancellation == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvNovelty;
      TextView tvNovelty = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelty == null) {
        break missingId;
      }

      id = R.id.tvNumberComments;
      TextView tvNumberComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberComments == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a FrameLayout; that check
      // happens only after all nineteen lookups have succeeded.
      return new ItemActivityCustomHomeBinding((FrameLayout) rootView, barrierCityName,
          containerForeground, imgActivity, imgFavourite, imgHourglass, imgLanguage, linearLayout,
          lottieTrash, tvDiscount, tvDuration, tvFreeCancellation, tvLanguage, tvName,
          tvNewPrice, tvNovelty, tvNumberComments, tvOldPrice, tvPromo, tvRating);
    }
    // Example: if the first fourteen lookups succeed and tvNovelty is absent, id holds
    // R.id.tvNovelty, and the message ends with its full name of the form package:id/tvNovelty.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named; a layout missing several required ids needs one run per
    // missing id to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
