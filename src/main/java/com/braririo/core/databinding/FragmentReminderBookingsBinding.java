/*
 * Binds the fragment_reminder_bookings layout. Its RelativeLayout root holds an app bar with
 * toolbar, title and close icon, a FrameLayout loading container, three RecyclerViews, a
 * LinearLayout and a ViewPager. The one-argument inflate forwards to the three-argument one. That
 * form inflates without attaching, attaches by hand if asked, and hands the root to bind. bind
 * resolves all ten children in declaration order and only then calls the private constructor, so a
 * returned binding has every field set.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.braririo.core.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentReminderBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerActivities;

  @NonNull
  public final RecyclerView recyclerBookings;

  @NonNull
  public final RecyclerView recyclerGuides;

  /**
   * Despite its name, this is a child LinearLayout found by id, not the binding's root; getRoot
   * returns the RelativeLayout.
   */
  @NonNull
  public final LinearLayout rootViewAllBookings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager viewPagerAllBookings;

  private FragmentReminderBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout containerLoading,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerActivities,
      @NonNull RecyclerView recyclerBookings, @NonNull RecyclerView recyclerGuides,
      @NonNull LinearLayout rootViewAllBookings, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle, @NonNull ViewPager viewPagerAllBookings) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerLoading = containerLoading;
    this.imgClose = imgClose;
    this.recyclerActivities = recyclerActivities;
    this.recyclerBookings = recyclerBookings;
    this.recyclerGuides = recyclerGuides;
    this.rootViewAllBookings = rootViewAllBookings;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPagerAllBookings = viewPagerAllBookings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false give an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root and not the parent. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_reminder_bookings, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBookingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The three RecyclerViews share a type, so only their ids keep them apart. Swapping ids in
      // the layout would quietly swap the fields rather than fail.
      id = R.id.recyclerActivities;
      RecyclerView recyclerActivities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActivities == null) {
        break missingId;
      }

      id = R.id.recyclerBookings;
      RecyclerView recyclerBookings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBookings == null) {
        break missingId;
      }

      id = R.id.recyclerGuides;
      RecyclerView recyclerGuides = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGuides == null) {
        break missingId;
      }

      id = R.id.rootViewAllBookings;
      LinearLayout rootViewAllBookings = ViewBindings.findChildViewById(rootView, id);
      if (rootViewAllBookings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, all ten children are known to be present.
      id = R.id.viewPagerAllBookings;
      ViewPager viewPagerAllBookings = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAllBookings == null) {
        break missingId;
      }

      // Ten views plus the root are passed by position. The three RecyclerView arguments have the
      // same type, so reordering them would still compile but bind the wrong lists. The cast
      // requires a RelativeLayout root.
      return new FragmentReminderBookingsBinding((RelativeLayout) rootView, appBarLayout,
          containerLoading, imgClose, recyclerActivities, recyclerBookings, recyclerGuides,
          rootViewAllBookings, toolbar, tvToolbarTitle, viewPagerAllBookings);
    }
    // id holds the first view in lookup order that was not found. Its resource name, such as one
    // ending in id/recyclerGuides, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
