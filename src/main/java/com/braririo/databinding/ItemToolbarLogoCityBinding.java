/*
 * Binds the item_toolbar_logo_city layout: a RelativeLayout root, two TextViews, and an included
 * subtree wrapped in its own ItemCartBadgeWithoutBackgroundBinding. inflate builds the tree and
 * calls bind, which finds the subtree's root and hands it to that class's bind, then resolves the
 * two TextViews; it constructs this binding only when every step succeeds.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.braririo.core.databinding.ItemCartBadgeWithoutBackgroundBinding;

public final class ItemToolbarLogoCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, built from the subtree found under containerCartToolbar.
   */
  @NonNull
  public final ItemCartBadgeWithoutBackgroundBinding containerCartToolbar;

  @NonNull
  public final TextView tvToolbarCityName;

  @NonNull
  public final TextView tvToolbarLogo;

  private ItemToolbarLogoCityBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemCartBadgeWithoutBackgroundBinding containerCartToolbar,
      @NonNull TextView tvToolbarCityName, @NonNull TextView tvToolbarLogo) {
    this.rootView = rootView;
    this.containerCartToolbar = containerCartToolbar;
    this.tvToolbarCityName = tvToolbarCityName;
    this.tvToolbarLogo = tvToolbarLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbarLogoCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolbarLogoCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_toolbar_logo_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolbarLogoCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerCartToolbar;
      // Looked up as plain View, so any widget type with this id is accepted before being passed
      // to the nested bind.
      View containerCartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerCartToolbar == null) {
        break missingId;
      }
      // This call runs before the TextView lookups, so if it throws, those lookups never happen
      // and its exception reaches the caller.
      ItemCartBadgeWithoutBackgroundBinding binding_containerCartToolbar = ItemCartBadgeWithoutBackgroundBinding.bind(containerCartToolbar);

      id = R.id.tvToolbarCityName;
      TextView tvToolbarCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarCityName == null) {
        break missingId;
      }

      id = R.id.tvToolbarLogo;
      TextView tvToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLogo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three lookups and the nested bind
      // succeed.
      return new ItemToolbarLogoCityBinding((RelativeLayout) rootView, binding_containerCartToolbar,
          tvToolbarCityName, tvToolbarLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
