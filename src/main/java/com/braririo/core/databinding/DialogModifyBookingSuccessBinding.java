/*
 * Binds the dialog_modify_booking_success layout, whose root is a RelativeLayout, to its accept
 * button and its message TextView. inflate turns the layout resource into views and passes the
 * root to bind. bind resolves both ids beneath that root and returns one object holding them, so
 * callers can wire the button and fill the text without their own lookups. A missing view ends in
 * a NullPointerException naming its id.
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

public final class DialogModifyBookingSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView tvMessageSuccessful;

  private DialogModifyBookingSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccept, @NonNull TextView tvMessageSuccessful) {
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
  public static DialogModifyBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is left to the explicit addView call.
    View root = inflater.inflate(R.layout.dialog_modify_booking_success, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyBookingSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // Checked only after btnAccept was found; if both views are missing, the error names
      // btnAccept.
      id = R.id.tvMessageSuccessful;
      TextView tvMessageSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSuccessful == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; another root type throws ClassCastException.
      return new DialogModifyBookingSuccessBinding((RelativeLayout) rootView, btnAccept,
          tvMessageSuccessful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
