/*
 * Inflates the content_transfer_state_start_from layout and exposes two of its descendants, a
 * LinearLayout and a TextView, under a ConstraintLayout root. Both inflate overloads go through
 * bind, which finds the two children in order. bind hands them to the private constructor only
 * when both are present, and otherwise throws with the missing id's resource name.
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

public final class ContentTransferStateStartFromBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentItems;

  @NonNull
  public final TextView tvLabel;

  private ContentTransferStateStartFromBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentTransferStateStartFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTransferStateStartFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; attaching is done by the addView call
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_transfer_state_start_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTransferStateStartFromBinding bind(@NonNull View rootView) {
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

      // Reached only when both lookups succeed; a top-level element that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new ContentTransferStateStartFromBinding((ConstraintLayout) rootView, contentItems,
          tvLabel);
    }
    // With contentItems missing, tvLabel is never looked up, and the message ends with the
    // package:type/entry name for id/contentItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
