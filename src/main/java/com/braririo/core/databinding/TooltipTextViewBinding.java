/*
 * Wraps the tooltip_text_view layout, whose root must be a LinearLayout, and exposes the
 * AppCompatTextView with ID tvTooltipEmptyCart. The inflate overloads create the tree and pass it
 * to bind, which searches for that one child and throws a NullPointerException carrying its
 * resource name if it is absent.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class TooltipTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTooltipEmptyCart;

  private TooltipTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTooltipEmptyCart) {
    this.rootView = rootView;
    this.tvTooltipEmptyCart = tvTooltipEmptyCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation and done afterwards via addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tooltip_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipTextViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below. The root is cast to LinearLayout only after the
    // child is found, so a wrong root type shows up as ClassCastException rather than the
    // missing-ID message.
    missingId: {
      id = R.id.tvTooltipEmptyCart;
      AppCompatTextView tvTooltipEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipEmptyCart == null) {
        break missingId;
      }

      return new TooltipTextViewBinding((LinearLayout) rootView, tvTooltipEmptyCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
