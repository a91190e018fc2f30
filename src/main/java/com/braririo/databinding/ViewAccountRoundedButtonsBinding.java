/*
 * Inflates view_account_rounded_buttons and wraps only its LinearLayout root; no child views are
 * looked up or exposed here, so any children are reached only through getRoot.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braririo.R;

public final class ViewAccountRoundedButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewAccountRoundedButtonsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountRoundedButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountRoundedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; addView runs only when the flag is true, and that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_account_rounded_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountRoundedButtonsBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" on null; a root that is not a
    // LinearLayout then fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewAccountRoundedButtonsBinding((LinearLayout) rootView);
  }
}
