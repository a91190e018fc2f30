/*
 * Wraps the activity_not_modify_booking layout in typed fields. inflate builds the view tree and
 * hands its root to bind. bind finds each required child by id and throws if one is absent. The
 * toolbar is an included layout, so it is held as a nested ItemToolbarBackBinding rather than a
 * plain View. Instances come only from bind, and their fields never change after construction.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityNotModifyBookingBinding implements ViewBinding {
  /**
   * Private so that getRoot is the only access, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancelBooking;

  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  @NonNull
  public final TextView tvNotModifiableText;

  private ActivityNotModifyBookingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancelBooking, @NonNull ItemToolbarBackBinding layoutToolbar,
      @NonNull TextView tvNotModifiableText) {
    this.rootView = rootView;
    this.btnCancelBooking = btnCancelBooking;
    this.layoutToolbar = layoutToolbar;
    this.tvNotModifiableText = tvNotModifiableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotModifyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotModifyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated root correct layout params. The false flag makes inflate
    // return the layout's own root rather than parent, so bind receives the right view. When
    // attachToParent is true, the view is added by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_not_modify_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotModifyBookingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.btnCancelBooking;
      MaterialButton btnCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBooking == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar's views are reached through this nested binding, not through fields
      // on this class.
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      id = R.id.tvNotModifiableText;
      TextView tvNotModifiableText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotModifiableText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityNotModifyBookingBinding((LinearLayout) rootView, btnCancelBooking,
          binding_layoutToolbar, tvNotModifiableText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
