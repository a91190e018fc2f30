/*
 * Binds a layout whose root view is itself the single TextView, so no child lookup is needed. The
 * one public field is therefore the same object as the root, and bind only checks for null and
 * casts.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braririo.core.R;

public final class ItemSpinnerItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpinnerHint;

  /**
   * bind passes the same TextView for both parameters.
   */
  private ItemSpinnerItemTextBinding(@NonNull TextView rootView, @NonNull TextView tvSpinnerHint) {
    this.rootView = rootView;
    this.tvSpinnerHint = tvSpinnerHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the TextView itself; when attaching, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_spinner_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerItemTextBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check a null root would yield a binding
    // holding null references. Instead it fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvSpinnerHint = (TextView) rootView;

    return new ItemSpinnerItemTextBinding((TextView) rootView, tvSpinnerHint);
  }
}
