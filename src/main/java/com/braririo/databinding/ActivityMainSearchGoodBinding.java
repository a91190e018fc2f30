/*
 * Wraps the views of the activity_main_search_good layout in typed final fields, so callers do not
 * repeat lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id under that root and fails fast with the resource name of the
 * first one it cannot find. The root must be a CoordinatorLayout, and it is stored twice: once as
 * the value getRoot returns and once as the public coordinatorSearch field.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.braririo.app.presentation.views.DarkImage;

public final class ActivityMainSearchGoodBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerNearbyKK;

  @NonNull
  public final LinearLayout containerSearch;

  /**
   * Holds the same object as rootView, because bind takes it from the root cast instead of from a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorSearch;

  @NonNull
  public final ImageView imagenLogo;

  @NonNull
  public final DarkImage imgBackground;

  @NonNull
  public final RecyclerView recyclerViewSearchResults;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchView searchViewKK;

  @NonNull
  public final View viewDarkBackground;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * looked-up arguments is null.
   */
  private ActivityMainSearchGoodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerNearbyKK, @NonNull LinearLayout containerSearch,
      @NonNull CoordinatorLayout coordinatorSearch, @NonNull ImageView imagenLogo,
      @NonNull DarkImage imgBackground, @NonNull RecyclerView recyclerViewSearchResults,
      @NonNull LinearLayout searchLayout, @NonNull SearchView searchViewKK,
      @NonNull View viewDarkBackground) {
    this.rootView = rootView;
    this.containerNearbyKK = containerNearbyKK;
    this.containerSearch = containerSearch;
    this.coordinatorSearch = coordinatorSearch;
    this.imagenLogo = imagenLogo;
    this.imgBackground = imgBackground;
    this.recyclerViewSearchResults = recyclerViewSearchResults;
    this.searchLayout = searchLayout;
    this.searchViewKK = searchViewKK;
    this.viewDarkBackground = viewDarkBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSearchGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSearchGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while attach stays false.
    // That way inflate returns the layout root rather than the parent, and bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.activity_main_search_good, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSearchGoodBinding bind(@NonNull View rootView) {
    // Each required view's id is kept so a missing one can be named in the error.
    int id;
    // Each lookup stores its id in id before the null check. A null result breaks out of the block
    // and skips the constructor, so the code after the block sees the id of the first missing
    // view. If both imagenLogo and imgBackground were absent, the error would name imagenLogo,
    // because it is checked first.
    missingId: {
      id = R.id.containerNearbyKK;
      LinearLayout containerNearbyKK = ViewBindings.findChildViewById(rootView, id);
      if (containerNearbyKK == null) {
        break missingId;
      }

      id = R.id.containerSearch;
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view error.
      CoordinatorLayout coordinatorSearch = (CoordinatorLayout) rootView;

      id = R.id.imagenLogo;
      ImageView imagenLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagenLogo == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      DarkImage imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchResults;
      RecyclerView recyclerViewSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResults == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchViewKK;
      SearchView searchViewKK = ViewBindings.findChildViewById(rootView, id);
      if (searchViewKK == null) {
        break missingId;
      }

      id = R.id.viewDarkBackground;
      View viewDarkBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewDarkBackground == null) {
        break missingId;
      }

      return new ActivityMainSearchGoodBinding((CoordinatorLayout) rootView, containerNearbyKK,
          containerSearch, coordinatorSearch, imagenLogo, imgBackground,
          recyclerViewSearchResults, searchLayout, searchViewKK, viewDarkBackground);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
