/*
 * Binds the fragment_bookings_2 layout, whose root is a ConstraintLayout, to typed references for
 * a RecyclerView and a SwipeRefreshLayout. Both inflate overloads build the tree and pass it to
 * bind. bind looks up recyclerBookings and then swipeRefreshBookings, and throws
 * NullPointerException naming the first one not found.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class FragmentBookings2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerBookings;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBookings;

  private FragmentBookings2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerBookings, @NonNull SwipeRefreshLayout swipeRefreshBookings) {
    this.rootView = rootView;
    this.recyclerBookings = recyclerBookings;
    this.swipeRefreshBookings = swipeRefreshBookings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookings2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bookings_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookings2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When recyclerBookings is missing, the block is left here, so swipeRefreshBookings is not
      // looked up or reported.
      id = R.id.recyclerBookings;
      RecyclerView recyclerBookings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBookings == null) {
        break missingId;
      }

      id = R.id.swipeRefreshBookings;
      SwipeRefreshLayout swipeRefreshBookings = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBookings == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A tree that has the same two IDs under a
      // CoordinatorLayout root, as FragmentBookingsBinding expects, passes both lookups and then
      // throws ClassCastException here.
      return new FragmentBookings2Binding((ConstraintLayout) rootView, recyclerBookings,
          swipeRefreshBookings);
    }
    // The ID still held in id is turned into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
