/*
 * Binds the activity_guide_page layout: a LinearLayout root and one FrameLayout container. inflate
 * builds the tree and calls bind. bind finds the container by ID and wraps both views in an
 * immutable binding, or throws when the container is missing.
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

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerInformation;

  private ActivityGuidePageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerInformation) {
    this.rootView = rootView;
    this.containerInformation = containerInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the layout root itself is returned. addView attaches it
    // afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before the lookup means a break out of this block carries the missing view's ID
    // to the error path.
    missingId: {
      id = R.id.containerInformation;
      FrameLayout containerInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerInformation == null) {
        break missingId;
      }

      // Reached only when the container is found. The LinearLayout cast fails if the layout's root
      // is of another type.
      return new ActivityGuidePageBinding((LinearLayout) rootView, containerInformation);
    }
    // Converts the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
