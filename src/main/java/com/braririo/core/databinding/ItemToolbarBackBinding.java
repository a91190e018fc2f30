/*
 * Binds a toolbar layout whose outermost view is an AppBarLayout containing an icon ImageView, a
 * Toolbar and a title TextView. Inflation goes through bind. bind first casts the root, then finds
 * the three children by id in order, and either builds the binding or throws naming the first
 * missing view. The appBarLayout field and getRoot both refer to the root view itself.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ItemToolbarBackBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not a child: bind fills it with the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView iconToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private; bind passes the root twice, once for the private field and once for appBarLayout.
   */
  private ItemToolbarBackBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView iconToolbar,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.iconToolbar = iconToolbar;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the AppBarLayout; attaching with addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolbarBackBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root that is not an AppBarLayout throws
    // ClassCastException even when all children are present.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order iconToolbar, toolbar, tvToolbarTitle, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.iconToolbar;
      ImageView iconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and appBarLayout are the same
      // object.
      return new ItemToolbarBackBinding((AppBarLayout) rootView, appBarLayout, iconToolbar,
          toolbar, tvToolbarTitle);
    }
    // Only reachable by a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
