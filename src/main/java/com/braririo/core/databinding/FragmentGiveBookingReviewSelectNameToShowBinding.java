/*
 * Connects the fragment_give_booking_review_select_name_to_show layout, with a ConstraintLayout
 * root, to its three MaterialButton children. inflate builds the tree and may attach it to a
 * parent, then bind finds the buttons by id in a fixed order. bind either returns a binding that
 * holds all three buttons or throws, naming the first id that is missing.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentGiveBookingReviewSelectNameToShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAnonymous;

  @NonNull
  public final MaterialButton btnName;

  @NonNull
  public final MaterialButton btnNameSurname;

  /**
   * Only bind calls this, so the three button fields are set from lookups that were already
   * checked for null.
   */
  private FragmentGiveBookingReviewSelectNameToShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAnonymous, @NonNull MaterialButton btnName,
      @NonNull MaterialButton btnNameSurname) {
    this.rootView = rootView;
    this.btnAnonymous = btnAnonymous;
    this.btnName = btnName;
    this.btnNameSurname = btnNameSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveBookingReviewSelectNameToShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build LayoutParams. The root is added to parent afterwards,
   * which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentGiveBookingReviewSelectNameToShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_give_booking_review_select_name_to_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The buttons are checked in the order btnAnonymous, btnName, btnNameSurname. Each found view is
   * cast to MaterialButton when it is assigned, so a different widget under one of these ids
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentGiveBookingReviewSelectNameToShowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAnonymous;
      MaterialButton btnAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (btnAnonymous == null) {
        break missingId;
      }

      id = R.id.btnName;
      MaterialButton btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.btnNameSurname;
      MaterialButton btnNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (btnNameSurname == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three buttons were found.
      return new FragmentGiveBookingReviewSelectNameToShowBinding((ConstraintLayout) rootView,
          btnAnonymous, btnName, btnNameSurname);
    }
    // If btnName is absent, the check on btnAnonymous passes and the message ends with the
    // resource name in package:id/btnName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
