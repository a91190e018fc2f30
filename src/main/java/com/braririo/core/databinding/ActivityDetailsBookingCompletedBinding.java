/*
 * Gives typed access to the completed-booking details layout: an included back toolbar bound
 * through ItemToolbarBackBinding, a RecyclerAnimatedView for bookings and an info TextView. The
 * inflate overloads build the view tree and defer to bind. bind checks the three IDs in order and
 * returns a binding only when all of them are present.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.recyclers.RecyclerAnimatedView;

public final class ActivityDetailsBookingCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  /**
   * If the view with this ID is of another class, the assignment in bind throws ClassCastException
   * rather than a NullPointerException.
   */
  @NonNull
  public final RecyclerAnimatedView recyclerBookings;

  @NonNull
  public final TextView tvInfoBookingCompleted;

  private ActivityDetailsBookingCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemToolbarBackBinding layoutToolbar,
      @NonNull RecyclerAnimatedView recyclerBookings, @NonNull TextView tvInfoBookingCompleted) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.recyclerBookings = recyclerBookings;
    this.tvInfoBookingCompleted = tvInfoBookingCompleted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBookingCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBookingCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_booking_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBookingCompletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block stands in for nested ifs. Any null lookup breaks out with id still set to
    // the ID just tried, and only a full pass reaches the return.
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound before the later lookups, so an exception from that bind is
      // raised before a missing recyclerBookings or tvInfoBookingCompleted would be reported.
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      id = R.id.recyclerBookings;
      RecyclerAnimatedView recyclerBookings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBookings == null) {
        break missingId;
      }

      id = R.id.tvInfoBookingCompleted;
      TextView tvInfoBookingCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBookingCompleted == null) {
        break missingId;
      }

      return new ActivityDetailsBookingCompletedBinding((RelativeLayout) rootView,
          binding_layoutToolbar, recyclerBookings, tvInfoBookingCompleted);
    }
    // Resolves the numeric ID to its resource name so that the exception message names the view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
