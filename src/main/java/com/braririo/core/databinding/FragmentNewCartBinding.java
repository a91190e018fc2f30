/*
 * Binds the fragment_new_cart layout. Its RelativeLayout root holds an app bar with toolbar and
 * title, a close icon, a CoreDefaultWebView, a progress bar, a button and two NestedScrollView
 * containers. inflate builds the tree and passes its root to bind, which resolves ten children by
 * id in a fixed order. One of them, no_internet_view, is not kept as a raw view. It is wrapped in
 * its own ItemWithoutInternetBinding, so this binding nests a second binding that callers reach
 * through noInternetView.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.web_views.default_web_view.CoreDefaultWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnStartFromEmptyCart;

  @NonNull
  public final CoreDefaultWebView cartWebView;

  @NonNull
  public final NestedScrollView containerEmptyCart;

  @NonNull
  public final NestedScrollView containerWithoutConnection;

  @NonNull
  public final ImageView imgClose;

  /**
   * A nested binding built from the view with id no_internet_view. Views inside it are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ItemWithoutInternetBinding noInternetView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentNewCartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnStartFromEmptyCart,
      @NonNull CoreDefaultWebView cartWebView, @NonNull NestedScrollView containerEmptyCart,
      @NonNull NestedScrollView containerWithoutConnection, @NonNull ImageView imgClose,
      @NonNull ItemWithoutInternetBinding noInternetView, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnStartFromEmptyCart = btnStartFromEmptyCart;
    this.cartWebView = cartWebView;
    this.containerEmptyCart = containerEmptyCart;
    this.containerWithoutConnection = containerWithoutConnection;
    this.imgClose = imgClose;
    this.noInternetView = noInternetView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no parent layout params and addView is
    // never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the call returns the layout root, which bind needs.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_new_cart, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order. With several views missing, only the first in this order is
      // named in the error.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnStartFromEmptyCart;
      MaterialButton btnStartFromEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (btnStartFromEmptyCart == null) {
        break missingId;
      }

      id = R.id.cartWebView;
      CoreDefaultWebView cartWebView = ViewBindings.findChildViewById(rootView, id);
      if (cartWebView == null) {
        break missingId;
      }

      id = R.id.containerEmptyCart;
      NestedScrollView containerEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyCart == null) {
        break missingId;
      }

      id = R.id.containerWithoutConnection;
      NestedScrollView containerWithoutConnection = ViewBindings.findChildViewById(rootView, id);
      if (containerWithoutConnection == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The id name uses underscores while the field is camelCase. Search the layout for
      // no_internet_view, not noInternetView, when changing it.
      id = R.id.no_internet_view;
      // The view is typed as plain View because it is only handed on to the nested binding's bind
      // below.
      View no_internet_view = ViewBindings.findChildViewById(rootView, id);
      if (no_internet_view == null) {
        break missingId;
      }
      // This bind runs only after the null check above. If it throws, the exception comes from
      // ItemWithoutInternetBinding, not from the missing-id path of this method.
      ItemWithoutInternetBinding noInternetView = ItemWithoutInternetBinding.bind(no_internet_view);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. noInternetView passes the
      // nested binding, not the raw view found above. The cast requires a RelativeLayout root.
      return new FragmentNewCartBinding((RelativeLayout) rootView, appBarLayout,
          btnStartFromEmptyCart, cartWebView, containerEmptyCart, containerWithoutConnection,
          imgClose, noInternetView, progressBar, toolbar, tvToolbarTitle);
    }
    // id is whichever lookup returned null last. For example, a missing toolbar gives a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
