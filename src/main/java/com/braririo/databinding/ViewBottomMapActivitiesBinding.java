/*
 * Inflates view_bottom_map_activities and binds its CoordinatorLayout root, exposed both as
 * rootView and as containerBottomSheetActivity, plus the two FloatingActionButtons
 * fabCurrentLocation and fabNav. Both inflate overloads feed bind, which checks both buttons
 * before building the holder.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewBottomMapActivitiesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView; bind casts the root once for both fields.
   */
  @NonNull
  public final CoordinatorLayout containerBottomSheetActivity;

  @NonNull
  public final FloatingActionButton fabCurrentLocation;

  @NonNull
  public final FloatingActionButton fabNav;

  private ViewBottomMapActivitiesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerBottomSheetActivity,
      @NonNull FloatingActionButton fabCurrentLocation, @NonNull FloatingActionButton fabNav) {
    this.rootView = rootView;
    this.containerBottomSheetActivity = containerBottomSheetActivity;
    this.fabCurrentLocation = fabCurrentLocation;
    this.fabNav = fabNav;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomMapActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomMapActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through addView when the flag is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_map_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomMapActivitiesBinding bind(@NonNull View rootView) {
    // Cast first, so a root of another type throws ClassCastException before either button is
    // looked up.
    CoordinatorLayout containerBottomSheetActivity = (CoordinatorLayout) rootView;

    int id;
    // fabCurrentLocation is looked up before fabNav, and the first null breaks here with id still
    // naming that view, so if both are absent the message ends with ":id/fabCurrentLocation".
    missingId: {
      id = R.id.fabCurrentLocation;
      FloatingActionButton fabCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabCurrentLocation == null) {
        break missingId;
      }

      id = R.id.fabNav;
      FloatingActionButton fabNav = ViewBindings.findChildViewById(rootView, id);
      if (fabNav == null) {
        break missingId;
      }

      return new ViewBottomMapActivitiesBinding((CoordinatorLayout) rootView,
          containerBottomSheetActivity, fabCurrentLocation, fabNav);
    }
    // Resolves the remembered id to its resource name and throws it as a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
