/*
 * Binds the light toolbar layout: an AppBarLayout root containing an icon, a cart RelativeLayout,
 * a Toolbar and a title TextView. Inflation ends in bind. bind casts the root first, then finds
 * the four children by id in a fixed order, and either builds the binding or throws naming the
 * first missing view. As in the plain back toolbar binding, the appBarLayout field is the root
 * itself.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ItemToolbarBackLightBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView iconToolbar;

  /**
   * Present here but not in the plain back toolbar binding. It is looked up second, between the
   * icon and the toolbar.
   */
  @NonNull
  public final RelativeLayout layoutIconCart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private; bind passes the root both as rootView and as appBarLayout, so the two fields hold one
   * object.
   */
  private ItemToolbarBackLightBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView iconToolbar,
      @NonNull RelativeLayout layoutIconCart, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.iconToolbar = iconToolbar;
    this.layoutIconCart = layoutIconCart;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbarBackLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolbarBackLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true, addView is called on it, so
    // it must be non-null.
    View root = inflater.inflate(R.layout.item_toolbar_back_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolbarBackLightBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of another type fails with ClassCastException before any
    // child is searched.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Worked case: if iconToolbar and layoutIconCart resolve but toolbar does not, id is
    // R.id.toolbar at the break and tvToolbarTitle is never searched.
    missingId: {
      id = R.id.iconToolbar;
      ImageView iconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbar == null) {
        break missingId;
      }

      id = R.id.layoutIconCart;
      RelativeLayout layoutIconCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconCart == null) {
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

      // The root is cast again for the private field; all four children are non-null here.
      return new ItemToolbarBackLightBinding((AppBarLayout) rootView, appBarLayout, iconToolbar,
          layoutIconCart, toolbar, tvToolbarTitle);
    }
    // getResourceName converts the failed id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
