/*
 * Inflates the dialog_cancelled_booking layout and binds a Button and a TextView found under its
 * RelativeLayout root. The inflate overloads both pass the new root to bind, which finds the two
 * children in order. bind builds the binding through the private constructor only when both exist,
 * so callers get non-null fields or an exception naming the absent id.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class DialogCancelledBookingBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView tvMessageSuccessful;

  private DialogCancelledBookingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull TextView tvMessageSuccessful) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvMessageSuccessful = tvMessageSuccessful;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelledBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelledBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent supplies layout params, and the addView call
    // below attaches only if requested, dereferencing parent.
    View root = inflater.inflate(R.layout.dialog_cancelled_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelledBookingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tvMessageSuccessful;
      TextView tvMessageSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSuccessful == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException unless the layout's top-level
      // element is a RelativeLayout.
      return new DialogCancelledBookingBinding((RelativeLayout) rootView, btnAccept,
          tvMessageSuccessful);
    }
    // If btnAccept is missing, the TextView lookup never runs and id stays R.id.btnAccept, so the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
