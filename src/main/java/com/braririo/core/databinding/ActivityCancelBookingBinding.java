/*
 * Holds typed references to the cancel-booking layout: a cancel-booking button, a contact button,
 * two info texts and an included back toolbar. Both inflate methods create the tree from the
 * layout resource and then call bind. bind resolves the five required ids in order and throws on
 * the first missing one before any instance exists, so a returned binding always has every field
 * set.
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
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and is assigned only in the private constructor.
 */
public final class ActivityCancelBookingBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCancelBooking;

  @NonNull
  public final MaterialButton btnContact;

  /**
   * The included toolbar's own binding, created by ItemToolbarBackBinding.bind from the view with
   * the layoutToolbar id.
   */
  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  @NonNull
  public final TextView tvCancelInfoRefund;

  @NonNull
  public final TextView tvCancelInfoTime;

  private ActivityCancelBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCancelBooking, @NonNull MaterialButton btnContact,
      @NonNull ItemToolbarBackBinding layoutToolbar, @NonNull TextView tvCancelInfoRefund,
      @NonNull TextView tvCancelInfoTime) {
    this.rootView = rootView;
    this.btnCancelBooking = btnCancelBooking;
    this.btnContact = btnContact;
    this.layoutToolbar = layoutToolbar;
    this.tvCancelInfoRefund = tvCancelInfoRefund;
    this.tvCancelInfoTime = tvCancelInfoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only supplies LayoutParams, and attaching, if
    // asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_cancel_booking, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelBookingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so when a break exits the block it still names the view
    // that was not found. For example, a missing btnContact leaves id at R.id.btnContact.
    missingId: {
      id = R.id.btnCancelBooking;
      MaterialButton btnCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBooking == null) {
        break missingId;
      }

      id = R.id.btnContact;
      MaterialButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View; the included layout's children are checked inside
      // ItemToolbarBackBinding.bind.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      id = R.id.tvCancelInfoRefund;
      TextView tvCancelInfoRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfoRefund == null) {
        break missingId;
      }

      id = R.id.tvCancelInfoTime;
      TextView tvCancelInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfoTime == null) {
        break missingId;
      }

      return new ActivityCancelBookingBinding((RelativeLayout) rootView, btnCancelBooking,
          btnContact, binding_layoutToolbar, tvCancelInfoRefund, tvCancelInfoTime);
    }
    // Converts the failing numeric id into its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
