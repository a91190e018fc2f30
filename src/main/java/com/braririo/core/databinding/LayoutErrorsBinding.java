/*
 * Binds the layout_errors layout, a RelativeLayout that holds two action buttons and five
 * LinearLayout containers. The root itself is exposed again as containerErrors. Callers reach it
 * through the inflate overloads or bind, and bind checks seven child ids in a fixed order. It
 * stops at the first absent one with a NullPointerException carrying that id's resource name, so a
 * built instance has all eight views non-null.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds only view references; it keeps no record of which container is currently meant to be
 * shown.
 */
public final class LayoutErrorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAllowLocationPermission;

  @NonNull
  public final MaterialButton btnRetryConnectionInternet;

  @NonNull
  public final RelativeLayout containerErrors;

  @NonNull
  public final LinearLayout containerNotActivities;

  @NonNull
  public final LinearLayout containerNotBookings;

  @NonNull
  public final LinearLayout containerNotInternet;

  @NonNull
  public final LinearLayout containerNotLocation;

  @NonNull
  public final LinearLayout containerNotLocationPermission;

  private LayoutErrorsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAllowLocationPermission,
      @NonNull MaterialButton btnRetryConnectionInternet,
      @NonNull RelativeLayout containerErrors, @NonNull LinearLayout containerNotActivities,
      @NonNull LinearLayout containerNotBookings, @NonNull LinearLayout containerNotInternet,
      @NonNull LinearLayout containerNotLocation,
      @NonNull LinearLayout containerNotLocationPermission) {
    this.rootView = rootView;
    this.btnAllowLocationPermission = btnAllowLocationPermission;
    this.btnRetryConnectionInternet = btnRetryConnectionInternet;
    this.containerErrors = containerErrors;
    this.containerNotActivities = containerNotActivities;
    this.containerNotBookings = containerNotBookings;
    this.containerNotInternet = containerNotInternet;
    this.containerNotLocation = containerNotLocation;
    this.containerNotLocationPermission = containerNotLocationPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the RelativeLayout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_errors, parent, false);
    // With attachToParent true, parent cannot be null because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two buttons are looked up before any container, so a layout missing a button reports
      // the button even if containers are also absent.
      id = R.id.btnAllowLocationPermission;
      MaterialButton btnAllowLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowLocationPermission == null) {
        break missingId;
      }

      id = R.id.btnRetryConnectionInternet;
      MaterialButton btnRetryConnectionInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryConnectionInternet == null) {
        break missingId;
      }

      // containerErrors is the root itself, cast rather than searched for, so it is the same
      // object getRoot() returns; id is not updated here, so a later break still reports one of
      // the child ids.
      RelativeLayout containerErrors = (RelativeLayout) rootView;

      // The remaining four lookups follow the same pattern: store the id, search the descendants,
      // and break on null.
      id = R.id.containerNotActivities;
      LinearLayout containerNotActivities = ViewBindings.findChildViewById(rootView, id);
      if (containerNotActivities == null) {
        break missingId;
      }

      id = R.id.containerNotBookings;
      LinearLayout containerNotBookings = ViewBindings.findChildViewById(rootView, id);
      if (containerNotBookings == null) {
        break missingId;
      }

      id = R.id.containerNotInternet;
      LinearLayout containerNotInternet = ViewBindings.findChildViewById(rootView, id);
      if (containerNotInternet == null) {
        break missingId;
      }

      id = R.id.containerNotLocation;
      LinearLayout containerNotLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerNotLocation == null) {
        break missingId;
      }

      id = R.id.containerNotLocationPermission;
      LinearLayout containerNotLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (containerNotLocationPermission == null) {
        break missingId;
      }

      // All seven looked-up views and the cast root go to the constructor; the root is cast again
      // for rootView, and any cast failure would already have happened at containerErrors.
      return new LayoutErrorsBinding((RelativeLayout) rootView, btnAllowLocationPermission,
          btnRetryConnectionInternet, containerErrors, containerNotActivities,
          containerNotBookings, containerNotInternet, containerNotLocation,
          containerNotLocationPermission);
    }
    // At most one id is reported per call, the first missing one in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
