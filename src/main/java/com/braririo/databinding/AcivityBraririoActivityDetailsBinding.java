/*
 * Gives typed access to the views of the acivity_braririo_activity_details layout. inflate builds
 * the view tree and passes its root to bind, which finds containerFragment and builds the binding
 * or throws.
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

/**
 * View binding for acivity_braririo_activity_details, whose root is a LinearLayout holding one
 * required FrameLayout.
 */
public final class AcivityBraririoActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFragment;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * containerFragment exists.
   */
  private AcivityBraririoActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFragment) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcivityBraririoActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is not attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcivityBraririoActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false makes inflate return the layout's own root, which bind
    // needs. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.acivity_braririo_activity_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcivityBraririoActivityDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.containerFragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AcivityBraririoActivityDetailsBinding((LinearLayout) rootView, containerFragment);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
