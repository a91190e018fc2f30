/*
 * Wraps the container_default_web_view layout, a RelativeLayout root holding one
 * CoreDefaultWebView. The inflate overloads hand the root to bind, which finds the web view by the
 * defaultWebView id and builds an instance only on success.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.web_views.default_web_view.CoreDefaultWebView;

public final class ContainerDefaultWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoreDefaultWebView defaultWebView;

  private ContainerDefaultWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CoreDefaultWebView defaultWebView) {
    this.rootView = rootView;
    this.defaultWebView = defaultWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned detached and without container layout params.
   */
  @NonNull
  public static ContainerDefaultWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerDefaultWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. addView below does the attaching, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.container_default_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerDefaultWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is required, so after a break id always equals R.id.defaultWebView.
    missingId: {
      id = R.id.defaultWebView;
      CoreDefaultWebView defaultWebView = ViewBindings.findChildViewById(rootView, id);
      if (defaultWebView == null) {
        break missingId;
      }

      return new ContainerDefaultWebViewBinding((RelativeLayout) rootView, defaultWebView);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
