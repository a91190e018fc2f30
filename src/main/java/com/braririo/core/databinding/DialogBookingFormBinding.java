/*
 * Inflates the dialog_booking_form layout and binds only its LinearLayout root, with no child
 * views referenced. Both inflate overloads lead to bind, which checks for null and wraps the root.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braririo.core.R;

public final class DialogBookingFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogBookingFormBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the addView call below attaches the root; it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_booking_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingFormBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would dereference rootView, and a null would pass the
    // cast unchanged and be stored, breaking getRoot's non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top-level element is not a LinearLayout.
    return new DialogBookingFormBinding((LinearLayout) rootView);
  }
}
