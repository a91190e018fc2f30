/*
 * Holds typed references to the activity_gift_webview layout's LinearLayout root, a Button, a
 * FrameLayout and a nested toolbar binding. bind finds the two plain children by id, finds the
 * toolbar's view, and wraps it with ItemToolbarBackBinding.bind before building the result. Any
 * missing id among the three aborts with a NullPointerException naming it.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ActivityGiftWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTestGooglePay;

  @NonNull
  public final FrameLayout containerGift;

  /**
   * A nested binding rather than a View. Callers reach the toolbar's own children through it.
   */
  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  private ActivityGiftWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTestGooglePay, @NonNull FrameLayout containerGift,
      @NonNull ItemToolbarBackBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnTestGooglePay = btnTestGooglePay;
    this.containerGift = containerGift;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other overloads, the root is added to parent only on request, and parent must then
   * be non-null.
   */
  @NonNull
  public static ActivityGiftWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnTestGooglePay;
      Button btnTestGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (btnTestGooglePay == null) {
        break missingId;
      }

      id = R.id.containerGift;
      FrameLayout containerGift = ViewBindings.findChildViewById(rootView, id);
      if (containerGift == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Fetched as a plain View, because its concrete type is handled by
      // ItemToolbarBackBinding.bind, not here.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found. Anything the nested bind throws propagates
      // unchanged, bypassing the resource-name message below.
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityGiftWebviewBinding((LinearLayout) rootView, btnTestGooglePay,
          containerGift, binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
