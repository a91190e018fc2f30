/*
 * Inflates view_base_map and binds its CoordinatorLayout root, held both as rootView and as
 * rootViewBaseMap, together with the MapView viewContentMap. bind returns a holder only when the
 * MapView is present.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.gms.maps.MapView;

public final class ViewBaseMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootViewBaseMap;

  /**
   * The binding calls no MapView lifecycle methods such as onCreate; forwarding them is up to the
   * owner of this binding.
   */
  @NonNull
  public final MapView viewContentMap;

  private ViewBaseMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootViewBaseMap, @NonNull MapView viewContentMap) {
    this.rootView = rootView;
    this.rootViewBaseMap = rootViewBaseMap;
    this.viewContentMap = viewContentMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; the flag alone decides whether addView runs, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_base_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseMapBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a CoordinatorLayout throws ClassCastException
    // first.
    CoordinatorLayout rootViewBaseMap = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.viewContentMap;
      // The found view is cast to MapView at this assignment; a missing id breaks out, so the
      // message carries the resource name of R.id.viewContentMap.
      MapView viewContentMap = ViewBindings.findChildViewById(rootView, id);
      if (viewContentMap == null) {
        break missingId;
      }

      return new ViewBaseMapBinding((CoordinatorLayout) rootView, rootViewBaseMap,
          viewContentMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
