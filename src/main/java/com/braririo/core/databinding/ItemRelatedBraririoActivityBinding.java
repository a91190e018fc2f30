/*
 * Gives typed access to the views of one list item layout, either by inflating the layout or by
 * binding a view that is already inflated. Both inflate overloads end in bind. bind resolves all
 * twenty-three required children by id in a fixed order and passes them to the private
 * constructor, so an instance exists only when every child was found. If any lookup fails, bind
 * throws instead of returning a partial object. The instance holds nothing beyond these final
 * references, and the root is kept twice: privately for getRoot and as the public rootView field.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

/**
 * Holds direct references to the views of the item_related_braririo_activity layout, looked up
 * once in bind so callers never search the tree again.
 */
public final class ItemRelatedBraririoActivityBinding implements ViewBinding {
  /**
   * Backing field for getRoot. It is the same FrameLayout object as the public rootView field,
   * because bind passes the cast root view for both.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayout containerDistance;

  @NonNull
  public final LinearLayout containerDuration;

  @NonNull
  public final LinearLayout containerLang;

  @NonNull
  public final LinearLayout containerNameNoveltyRating;

  @NonNull
  public final LinearLayout containerNewPrice;

  @NonNull
  public final LinearLayout containerOldPrice;

  @NonNull
  public final AppCompatImageView imgBraririoActivity;

  @NonNull
  public final AppCompatImageView imgExtras;

  @NonNull
  public final AppCompatImageView imgFavoriteBraririoActivity;

  /**
   * Not a child found by id: bind fills it from the cast of the root view itself, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLangInfo;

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

  @NonNull
  public final AppCompatTextView tvService;

  /**
   * Only stores references and checks nothing, which is why it is private: bind is the one caller,
   * and it has already proved each argument non-null. The argument order must match the call in
   * bind. Many parameters share the type AppCompatTextView, so a swap would still compile but wire
   * the wrong view to a field.
   */
  private ItemRelatedBraririoActivityBinding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayout containerDistance, @NonNull LinearLayout containerDuration,
      @NonNull LinearLayout containerLang, @NonNull LinearLayout containerNameNoveltyRating,
      @NonNull LinearLayout containerNewPrice, @NonNull LinearLayout containerOldPrice,
      @NonNull AppCompatImageView imgBraririoActivity, @NonNull AppCompatImageView imgExtras,
      @NonNull AppCompatImageView imgFavoriteBraririoActivity,
      @NonNull FrameLayout rootView, @NonNull TextView tvDiscount,
      @NonNull AppCompatTextView tvDistance, @NonNull TextView tvDuration,
      @NonNull TextView tvLangInfo, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNewPrice, @NonNull AppCompatTextView tvNewPriceCurrency,
      @NonNull AppCompatTextView tvNovelty, @NonNull AppCompatTextView tvNumberComments,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvOldPriceCurrency,
      @NonNull AppCompatTextView tvPromo, @NonNull AppCompatTextView tvRating,
      @NonNull AppCompatTextView tvService) {
    this.rootView_ = rootView_;
    this.containerDistance = containerDistance;
    this.containerDuration = containerDuration;
    this.containerLang = containerLang;
    this.containerNameNoveltyRating = containerNameNoveltyRating;
    this.containerNewPrice = containerNewPrice;
    this.containerOldPrice = containerOldPrice;
    this.imgBraririoActivity = imgBraririoActivity;
    this.imgExtras = imgExtras;
    this.imgFavoriteBraririoActivity = imgFavoriteBraririoActivity;
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvLangInfo = tvLangInfo;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceCurrency = tvNewPriceCurrency;
    this.tvNovelty = tvNovelty;
    this.tvNumberComments = tvNumberComments;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPriceCurrency = tvOldPriceCurrency;
    this.tvPromo = tvPromo;
    this.tvRating = tvRating;
    this.tvService = tvService;
  }

  /**
   * Returns the outermost view of the layout as ViewBinding requires; this is the view a caller
   * adds to a hierarchy or sets as content.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemRelatedBraririoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the item root rather than the parent;
   * parent only supplies layout params. Attaching is done here with addView, so passing true for
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemRelatedBraririoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related_braririo_activity, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the item root as the view handed to bind, rather than the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere from this layout. The root must be a
   * FrameLayout, or the cast after the image lookups throws ClassCastException; a missing child
   * found before that point throws NullPointerException first.
   */
  @NonNull
  public static ItemRelatedBraririoActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if the distance and duration containers resolve but containerLang does not, id is
    // R.id.containerLang at the break and no later view is searched.
    missingId: {
      id = R.id.containerDistance;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id; that null is the only way the block is left early. The result is
      // assigned as a LinearLayout, so a view of another class under this id fails with
      // ClassCastException.
      LinearLayout containerDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerDistance == null) {
        break missingId;
      }

      id = R.id.containerDuration;
      LinearLayout containerDuration = ViewBindings.findChildViewById(rootView, id);
      if (containerDuration == null) {
        break missingId;
      }

      id = R.id.containerLang;
      LinearLayout containerLang = ViewBindings.findChildViewById(rootView, id);
      if (containerLang == null) {
        break missingId;
      }

      id = R.id.containerNameNoveltyRating;
      LinearLayout containerNameNoveltyRating = ViewBindings.findChildViewById(rootView, id);
      if (containerNameNoveltyRating == null) {
        break missingId;
      }

      id = R.id.containerNewPrice;
      LinearLayout containerNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerNewPrice == null) {
        break missingId;
      }

      id = R.id.containerOldPrice;
      LinearLayout containerOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerOldPrice == null) {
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

      // The root fills the public rootView field by a cast rather than a lookup, because it is the
      // layout's outer FrameLayout and not one of its children.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvDiscount;
      // tvDiscount, tvDuration and tvLangInfo are typed as plain TextView, while the other text
      // fields are AppCompatTextView. Callers therefore get only the TextView API for these three.
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLangInfo;
      TextView tvLangInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLangInfo == null) {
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

      id = R.id.tvService;
      AppCompatTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The root is cast again here for the private root field, so rootView_ and rootLayout end up
      // as the same object.
      return new ItemRelatedBraririoActivityBinding((FrameLayout) rootView, containerDistance,
          containerDuration, containerLang, containerNameNoveltyRating, containerNewPrice,
          containerOldPrice, imgBraririoActivity, imgExtras, imgFavoriteBraririoActivity,
          rootLayout, tvDiscount, tvDistance, tvDuration, tvLangInfo, tvName, tvNewPrice,
          tvNewPriceCurrency, tvNovelty, tvNumberComments, tvOldPrice, tvOldPriceCurrency, tvPromo,
          tvRating, tvService);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns that integer into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout that lacks any of these views fail
    // at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
