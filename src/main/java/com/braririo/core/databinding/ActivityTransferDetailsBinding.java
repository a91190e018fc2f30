/*
 * Binds the transfer details layout, whose CoordinatorLayout root holds one required
 * FragmentContainerView. It exposes the root twice, as the private field returned by getRoot and
 * as a public field. bind throws with the resource name if the fragment container is missing.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ActivityTransferDetailsBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind passes the one root view into both
   * parameters.
   */
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Public copy of the root reference, so callers can reach the coordinator without calling
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView transfersFragment;

  private ActivityTransferDetailsBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout rootView, @NonNull FragmentContainerView transfersFragment) {
    this.root = root;
    this.rootView = rootView;
    this.transfersFragment = transfersFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDetailsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
    // ClassCastException rather than the missing-view error.
    CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;
    int id;
    missingId: {
      id = R.id.transfers_fragment;
      FragmentContainerView transfersFragment = ViewBindings.findChildViewById(rootView, id);
      if (transfersFragment == null) {
        break missingId;
      }

      return new ActivityTransferDetailsBinding((CoordinatorLayout) rootView, rootView_,
          transfersFragment);
    }
    // Reached only when transfers_fragment is not found below the root; its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
