/*
 * Binds the spinner parent layout, whose root is the only view: a TextView that doubles as the
 * tvSpinnerHint field. bind checks the root for null, casts it and stores it twice, with no lookup
 * by id.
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

public final class ItemSpinnerParentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpinnerHint;

  /**
   * Both parameters are the same TextView when called from bind.
   */
  private ItemSpinnerParentBinding(@NonNull TextView rootView, @NonNull TextView tvSpinnerHint) {
    this.rootView = rootView;
    this.tvSpinnerHint = tvSpinnerHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the TextView root; attaching with addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_spinner_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerParentBinding bind(@NonNull View rootView) {
    // Needed because a cast of null would succeed silently and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything other than a TextView.
    TextView tvSpinnerHint = (TextView) rootView;

    return new ItemSpinnerParentBinding((TextView) rootView, tvSpinnerHint);
  }
}
