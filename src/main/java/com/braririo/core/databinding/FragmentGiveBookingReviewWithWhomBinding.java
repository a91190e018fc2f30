/*
 * Wraps the fragment_give_booking_review_with_whom layout, whose ConstraintLayout root holds four
 * MaterialButtons, in an object with one final field per button. The one-argument inflate calls
 * the three-argument form with no parent. That form inflates the root, optionally attaches it, and
 * passes it to bind, which resolves every button by id. The fields are final and set once in the
 * private constructor, so a binding never changes which views it points at.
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

public final class FragmentGiveBookingReviewWithWhomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCouple;

  @NonNull
  public final MaterialButton btnFamilyOlderChildren;

  @NonNull
  public final MaterialButton btnFamilySmallChildren;

  @NonNull
  public final MaterialButton btnFriends;

  private FragmentGiveBookingReviewWithWhomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCouple, @NonNull MaterialButton btnFamilyOlderChildren,
      @NonNull MaterialButton btnFamilySmallChildren, @NonNull MaterialButton btnFriends) {
    this.rootView = rootView;
    this.btnCouple = btnCouple;
    this.btnFamilyOlderChildren = btnFamilyOlderChildren;
    this.btnFamilySmallChildren = btnFamilySmallChildren;
    this.btnFriends = btnFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveBookingReviewWithWhomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent. The false flag
    // keeps parent.addView from being reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveBookingReviewWithWhomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; attaching it
    // to the parent directly would return the parent.
    View root = inflater.inflate(R.layout.fragment_give_booking_review_with_whom, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveBookingReviewWithWhomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Example: if btnCouple is found but btnFamilyOlderChildren is not, id stays at
      // R.id.btnFamilyOlderChildren. The break then skips the last two lookups and the
      // constructor.
      id = R.id.btnCouple;
      MaterialButton btnCouple = ViewBindings.findChildViewById(rootView, id);
      if (btnCouple == null) {
        break missingId;
      }

      id = R.id.btnFamilyOlderChildren;
      MaterialButton btnFamilyOlderChildren = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyOlderChildren == null) {
        break missingId;
      }

      id = R.id.btnFamilySmallChildren;
      MaterialButton btnFamilySmallChildren = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilySmallChildren == null) {
        break missingId;
      }

      id = R.id.btnFriends;
      MaterialButton btnFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnFriends == null) {
        break missingId;
      }

      // The four buttons share one type, so the arguments are told apart only by position; they
      // must follow the constructor's parameter order.
      return new FragmentGiveBookingReviewWithWhomBinding((ConstraintLayout) rootView, btnCouple,
          btnFamilyOlderChildren, btnFamilySmallChildren, btnFriends);
    }
    // Reaching here means one lookup failed. getResourceName turns the int id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
