/*
 * Binds the fragment_web_view layout: the inflate overloads create the tree and bind resolves the
 * web view and its scroll container by id before building the binding. The root LinearLayout is
 * held twice, privately for getRoot and publicly under the name rootView, which is also the id the
 * root carries in the layout.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.web_views.default_web_view.CoreDefaultWebView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CoreDefaultWebView defaultWebView;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Holds the same LinearLayout object as rootView_; the trailing underscore on the private field
   * only keeps the two names apart.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentWebViewBinding(@NonNull LinearLayout rootView_,
      @NonNull CoreDefaultWebView defaultWebView, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.defaultWebView = defaultWebView;
    this.nestedScroll = nestedScroll;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.defaultWebView;
      CoreDefaultWebView defaultWebView = ViewBindings.findChildViewById(rootView, id);
      if (defaultWebView == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, because findChildViewById searches only
      // the root's children and would never match the root itself.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new FragmentWebViewBinding((LinearLayout) rootView, defaultWebView, nestedScroll,
          rootView_);
    }
    // Reached only when defaultWebView or nestedScroll is absent; id then holds whichever of the
    // two was being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
