/*
 * Binds the activity_what_to_see layout, a LinearLayout root holding a FrameLayout with id
 * containerWhatToSeeFragment. Inflation passes the root to bind, which finds that child, casts the
 * root and throws naming the id if the child is absent.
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

public final class ActivityWhatToSeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerWhatToSeeFragment;

  private ActivityWhatToSeeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerWhatToSeeFragment) {
    this.rootView = rootView;
    this.containerWhatToSeeFragment = containerWhatToSeeFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatToSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatToSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind searches. addView below
    // attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_what_to_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatToSeeBinding bind(@NonNull View rootView) {
    // Each required view's id is kept so a missing one can be named in the error.
    int id;
    // The only break is for a missing containerWhatToSeeFragment, so that is the only id the error
    // can name.
    missingId: {
      id = R.id.containerWhatToSeeFragment;
      FrameLayout containerWhatToSeeFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerWhatToSeeFragment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookup and fails here with
      // ClassCastException.
      return new ActivityWhatToSeeBinding((LinearLayout) rootView, containerWhatToSeeFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
