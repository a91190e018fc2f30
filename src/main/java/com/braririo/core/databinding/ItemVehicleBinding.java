/*
 * Binds the item_vehicle layout, whose root is a CardView, to fifteen typed child views covering
 * containers, counts, price, name, image and a booking label. Inflation through either overload
 * and direct binding of an existing view both arrive at bind. bind looks up the fifteen children
 * in declaration order, and any absent one aborts the whole binding with a NullPointerException
 * naming that id. A returned instance therefore has every field set.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

/**
 * Holds only the view references found at bind time and keeps no other state; the fields are
 * final, so a rebuilt view hierarchy needs a new bind call.
 */
public final class ItemVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout containerCancellationAndPrice;

  @NonNull
  public final LinearLayout containerHandSuitcase;

  @NonNull
  public final LinearLayout containerLargeSuitcase;

  @NonNull
  public final LinearLayout containerNumSeats;

  @NonNull
  public final LinearLayout containerSeatsSuitcase;

  @NonNull
  public final LinearLayout containerSuitcases;

  @NonNull
  public final ImageView imgTransferVehicle;

  @NonNull
  public final AppCompatTextView tvBookTransfer;

  @NonNull
  public final TextView tvCancellationInfo;

  @NonNull
  public final TextView tvNumHandSuitcase;

  @NonNull
  public final TextView tvNumLargeSuitcase;

  @NonNull
  public final TextView tvNumPeople;

  @NonNull
  public final TextView tvTransferPrice;

  @NonNull
  public final TextView tvTransferVehicleInfo;

  @NonNull
  public final TextView tvVehicleName;

  private ItemVehicleBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerCancellationAndPrice,
      @NonNull LinearLayout containerHandSuitcase, @NonNull LinearLayout containerLargeSuitcase,
      @NonNull LinearLayout containerNumSeats, @NonNull LinearLayout containerSeatsSuitcase,
      @NonNull LinearLayout containerSuitcases, @NonNull ImageView imgTransferVehicle,
      @NonNull AppCompatTextView tvBookTransfer, @NonNull TextView tvCancellationInfo,
      @NonNull TextView tvNumHandSuitcase, @NonNull TextView tvNumLargeSuitcase,
      @NonNull TextView tvNumPeople, @NonNull TextView tvTransferPrice,
      @NonNull TextView tvTransferVehicleInfo, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.containerCancellationAndPrice = containerCancellationAndPrice;
    this.containerHandSuitcase = containerHandSuitcase;
    this.containerLargeSuitcase = containerLargeSuitcase;
    this.containerNumSeats = containerNumSeats;
    this.containerSeatsSuitcase = containerSeatsSuitcase;
    this.containerSuitcases = containerSuitcases;
    this.imgTransferVehicle = imgTransferVehicle;
    this.tvBookTransfer = tvBookTransfer;
    this.tvCancellationInfo = tvCancellationInfo;
    this.tvNumHandSuitcase = tvNumHandSuitcase;
    this.tvNumLargeSuitcase = tvNumLargeSuitcase;
    this.tvNumPeople = tvNumPeople;
    this.tvTransferPrice = tvTransferPrice;
    this.tvTransferVehicleInfo = tvTransferVehicleInfo;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrows the ViewBinding return type to CardView, so callers get card-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the call return the CardView root itself, while parent, if given, still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    // Attachment is manual and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id first, so after any break the variable id identifies
    // exactly the view that was absent.
    missingId: {
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null when nothing matches.
      id = R.id.containerCancellationAndPrice;
      LinearLayout containerCancellationAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerCancellationAndPrice == null) {
        break missingId;
      }

      // Order matters only for reporting: if both containerHandSuitcase and tvVehicleName were
      // absent, only containerHandSuitcase would be named, because the block stops at the first
      // break.
      id = R.id.containerHandSuitcase;
      LinearLayout containerHandSuitcase = ViewBindings.findChildViewById(rootView, id);
      if (containerHandSuitcase == null) {
        break missingId;
      }

      id = R.id.containerLargeSuitcase;
      LinearLayout containerLargeSuitcase = ViewBindings.findChildViewById(rootView, id);
      if (containerLargeSuitcase == null) {
        break missingId;
      }

      id = R.id.containerNumSeats;
      LinearLayout containerNumSeats = ViewBindings.findChildViewById(rootView, id);
      if (containerNumSeats == null) {
        break missingId;
      }

      id = R.id.containerSeatsSuitcase;
      LinearLayout containerSeatsSuitcase = ViewBindings.findChildViewById(rootView, id);
      if (containerSeatsSuitcase == null) {
        break missingId;
      }

      id = R.id.containerSuitcases;
      LinearLayout containerSuitcases = ViewBindings.findChildViewById(rootView, id);
      if (containerSuitcases == null) {
        break missingId;
      }

      id = R.id.imgTransferVehicle;
      ImageView imgTransferVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferVehicle == null) {
        break missingId;
      }

      id = R.id.tvBookTransfer;
      // The result is assigned to an AppCompatTextView variable, so a view with this id but of a
      // plainer type would throw ClassCastException here rather than break to the missing-id path.
      AppCompatTextView tvBookTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTransfer == null) {
        break missingId;
      }

      id = R.id.tvCancellationInfo;
      TextView tvCancellationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationInfo == null) {
        break missingId;
      }

      id = R.id.tvNumHandSuitcase;
      TextView tvNumHandSuitcase = ViewBindings.findChildViewById(rootView, id);
      if (tvNumHandSuitcase == null) {
        break missingId;
      }

      id = R.id.tvNumLargeSuitcase;
      TextView tvNumLargeSuitcase = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLargeSuitcase == null) {
        break missingId;
      }

      id = R.id.tvNumPeople;
      TextView tvNumPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPeople == null) {
        break missingId;
      }

      id = R.id.tvTransferPrice;
      TextView tvTransferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferPrice == null) {
        break missingId;
      }

      id = R.id.tvTransferVehicleInfo;
      TextView tvTransferVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; the fifteen children are passed in
      // the same order the constructor declares them.
      return new ItemVehicleBinding((CardView) rootView, containerCancellationAndPrice,
          containerHandSuitcase, containerLargeSuitcase, containerNumSeats, containerSeatsSuitcase,
          containerSuitcases, imgTransferVehicle, tvBookTransfer, tvCancellationInfo,
          tvNumHandSuitcase, tvNumLargeSuitcase, tvNumPeople, tvTransferPrice,
          tvTransferVehicleInfo, tvVehicleName);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable; it
    // runs only when some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
