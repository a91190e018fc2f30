/*
 * Gives typed access to the views of the default web-view layout: an app bar with toolbar, icon
 * and title; a cart area with an empty-cart screen and its button; a no-connection screen; a
 * CoreDefaultWebView; and an included no-internet layout bound through ItemWithoutInternetBinding.
 * bind resolves these in a fixed order and builds the binding only when all ten ID lookups
 * succeed. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityDefaultWebBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because bind passes
   * the cast root argument for both.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnStartFromEmptyCart;

  @NonNull
  public final LinearLayout containerCart;

  @NonNull
  public final NestedScrollView containerEmptyCart;

  @NonNull
  public final NestedScrollView containerWithoutConnection;

  @NonNull
  public final CoreDefaultWebView defaultWebView;

  @NonNull
  public final ImageView iconToolbar;

  /**
   * Binding for the included no-internet layout; the views inside that layout are reached through
   * this object.
   */
  @NonNull
  public final ItemWithoutInternetBinding noInternetView;

  /**
   * Refers to the layout root itself, not to a looked-up child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityDefaultWebBinding(@NonNull RelativeLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnStartFromEmptyCart,
      @NonNull LinearLayout containerCart, @NonNull NestedScrollView containerEmptyCart,
      @NonNull NestedScrollView containerWithoutConnection,
      @NonNull CoreDefaultWebView defaultWebView, @NonNull ImageView iconToolbar,
      @NonNull ItemWithoutInternetBinding noInternetView, @NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.btnStartFromEmptyCart = btnStartFromEmptyCart;
    this.containerCart = containerCart;
    this.containerEmptyCart = containerEmptyCart;
    this.containerWithoutConnection = containerWithoutConnection;
    this.defaultWebView = defaultWebView;
    this.iconToolbar = iconToolbar;
    this.noInternetView = noInternetView;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDefaultWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the inflater returns this layout's root. The manual addView then
    // attaches it when asked, and a null parent combined with attachToParent true fails at that
    // call.
    View root = inflater.inflate(R.layout.activity_default_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so breaking out of the labelled block
    // leaves it naming the missing view for the error below.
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

      id = R.id.containerCart;
      LinearLayout containerCart = ViewBindings.findChildViewById(rootView, id);
      if (containerCart == null) {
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

      // The included layout is found by its include ID and then wrapped by
      // ItemWithoutInternetBinding.bind. Any exception from that call surfaces before the
      // remaining lookups run.
      id = R.id.no_internet_view;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      ItemWithoutInternetBinding binding_noInternetView = ItemWithoutInternetBinding.bind(noInternetView);

      // No lookup is needed for rootView because it is the root that was passed in. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      // The arguments follow the constructor's order, and both RelativeLayout slots receive the
      // same root object.
      return new ActivityDefaultWebBinding((RelativeLayout) rootView, appBarLayout,
          btnStartFromEmptyCart, containerCart, containerEmptyCart, containerWithoutConnection,
          defaultWebView, iconToolbar, binding_noInternetView, rootView_, toolbar, tvTitle);
    }
    // For example, if tvTitle is absent, id still equals R.id.tvTitle and the message ends with
    // the resource name package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
