/*
 * Holds typed references to the views of the cancel-booking confirmation dialog: a RelativeLayout
 * root, accept and cancel buttons, and a message text. Both inflate overloads end in bind. You can
 * also call bind yourself with a root that is already inflated. bind looks up each child by id and
 * builds an instance only when all three are found. The fields are final and set once in the
 * private constructor, so a binding keeps the same views for as long as it lives.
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

public final class DialogConfirmCancelBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvMessageSuccessful;

  private DialogConfirmCancelBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnCancel, @NonNull TextView tvMessageSuccessful) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.tvMessageSuccessful = tvMessageSuccessful;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the view. Attaching is done separately so that bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_cancel_booking, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCancelBookingBinding bind(@NonNull View rootView) {
    int id;
    // The variable id always holds the last id looked up. Because the checks run in field order,
    // breaking out of this block reports the first view that could not be found.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvMessageSuccessful;
      TextView tvMessageSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSuccessful == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new DialogConfirmCancelBookingBinding((RelativeLayout) rootView, btnAccept, btnCancel,
          tvMessageSuccessful);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/btnAccept, so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
