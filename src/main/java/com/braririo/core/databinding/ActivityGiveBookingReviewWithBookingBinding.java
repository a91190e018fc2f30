/*
 * Binds a booking review layout: a ConstraintLayout root containing a CoordinatorLayout with a
 * collapsing app bar, an ImageView, a NestedScrollView, a ViewPager2, two buttons, an extended
 * floating action button, a toolbar and a plain View. inflate produces the tree and passes it to
 * bind. bind resolves eleven children in a fixed order, reuses the root itself for rootLayout, and
 * throws on the first missing child. Every public field is final and non-null, so code holding an
 * instance can use any of them without checks.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.braririo.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityGiveBookingReviewWithBookingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSkipStep;

  @NonNull
  public final MaterialButton btnToolbarNext;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ExtendedFloatingActionButton fabNextStep;

  @NonNull
  public final ImageView imgBooking;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Not a looked-up child: bind assigns it the root cast to ConstraintLayout, so rootLayout and
   * getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Declared as a plain View, so bind accepts a child of any view class under this ID; callers
   * needing a specific subtype must cast.
   */
  @NonNull
  public final View viewFakeTitle;

  @NonNull
  public final ViewPager2 viewPagerReview;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup succeeds.
   * Arguments map one-to-one onto the fields in declaration order.
   */
  private ActivityGiveBookingReviewWithBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSkipStep,
      @NonNull MaterialButton btnToolbarNext,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ExtendedFloatingActionButton fabNextStep, @NonNull ImageView imgBooking,
      @NonNull NestedScrollView nestedScroll, @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialToolbar toolbar, @NonNull View viewFakeTitle,
      @NonNull ViewPager2 viewPagerReview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSkipStep = btnSkipStep;
    this.btnToolbarNext = btnToolbarNext;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fabNextStep = fabNextStep;
    this.imgBooking = imgBooking;
    this.nestedScroll = nestedScroll;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.viewFakeTitle = viewFakeTitle;
    this.viewPagerReview = viewPagerReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveBookingReviewWithBookingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveBookingReviewWithBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below runs only for a true attachToParent
    // and needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_give_booking_review_with_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveBookingReviewWithBookingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups follow the field order, and id is overwritten before each one, so a break leaves
      // the failing ID behind.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSkipStep;
      Button btnSkipStep = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipStep == null) {
        break missingId;
      }

      id = R.id.btnToolbarNext;
      MaterialButton btnToolbarNext = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarNext == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fabNextStep;
      ExtendedFloatingActionButton fabNextStep = ViewBindings.findChildViewById(rootView, id);
      if (fabNextStep == null) {
        break missingId;
      }

      id = R.id.imgBooking;
      ImageView imgBooking = ViewBindings.findChildViewById(rootView, id);
      if (imgBooking == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so it is taken directly, between the other
      // steps. The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewFakeTitle;
      View viewFakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFakeTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerReview;
      ViewPager2 viewPagerReview = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReview == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field, matching the earlier
      // rootLayout cast.
      return new ActivityGiveBookingReviewWithBookingBinding((ConstraintLayout) rootView, appBar,
          btnSkipStep, btnToolbarNext, collapsingToolbar, coordinatorLayout, fabNextStep,
          imgBooking, nestedScroll, rootLayout, toolbar, viewFakeTitle, viewPagerReview);
    }
    // Example: if appBar through nestedScroll are present but toolbar is absent, id equals
    // R.id.toolbar. The exception then names toolbar, and viewFakeTitle and viewPagerReview are
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
