/*
 * Connects the fragment_give_booking_review_select_rate layout, with a ConstraintLayout root, to
 * fourteen child views. There are three Barrier fields, five Lottie animation views paired by name
 * with five review labels, and a header TextView. inflate builds the tree and hands the root to
 * bind. bind looks the children up by id in field order and stops at the first one that is absent.
 * The private constructor keeps all of them in final public fields, so callers reach each view
 * without further lookups.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.braririo.core.R;

public final class FragmentGiveBookingReviewSelectRateBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set by casting the inflated root, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottomLotties;

  @NonNull
  public final Barrier barrierTopLotties;

  /**
   * Declared as Barrier like the two fields above it. The lookup in bind casts to Barrier, so the
   * view with this id must be a Barrier or binding throws ClassCastException.
   */
  @NonNull
  public final Barrier guidelineBottomLotties;

  /**
   * Each Lottie field pairs by name with a TextView field further down, for example
   * lottieReviewBad with tvReviewBad. Nothing in this class links the two views; each is looked up
   * separately.
   */
  @NonNull
  public final LottieAnimationView lottieReviewBad;

  @NonNull
  public final LottieAnimationView lottieReviewExcellent;

  @NonNull
  public final LottieAnimationView lottieReviewNormal;

  @NonNull
  public final LottieAnimationView lottieReviewRegular;

  @NonNull
  public final LottieAnimationView lottieReviewVeryGood;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvReviewBad;

  @NonNull
  public final TextView tvReviewExcellent;

  @NonNull
  public final TextView tvReviewNormal;

  @NonNull
  public final TextView tvReviewRegular;

  @NonNull
  public final TextView tvReviewVeryGood;

  /**
   * Only bind calls this constructor, and only once all fourteen lookups have returned non-null
   * views.
   */
  private FragmentGiveBookingReviewSelectRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomLotties, @NonNull Barrier barrierTopLotties,
      @NonNull Barrier guidelineBottomLotties, @NonNull LottieAnimationView lottieReviewBad,
      @NonNull LottieAnimationView lottieReviewExcellent,
      @NonNull LottieAnimationView lottieReviewNormal,
      @NonNull LottieAnimationView lottieReviewRegular,
      @NonNull LottieAnimationView lottieReviewVeryGood, @NonNull TextView tvHeader,
      @NonNull TextView tvReviewBad, @NonNull TextView tvReviewExcellent,
      @NonNull TextView tvReviewNormal, @NonNull TextView tvReviewRegular,
      @NonNull TextView tvReviewVeryGood) {
    this.rootView = rootView;
    this.barrierBottomLotties = barrierBottomLotties;
    this.barrierTopLotties = barrierTopLotties;
    this.guidelineBottomLotties = guidelineBottomLotties;
    this.lottieReviewBad = lottieReviewBad;
    this.lottieReviewExcellent = lottieReviewExcellent;
    this.lottieReviewNormal = lottieReviewNormal;
    this.lottieReviewRegular = lottieReviewRegular;
    this.lottieReviewVeryGood = lottieReviewVeryGood;
    this.tvHeader = tvHeader;
    this.tvReviewBad = tvReviewBad;
    this.tvReviewExcellent = tvReviewExcellent;
    this.tvReviewNormal = tvReviewNormal;
    this.tvReviewRegular = tvReviewRegular;
    this.tvReviewVeryGood = tvReviewVeryGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The caller must add getRoot to a container itself,
   * and the root gets no parent LayoutParams from its layout_ attributes.
   */
  @NonNull
  public static FragmentGiveBookingReviewSelectRateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent for LayoutParams but does not attach. The explicit addView then attaches
   * the root when attachToParent is true, and that path requires a non-null parent.
   */
  @NonNull
  public static FragmentGiveBookingReviewSelectRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_give_booking_review_select_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  /**
   * The fourteen lookups run from barrierBottomLotties to tvReviewVeryGood. Each is assigned to
   * its declared type, which inserts a cast, so a wrong view type throws ClassCastException before
   * the null check is reached.
   */
  @NonNull
  public static FragmentGiveBookingReviewSelectRateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block. The constructor call at its end is reached only
    // when all fourteen views were found.
    missingId: {
      id = R.id.barrierBottomLotties;
      Barrier barrierBottomLotties = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomLotties == null) {
        break missingId;
      }

      id = R.id.barrierTopLotties;
      Barrier barrierTopLotties = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopLotties == null) {
        break missingId;
      }

      id = R.id.guidelineBottomLotties;
      // The Barrier cast applies here as for the two barriers before it.
      Barrier guidelineBottomLotties = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomLotties == null) {
        break missingId;
      }

      id = R.id.lottieReviewBad;
      LottieAnimationView lottieReviewBad = ViewBindings.findChildViewById(rootView, id);
      if (lottieReviewBad == null) {
        break missingId;
      }

      id = R.id.lottieReviewExcellent;
      LottieAnimationView lottieReviewExcellent = ViewBindings.findChildViewById(rootView, id);
      if (lottieReviewExcellent == null) {
        break missingId;
      }

      id = R.id.lottieReviewNormal;
      LottieAnimationView lottieReviewNormal = ViewBindings.findChildViewById(rootView, id);
      if (lottieReviewNormal == null) {
        break missingId;
      }

      id = R.id.lottieReviewRegular;
      LottieAnimationView lottieReviewRegular = ViewBindings.findChildViewById(rootView, id);
      if (lottieReviewRegular == null) {
        break missingId;
      }

      id = R.id.lottieReviewVeryGood;
      LottieAnimationView lottieReviewVeryGood = ViewBindings.findChildViewById(rootView, id);
      if (lottieReviewVeryGood == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvReviewBad;
      TextView tvReviewBad = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewBad == null) {
        break missingId;
      }

      id = R.id.tvReviewExcellent;
      TextView tvReviewExcellent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewExcellent == null) {
        break missingId;
      }

      id = R.id.tvReviewNormal;
      TextView tvReviewNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNormal == null) {
        break missingId;
      }

      id = R.id.tvReviewRegular;
      TextView tvReviewRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRegular == null) {
        break missingId;
      }

      id = R.id.tvReviewVeryGood;
      TextView tvReviewVeryGood = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewVeryGood == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after every child was found. The
      // arguments follow the constructor's parameter order.
      return new FragmentGiveBookingReviewSelectRateBinding((ConstraintLayout) rootView,
          barrierBottomLotties, barrierTopLotties, guidelineBottomLotties, lottieReviewBad,
          lottieReviewExcellent, lottieReviewNormal, lottieReviewRegular, lottieReviewVeryGood,
          tvHeader, tvReviewBad, tvReviewExcellent, tvReviewNormal, tvReviewRegular,
          tvReviewVeryGood);
    }
    // id holds the id of the check that broke out. For example, with tvHeader missing, the eight
    // lookups before it succeed and the message names the resource in package:id/tvHeader form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
