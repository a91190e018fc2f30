/*
 * Connects the fragment_give_booking_review_final layout, with a ConstraintLayout root, to a
 * button, a Lottie animation view, three text views and a separator. The two inflate overloads
 * both end in bind. bind looks up the six children in a fixed order, and the private constructor
 * keeps the results in final public fields. A missing child stops binding with a
 * NullPointerException that names the id.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentGiveBookingReviewFinalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, given back by getRoot. bind casts the root to ConstraintLayout, so
   * a layout with a different top view fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSeeActivities;

  @NonNull
  public final LottieAnimationView lottieTick;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final TextView tvTotalActivities;

  @NonNull
  public final TextView tvWeAreWorkingOnIt;

  /**
   * Declared as a plain View, so whatever widget carries this id passes the lookup. Only its
   * presence is checked.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentGiveBookingReviewFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSeeActivities, @NonNull LottieAnimationView lottieTick,
      @NonNull TextView tvThankYou, @NonNull TextView tvTotalActivities,
      @NonNull TextView tvWeAreWorkingOnIt, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnSeeActivities = btnSeeActivities;
    this.lottieTick = lottieTick;
    this.tvThankYou = tvThankYou;
    this.tvTotalActivities = tvTotalActivities;
    this.tvWeAreWorkingOnIt = tvWeAreWorkingOnIt;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveBookingReviewFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent for LayoutParams but not attached by the inflater.
   * Attaching is then done through addView when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentGiveBookingReviewFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_give_booking_review_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched below rootView by id. The generic return is cast to the declared type
   * at each assignment, so a type mismatch surfaces as ClassCastException.
   */
  @NonNull
  public static FragmentGiveBookingReviewFinalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break skips the return and leads to the throw, with id left at the lookup that failed.
    missingId: {
      id = R.id.btnSeeActivities;
      MaterialButton btnSeeActivities = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeActivities == null) {
        break missingId;
      }

      id = R.id.lottieTick;
      LottieAnimationView lottieTick = ViewBindings.findChildViewById(rootView, id);
      if (lottieTick == null) {
        break missingId;
      }

      id = R.id.tvThankYou;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.tvTotalActivities;
      TextView tvTotalActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalActivities == null) {
        break missingId;
      }

      id = R.id.tvWeAreWorkingOnIt;
      TextView tvWeAreWorkingOnIt = ViewBindings.findChildViewById(rootView, id);
      if (tvWeAreWorkingOnIt == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This point is reached only when all six lookups succeeded.
      return new FragmentGiveBookingReviewFinalBinding((ConstraintLayout) rootView, btnSeeActivities,
          lottieTick, tvThankYou, tvTotalActivities, tvWeAreWorkingOnIt, viewSeparator);
    }
    // For example, if lottieTick is missing, the check on btnSeeActivities passes, the next one
    // breaks, and the message names the resource in package:id/lottieTick form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
