/*
 * Holds typed references to the views of the kk_fragment_braririo_activitites layout: an app bar,
 * filter and order controls, a ListView, a nested CoordinatorLayout, and a RecyclerView with a
 * SwipeRefreshLayout. Both inflate overloads create the view tree and pass its root to bind. bind
 * searches the root's descendants for twelve ids in a fixed order, casts the root, and passes
 * everything to the private constructor. The first id not found ends binding with a
 * NullPointerException naming it, and the later ids are not checked.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds R.layout.kk_fragment_braririo_activitites. The private rootLayout and the public rootView
 * both end up referencing the same root RelativeLayout.
 */
public final class KkFragmentBraririoActivititesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarBraririoActivities;

  @NonNull
  public final RelativeLayout containerFilterAndSort;

  @NonNull
  public final LinearLayout containerFilters;

  @NonNull
  public final LinearLayout containerOrder;

  @NonNull
  public final RelativeLayout containerOrderList;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgOrder;

  @NonNull
  public final ListView listItemOrder;

  /**
   * A CoordinatorLayout nested somewhere inside the root; it is never the root itself, and bind
   * fails if it is absent.
   */
  @NonNull
  public final CoordinatorLayout rootBraririoActivities;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBraririoActivities;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBraririoActivities;

  @NonNull
  public final TextView tvNumberFilters;

  private KkFragmentBraririoActivititesBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppBarLayout appBarBraririoActivities,
      @NonNull RelativeLayout containerFilterAndSort, @NonNull LinearLayout containerFilters,
      @NonNull LinearLayout containerOrder, @NonNull RelativeLayout containerOrderList,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgOrder,
      @NonNull ListView listItemOrder, @NonNull CoordinatorLayout rootBraririoActivities,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvBraririoActivities,
      @NonNull SwipeRefreshLayout swipeRefreshBraririoActivities, @NonNull TextView tvNumberFilters) {
    this.rootLayout = rootLayout;
    this.appBarBraririoActivities = appBarBraririoActivities;
    this.containerFilterAndSort = containerFilterAndSort;
    this.containerFilters = containerFilters;
    this.containerOrder = containerOrder;
    this.containerOrderList = containerOrderList;
    this.imgFilter = imgFilter;
    this.imgOrder = imgOrder;
    this.listItemOrder = listItemOrder;
    this.rootBraririoActivities = rootBraririoActivities;
    this.rootView = rootView;
    this.rvBraririoActivities = rvBraririoActivities;
    this.swipeRefreshBraririoActivities = swipeRefreshBraririoActivities;
    this.tvNumberFilters = tvNumberFilters;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static KkFragmentBraririoActivititesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkFragmentBraririoActivititesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build matching layout params. The view is
    // added just below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.kk_fragment_braririo_activitites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkFragmentBraririoActivititesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves the block with id still set to the id just searched. For example,
    // if listItemOrder is missing, the first seven lookups succeed, id is R.id.listItemOrder, and
    // the message names it.
    missingId: {
      id = R.id.appBarBraririoActivities;
      AppBarLayout appBarBraririoActivities = ViewBindings.findChildViewById(rootView, id);
      if (appBarBraririoActivities == null) {
        break missingId;
      }

      id = R.id.containerFilterAndSort;
      RelativeLayout containerFilterAndSort = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterAndSort == null) {
        break missingId;
      }

      id = R.id.containerFilters;
      LinearLayout containerFilters = ViewBindings.findChildViewById(rootView, id);
      if (containerFilters == null) {
        break missingId;
      }

      id = R.id.containerOrder;
      LinearLayout containerOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerOrder == null) {
        break missingId;
      }

      id = R.id.containerOrderList;
      RelativeLayout containerOrderList = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderList == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgOrder;
      AppCompatImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.listItemOrder;
      ListView listItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (listItemOrder == null) {
        break missingId;
      }

      // rootBraririoActivities is found as a descendant, so it is a separate view from the root,
      // unlike rootView_.
      id = R.id.rootBraririoActivities;
      CoordinatorLayout rootBraririoActivities = ViewBindings.findChildViewById(rootView, id);
      if (rootBraririoActivities == null) {
        break missingId;
      }

      // The trailing underscore keeps this local apart from the method parameter rootView, whose
      // name matches the field it will fill. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rvBraririoActivities;
      RecyclerView rvBraririoActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvBraririoActivities == null) {
        break missingId;
      }

      id = R.id.swipeRefreshBraririoActivities;
      SwipeRefreshLayout swipeRefreshBraririoActivities = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBraririoActivities == null) {
        break missingId;
      }

      id = R.id.tvNumberFilters;
      TextView tvNumberFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFilters == null) {
        break missingId;
      }

      // The root goes in twice, once as rootLayout and once as rootView_, so both fields hold one
      // object. Arguments must follow the constructor's parameter order. Several parameters share
      // a type, so swapping containerFilters and containerOrder, or imgFilter and imgOrder, would
      // still compile but bind the wrong views.
      return new KkFragmentBraririoActivititesBinding((RelativeLayout) rootView,
          appBarBraririoActivities, containerFilterAndSort, containerFilters, containerOrder,
          containerOrderList, imgFilter, imgOrder, listItemOrder, rootBraririoActivities,
          rootView_, rvBraririoActivities, swipeRefreshBraririoActivities, tvNumberFilters);
    }
    // Resolves the missing id to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
