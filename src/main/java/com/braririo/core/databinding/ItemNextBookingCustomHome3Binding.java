/*
 * Binds the item_next_booking_custom_home_3 layout, a RelativeLayout root with three ImageViews
 * and six TextViews, to typed final fields. inflate builds the view tree and passes it to bind,
 * which finds every child once by ID and builds the only instances. Code that fills the item works
 * through the fields, and shows the item through getRoot. The view IDs and field types are the
 * same as in ItemNextBookingCustomHome2Binding; only the layout resource differs.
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

public final class ItemNextBookingCustomHome3Binding implements ViewBinding {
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
   * Only bind calls this, after all nine children have been found.
   */
  private ItemNextBookingCustomHome3Binding(@NonNull RelativeLayout rootView,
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
  public static ItemNextBookingCustomHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextBookingCustomHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when requested, so that addView below does it. The
    // parent still informs the layout params.
    View root = inflater.inflate(R.layout.item_next_booking_custom_home_3, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first child ID not found below rootView, and
   * ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ItemNextBookingCustomHome3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup jumps past the return to the throw. Since id is reassigned before every
    // lookup, it names the view that failed.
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

      return new ItemNextBookingCustomHome3Binding((RelativeLayout) rootView, imgActivity, imgClock,
          imgComment, tvBookingDate, tvBookingTime, tvLabelPeople, tvLanguage, tvName,
          tvTotalPeople);
    }
    // Builds the message from the resource name of the failed ID rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
