/*
 * Holds typed references to the views of the abs_activity_web_view layout. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id. bind either returns
 * a binding holding them or throws naming the first id it could not find. The toolbar child is an
 * included layout, so it is wrapped in its own ItemToolbarBackBinding.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class AbsActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerWebView;

  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  private AbsActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerWebView, @NonNull ItemToolbarBackBinding layoutToolbar) {
    this.rootView = rootView;
    this.containerWebView = containerWebView;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, while attaching is
    // done by hand below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.abs_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this labeled block leaves id naming the missing
    // view for the message below.
    missingId: {
      id = R.id.containerWebView;
      FrameLayout containerWebView = ViewBindings.findChildViewById(rootView, id);
      if (containerWebView == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      return new AbsActivityWebViewBinding((RelativeLayout) rootView, containerWebView,
          binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
