/*
 * Binds the views of the fragment_map_activities_kk layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up each required child by ID in a fixed order and builds an instance through
 * the private constructor only after every lookup succeeds. The root also serves as
 * rootMapActivities, so that field and getRoot return the same RelativeLayout. A missing child
 * ends binding with a NullPointerException that names its ID.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMapActivitiesKkBinding implements ViewBinding {
  /**
   * Same object as rootMapActivities, because bind passes the cast root in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final LinearLayout containerSearch;

  @NonNull
  public final FloatingActionButton fabMenuMap;

  @NonNull
  public final FrameLayout kk;

  @NonNull
  public final RecyclerView recyclerViewSearchResults;

  @NonNull
  public final RelativeLayout rootMapActivities;

  @NonNull
  public final SearchView searchPlaces;

  /**
   * Private, so instances only come from bind, and only after every view has been found non-null.
   */
  private FragmentMapActivitiesKkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteTextView,
      @NonNull LinearLayout containerSearch, @NonNull FloatingActionButton fabMenuMap,
      @NonNull FrameLayout kk, @NonNull RecyclerView recyclerViewSearchResults,
      @NonNull RelativeLayout rootMapActivities, @NonNull SearchView searchPlaces) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.containerSearch = containerSearch;
    this.fabMenuMap = fabMenuMap;
    this.kk = kk;
    this.recyclerViewSearchResults = recyclerViewSearchResults;
    this.rootMapActivities = rootMapActivities;
    this.searchPlaces = searchPlaces;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapActivitiesKkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the inflated root gets no layout params from a
    // parent and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapActivitiesKkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params, and
    // attaching is done by addView below. Passing true with a null parent fails at parent.addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_map_activities_kk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapActivitiesKkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view. Checks
    // run in field order, so if kk and searchPlaces are both absent, kk is the one reported.
    missingId: {
      id = R.id.autoCompleteTextView;
      AppCompatAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.containerSearch;
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.fabMenuMap;
      FloatingActionButton fabMenuMap = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuMap == null) {
        break missingId;
      }

      id = R.id.kk;
      FrameLayout kk = ViewBindings.findChildViewById(rootView, id);
      if (kk == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchResults;
      RecyclerView recyclerViewSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResults == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, and the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout rootMapActivities = (RelativeLayout) rootView;

      id = R.id.searchPlaces;
      SearchView searchPlaces = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaces == null) {
        break missingId;
      }

      return new FragmentMapActivitiesKkBinding((RelativeLayout) rootView, autoCompleteTextView,
          containerSearch, fabMenuMap, kk, recyclerViewSearchResults, rootMapActivities,
          searchPlaces);
    }
    // Reached only by a break. getResourceName returns the package:type/entry form, so a missing
    // kk gives "Missing required view with ID: com.braririo:id/kk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
