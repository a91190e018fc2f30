/*
 * Wraps the root LinearLayout of the shimmer_content_nearby_activities layout and exposes no child
 * views. Both inflate overloads end in bind, which checks only for null and then casts, so a root
 * that is not a LinearLayout throws ClassCastException.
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

public final class ShimmerContentNearbyActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerContentNearbyActivitiesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerContentNearbyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerContentNearbyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so the parent only supplies layout parameters;
    // attaching happens below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shimmer_content_nearby_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerContentNearbyActivitiesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerContentNearbyActivitiesBinding((LinearLayout) rootView);
  }
}
