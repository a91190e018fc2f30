/*
 * Holds typed references to the views of the fragment_give_booking_review_type_review layout,
 * which is a FrameLayout root with one EditText. Callers either inflate the layout through
 * inflate, which ends in bind, or pass an already inflated root straight to bind. bind looks up
 * the required child and, if it is absent, fails at once with the child's resource name.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class FragmentGiveBookingReviewTypeReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtBody;

  private FragmentGiveBookingReviewTypeReviewBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtBody) {
    this.rootView = rootView;
    this.edtBody = edtBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveBookingReviewTypeReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveBookingReviewTypeReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, and bind needs that root. The parent is still passed so the root gets matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_give_booking_review_type_review, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveBookingReviewTypeReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.edtBody;
      EditText edtBody = ViewBindings.findChildViewById(rootView, id);
      if (edtBody == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of any other type throws
      // ClassCastException here instead of the error below.
      return new FragmentGiveBookingReviewTypeReviewBinding((FrameLayout) rootView, edtBody);
    }
    // getResourceName turns the int id into a name of the form package:id/edtBody, so the message
    // names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
