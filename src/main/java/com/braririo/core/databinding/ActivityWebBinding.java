/*
 * Gives typed access to the views of the activity_web layout. Both inflate overloads inflate the
 * layout and pass the root to bind, which resolves each required child by id, wraps the
 * no_internet_view child in an ItemWithoutInternetBinding, and only then builds an instance. Once
 * constructed, every view field is final and non-null, and getRoot returns the RelativeLayout
 * root.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it receives to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnStartFromEmptyCart;

  @NonNull
  public final NestedScrollView containerEmptyCart;

  @NonNull
  public final NestedScrollView containerWithoutConnection;

  @NonNull
  public final CoreDefaultWebView defaultWebView;

  @NonNull
  public final ImageView iconToolbar;

  /**
   * Holds a nested binding rather than a raw View: bind finds the no_internet_view child and binds
   * that subtree through ItemWithoutInternetBinding.bind.
   */
  @NonNull
  public final ItemWithoutInternetBinding noInternetView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton btnStartFromEmptyCart, @NonNull NestedScrollView containerEmptyCart,
      @NonNull NestedScrollView containerWithoutConnection,
      @NonNull CoreDefaultWebView defaultWebView, @NonNull ImageView iconToolbar,
      @NonNull ItemWithoutInternetBinding noInternetView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnStartFromEmptyCart = btnStartFromEmptyCart;
    this.containerEmptyCart = containerEmptyCart;
    this.containerWithoutConnection = containerWithoutConnection;
    this.defaultWebView = defaultWebView;
    this.iconToolbar = iconToolbar;
    this.noInternetView = noInternetView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params, and
    // attaching happens below through addView. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the first view not found
    // in this order. For example, if appBarLayout and btnStartFromEmptyCart resolve but
    // containerEmptyCart does not, control jumps past the return with id equal to
    // R.id.containerEmptyCart.
    missingId: {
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

      id = R.id.defaultWebView;
      CoreDefaultWebView defaultWebView = ViewBindings.findChildViewById(rootView, id);
      if (defaultWebView == null) {
        break missingId;
      }

      id = R.id.iconToolbar;
      ImageView iconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbar == null) {
        break missingId;
      }

      id = R.id.no_internet_view;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemWithoutInternetBinding.bind always receives the
      // view that was found.
      ItemWithoutInternetBinding binding_noInternetView = ItemWithoutInternetBinding.bind(noInternetView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityWebBinding((RelativeLayout) rootView, appBarLayout, btnStartFromEmptyCart,
          containerEmptyCart, containerWithoutConnection, defaultWebView, iconToolbar,
          binding_noInternetView, toolbar, tvTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
