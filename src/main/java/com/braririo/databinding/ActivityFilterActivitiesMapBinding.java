/*
 * Binds the activity_filter_activities_map layout, whose root LinearLayout holds a single
 * FrameLayout used as a container. inflate builds the tree and calls bind. bind finds the
 * container by ID and returns a binding, or throws naming the missing ID.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ActivityFilterActivitiesMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFilterActivitiesMapFragment;

  private ActivityFilterActivitiesMapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFilterActivitiesMapFragment) {
    this.rootView = rootView;
    this.containerFilterActivitiesMapFragment = containerFilterActivitiesMapFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterActivitiesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterActivitiesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's root and not the parent; addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_activities_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterActivitiesMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break, the error path knows which view was
    // missing.
    missingId: {
      id = R.id.containerFilterActivitiesMapFragment;
      FrameLayout containerFilterActivitiesMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterActivitiesMapFragment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different root type fails with
      // ClassCastException and not with the missing-view error.
      return new ActivityFilterActivitiesMapBinding((LinearLayout) rootView,
          containerFilterActivitiesMapFragment);
    }
    // Reports the ID by its resource name, which makes the failing view easy to find in the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
