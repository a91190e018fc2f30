/*
 * Connects the fragment_braririo_activitites layout to typed view references. Either inflate
 * overload builds the view tree and hands the root to bind. bind finds the fourteen child views by
 * id, one after another, and stops at the first one that is missing. The private constructor then
 * stores every view in a final field. A caller reaches the tree through getRoot or through the
 * public fields, which stay fixed for the life of the binding.
 */
package com.braririo.core.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the fragment_braririo_activitites layout; every field is looked up once in bind and then
 * kept for the life of the binding.
 */
public final class FragmentBraririoActivititesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the inflated root here and also as the public rootView field,
   * so both fields hold the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarBraririoActivities;

  @NonNull
  public final RelativeLayout containerActivities;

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

  @NonNull
  public final RecyclerView recyclerActivities;

  /**
   * Set from rootView1 in bind, which is the same root object stored in rootView_. It is not a
   * child found by id, so a layout that lacks a view with this name still binds.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBraririoActivities;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNumberFilters;

  /**
   * Private, so bind is the only caller. The constructor therefore only ever receives views that
   * bind has already checked for null.
   */
  private FragmentBraririoActivititesBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarBraririoActivities,
      @NonNull RelativeLayout containerActivities,
      @NonNull RelativeLayout containerFilterAndSort, @NonNull LinearLayout containerFilters,
      @NonNull LinearLayout containerOrder, @NonNull RelativeLayout containerOrderList,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgOrder,
      @NonNull ListView listItemOrder, @NonNull RecyclerView recyclerActivities,
      @NonNull RelativeLayout rootView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshBraririoActivities, @NonNull Toolbar toolbar,
      @NonNull TextView tvNumberFilters) {
    this.rootView_ = rootView_;
    this.appBarBraririoActivities = appBarBraririoActivities;
    this.containerActivities = containerActivities;
    this.containerFilterAndSort = containerFilterAndSort;
    this.containerFilters = containerFilters;
    this.containerOrder = containerOrder;
    this.containerOrderList = containerOrderList;
    this.imgFilter = imgFilter;
    this.imgOrder = imgOrder;
    this.listItemOrder = listItemOrder;
    this.recyclerActivities = recyclerActivities;
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshBraririoActivities = swipeRefreshBraririoActivities;
    this.toolbar = toolbar;
    this.tvNumberFilters = tvNumberFilters;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and attaches nothing. Without a parent, the inflater builds no parent
   * LayoutParams from the root's layout_ attributes, so the caller must add the root to a
   * container itself.
   */
  @NonNull
  public static FragmentBraririoActivititesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while attachToParent is false there lets it build LayoutParams
   * that match parent, without attaching yet. When attachToParent is true, parent must be
   * non-null, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static FragmentBraririoActivititesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_braririo_activitites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing, the root is already in
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. The first lookup that returns null ends the
   * search. The result holds references to existing views and inflates nothing new.
   */
  @NonNull
  public static FragmentBraririoActivititesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw below. Reaching that
    // throw therefore always means that the lookup for the current id failed.
    missingId: {
      id = R.id.appBarBraririoActivities;
      // findChildViewById searches the descendants of rootView for the id. Assigning the generic
      // result to AppBarLayout inserts a cast, so a view with this id but another type throws
      // ClassCastException instead of returning null.
      AppBarLayout appBarBraririoActivities = ViewBindings.findChildViewById(rootView, id);
      if (appBarBraririoActivities == null) {
        break missingId;
      }

      id = R.id.containerActivities;
      RelativeLayout containerActivities = ViewBindings.findChildViewById(rootView, id);
      if (containerActivities == null) {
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

      id = R.id.recyclerActivities;
      RecyclerView recyclerActivities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActivities == null) {
        break missingId;
      }

      // The cast runs before the shimmer, swipe-refresh, toolbar and count lookups. If the root is
      // not a RelativeLayout, this throws ClassCastException even when those children are present.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshBraririoActivities;
      SwipeRefreshLayout swipeRefreshBraririoActivities = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBraririoActivities == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNumberFilters;
      TextView tvNumberFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFilters == null) {
        break missingId;
      }

      // The same root is cast again for rootView_. That cast cannot fail here, because rootView1
      // has already passed the same cast.
      return new FragmentBraririoActivititesBinding((RelativeLayout) rootView,
          appBarBraririoActivities, containerActivities, containerFilterAndSort, containerFilters,
          containerOrder, containerOrderList, imgFilter, imgOrder, listItemOrder, recyclerActivities,
          rootView1, shimmerViewContainer, swipeRefreshBraririoActivities, toolbar, tvNumberFilters);
    }
    // id still holds the id whose lookup returned null. For example, if the toolbar is absent, the
    // first twelve checks pass and the message names the resource in package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
