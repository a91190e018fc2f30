/*
 * Binds the abs_fragment_web_view layout: a web view container, a scroll container and an included
 * no-internet layout wrapped in an ItemWithoutInternetBinding. inflate creates the tree without
 * attaching it and delegates to bind. bind resolves the three children in order and builds the
 * binding only if all three exist.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class AbsFragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerWebView;

  @NonNull
  public final NestedScrollView containerWithoutConnection;

  @NonNull
  public final ItemWithoutInternetBinding noInternetView;

  private AbsFragmentWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerWebView,
      @NonNull NestedScrollView containerWithoutConnection,
      @NonNull ItemWithoutInternetBinding noInternetView) {
    this.rootView = rootView;
    this.containerWebView = containerWebView;
    this.containerWithoutConnection = containerWithoutConnection;
    this.noInternetView = noInternetView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. When
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.abs_fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsFragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. For example, if containerWebView exists but
    // containerWithoutConnection does not, id still holds R.id.containerWithoutConnection when
    // control leaves the block.
    missingId: {
      id = R.id.containerWebView;
      FrameLayout containerWebView = ViewBindings.findChildViewById(rootView, id);
      if (containerWebView == null) {
        break missingId;
      }

      id = R.id.containerWithoutConnection;
      NestedScrollView containerWithoutConnection = ViewBindings.findChildViewById(rootView, id);
      if (containerWithoutConnection == null) {
        break missingId;
      }

      id = R.id.no_internet_view;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      ItemWithoutInternetBinding binding_noInternetView =
          ItemWithoutInternetBinding.bind(noInternetView);

      // The root is cast to RelativeLayout, so binding a root of another view type throws
      // ClassCastException.
      return new AbsFragmentWebViewBinding((RelativeLayout) rootView, containerWebView,
          containerWithoutConnection, binding_noInternetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
