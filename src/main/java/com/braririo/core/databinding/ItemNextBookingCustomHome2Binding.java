/*
 * Keeps direct references to the views of the item_next_booking_custom_home_2 layout: a
 * RelativeLayout root with three ImageViews and six TextViews. Both inflate overloads build the
 * view tree and then hand it to bind. bind looks up each child by ID once and is the only place
 * instances are created. Callers then fill in text and images through the public fields and add
 * the view returned by getRoot to its container.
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

public final class ItemNextBookingCustomHome2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvLabelPeople;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalPeople;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found to be
   * non-null.
   */
  private ItemNextBookingCustomHome2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgActivity, @NonNull ImageView imgClock, @NonNull ImageView imgComment,
      @NonNull TextView tvBookingDate, @NonNull TextView tvBookingTime,
      @NonNull TextView tvLabelPeople, @NonNull TextView tvLanguage, @NonNull TextView tvName,
      @NonNull TextView tvTotalPeople) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.imgClock = imgClock;
    this.imgComment = imgComment;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingTime = tvBookingTime;
    this.tvLabelPeople = tvLabelPeople;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvTotalPeople = tvTotalPeople;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextBookingCustomHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemNextBookingCustomHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false, so the inflater can build layout params
    // from it while attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_next_booking_custom_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException; if any
   * of the nine IDs is not found below it, a NullPointerException is thrown instead.
   */
  @NonNull
  public static ItemNextBookingCustomHome2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the ID that was not found. Lookups run in field order, so only the
    // first missing view is reported: if imgClock and tvName are both absent, the message names
    // imgClock.
    missingId: {
      id = R.id.imgActivity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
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

      id = R.id.tvLabelPeople;
      TextView tvLabelPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPeople == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotalPeople;
      TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeople == null) {
        break missingId;
      }

      return new ItemNextBookingCustomHome2Binding((RelativeLayout) rootView, imgActivity, imgClock,
          imgComment, tvBookingDate, tvBookingTime, tvLabelPeople, tvLanguage, tvName,
          tvTotalPeople);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
