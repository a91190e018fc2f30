/*
 * Gives typed access to the views of the activity_bookings layout. inflate builds the view tree
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind looks
 * up imgBack, layoutIconCart and tvToolbarTitle in that order, stops at the first one not found,
 * and throws with that view's resource name. containerBookings is not looked up; it is the root
 * view itself.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ActivityBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same object as rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout containerBookings;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutIconCart;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The constructor is private, so instances come only from bind, after all three lookups have
   * succeeded.
   */
  private ActivityBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerBookings, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutIconCart, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.containerBookings = containerBookings;
    this.imgBack = imgBack;
    this.layoutIconCart = layoutIconCart;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it stays detached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout's root. Attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // The root is cast directly instead of being found by id, so this field can never be the
      // cause of the missing-view error. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout containerBookings = (RelativeLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutIconCart;
      LinearLayout layoutIconCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconCart == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityBookingsBinding((RelativeLayout) rootView, containerBookings, imgBack,
          layoutIconCart, tvToolbarTitle);
    }
    // Each lookup assigns id just before it runs, so when control reaches this line id holds the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
