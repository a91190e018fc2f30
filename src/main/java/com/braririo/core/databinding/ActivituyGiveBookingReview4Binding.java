/*
 * Binds the activituy_give_booking_review4 layout, whose root is a CoordinatorLayout holding an
 * app bar, its image and a toolbar. inflate builds the tree detached and hands it to bind, which
 * fetches the three children by id in a fixed order. A binding is produced only when every one is
 * present; otherwise a NullPointerException names the first absent id.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivituyGiveBookingReview4Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appBarImage;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  private ActivituyGiveBookingReview4Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView appBarImage, @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarImage = appBarImage;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent: the root gets no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ActivituyGiveBookingReview4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivituyGiveBookingReview4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activituy_give_booking_review4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivituyGiveBookingReview4Binding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id is reported when several are missing:
    // app_bar_image is checked before appbar, which is checked before toolbar.
    missingId: {
      id = R.id.app_bar_image;
      ImageView appBarImage = ViewBindings.findChildViewById(rootView, id);
      if (appBarImage == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivituyGiveBookingReview4Binding((CoordinatorLayout) rootView, appBarImage,
          appbar, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
