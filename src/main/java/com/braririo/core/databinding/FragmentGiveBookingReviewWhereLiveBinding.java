/*
 * Gives typed access to the fragment_give_booking_review_where_live layout: a city
 * TextInputEditText, a TextInputLayout and a country Spinner under a ConstraintLayout root.
 * inflate creates the view tree and hands its root to bind. bind locates the three children by id.
 * It either returns a binding that holds them or throws, naming the first one it could not find.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGiveBookingReviewWhereLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edtCity;

  @NonNull
  public final TextInputLayout inputCity;

  @NonNull
  public final Spinner spinnerCountry;

  private FragmentGiveBookingReviewWhereLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtCity, @NonNull TextInputLayout inputCity,
      @NonNull Spinner spinnerCountry) {
    this.rootView = rootView;
    this.edtCity = edtCity;
    this.inputCity = inputCity;
    this.spinnerCountry = spinnerCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveBookingReviewWhereLiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and passing false keeps
    // the addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveBookingReviewWhereLiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the caller asked, so the returned view is the layout root;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_give_booking_review_where_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveBookingReviewWhereLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order is edtCity, inputCity, spinnerCountry. If several are missing, the error
      // reports the earliest one in this order.
      id = R.id.edtCity;
      TextInputEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.inputCity;
      TextInputLayout inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // NullPointerException below.
      return new FragmentGiveBookingReviewWhereLiveBinding((ConstraintLayout) rootView, edtCity,
          inputCity, spinnerCountry);
    }
    // Only a failed lookup leads here. id is the view whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
