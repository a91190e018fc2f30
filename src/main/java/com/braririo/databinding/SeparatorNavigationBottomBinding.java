/*
 * Inflates separator_navigation_bottom, whose root is a Space with no bound children, and wraps
 * that root; bind does no id lookups.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braririo.R;

public final class SeparatorNavigationBottomBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private SeparatorNavigationBottomBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorNavigationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorNavigationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the flag decides whether addView runs, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.separator_navigation_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorNavigationBottomBinding bind(@NonNull View rootView) {
    // Enforces the annotated parameter at run time with a NullPointerException whose message is
    // just "rootView"; after that, a root that is not a Space fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorNavigationBottomBinding((Space) rootView);
  }
}
