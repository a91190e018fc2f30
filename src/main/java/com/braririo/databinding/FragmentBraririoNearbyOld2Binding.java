/*
 * Binds the fragment_braririo_nearby_old_2 layout, whose CoordinatorLayout root holds an
 * AppBarLayout, a Toolbar, a SwipeRefreshLayout and a RecyclerView. The inflate overloads build
 * the tree without attaching it during inflation, then call bind. bind looks up the four required
 * children in order and leaves id at the one that failed, so the thrown NullPointerException names
 * it. Instances come only from bind, through the private constructor.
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
 * Holds typed references for fragment_braririo_nearby_old_2. Unlike the Old binding, it has no
 * field aliasing the root, so code that reads rootViewNearbyActivities only works with the Old
 * binding.
 */
public final class FragmentBraririoNearbyOld2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final RecyclerView recyclerNearby;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshNearbyActivities;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBraririoNearbyOld2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarToolbar, @NonNull RecyclerView recyclerNearby,
      @NonNull SwipeRefreshLayout swipeRefreshNearbyActivities, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarToolbar = appbarToolbar;
    this.recyclerNearby = recyclerNearby;
    this.swipeRefreshNearbyActivities = swipeRefreshNearbyActivities;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBraririoNearbyOld2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBraririoNearbyOld2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without adding the root to it
    // yet.
    View root = inflater.inflate(R.layout.fragment_braririo_nearby_old_2, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBraririoNearbyOld2Binding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so the code after the block can still read which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.appbarToolbar;
      AppBarLayout appbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarToolbar == null) {
        break missingId;
      }

      // The lookup searches the children of the root, so a match nested inside the app bar or the
      // refresh container is still found.
      id = R.id.recyclerNearby;
      RecyclerView recyclerNearby = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNearby == null) {
        break missingId;
      }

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

      // The root cast happens only after all four lookups pass; a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      return new FragmentBraririoNearbyOld2Binding((CoordinatorLayout) rootView, appbarToolbar,
          recyclerNearby, swipeRefreshNearbyActivities, toolbar);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
