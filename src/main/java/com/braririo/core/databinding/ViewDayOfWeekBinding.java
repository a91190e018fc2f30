/*
 * Wraps the view_day_of_week layout, whose root is itself the TextView, so bind searches for no
 * children.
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

public final class ViewDayOfWeekBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as the root, so getRoot and this field return one object.
   */
  @NonNull
  public final TextView tvDayName;

  private ViewDayOfWeekBinding(@NonNull TextView rootView, @NonNull TextView tvDayName) {
    this.rootView = rootView;
    this.tvDayName = tvDayName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_day_of_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDayOfWeekBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a TextView fails here with ClassCastException, not with a
    // missing-ID error.
    TextView tvDayName = (TextView) rootView;

    return new ViewDayOfWeekBinding((TextView) rootView, tvDayName);
  }
}
