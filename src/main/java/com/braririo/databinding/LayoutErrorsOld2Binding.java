/*
 * Binds the layout_errors_old_2 layout: a RelativeLayout holding two LinearLayout panels and two
 * MaterialButtons. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * four descendants in a fixed order, takes the root itself as containerErrors and hands everything
 * to the private constructor, so rootView and containerErrors are one object. The first descendant
 * not found ends binding with a NullPointerException naming its id.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutErrorsOld2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAllowLocationPermission;

  @NonNull
  public final MaterialButton btnRetryConnectionInternetOld;

  @NonNull
  public final RelativeLayout containerErrors;

  @NonNull
  public final LinearLayout containerNotInternet;

  @NonNull
  public final LinearLayout containerNotLocation;

  private LayoutErrorsOld2Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAllowLocationPermission,
      @NonNull MaterialButton btnRetryConnectionInternetOld,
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
  public static LayoutErrorsOld2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorsOld2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_errors_old_2, parent, false);
    // Attaching happens only on request and calls addView on parent, so a true attachToParent
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorsOld2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id keeps the value of the last lookup tried, so after a break it names the missing view. For
    // example, if containerNotInternet is absent, id is R.id.containerNotInternet and
    // containerNotLocation is never searched.
    missingId: {
      id = R.id.btnAllowLocationPermission;
      MaterialButton btnAllowLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowLocationPermission == null) {
        break missingId;
      }

      // The resource id keeps its underscore spelling while the field is camel-cased, so renaming
      // the id in the layout means changing this constant too.
      id = R.id.btnRetryConnectionInternet_old;
      MaterialButton btnRetryConnectionInternetOld = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryConnectionInternetOld == null) {
        break missingId;
      }

      // The root itself, cast, because the descendant search never returns the root; a
      // non-RelativeLayout root throws ClassCastException here.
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

      // The two buttons share a type, as do the two LinearLayout panels, so swapping either pair
      // in this argument list would still compile but bind the wrong views.
      return new LayoutErrorsOld2Binding((RelativeLayout) rootView, btnAllowLocationPermission,
          btnRetryConnectionInternetOld, containerErrors, containerNotInternet,
          containerNotLocation);
    }
    // getResourceName gives the full package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
