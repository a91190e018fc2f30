/*
 * Inflates the content_transfer_state_same_start_end layout and binds two of its descendants, a
 * MaterialButton and an AppCompatCheckBox, under a RelativeLayout root. Either inflate overload
 * hands the root to bind, which resolves both children in order and builds the binding only if
 * both exist. Otherwise it throws before any instance is made, so every binding has non-null
 * fields.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;

public final class ContentTransferStateSameStartEndBinding implements ViewBinding {
  /**
   * Top-level view of the layout, typed as RelativeLayout and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final AppCompatCheckBox checkSameStartEnd;

  private ContentTransferStateSameStartEndBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull AppCompatCheckBox checkSameStartEnd) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.checkSameStartEnd = checkSameStartEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTransferStateSameStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTransferStateSameStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent only supplies layout params, and
    // attaching happens through the addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_transfer_state_same_start_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTransferStateSameStartEndBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.checkSameStartEnd;
      AppCompatCheckBox checkSameStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (checkSameStartEnd == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException unless the layout's top-level
      // element is a RelativeLayout.
      return new ContentTransferStateSameStartEndBinding((RelativeLayout) rootView, btnOk,
          checkSameStartEnd);
    }
    // If btnOk is absent, the checkbox is never looked up and id stays R.id.btnOk, so the message
    // names btnOk even when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
