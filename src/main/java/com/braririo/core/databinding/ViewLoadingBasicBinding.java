/*
 * Binds the view_loading_basic layout by inflating it straight into a required parent and then
 * using that parent as the root.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.braririo.core.R;

public final class ViewLoadingBasicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewLoadingBasicBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind then receives the
    // parent rather than the inflated view, so getRoot returns the caller's container.
    inflater.inflate(R.layout.view_loading_basic, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingBasicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLoadingBasicBinding(rootView);
  }
}
