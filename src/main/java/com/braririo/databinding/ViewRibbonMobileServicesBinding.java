/*
 * Wraps the view_ribbon_mobile_services layout, whose root is a FrameLayout and which exposes no
 * child views. inflate builds the tree, optionally adds it to the parent, and passes it to bind,
 * which only checks for null and casts.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braririo.R;

public final class ViewRibbonMobileServicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewRibbonMobileServicesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRibbonMobileServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRibbonMobileServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ribbon_mobile_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRibbonMobileServicesBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named exception even though the parameter is annotated
    // non-null. A root that is not a FrameLayout fails later at the cast with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRibbonMobileServicesBinding((FrameLayout) rootView);
  }
}
