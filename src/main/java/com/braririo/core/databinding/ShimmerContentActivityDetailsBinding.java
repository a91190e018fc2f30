/*
 * Wraps the shimmer_content_activity_details layout, whose root is a LinearLayout and which has no
 * child fields. inflate creates the tree and hands its root to bind, which null-checks and casts
 * it.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braririo.core.R;

public final class ShimmerContentActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerContentActivityDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerContentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for the root's layout params. A true attachToParent adds the
   * root with addView, so it needs a non-null parent or throws NullPointerException.
   */
  @NonNull
  public static ShimmerContentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_content_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerContentActivityDetailsBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so this explicit check fails fast with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, and fails with ClassCastException for any root that is not
    // a LinearLayout.
    return new ShimmerContentActivityDetailsBinding((LinearLayout) rootView);
  }
}
