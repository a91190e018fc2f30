/*
 * Gives typed access to the views of the content_gift_webview layout, which uses the same ids and
 * view types as the content_cart layout bound by ContentCartBinding. These are an app bar, a
 * toolbar, two title text views, a CoreDefaultWebView and a badge child wrapped in
 * ItemCartBadgeRoundBackgroundBinding. The inflate overloads hand the root to bind, which builds
 * an instance only after every lookup succeeds.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.web_views.default_web_view.CoreDefaultWebView;
import com.google.android.material.appbar.AppBarLayout;

public final class ContentGiftWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoreDefaultWebView defaultWebView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleCenter;

  @NonNull
  public final TextView toolbarTitleLeft;

  /**
   * Binds the viewCartBadgeReservationsController child as its own binding type, the same nested
   * type ContentCartBinding uses for its badge.
   */
  @NonNull
  public final ItemCartBadgeRoundBackgroundBinding viewCartBadgeReservationsController;

  private ContentGiftWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoreDefaultWebView defaultWebView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleCenter,
      @NonNull TextView toolbarTitleLeft,
      @NonNull ItemCartBadgeRoundBackgroundBinding viewCartBadgeReservationsController) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.defaultWebView = defaultWebView;
    this.toolbar = toolbar;
    this.toolbarTitleCenter = toolbarTitleCenter;
    this.toolbarTitleLeft = toolbarTitleLeft;
    this.viewCartBadgeReservationsController = viewCartBadgeReservationsController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is returned detached and with no layout params from a container.
   */
  @NonNull
  public static ContentGiftWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGiftWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView below attaches, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_gift_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGiftWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every id is written before its lookup, so on a break id names the first missing view. For
    // example, with only appBarLayout present, id is R.id.defaultWebView when the block exits.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.defaultWebView;
      CoreDefaultWebView defaultWebView = ViewBindings.findChildViewById(rootView, id);
      if (defaultWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleCenter;
      TextView toolbarTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleCenter == null) {
        break missingId;
      }

      id = R.id.toolbarTitleLeft;
      TextView toolbarTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleLeft == null) {
        break missingId;
      }

      id = R.id.viewCartBadgeReservationsController;
      View viewCartBadgeReservationsController = ViewBindings.findChildViewById(rootView, id);
      if (viewCartBadgeReservationsController == null) {
        break missingId;
      }
      // Runs after the null check, so ItemCartBadgeRoundBackgroundBinding.bind is given the badge
      // view that was found.
      ItemCartBadgeRoundBackgroundBinding binding_viewCartBadgeReservationsController = ItemCartBadgeRoundBackgroundBinding.bind(viewCartBadgeReservationsController);

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ContentGiftWebviewBinding((ConstraintLayout) rootView, appBarLayout, defaultWebView,
          toolbar, toolbarTitleCenter, toolbarTitleLeft, binding_viewCartBadgeReservationsController
          );
    }
    // getResourceName yields the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
