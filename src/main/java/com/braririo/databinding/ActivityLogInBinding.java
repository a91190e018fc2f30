/*
 * Binds the activity_log_in layout: a CoordinatorLayout root holding one FragmentContainerView.
 * inflate passes the tree to bind. bind finds the fragment container and returns a binding, or
 * throws naming the missing ID. The root is kept in two fields, the private rootLayout returned by
 * getRoot and the public rootView, and both refer to the same CoordinatorLayout.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ActivityLogInBinding implements ViewBinding {
  /**
   * Named rootLayout because rootView is taken by the public field below. getRoot returns this
   * field.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final FragmentContainerView logInFragment;

  /**
   * Public field for the root view. bind fills it with the same object as rootLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityLogInBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull FragmentContainerView logInFragment, @NonNull CoordinatorLayout rootView) {
    this.rootLayout = rootLayout;
    this.logInFragment = logInFragment;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned and can be cast to CoordinatorLayout in
    // bind. addView attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID name stays in snake case as it appears in R.id.
      id = R.id.log_in_fragment;
      FragmentContainerView logInFragment = ViewBindings.findChildViewById(rootView, id);
      if (logInFragment == null) {
        break missingId;
      }

      // The trailing underscore avoids clashing with the rootView parameter. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      return new ActivityLogInBinding((CoordinatorLayout) rootView, logInFragment, rootView_);
    }
    // Reports the unresolved ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
