/*
 * Holds the views of the item_transfer_reach_time layout, a LinearLayout root with a date row and
 * a time row that each have a row container, an icon container, an icon and a TextView. inflate
 * turns the layout into a view tree and passes it to bind. bind resolves the eight children by id
 * in a fixed order and builds the holder only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id, and nothing later in the order is looked up.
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

public final class ItemTransferReachTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerIconReachDate;

  @NonNull
  public final RelativeLayout containerIconReachTime;

  @NonNull
  public final LinearLayout containerReachDate;

  @NonNull
  public final LinearLayout containerReachTime;

  @NonNull
  public final ImageView imgTypeReachDate;

  @NonNull
  public final ImageView imgTypeReachTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private ItemTransferReachTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerIconReachDate,
      @NonNull RelativeLayout containerIconReachTime,
      @NonNull LinearLayout containerReachDate, @NonNull LinearLayout containerReachTime,
      @NonNull ImageView imgTypeReachDate, @NonNull ImageView imgTypeReachTime,
      @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.containerIconReachDate = containerIconReachDate;
    this.containerIconReachTime = containerIconReachTime;
    this.containerReachDate = containerReachDate;
    this.containerReachTime = containerReachTime;
    this.imgTypeReachDate = imgTypeReachDate;
    this.imgTypeReachTime = imgTypeReachTime;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferReachTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferReachTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.item_transfer_reach_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferReachTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the first missing one can be named in the error.
    int id;
    // Lookups go icon containers first, then row containers, icons, date text and time text. If
    // only imgTypeReachTime is missing, five lookups succeed and the sixth breaks out with id set
    // to R.id.imgTypeReachTime.
    missingId: {
      id = R.id.containerIconReachDate;
      RelativeLayout containerIconReachDate = ViewBindings.findChildViewById(rootView, id);
      if (containerIconReachDate == null) {
        break missingId;
      }

      id = R.id.containerIconReachTime;
      RelativeLayout containerIconReachTime = ViewBindings.findChildViewById(rootView, id);
      if (containerIconReachTime == null) {
        break missingId;
      }

      id = R.id.containerReachDate;
      LinearLayout containerReachDate = ViewBindings.findChildViewById(rootView, id);
      if (containerReachDate == null) {
        break missingId;
      }

      id = R.id.containerReachTime;
      LinearLayout containerReachTime = ViewBindings.findChildViewById(rootView, id);
      if (containerReachTime == null) {
        break missingId;
      }

      id = R.id.imgTypeReachDate;
      ImageView imgTypeReachDate = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeReachDate == null) {
        break missingId;
      }

      id = R.id.imgTypeReachTime;
      ImageView imgTypeReachTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeReachTime == null) {
        break missingId;
      }

      // tvDate and tvTime are resolved against this rootView only, so the same ids in the
      // pickup-time layout are not picked up here.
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

      // The cast requires a LinearLayout root.
      return new ItemTransferReachTimeBinding((LinearLayout) rootView, containerIconReachDate,
          containerIconReachTime, containerReachDate, containerReachTime, imgTypeReachDate,
          imgTypeReachTime, tvDate, tvTime);
    }
    // getResourceName converts the int id into its qualified resource name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
