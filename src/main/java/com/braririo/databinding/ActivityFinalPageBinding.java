/*
 * Binds the activity_final_page layout: a LinearLayout root holding one FrameLayout container.
 * inflate creates the tree and defers to bind. bind either returns a binding with both references
 * or throws when the container ID is absent.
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

public final class ActivityFinalPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFinalPage;

  private ActivityFinalPageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFinalPage) {
    this.rootView = rootView;
    this.containerFinalPage = containerFinalPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false in this call. That way the inflated root, not the
    // parent, is returned, and the optional addView below attaches it.
    View root = inflater.inflate(R.layout.activity_final_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalPageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the shared error path, with id
    // already naming the view it looked for.
    missingId: {
      id = R.id.containerFinalPage;
      FrameLayout containerFinalPage = ViewBindings.findChildViewById(rootView, id);
      if (containerFinalPage == null) {
        break missingId;
      }

      // Reaching this line means the container was found. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivityFinalPageBinding((LinearLayout) rootView, containerFinalPage);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
