/*
 * Binds the activity_full_search_query layout: a LinearLayout root holding one FrameLayout
 * container. Both inflate overloads end in bind. bind checks the container's ID and returns a
 * binding holding the root and the container, or throws naming the absent ID.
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

public final class ActivityFullSearchQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFullSearchQuery;

  private ActivityFullSearchQueryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFullSearchQuery) {
    this.rootView = rootView;
    this.containerFullSearchQuery = containerFullSearchQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, while parent still
    // supplies layout params. addView then attaches the root only on request.
    View root = inflater.inflate(R.layout.activity_full_search_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullSearchQueryBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID currently being searched for, so the error path after the block can report
    // it.
    missingId: {
      id = R.id.containerFullSearchQuery;
      FrameLayout containerFullSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (containerFullSearchQuery == null) {
        break missingId;
      }

      // The container exists at this point. The root is cast to LinearLayout, so any other root
      // type throws ClassCastException.
      return new ActivityFullSearchQueryBinding((LinearLayout) rootView, containerFullSearchQuery);
    }
    // Looks up the ID's resource name to make the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
