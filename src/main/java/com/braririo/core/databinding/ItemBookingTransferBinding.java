/*
 * Wraps the view tree of the booking transfer list item so callers reach its buttons, texts,
 * rating bar and containers through typed final fields instead of repeated lookups. Either inflate
 * overload builds the tree from item_booking_transfer and hands it to bind, which resolves each
 * child by id in a fixed order and then builds the holder. bind can also be called on a tree that
 * already exists. Every field is set once in the private constructor and never changes, so one
 * instance stays tied to one inflated view.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;

public final class ItemBookingTransferBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree; getRoot returns it, and it is the same object as the
   * public field container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final MaterialButton btnReview;

  /**
   * Not filled by a child lookup: bind casts the root itself into this field, so it always equals
   * rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout containerBookingCancelled;

  @NonNull
  public final LinearLayout containerBookingTime;

  @NonNull
  public final ImageView imgBookingActivity;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatRatingBar ratingTransfer;

  @NonNull
  public final AppCompatTextView tvBookingDate;

  @NonNull
  public final AppCompatTextView tvBookingTime;

  @NonNull
  public final AppCompatTextView tvTransferFrom;

  @NonNull
  public final AppCompatTextView tvTransferTo;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument arrives
   * as null.
   */
  private ItemBookingTransferBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnPay,
      @NonNull MaterialButton btnReview, @NonNull FrameLayout container,
      @NonNull LinearLayout containerBookingCancelled, @NonNull LinearLayout containerBookingTime,
      @NonNull ImageView imgBookingActivity, @NonNull AppCompatImageView imgInfo,
      @NonNull AppCompatRatingBar ratingTransfer, @NonNull AppCompatTextView tvBookingDate,
      @NonNull AppCompatTextView tvBookingTime, @NonNull AppCompatTextView tvTransferFrom,
      @NonNull AppCompatTextView tvTransferTo) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnReview = btnReview;
    this.container = container;
    this.containerBookingCancelled = containerBookingCancelled;
    this.containerBookingTime = containerBookingTime;
    this.imgBookingActivity = imgBookingActivity;
    this.imgInfo = imgInfo;
    this.ratingTransfer = ratingTransfer;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingTime = tvBookingTime;
    this.tvTransferFrom = tvTransferFrom;
    this.tvTransferTo = tvTransferTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view, and the returned view is the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_booking_transfer, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingTransferBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it still holds the id of the first view
    // that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw below.
    missingId: {
      id = R.id.btnPay;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches.
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnReview;
      MaterialButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search never matches the
      // root's own id; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.containerBookingCancelled;
      LinearLayout containerBookingCancelled = ViewBindings.findChildViewById(rootView, id);
      if (containerBookingCancelled == null) {
        break missingId;
      }

      id = R.id.containerBookingTime;
      LinearLayout containerBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (containerBookingTime == null) {
        break missingId;
      }

      id = R.id.imgBookingActivity;
      ImageView imgBookingActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingActivity == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.ratingTransfer;
      AppCompatRatingBar ratingTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ratingTransfer == null) {
        break missingId;
      }

      id = R.id.tvBookingDate;
      AppCompatTextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tvBookingTime;
      AppCompatTextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tvTransferFrom;
      AppCompatTextView tvTransferFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFrom == null) {
        break missingId;
      }

      id = R.id.tvTransferTo;
      AppCompatTextView tvTransferTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTo == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned a view.
      return new ItemBookingTransferBinding((FrameLayout) rootView, btnPay, btnReview, container,
          containerBookingCancelled, containerBookingTime, imgBookingActivity, imgInfo,
          ratingTransfer, tvBookingDate, tvBookingTime, tvTransferFrom, tvTransferTo);
    }
    // Example: if btnPay is found but btnReview is not, id still holds R.id.btnReview, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled holder is ever returned; a layout lacking any required view fails here,
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
