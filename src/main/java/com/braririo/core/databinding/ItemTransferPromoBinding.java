/*
 * Binds the item_transfer_promo layout: a LinearLayout root with from, to and price TextViews and
 * a dotted separator view. inflate produces the tree and calls bind, which fetches the four
 * children by id in order. bind returns the holder, or throws a NullPointerException with the
 * resource name of the first id whose lookup returned null.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemTransferPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFromPromo;

  @NonNull
  public final TextView tvToPromo;

  @NonNull
  public final TextView tvTransferPromoPrice;

  @NonNull
  public final View viewDotsSeparator;

  private ItemTransferPromoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFromPromo,
      @NonNull TextView tvToPromo, @NonNull TextView tvTransferPromoPrice,
      @NonNull View viewDotsSeparator) {
    this.rootView = rootView;
    this.tvFromPromo = tvFromPromo;
    this.tvToPromo = tvToPromo;
    this.tvTransferPromoPrice = tvTransferPromoPrice;
    this.viewDotsSeparator = viewDotsSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only informs the root's layout params. Attaching happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transfer_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferPromoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the first missing one can be named in the error.
    int id;
    // Each lookup overwrites id before searching, so on break it names the view that was not
    // found. For example, it is R.id.tvTransferPromoPrice if the two text lookups before it
    // succeeded.
    missingId: {
      id = R.id.tvFromPromo;
      TextView tvFromPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPromo == null) {
        break missingId;
      }

      id = R.id.tvToPromo;
      TextView tvToPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvToPromo == null) {
        break missingId;
      }

      id = R.id.tvTransferPromoPrice;
      TextView tvTransferPromoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferPromoPrice == null) {
        break missingId;
      }

      id = R.id.viewDotsSeparator;
      View viewDotsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDotsSeparator == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemTransferPromoBinding((LinearLayout) rootView, tvFromPromo, tvToPromo,
          tvTransferPromoPrice, viewDotsSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
