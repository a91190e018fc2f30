/*
 * Binds the views of the fragment_map_pages_and_activities layout to typed final fields: a search
 * text box, two containers, a floating action button and an untyped background view. inflate
 * creates the layout and delegates to bind. bind resolves each child by ID in order and builds the
 * binding through the private constructor only when all lookups succeed. The root RelativeLayout
 * is reused as rootMapActivities rather than looked up. The first absent child stops binding with
 * a NullPointerException carrying its resource name.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMapPagesAndActivitiesBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with rootMapActivities.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final LinearLayout containerSearch;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final FloatingActionButton fabMenuMap;

  @NonNull
  public final RelativeLayout rootMapActivities;

  /**
   * Typed as plain View, so the layout may use any view class under this ID without a cast failing
   * in bind.
   */
  @NonNull
  public final View viewDarkBackgroundActivitiesMap;

  private FragmentMapPagesAndActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteTextView,
      @NonNull LinearLayout containerSearch, @NonNull LinearLayout containerTop,
      @NonNull FloatingActionButton fabMenuMap, @NonNull RelativeLayout rootMapActivities,
      @NonNull View viewDarkBackgroundActivitiesMap) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.containerSearch = containerSearch;
    this.containerTop = containerTop;
    this.fabMenuMap = fabMenuMap;
    this.rootMapActivities = rootMapActivities;
    this.viewDarkBackgroundActivitiesMap = viewDarkBackgroundActivitiesMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapPagesAndActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // layout params and is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapPagesAndActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params. Attaching happens through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_map_pages_and_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapPagesAndActivitiesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is assigned before every lookup, so after a break it holds the first missing view.
    // Lookups follow field order, so with containerTop and fabMenuMap both missing, containerTop
    // is reported.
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

      id = R.id.containerTop;
      LinearLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.fabMenuMap;
      FloatingActionButton fabMenuMap = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuMap == null) {
        break missingId;
      }

      // The root is used directly instead of searched for. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rootMapActivities = (RelativeLayout) rootView;

      id = R.id.viewDarkBackgroundActivitiesMap;
      View viewDarkBackgroundActivitiesMap = ViewBindings.findChildViewById(rootView, id);
      if (viewDarkBackgroundActivitiesMap == null) {
        break missingId;
      }

      return new FragmentMapPagesAndActivitiesBinding((RelativeLayout) rootView, autoCompleteTextView,
          containerSearch, containerTop, fabMenuMap, rootMapActivities,
          viewDarkBackgroundActivitiesMap);
    }
    // Reached only through a break. A missing containerTop produces "Missing required view with
    // ID: com.braririo:id/containerTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
