/*
 * Inflates the content_transfer_state_num_persons layout and holds four of its descendants, two
 * RelativeLayouts and two TextViews, under a ConstraintLayout root. Both inflate overloads pass
 * the new root to bind, which finds each child once and in a set order. bind either returns a
 * complete binding through the private constructor or throws NullPointerException naming the first
 * absent id. Nothing else is stored, so the fields stay valid only as long as the same view tree
 * is in use.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ContentTransferStateNumPersonsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerPersonMinus;

  @NonNull
  public final RelativeLayout containerPersonPlus;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPersonCount;

  private ContentTransferStateNumPersonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerPersonMinus, @NonNull RelativeLayout containerPersonPlus,
      @NonNull TextView tvLabel, @NonNull TextView tvPersonCount) {
    this.rootView = rootView;
    this.containerPersonMinus = containerPersonMinus;
    this.containerPersonPlus = containerPersonPlus;
    this.tvLabel = tvLabel;
    this.tvPersonCount = tvPersonCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTransferStateNumPersonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTransferStateNumPersonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; the explicit addView
    // then attaches when requested, and it dereferences parent, so attachToParent true requires
    // one.
    View root = inflater.inflate(R.layout.content_transfer_state_num_persons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTransferStateNumPersonsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.containerPersonMinus;
      // Returns null both for an absent id and for a view whose root is not a ViewGroup, and
      // either case takes the break below.
      RelativeLayout containerPersonMinus = ViewBindings.findChildViewById(rootView, id);
      if (containerPersonMinus == null) {
        break missingId;
      }

      id = R.id.containerPersonPlus;
      RelativeLayout containerPersonPlus = ViewBindings.findChildViewById(rootView, id);
      if (containerPersonPlus == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPersonCount;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a top-level element that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new ContentTransferStateNumPersonsBinding((ConstraintLayout) rootView,
          containerPersonMinus, containerPersonPlus, tvLabel, tvPersonCount);
    }
    // id is whichever assignment ran last before the break. With tvLabel missing, both containers
    // are found, id stays R.id.tvLabel, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
