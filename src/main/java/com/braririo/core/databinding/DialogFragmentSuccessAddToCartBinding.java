/*
 * Binds the dialog_fragment_success_add_to_cart layout, a RelativeLayout root with two buttons and
 * a body text view, into final fields. inflate builds the tree without attaching it, optionally
 * adds the root to parent, and then calls bind. bind looks up the three children in order and
 * throws on the first one that is missing.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class DialogFragmentSuccessAddToCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBookMore;

  @NonNull
  public final Button btnFinishBooking;

  @NonNull
  public final TextView tvBody;

  private DialogFragmentSuccessAddToCartBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBookMore, @NonNull Button btnFinishBooking, @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.btnBookMore = btnBookMore;
    this.btnFinishBooking = btnFinishBooking;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSuccessAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSuccessAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_fragment_success_add_to_cart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSuccessAddToCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id carries the failed lookup out of this block; the order is btnBookMore, btnFinishBooking,
    // tvBody, and only the first missing view is reported.
    missingId: {
      id = R.id.btnBookMore;
      Button btnBookMore = ViewBindings.findChildViewById(rootView, id);
      if (btnBookMore == null) {
        break missingId;
      }

      id = R.id.btnFinishBooking;
      Button btnFinishBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishBooking == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // Reached only when all three views are found; the cast fails if rootView is not a
      // RelativeLayout.
      return new DialogFragmentSuccessAddToCartBinding((RelativeLayout) rootView, btnBookMore,
          btnFinishBooking, tvBody);
    }
    // Turns the failed id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
