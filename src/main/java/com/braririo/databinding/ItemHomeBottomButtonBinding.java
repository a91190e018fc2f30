/*
 * Binds the item_home_bottom_button layout, a ConstraintLayout root with an ImageView and a
 * TextView, to final fields. inflate builds the tree and calls bind, which finds both children by
 * id, checking the image first, and constructs the binding only when both exist.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ItemHomeBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final TextView tvBottom;

  private ItemHomeBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBottom, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the conditional addView below does it, and
    // a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        // A missing imgBottom ends the search at once, so the error names it even if tvBottom is
        // missing too.
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after both lookups succeed.
      return new ItemHomeBottomButtonBinding((ConstraintLayout) rootView, imgBottom, tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
