/*
 * Gives typed access to the item_transfer_pickup_time layout, whose LinearLayout root holds a date
 * row and a time row, each with its own container, icon container, icon and TextView. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves all eight children by id in a
 * fixed order: the two icon containers, the two row containers, the two icons, then the date and
 * time texts. The holder is built only when every lookup succeeds; the first null ends the chain,
 * and its id is reported in a NullPointerException.
 */
package com.braririo.core.databinding;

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

import com.braririo.core.R;

public final class ItemTransferPickupTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerImgPickUpDate;

  @NonNull
  public final RelativeLayout containerImgPickUpTime;

  @NonNull
  public final LinearLayout containerPickUpDate;

  @NonNull
  public final LinearLayout containerPickUpTime;

  @NonNull
  public final ImageView imgTypePickUpDate;

  @NonNull
  public final ImageView imgTypePickUpTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private ItemTransferPickupTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerImgPickUpDate,
      @NonNull RelativeLayout containerImgPickUpTime,
      @NonNull LinearLayout containerPickUpDate, @NonNull LinearLayout containerPickUpTime,
      @NonNull ImageView imgTypePickUpDate, @NonNull ImageView imgTypePickUpTime,
      @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.containerImgPickUpDate = containerImgPickUpDate;
    this.containerImgPickUpTime = containerImgPickUpTime;
    this.containerPickUpDate = containerPickUpDate;
    this.containerPickUpTime = containerPickUpTime;
    this.imgTypePickUpDate = imgTypePickUpDate;
    this.imgTypePickUpTime = imgTypePickUpTime;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferPickupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferPickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it.
    // Attaching is then done explicitly, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transfer_pickup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferPickupTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the first missing one can be named in the error.
    int id;
    // Order matters for the error text. With containerPickUpTime and tvTime both absent, the block
    // is left at containerPickUpTime, the fourth lookup, and tvTime is never searched for.
    missingId: {
      id = R.id.containerImgPickUpDate;
      RelativeLayout containerImgPickUpDate = ViewBindings.findChildViewById(rootView, id);
      if (containerImgPickUpDate == null) {
        break missingId;
      }

      id = R.id.containerImgPickUpTime;
      RelativeLayout containerImgPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (containerImgPickUpTime == null) {
        break missingId;
      }

      id = R.id.containerPickUpDate;
      LinearLayout containerPickUpDate = ViewBindings.findChildViewById(rootView, id);
      if (containerPickUpDate == null) {
        break missingId;
      }

      id = R.id.containerPickUpTime;
      LinearLayout containerPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (containerPickUpTime == null) {
        break missingId;
      }

      id = R.id.imgTypePickUpDate;
      ImageView imgTypePickUpDate = ViewBindings.findChildViewById(rootView, id);
      if (imgTypePickUpDate == null) {
        break missingId;
      }

      id = R.id.imgTypePickUpTime;
      ImageView imgTypePickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTypePickUpTime == null) {
        break missingId;
      }

      // The tvDate and tvTime ids are also used by the reach-time layout binding. Each bind
      // searches only its own rootView, so the shared names do not clash.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the eight children are passed in the same order as
      // the constructor parameters.
      return new ItemTransferPickupTimeBinding((LinearLayout) rootView, containerImgPickUpDate,
          containerImgPickUpTime, containerPickUpDate, containerPickUpTime, imgTypePickUpDate,
          imgTypePickUpTime, tvDate, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
