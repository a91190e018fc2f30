/*
 * Binds item_cart_badge_without_background, a RelativeLayout root with an image view and a text
 * view reachable as imgCart and tvTotalProductsCart. inflate reads the layout and hands its root
 * to bind, which checks for both children before building the holder. It matches the
 * round-background badge binding field for field and differs only in the layout that inflate
 * reads.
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

public final class ItemCartBadgeWithoutBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it refers to the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout containerItemCartBadge;

  @NonNull
  public final AppCompatImageView imgCart;

  @NonNull
  public final AppCompatTextView tvTotalProductsCart;

  private ItemCartBadgeWithoutBackgroundBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCartBadgeWithoutBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBadgeWithoutBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's root, which bind needs; adding it
    // to parent is a separate step.
    View root = inflater.inflate(R.layout.item_cart_badge_without_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBadgeWithoutBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means one of the two lookups returned null.
    missingId: {
      // A root of another type throws ClassCastException here, before either child is checked.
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

      // The root is passed twice, once as the private root and once as containerItemCartBadge.
      return new ItemCartBadgeWithoutBackgroundBinding((RelativeLayout) rootView,
          containerItemCartBadge, imgCart, tvTotalProductsCart);
    }
    // Turns the id left by the failed lookup into its name for the message; for example, the name
    // of imgCart if that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child of either kind ends bind with this exception, and no holder is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
