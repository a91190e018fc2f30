/*
 * Wraps the shimmer_content_activities_list layout, whose root is a LinearLayout and which exposes
 * no child views by id. inflate creates the tree, and bind only null-checks and casts the root.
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

public final class ShimmerContentActivitiesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerContentActivitiesListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerContentActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the layout's own root; attaching is
   * done by addView, which throws NullPointerException if attachToParent is true and parent is
   * null.
   */
  @NonNull
  public static ShimmerContentActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_content_activities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerContentActivitiesListBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime; this check turns a null argument into a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; no child lookups are needed
    // because no child fields exist.
    return new ShimmerContentActivitiesListBinding((LinearLayout) rootView);
  }
}
