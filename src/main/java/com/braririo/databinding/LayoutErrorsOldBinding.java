/*
 * Binds the layout_errors_old layout: a RelativeLayout holding two LinearLayout panels and two
 * Buttons. Both inflate overloads create the tree and pass the root to bind. bind searches four
 * descendants in a fixed order, uses the root itself as containerErrors and calls the private
 * constructor. As a result, rootView and containerErrors hold the same view. A descendant that
 * cannot be found ends binding with a NullPointerException naming its id.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class LayoutErrorsOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllowLocationPermission;

  @NonNull
  public final Button btnRetryConnectionInternetOld;

  @NonNull
  public final RelativeLayout containerErrors;

  @NonNull
  public final LinearLayout containerNotInternet;

  @NonNull
  public final LinearLayout containerNotLocation;

  private LayoutErrorsOldBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAllowLocationPermission, @NonNull Button btnRetryConnectionInternetOld,
      @NonNull RelativeLayout containerErrors, @NonNull LinearLayout containerNotInternet,
      @NonNull LinearLayout containerNotLocation) {
    this.rootView = rootView;
    this.btnAllowLocationPermission = btnAllowLocationPermission;
    this.btnRetryConnectionInternetOld = btnRetryConnectionInternetOld;
    this.containerErrors = containerErrors;
    this.containerNotInternet = containerNotInternet;
    this.containerNotLocation = containerNotLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params at this step. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_errors_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorsOldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves id holding the id of the lookup that failed. For example, if
    // btnRetryConnectionInternet_old is missing, the message names that id and neither container
    // lookup runs.
    missingId: {
      id = R.id.btnAllowLocationPermission;
      Button btnAllowLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowLocationPermission == null) {
        break missingId;
      }

      // The id's underscore spelling differs from the field name btnRetryConnectionInternetOld, so
      // renaming it in the layout requires changing this constant.
      id = R.id.btnRetryConnectionInternet_old;
      Button btnRetryConnectionInternetOld = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryConnectionInternetOld == null) {
        break missingId;
      }

      // Cast of the root, which the descendant search cannot return; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout containerErrors = (RelativeLayout) rootView;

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

      // The two Buttons share a type, as do the two LinearLayout panels, so their argument order
      // here must match the constructor or views would be bound to the wrong fields.
      return new LayoutErrorsOldBinding((RelativeLayout) rootView, btnAllowLocationPermission,
          btnRetryConnectionInternetOld, containerErrors, containerNotInternet,
          containerNotLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
