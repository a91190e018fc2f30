/*
 * Binds the fragment_pages_nearby layout: a CoordinatorLayout root with an app bar and toolbar, a
 * SwipeRefreshLayout, a RecyclerView and a ShimmerFrameLayout. inflate creates the tree and calls
 * bind. bind looks up five children by id and takes a sixth view, parentContainerNearby, from the
 * root itself. The resulting object therefore holds the same CoordinatorLayout twice: once as the
 * private root that getRoot returns, and once as the public parentContainerNearby field.
 */
package com.braririo.core.databinding;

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

import com.braririo.core.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPagesNearbyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarToolbar;

  /**
   * The same object as rootView. It is assigned from the root in bind, not looked up by id.
   */
  @NonNull
  public final CoordinatorLayout parentContainerNearby;

  @NonNull
  public final RecyclerView recyclerNearby;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshNearby;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPagesNearbyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarToolbar, @NonNull CoordinatorLayout parentContainerNearby,
      @NonNull RecyclerView recyclerNearby, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshNearby, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarToolbar = appbarToolbar;
    this.parentContainerNearby = parentContainerNearby;
    this.recyclerNearby = recyclerNearby;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshNearby = swipeRefreshNearby;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagesNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attach false: the returned root has no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagesNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; bind casts it to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_pages_nearby, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagesNearbyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appbarToolbar;
      AppBarLayout appbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarToolbar == null) {
        break missingId;
      }

      // No id lookup here, because findChildViewById searches the root's descendants and this view
      // is the root. It is taken by cast, so no break can happen at this step.
      CoordinatorLayout parentContainerNearby = (CoordinatorLayout) rootView;

      id = R.id.recyclerNearby;
      RecyclerView recyclerNearby = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNearby == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshNearby;
      SwipeRefreshLayout swipeRefreshNearby = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshNearby == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and parentContainerNearby are passed as the same instance, so changes made
      // through either field affect one view.
      return new FragmentPagesNearbyBinding((CoordinatorLayout) rootView, appbarToolbar,
          parentContainerNearby, recyclerNearby, shimmerViewContainer, swipeRefreshNearby, toolbar);
    }
    // parentContainerNearby can never be the reported id, since it has no lookup that can fail.
    // The message names one of the five looked-up views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
