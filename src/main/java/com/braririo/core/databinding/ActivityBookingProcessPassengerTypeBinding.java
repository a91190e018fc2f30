/*
 * Holds typed references to the views of the passenger-type booking layout: spinners for activity
 * type and price group, each with its container, a recycler for passenger prices, a total-price
 * text in its container, a footer, a continue button and an included back toolbar. The inflate
 * methods build the tree from the layout resource and then call bind. bind finds ten required
 * children by id in a fixed order, fails on the first one absent, and only then builds the
 * instance through the private constructor.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.spinners.SpinnerHintView;
import com.google.android.material.button.MaterialButton;

/**
 * Immutable once built: every field is final and set once, in the constructor.
 */
public final class ActivityBookingProcessPassengerTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a RelativeLayout, because bind casts the passed root to that
   * type without checking it first.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LinearLayout containerFooter;

  @NonNull
  public final LinearLayout containerPricesGroup;

  @NonNull
  public final LinearLayout containerTotalPrice;

  @NonNull
  public final LinearLayout containerTypeActivity;

  /**
   * This is the nested binding of the included toolbar, giving access to that layout's own views.
   */
  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  /**
   * Only the RecyclerView is bound here. Its adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView recyclerTypePassengerPrices;

  @NonNull
  public final SpinnerHintView spinnerPricesGroup;

  @NonNull
  public final SpinnerHintView spinnerTypeActivity;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Reachable only from bind, which has already checked each argument for null.
   */
  private ActivityBookingProcessPassengerTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull LinearLayout containerFooter,
      @NonNull LinearLayout containerPricesGroup, @NonNull LinearLayout containerTotalPrice,
      @NonNull LinearLayout containerTypeActivity, @NonNull ItemToolbarBackBinding layoutToolbar,
      @NonNull RecyclerView recyclerTypePassengerPrices,
      @NonNull SpinnerHintView spinnerPricesGroup, @NonNull SpinnerHintView spinnerTypeActivity,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.containerFooter = containerFooter;
    this.containerPricesGroup = containerPricesGroup;
    this.containerTotalPrice = containerTotalPrice;
    this.containerTypeActivity = containerTypeActivity;
    this.layoutToolbar = layoutToolbar;
    this.recyclerTypePassengerPrices = recyclerTypePassengerPrices;
    this.spinnerPricesGroup = spinnerPricesGroup;
    this.spinnerTypeActivity = spinnerTypeActivity;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingProcessPassengerTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root has no container LayoutParams and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingProcessPassengerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent is still used so the root's layout attributes
    // become LayoutParams, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_booking_process_passenger_type, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingProcessPassengerTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups share one id variable, set before each search, so a break carries the failing id
    // to the throw. For example, a layout lacking spinnerPricesGroup exits here with id equal to
    // R.id.spinnerPricesGroup after seven successful lookups.
    missingId: {
      id = R.id.btnContinue;
      // A null result means no descendant of the root has this id. A view of another type with the
      // id throws ClassCastException at this assignment.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.containerFooter;
      LinearLayout containerFooter = ViewBindings.findChildViewById(rootView, id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.containerPricesGroup;
      LinearLayout containerPricesGroup = ViewBindings.findChildViewById(rootView, id);
      if (containerPricesGroup == null) {
        break missingId;
      }

      id = R.id.containerTotalPrice;
      LinearLayout containerTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalPrice == null) {
        break missingId;
      }

      id = R.id.containerTypeActivity;
      LinearLayout containerTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerTypeActivity == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Typed as View since ItemToolbarBackBinding.bind, not this method, resolves and checks the
      // toolbar's inner views.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      id = R.id.recyclerTypePassengerPrices;
      RecyclerView recyclerTypePassengerPrices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypePassengerPrices == null) {
        break missingId;
      }

      id = R.id.spinnerPricesGroup;
      SpinnerHintView spinnerPricesGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPricesGroup == null) {
        break missingId;
      }

      id = R.id.spinnerTypeActivity;
      SpinnerHintView spinnerTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeActivity == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all ten child references are non-null.
      return new ActivityBookingProcessPassengerTypeBinding((RelativeLayout) rootView, btnContinue,
          containerFooter, containerPricesGroup, containerTotalPrice, containerTypeActivity,
          binding_layoutToolbar, recyclerTypePassengerPrices, spinnerPricesGroup,
          spinnerTypeActivity, tvTotalPrice);
    }
    // getResourceName gives the qualified package:type/entry name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
