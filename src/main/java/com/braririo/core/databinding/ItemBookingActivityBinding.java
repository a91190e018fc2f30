/*
 * Binds the item_booking_activity layout to typed fields for its buttons, containers, images,
 * rating bar and text views, all under a FrameLayout root. inflate builds the tree and passes it
 * to bind. bind makes eighteen ID lookups in a fixed order and stops at the first one that returns
 * null, throwing an exception that names that ID. The container field is not looked up; it is the
 * root itself. Instances come only from a full successful pass through bind, so every public field
 * holds a view.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class ItemBookingActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnPay is typed as MaterialButton and btnReview as a plain Button. findChildViewById returns
   * through an unchecked generic cast, so if the layout uses a different class for an ID, the
   * assignment in bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final Button btnReview;

  /**
   * bind sets container to the root view rather than to a child found by ID, so container and
   * getRoot() return the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout containerBookingCancelled;

  @NonNull
  public final LinearLayout containerBookingTime;

  @NonNull
  public final RelativeLayout containerInfo;

  @NonNull
  public final FlexboxLayout containerTotalPeopleActivityType;

  @NonNull
  public final ImageView imgBookingActivity;

  @NonNull
  public final AppCompatImageView imgBookingActivityType;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgLongBookingActivityType;

  @NonNull
  public final AppCompatRatingBar ratingActivity;

  @NonNull
  public final AppCompatTextView tvBookingActivityName;

  @NonNull
  public final AppCompatTextView tvBookingActivityType;

  @NonNull
  public final AppCompatTextView tvBookingDate;

  @NonNull
  public final AppCompatTextView tvBookingTime;

  @NonNull
  public final TextView tvPeopleLabel;

  @NonNull
  public final TextView tvTotalPeople;

  /**
   * The constructor is private, so bind is the only way to create an instance, and an instance
   * exists only after every lookup has succeeded.
   */
  private ItemBookingActivityBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull Button btnReview, @NonNull FrameLayout container,
      @NonNull LinearLayout containerBookingCancelled,
      @NonNull LinearLayout containerBookingTime, @NonNull RelativeLayout containerInfo,
      @NonNull FlexboxLayout containerTotalPeopleActivityType,
      @NonNull ImageView imgBookingActivity, @NonNull AppCompatImageView imgBookingActivityType,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgInfo,
      @NonNull AppCompatImageView imgLongBookingActivityType,
      @NonNull AppCompatRatingBar ratingActivity,
      @NonNull AppCompatTextView tvBookingActivityName,
      @NonNull AppCompatTextView tvBookingActivityType,
      @NonNull AppCompatTextView tvBookingDate, @NonNull AppCompatTextView tvBookingTime,
      @NonNull TextView tvPeopleLabel, @NonNull TextView tvTotalPeople) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnReview = btnReview;
    this.container = container;
    this.containerBookingCancelled = containerBookingCancelled;
    this.containerBookingTime = containerBookingTime;
    this.containerInfo = containerInfo;
    this.containerTotalPeopleActivityType = containerTotalPeopleActivityType;
    this.imgBookingActivity = imgBookingActivity;
    this.imgBookingActivityType = imgBookingActivityType;
    this.imgDelete = imgDelete;
    this.imgInfo = imgInfo;
    this.imgLongBookingActivityType = imgLongBookingActivityType;
    this.ratingActivity = ratingActivity;
    this.tvBookingActivityName = tvBookingActivityName;
    this.tvBookingActivityType = tvBookingActivityType;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingTime = tvBookingTime;
    this.tvPeopleLabel = tvPeopleLabel;
    this.tvTotalPeople = tvTotalPeople;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent, so the layout's root gets no parent-derived
    // layout parameters and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches the view itself.
    // Attaching is left to addView, which dereferences parent, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_booking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The checks follow the order written here. For example, if both imgDelete and tvBookingTime
    // are absent, the block breaks at imgDelete, and only imgDelete appears in the message. Fixing
    // that one ID and binding again then reports tvBookingTime.
    missingId: {
      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      // This cast expects the root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after the two button lookups and before the rest, so the
      // missing-view message is never produced.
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

      id = R.id.containerInfo;
      RelativeLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.containerTotalPeopleActivityType;
      FlexboxLayout containerTotalPeopleActivityType = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalPeopleActivityType == null) {
        break missingId;
      }

      id = R.id.imgBookingActivity;
      ImageView imgBookingActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingActivity == null) {
        break missingId;
      }

      id = R.id.imgBookingActivityType;
      AppCompatImageView imgBookingActivityType = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingActivityType == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgLongBookingActivityType;
      AppCompatImageView imgLongBookingActivityType = ViewBindings.findChildViewById(rootView, id);
      if (imgLongBookingActivityType == null) {
        break missingId;
      }

      id = R.id.ratingActivity;
      AppCompatRatingBar ratingActivity = ViewBindings.findChildViewById(rootView, id);
      if (ratingActivity == null) {
        break missingId;
      }

      id = R.id.tvBookingActivityName;
      AppCompatTextView tvBookingActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingActivityName == null) {
        break missingId;
      }

      id = R.id.tvBookingActivityType;
      AppCompatTextView tvBookingActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingActivityType == null) {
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

      id = R.id.tvPeopleLabel;
      TextView tvPeopleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPeople;
      TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeople == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups returned non-null. The root is cast
      // again here, and the same object is also passed as container.
      return new ItemBookingActivityBinding((FrameLayout) rootView, btnPay, btnReview, container,
          containerBookingCancelled, containerBookingTime, containerInfo,
          containerTotalPeopleActivityType, imgBookingActivity, imgBookingActivityType, imgDelete,
          imgInfo, imgLongBookingActivityType, ratingActivity, tvBookingActivityName,
          tvBookingActivityType, tvBookingDate, tvBookingTime, tvPeopleLabel, tvTotalPeople);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into that
    // view's resource name for the message. The exception type is NullPointerException even though
    // nothing was dereferenced, so a caller that wants to handle a missing view must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
