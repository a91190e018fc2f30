/*
 * Binds the activity_forgot_password layout, whose LinearLayout root holds one FrameLayout
 * container. Calls go from inflate to bind. bind resolves the container by ID and builds an
 * immutable binding, or throws a NullPointerException naming the ID it could not find.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFragmentForgotPassword;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFragmentForgotPassword) {
    this.rootView = rootView;
    this.containerFragmentForgotPassword = containerFragmentForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the method always has the layout root to bind.
    // Attaching is left to addView, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, breaking out of this block leaves it holding the
    // ID that was not found.
    missingId: {
      id = R.id.containerFragmentForgotPassword;
      FrameLayout containerFragmentForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentForgotPassword == null) {
        break missingId;
      }

      // Only reached after the container lookup succeeds. Casting the root to LinearLayout throws
      // if the layout root has another type.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView,
          containerFragmentForgotPassword);
    }
    // Resolves the ID to its resource name so the thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
