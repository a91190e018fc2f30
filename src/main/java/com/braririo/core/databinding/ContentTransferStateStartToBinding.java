/*
 * Inflates the content_transfer_state_start_to layout and binds a LinearLayout and a TextView
 * found beneath its ConstraintLayout root. The inflate overloads both end in bind, which resolves
 * the two children once and in order. bind returns a complete binding, or it throws
 * NullPointerException naming the first id it could not find, so a returned instance never holds a
 * null field.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ContentTransferStateStartToBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentItems;

  @NonNull
  public final TextView tvLabel;

  private ContentTransferStateStartToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentItems, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.contentItems = contentItems;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTransferStateStartToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTransferStateStartToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView call, so the parent only shapes the root's
    // layout params; attachToParent true with no parent fails at addView.
    View root = inflater.inflate(R.layout.content_transfer_state_start_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTransferStateStartToBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.contentItems;
      LinearLayout contentItems = ViewBindings.findChildViewById(rootView, id);
      if (contentItems == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Both views are present here; the cast throws ClassCastException unless the top-level
      // element is a ConstraintLayout.
      return new ContentTransferStateStartToBinding((ConstraintLayout) rootView, contentItems,
          tvLabel);
    }
    // If only tvLabel is absent, contentItems is found first and then dropped, and id holds
    // R.id.tvLabel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
