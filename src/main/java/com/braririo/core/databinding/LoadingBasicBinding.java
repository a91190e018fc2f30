/*
 * Wraps the loading_basic layout, whose FrameLayout root is the only view exposed, as both
 * getRoot() and containerLoading. No child lookups happen, so binding fails only on a null root or
 * a root that is not a FrameLayout.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braririo.core.R;

public final class LoadingBasicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLoading;

  private LoadingBasicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLoading) {
    this.rootView = rootView;
    this.containerLoading = containerLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBasicBinding bind(@NonNull View rootView) {
    // An explicit null check gives an exception message of "rootView" instead of a failure at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerLoading is the root itself, so it and getRoot() are the same FrameLayout.
    FrameLayout containerLoading = (FrameLayout) rootView;

    return new LoadingBasicBinding((FrameLayout) rootView, containerLoading);
  }
}
