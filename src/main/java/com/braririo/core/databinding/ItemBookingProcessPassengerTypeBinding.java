/*
 * Binds the item_booking_process_passenger_type layout, a LinearLayout root with two Buttons and
 * four TextViews, to typed fields. inflate builds the tree from the layout and passes it to bind.
 * bind looks up btnMinus, btnPlus, tvPeople, tvPrice, tvTotalPrice and tvTypePassenger in that
 * order. It returns a binding only when all six are found and otherwise throws an exception naming
 * the first absent ID. The binding holds view references only; it wires no click handlers or text.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemBookingProcessPassengerTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnMinus and btnPlus are declared as Button. If the layout gives these IDs a view that is not
   * a Button, the assignment in bind throws ClassCastException, since the lookup result is cast
   * without a check inside findChildViewById.
   */
  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTypePassenger;

  private ItemBookingProcessPassengerTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMinus, @NonNull Button btnPlus, @NonNull TextView tvPeople,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTypePassenger) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvPeople = tvPeople;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTypePassenger = tvTypePassenger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingProcessPassengerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingProcessPassengerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated view its layout parameters, but attaching is done separately
    // by addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_booking_process_passenger_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingProcessPassengerTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Control leaves the labelled block either through the return, with all six views found, or
    // through a break to the throw. For example, if tvPrice is absent, tvTotalPrice and
    // tvTypePassenger are never looked up.
    missingId: {
      id = R.id.btnMinus;
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      Button btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTypePassenger;
      TextView tvTypePassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePassenger == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all six lookups have succeeded. A root of any other
      // type fails here with ClassCastException.
      return new ItemBookingProcessPassengerTypeBinding((LinearLayout) rootView, btnMinus, btnPlus,
          tvPeople, tvPrice, tvTotalPrice, tvTypePassenger);
    }
    // id at this point is the ID assigned just before the failed lookup, and getResourceName
    // converts it into the name that appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
