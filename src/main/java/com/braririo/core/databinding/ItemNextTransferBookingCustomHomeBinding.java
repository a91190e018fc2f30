/*
 * Wraps the item_next_transfer_booking_custom_home layout, a RelativeLayout root holding three
 * ImageViews and four TextViews for the date, time, from and to. Both inflate overloads produce
 * the tree and delegate to bind. bind resolves all seven children by ID once and is the only
 * constructor path. Callers populate the views through the fields and insert getRoot into a list
 * or container.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemNextTransferBookingCustomHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgTransfer;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * Private; bind supplies all seven views after checking that each one was found.
   */
  private ItemNextTransferBookingCustomHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgClock, @NonNull ImageView imgTransfer,
      @NonNull TextView tvBookingDate, @NonNull TextView tvBookingTime, @NonNull TextView tvFrom,
      @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgClock = imgClock;
    this.imgTransfer = imgTransfer;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingTime = tvBookingTime;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextTransferBookingCustomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextTransferBookingCustomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to that parent; actual
    // attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.item_next_transfer_booking_custom_home, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run from imgArrow to tvTo. The first one that returns null stops the search
   * and leads to a NullPointerException naming that ID. A root that is not a RelativeLayout fails
   * the cast with ClassCastException.
   */
  @NonNull
  public static ItemNextTransferBookingCustomHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break exits this block and skips the return. id keeps the last ID tried, which is the
    // missing one.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgTransfer;
      ImageView imgTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imgTransfer == null) {
        break missingId;
      }

      id = R.id.tvBookingDate;
      TextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tvBookingTime;
      TextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      return new ItemNextTransferBookingCustomHomeBinding((RelativeLayout) rootView, imgArrow,
          imgClock, imgTransfer, tvBookingDate, tvBookingTime, tvFrom, tvTo);
    }
    // Converts the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
