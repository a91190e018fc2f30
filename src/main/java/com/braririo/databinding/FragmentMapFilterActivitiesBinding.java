/*
 * Binds the views of the fragment_map_filter_activities layout to typed final fields: a top
 * container, three floating action buttons, a close image, a list and a title text. Both inflate
 * overloads end in bind, which finds each child by ID in declaration order and calls the private
 * constructor only once all of them are non-null. The root RelativeLayout is not looked up; it is
 * cast and stored twice, as rootView and rootMapActivities. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMapFilterActivitiesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as rootMapActivities.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final FloatingActionButton fabCurrentLocation;

  @NonNull
  public final FloatingActionButton fabMenuMap;

  @NonNull
  public final FloatingActionButton fabRouteWith;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerFilterActivities;

  @NonNull
  public final RelativeLayout rootMapActivities;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this, so a constructed binding never holds a null view.
   */
  private FragmentMapFilterActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerTop, @NonNull FloatingActionButton fabCurrentLocation,
      @NonNull FloatingActionButton fabMenuMap, @NonNull FloatingActionButton fabRouteWith,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerFilterActivities,
      @NonNull RelativeLayout rootMapActivities, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.containerTop = containerTop;
    this.fabCurrentLocation = fabCurrentLocation;
    this.fabMenuMap = fabMenuMap;
    this.fabRouteWith = fabRouteWith;
    this.imgClose = imgClose;
    this.recyclerFilterActivities = recyclerFilterActivities;
    this.rootMapActivities = rootMapActivities;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapFilterActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params, and the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapFilterActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, while parent still supplies layout
    // params. Attaching is done by addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_map_filter_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapFilterActivitiesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The three FloatingActionButton lookups differ only by ID, so swapping IDs in the layout
    // would bind the wrong button without any error here. Because id is updated before each
    // lookup, a break leaves it at the first failing view. For example, if imgClose is absent, id
    // ends at R.id.imgClose.
    missingId: {
      id = R.id.containerTop;
      LinearLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.fabCurrentLocation;
      FloatingActionButton fabCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabCurrentLocation == null) {
        break missingId;
      }

      id = R.id.fabMenuMap;
      FloatingActionButton fabMenuMap = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuMap == null) {
        break missingId;
      }

      id = R.id.fabRouteWith;
      FloatingActionButton fabRouteWith = ViewBindings.findChildViewById(rootView, id);
      if (fabRouteWith == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerFilterActivities;
      RecyclerView recyclerFilterActivities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilterActivities == null) {
        break missingId;
      }

      // Takes the root itself rather than a child. The cast throws ClassCastException when the
      // layout root is not a RelativeLayout.
      RelativeLayout rootMapActivities = (RelativeLayout) rootView;

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new FragmentMapFilterActivitiesBinding((RelativeLayout) rootView, containerTop,
          fabCurrentLocation, fabMenuMap, fabRouteWith, imgClose, recyclerFilterActivities,
          rootMapActivities, tvToolbarTitle);
    }
    // Only runs after a break. The resource name is package:type/entry, so a missing imgClose
    // yields "Missing required view with ID: com.braririo:id/imgClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
