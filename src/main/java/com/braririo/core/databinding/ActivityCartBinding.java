/*
 * Holds typed references to the cart layout: a plain Button, a FrameLayout container and an
 * included back toolbar, all under a LinearLayout root. The inflate methods build the tree from
 * the layout resource and hand it to bind. bind finds the three required ids in order, throws
 * naming the first missing one, and otherwise builds the instance.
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

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Typed LinearLayout, matching the cast in bind. A root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTestGooglePay;

  /**
   * Only the container is bound; anything placed inside it at run time is not tracked here.
   */
  @NonNull
  public final FrameLayout containerCart;

  /**
   * The toolbar's nested binding rather than a view.
   */
  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  private ActivityCartBinding(@NonNull LinearLayout rootView, @NonNull Button btnTestGooglePay,
      @NonNull FrameLayout containerCart, @NonNull ItemToolbarBackBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnTestGooglePay = btnTestGooglePay;
    this.containerCart = containerCart;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root with no parent and no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose. The addView below performs attachment, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being searched, so a break reports that one. A layout lacking
    // containerCart, for instance, exits with id set to R.id.containerCart.
    missingId: {
      id = R.id.btnTestGooglePay;
      Button btnTestGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (btnTestGooglePay == null) {
        break missingId;
      }

      id = R.id.containerCart;
      FrameLayout containerCart = ViewBindings.findChildViewById(rootView, id);
      if (containerCart == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Fetched as a plain View; the included toolbar's own children are checked by
      // ItemToolbarBackBinding.bind.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      return new ActivityCartBinding((LinearLayout) rootView, btnTestGooglePay, containerCart,
          binding_layoutToolbar);
    }
    // Converts the failing numeric id into a readable qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
