/*
 * Wraps the dialog_info_location_permission layout, a LinearLayout root with a cancel button and
 * an OK button. The inflate overloads produce the view tree and delegate to bind, which looks up
 * both buttons by id and throws NullPointerException naming the first one that is absent. A
 * returned binding therefore holds two non-null buttons.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class DialogInfoLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  private DialogInfoLocationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate so that bind receives the layout root
    // and not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_info_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoLocationPermissionBinding bind(@NonNull View rootView) {
    // btnCancel is checked first, so when both ids are missing the exception names btnCancel.
    Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
    if (btnCancel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.btnCancel)));
    }

    Button btnOk = ViewBindings.findChildViewById(rootView, R.id.btnOk);
    if (btnOk == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.btnOk)));
    }

    // The root cast comes last, so a root that is not a LinearLayout fails only after both buttons
    // were found.
    return new DialogInfoLocationPermissionBinding((LinearLayout) rootView, btnCancel, btnOk);
  }
}
