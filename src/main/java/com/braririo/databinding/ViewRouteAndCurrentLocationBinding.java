/*
 * Binds the view_route_and_current_location layout, whose content is inflated straight into a
 * caller-supplied parent rather than into a root of its own. inflate attaches the layout to parent
 * and then binds parent itself, so getRoot returns that parent. bind fetches the location
 * container and the two floating action buttons in a fixed order and stops at the first one
 * missing.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewRouteAndCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerCurrentLocation;

  @NonNull
  public final FloatingActionButton fabCurrentLocation;

  @NonNull
  public final FloatingActionButton fabRouteWith;

  private ViewRouteAndCurrentLocationBinding(@NonNull View rootView,
      @NonNull LinearLayout containerCurrentLocation,
      @NonNull FloatingActionButton fabCurrentLocation, @NonNull FloatingActionButton fabRouteWith) {
    this.rootView = rootView;
    this.containerCurrentLocation = containerCurrentLocation;
    this.fabCurrentLocation = fabCurrentLocation;
    this.fabRouteWith = fabRouteWith;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteAndCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views are added directly to it; passing null
    // throws here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_route_and_current_location, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRouteAndCurrentLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a lookup returns null and the block is left, id
    // still holds the missing one. If both buttons were absent, only fabCurrentLocation would be
    // reported, because it is checked first.
    missingId: {
      id = R.id.containerCurrentLocation;
      LinearLayout containerCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerCurrentLocation == null) {
        break missingId;
      }

      id = R.id.fabCurrentLocation;
      FloatingActionButton fabCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabCurrentLocation == null) {
        break missingId;
      }

      id = R.id.fabRouteWith;
      FloatingActionButton fabRouteWith = ViewBindings.findChildViewById(rootView, id);
      if (fabRouteWith == null) {
        break missingId;
      }

      return new ViewRouteAndCurrentLocationBinding(rootView, containerCurrentLocation,
          fabCurrentLocation, fabRouteWith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
