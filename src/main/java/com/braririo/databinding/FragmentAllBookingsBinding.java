/*
 * Binds the fragment_all_bookings layout, a LinearLayout root with a TabLayout and a ViewPager,
 * into one object with typed fields. The inflate overloads create the tree and pass it to bind.
 * bind requires both children and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.braririo.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAllBookingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabBookings;

  @NonNull
  public final ViewPager viewPagerBookingsQ;

  private FragmentAllBookingsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabBookings,
      @NonNull ViewPager viewPagerBookingsQ) {
    this.rootView = rootView;
    this.tabBookings = tabBookings;
    this.viewPagerBookingsQ = viewPagerBookingsQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBookingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabBookings is checked before viewPagerBookingsQ, so if both are absent the message names
      // tabBookings.
      id = R.id.tabBookings;
      TabLayout tabBookings = ViewBindings.findChildViewById(rootView, id);
      if (tabBookings == null) {
        break missingId;
      }

      id = R.id.viewPagerBookingsQ;
      ViewPager viewPagerBookingsQ = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBookingsQ == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentAllBookingsBinding((LinearLayout) rootView, tabBookings,
          viewPagerBookingsQ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
