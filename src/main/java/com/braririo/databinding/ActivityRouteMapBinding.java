/*
 * Binds the activity_route_map layout, whose LinearLayout root holds a FrameLayout with id
 * containerRouteMapFragment. Inflation passes the root to bind, which finds that one child and
 * throws naming its id if it is absent.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ActivityRouteMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerRouteMapFragment;

  private ActivityRouteMapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerRouteMapFragment) {
    this.rootView = rootView;
    this.containerRouteMapFragment = containerRouteMapFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind searches. addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteMapBinding bind(@NonNull View rootView) {
    // Each required view's id is kept so a missing one can be named in the error.
    int id;
    // With a single lookup, the only way to leave this block without returning is a missing
    // containerRouteMapFragment.
    missingId: {
      id = R.id.containerRouteMapFragment;
      FrameLayout containerRouteMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerRouteMapFragment == null) {
        break missingId;
      }

      // The root is cast here, after the lookup, so a root that is not a LinearLayout passes the
      // search and then throws ClassCastException.
      return new ActivityRouteMapBinding((LinearLayout) rootView, containerRouteMapFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
