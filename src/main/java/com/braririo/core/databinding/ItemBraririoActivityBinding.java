/*
 * Gives typed access to the views of the item_braririo_activity card, so callers can fill its
 * texts, images and containers without their own lookups. inflate builds the tree and passes it to
 * bind, which finds twenty-three child views by id in field order and stops at the first one
 * missing. Only after all of them are found does bind call the private constructor. The root
 * FrameLayout is stored twice, as rootView_ for getRoot and as the public field rootView, and both
 * always refer to the same object.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemBraririoActivityBinding implements ViewBinding {
  /**
   * The private root that getRoot returns; the trailing underscore keeps it apart from the public
   * field rootView, which holds the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayout containerCityAndDistance;

  @NonNull
  public final LinearLayout containerDistance;

  @NonNull
  public final LinearLayout containerDuration;

  /**
   * The only RelativeLayout among the containers; a view of another class under this id fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout containerNameAndDistance;

  @NonNull
  public final LinearLayout containerNumberComments;

  @NonNull
  public final LinearLayout containerPrice;

  @NonNull
  public final LinearLayout containerRating;

  @NonNull
  public final AppCompatImageView imgBraririoActivity;

  @NonNull
  public final AppCompatImageView imgExtras;

  @NonNull
  public final AppCompatImageView imgFavoriteBraririoActivity;

  @NonNull
  public final AppCompatImageView imgLanguageFlag;

  /**
   * Set by bind from a cast of the root, not from a child lookup, so it is the same object as
   * rootView_ and getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCloseCityAndDistance;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNewPrice;

  @NonNull
  public final AppCompatTextView tvNewPriceCurrency;

  @NonNull
  public final AppCompatTextView tvNovelty;

  @NonNull
  public final AppCompatTextView tvNumberComments;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvOldPriceCurrency;

  @NonNull
  public final AppCompatTextView tvPromo;

  @NonNull
  public final AppCompatTextView tvRating;

  /**
   * Argument order matches bind's call: the root first, then the views in field order, with the
   * root passed a second time in the rootView slot.
   */
  private ItemBraririoActivityBinding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayout containerCityAndDistance, @NonNull LinearLayout containerDistance,
      @NonNull LinearLayout containerDuration, @NonNull RelativeLayout containerNameAndDistance,
      @NonNull LinearLayout containerNumberComments, @NonNull LinearLayout containerPrice,
      @NonNull LinearLayout containerRating, @NonNull AppCompatImageView imgBraririoActivity,
      @NonNull AppCompatImageView imgExtras,
      @NonNull AppCompatImageView imgFavoriteBraririoActivity,
      @NonNull AppCompatImageView imgLanguageFlag, @NonNull FrameLayout rootView,
      @NonNull TextView tvCloseCityAndDistance, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNewPrice, @NonNull AppCompatTextView tvNewPriceCurrency,
      @NonNull AppCompatTextView tvNovelty, @NonNull AppCompatTextView tvNumberComments,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvOldPriceCurrency,
      @NonNull AppCompatTextView tvPromo, @NonNull AppCompatTextView tvRating) {
    this.rootView_ = rootView_;
    this.containerCityAndDistance = containerCityAndDistance;
    this.containerDistance = containerDistance;
    this.containerDuration = containerDuration;
    this.containerNameAndDistance = containerNameAndDistance;
    this.containerNumberComments = containerNumberComments;
    this.containerPrice = containerPrice;
    this.containerRating = containerRating;
    this.imgBraririoActivity = imgBraririoActivity;
    this.imgExtras = imgExtras;
    this.imgFavoriteBraririoActivity = imgFavoriteBraririoActivity;
    this.imgLanguageFlag = imgLanguageFlag;
    this.rootView = rootView;
    this.tvCloseCityAndDistance = tvCloseCityAndDistance;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceCurrency = tvNewPriceCurrency;
    this.tvNovelty = tvNovelty;
    this.tvNumberComments = tvNumberComments;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPriceCurrency = tvOldPriceCurrency;
    this.tvPromo = tvPromo;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemBraririoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraririoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent;
    // attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.item_braririo_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, since addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraririoActivityBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, on failure, it names the view that was missing.
    int id;
    // Each null lookup jumps past the end of this block; only a run in which every lookup succeeds
    // reaches the return.
    missingId: {
      id = R.id.containerCityAndDistance;
      // Searches below the root only; null means no descendant has this id, or the given root is
      // not a ViewGroup at all.
      LinearLayout containerCityAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerCityAndDistance == null) {
        break missingId;
      }

      id = R.id.containerDistance;
      LinearLayout containerDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerDistance == null) {
        break missingId;
      }

      id = R.id.containerDuration;
      LinearLayout containerDuration = ViewBindings.findChildViewById(rootView, id);
      if (containerDuration == null) {
        break missingId;
      }

      id = R.id.containerNameAndDistance;
      RelativeLayout containerNameAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerNameAndDistance == null) {
        break missingId;
      }

      id = R.id.containerNumberComments;
      LinearLayout containerNumberComments = ViewBindings.findChildViewById(rootView, id);
      if (containerNumberComments == null) {
        break missingId;
      }

      id = R.id.containerPrice;
      LinearLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }

      id = R.id.containerRating;
      LinearLayout containerRating = ViewBindings.findChildViewById(rootView, id);
      if (containerRating == null) {
        break missingId;
      }

      id = R.id.imgBraririoActivity;
      AppCompatImageView imgBraririoActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgBraririoActivity == null) {
        break missingId;
      }

      id = R.id.imgExtras;
      AppCompatImageView imgExtras = ViewBindings.findChildViewById(rootView, id);
      if (imgExtras == null) {
        break missingId;
      }

      id = R.id.imgFavoriteBraririoActivity;
      AppCompatImageView imgFavoriteBraririoActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteBraririoActivity == null) {
        break missingId;
      }

      id = R.id.imgLanguageFlag;
      AppCompatImageView imgLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageFlag == null) {
        break missingId;
      }

      // The root is unreachable through findChildViewById, which looks only at descendants, so it
      // is taken by cast. Because this cast follows the first eleven lookups, a root missing one
      // of those views reports the missing id before any ClassCastException for a non-FrameLayout
      // root.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvCloseCityAndDistance;
      // Assigned to a plain TextView, so any TextView subclass under this id is accepted, while
      // the other text fields demand AppCompatTextView.
      TextView tvCloseCityAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCityAndDistance == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      AppCompatTextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvNewPriceCurrency;
      AppCompatTextView tvNewPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvNovelty;
      AppCompatTextView tvNovelty = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelty == null) {
        break missingId;
      }

      id = R.id.tvNumberComments;
      AppCompatTextView tvNumberComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberComments == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPriceCurrency;
      AppCompatTextView tvOldPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      AppCompatTextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // All twenty-three lookups succeeded; the root goes in both as rootView_ and, through
      // rootLayout, as the public rootView.
      return new ItemBraririoActivityBinding((FrameLayout) rootView, containerCityAndDistance,
          containerDistance, containerDuration, containerNameAndDistance, containerNumberComments,
          containerPrice, containerRating, imgBraririoActivity, imgExtras,
          imgFavoriteBraririoActivity, imgLanguageFlag, rootLayout, tvCloseCityAndDistance,
          tvDistance, tvDuration, tvName, tvNewPrice, tvNewPriceCurrency, tvNovelty,
          tvNumberComments, tvOldPrice, tvOldPriceCurrency, tvPromo, tvRating);
    }
    // Example: if only tvPromo is absent, the block exits with id equal to R.id.tvPromo, and its
    // full resource name, with package and type, becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound object is returned; a layout lacking any required view fails here at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
