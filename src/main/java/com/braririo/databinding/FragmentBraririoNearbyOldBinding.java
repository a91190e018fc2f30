/*
 * Binds fragment_braririo_nearby_old, whose CoordinatorLayout root holds an app bar, toolbar,
 * refresh container and list. bind finds the four required children by id and throws a
 * NullPointerException naming the first one missing. It fills rootViewNearbyActivities from the
 * root itself instead of by lookup. The inflate overloads only create the tree, optionally add it
 * to a parent, and pass it to bind.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds typed references for fragment_braririo_nearby_old. rootViewNearbyActivities is the layout
 * root itself, so it and getRoot() always return the same object.
 */
public final class FragmentBraririoNearbyOldBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final RecyclerView recyclerNearby;

  @NonNull
  public final CoordinatorLayout rootViewNearbyActivities;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshNearbyActivities;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBraririoNearbyOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarToolbar, @NonNull RecyclerView recyclerNearby,
      @NonNull CoordinatorLayout rootViewNearbyActivities,
      @NonNull SwipeRefreshLayout swipeRefreshNearbyActivities, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarToolbar = appbarToolbar;
    this.recyclerNearby = recyclerNearby;
    this.rootViewNearbyActivities = rootViewNearbyActivities;
    this.swipeRefreshNearbyActivities = swipeRefreshNearbyActivities;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBraririoNearbyOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBraririoNearbyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; attaching to the parent, if wanted, is done by
    // addView next.
    View root = inflater.inflate(R.layout.fragment_braririo_nearby_old, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBraririoNearbyOldBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.appbarToolbar;
      AppBarLayout appbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerNearby;
      RecyclerView recyclerNearby = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNearby == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById searches only the children of rootView and
      // would never match the root's own id. The cast throws ClassCastException if the root is not
      // a CoordinatorLayout, before the remaining lookups run.
      CoordinatorLayout rootViewNearbyActivities = (CoordinatorLayout) rootView;

      // The lookups before and after the root alias can still break out; the alias itself has no
      // null check because rootView is required to be non-null.
      id = R.id.swipeRefreshNearbyActivities;
      SwipeRefreshLayout swipeRefreshNearbyActivities = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshNearbyActivities == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBraririoNearbyOldBinding((CoordinatorLayout) rootView, appbarToolbar,
          recyclerNearby, rootViewNearbyActivities, swipeRefreshNearbyActivities, toolbar);
    }
    // The message uses the resource name rather than the number, for example package:id/toolbar
    // when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
