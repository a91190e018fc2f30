/*
 * Binds the views of the fragment_search_toolbar layout, whose root is a CoordinatorLayout, to
 * typed final fields. These include an app bar, a toolbar, containers, a results list and a
 * background view. Both inflate overloads lead to bind, which finds each child by ID in a fixed
 * order and uses the private constructor only after every one is found. The root is cast and
 * stored as both rootView and coordinatorLayoutSearchToolbar. Any missing child makes bind throw a
 * NullPointerException that names the missing ID.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSearchToolbarBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same object as coordinatorLayoutSearchToolbar.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final RelativeLayout containerSearchToolbar;

  @NonNull
  public final FrameLayout containerSearchToolbarResults;

  /**
   * Not a child view: bind fills it with the cast root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutSearchToolbar;

  @NonNull
  public final View darkBackgroundSearchToolbar;

  @NonNull
  public final RecyclerView searchResultsSearchToolbar;

  @NonNull
  public final Toolbar toolbarSearchController;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private FragmentSearchToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarToolbar, @NonNull RelativeLayout containerSearchToolbar,
      @NonNull FrameLayout containerSearchToolbarResults,
      @NonNull CoordinatorLayout coordinatorLayoutSearchToolbar,
      @NonNull View darkBackgroundSearchToolbar,
      @NonNull RecyclerView searchResultsSearchToolbar, @NonNull Toolbar toolbarSearchController) {
    this.rootView = rootView;
    this.appbarToolbar = appbarToolbar;
    this.containerSearchToolbar = containerSearchToolbar;
    this.containerSearchToolbarResults = containerSearchToolbarResults;
    this.coordinatorLayoutSearchToolbar = coordinatorLayoutSearchToolbar;
    this.darkBackgroundSearchToolbar = darkBackgroundSearchToolbar;
    this.searchResultsSearchToolbar = searchResultsSearchToolbar;
    this.toolbarSearchController = toolbarSearchController;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here so the parent only provides layout params. The root is
    // added by addView instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Because id changes before each lookup, a break leaves it at the first view that could not be
    // found. With the lookups in this order, a missing appbarToolbar is reported ahead of any
    // later missing view.
    missingId: {
      id = R.id.appbarToolbar;
      AppBarLayout appbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarToolbar == null) {
        break missingId;
      }

      id = R.id.containerSearchToolbar;
      RelativeLayout containerSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchToolbar == null) {
        break missingId;
      }

      id = R.id.containerSearchToolbarResults;
      FrameLayout containerSearchToolbarResults = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchToolbarResults == null) {
        break missingId;
      }

      // Taken from the root rather than a lookup. The cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayoutSearchToolbar = (CoordinatorLayout) rootView;

      id = R.id.darkBackgroundSearchToolbar;
      View darkBackgroundSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (darkBackgroundSearchToolbar == null) {
        break missingId;
      }

      id = R.id.searchResultsSearchToolbar;
      RecyclerView searchResultsSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsSearchToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSearchController;
      Toolbar toolbarSearchController = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchController == null) {
        break missingId;
      }

      return new FragmentSearchToolbarBinding((CoordinatorLayout) rootView, appbarToolbar,
          containerSearchToolbar, containerSearchToolbarResults, coordinatorLayoutSearchToolbar,
          darkBackgroundSearchToolbar, searchResultsSearchToolbar, toolbarSearchController);
    }
    // Only reached via a break. getResourceName gives package:type/entry, so a missing
    // toolbarSearchController yields "Missing required view with ID:
    // com.braririo:id/toolbarSearchController".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
