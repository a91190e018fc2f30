/*
 * Binds item_cart_badge_round_background, a RelativeLayout root holding an image view and a text
 * view that callers reach as imgCart and tvTotalProductsCart. inflate builds the tree and passes
 * its root to bind, which looks up both children by id and throws, naming the id, if either is
 * missing.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemCartBadgeRoundBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, since the child search never
   * returns the root itself.
   */
  @NonNull
  public final RelativeLayout containerItemCartBadge;

  @NonNull
  public final AppCompatImageView imgCart;

  @NonNull
  public final AppCompatTextView tvTotalProductsCart;

  private ItemCartBadgeRoundBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItemCartBadge, @NonNull AppCompatImageView imgCart,
      @NonNull AppCompatTextView tvTotalProductsCart) {
    this.rootView = rootView;
    this.containerItemCartBadge = containerItemCartBadge;
    this.imgCart = imgCart;
    this.tvTotalProductsCart = tvTotalProductsCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBadgeRoundBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBadgeRoundBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the root's layout parameters; the view is added to it just below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_badge_round_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBadgeRoundBackgroundBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block names the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when both children exist.
      RelativeLayout containerItemCartBadge = (RelativeLayout) rootView;
      id = R.id.imgCart;
      AppCompatImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.tvTotalProductsCart;
      AppCompatTextView tvTotalProductsCart = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProductsCart == null) {
        break missingId;
      }

      // Reached only when imgCart and tvTotalProductsCart were both found.
      return new ItemCartBadgeRoundBackgroundBinding((RelativeLayout) rootView,
          containerItemCartBadge, imgCart, tvTotalProductsCart);
    }
    // Example: with imgCart present and tvTotalProductsCart absent, id still holds
    // R.id.tvTotalProductsCart, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
