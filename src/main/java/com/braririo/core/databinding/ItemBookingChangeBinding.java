/*
 * Binds the item_booking_change layout, a LinearLayout root with three TextViews, to typed fields.
 * inflate builds the tree from the layout and always goes through bind. bind looks up tvField,
 * tvNewChange and tvOriginalChange in that order and throws on the first one it cannot find, or
 * returns a binding holding all three.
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

public final class ItemBookingChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvNewChange;

  @NonNull
  public final TextView tvOriginalChange;

  private ItemBookingChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvField,
      @NonNull TextView tvNewChange, @NonNull TextView tvOriginalChange) {
    this.rootView = rootView;
    this.tvField = tvField;
    this.tvNewChange = tvNewChange;
    this.tvOriginalChange = tvOriginalChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; the view is attached afterwards
    // through addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_booking_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break from any check skips the return and lands on the throw below, with id naming the
    // view that was not found. For example, a missing tvNewChange stops the search before
    // tvOriginalChange is tried.
    missingId: {
      id = R.id.tvField;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tvNewChange;
      TextView tvNewChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNewChange == null) {
        break missingId;
      }

      id = R.id.tvOriginalChange;
      TextView tvOriginalChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalChange == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups have succeeded. A root
      // of another type throws ClassCastException at this point.
      return new ItemBookingChangeBinding((LinearLayout) rootView, tvField, tvNewChange,
          tvOriginalChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
