/*
 * Binds the activity_maps_interactive layout to typed fields for its app bar, its toolbar and the
 * FragmentContainerView named mapInteractive. Inflation feeds the new root to bind, which requires
 * that root to be a ConstraintLayout. bind looks up the three children by id in a fixed order and
 * reports the first missing one by resource name.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMapsInteractiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView mapInteractive;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMapsInteractiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView mapInteractive, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.mapInteractive = mapInteractive;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Passing false keeps the returned view as the
    // layout root that bind expects, and addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_maps_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsInteractiveBinding bind(@NonNull View rootView) {
    // Each required view's id is kept so a missing one can be named in the error.
    int id;
    // Lookups run in the order appBarLayout, map_interactive, toolbar. A null breaks out with id
    // still set, so if map_interactive and toolbar were both absent the message would name
    // map_interactive.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.map_interactive;
      FragmentContainerView mapInteractive = ViewBindings.findChildViewById(rootView, id);
      if (mapInteractive == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMapsInteractiveBinding((ConstraintLayout) rootView, appBarLayout, container,
          mapInteractive, toolbar);
    }
    // Only a break reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
