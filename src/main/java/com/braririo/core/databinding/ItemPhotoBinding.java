/*
 * Binds the item_photo layout, a ConstraintLayout root containing a nested ConstraintLayout and an
 * ImageView. Both inflate overloads create the tree and call bind, which finds both children by ID
 * once and builds the instance. Callers reach the photo view and its surrounding container through
 * the fields and add getRoot to their list or container.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container separate from rootView, found by its own ID. It must be a ConstraintLayout
   * for the assignment in bind to hold.
   */
  @NonNull
  public final ConstraintLayout containerSelectPhoto;

  @NonNull
  public final ImageView imgPhoto;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSelectPhoto, @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.containerSelectPhoto = containerSelectPhoto;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the flag below rather than by the inflater. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming containerSelectPhoto or imgPhoto, whichever is missing
   * first in that order. rootView must itself be a ConstraintLayout.
   */
  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.containerSelectPhoto;
      ConstraintLayout containerSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectPhoto == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      return new ItemPhotoBinding((ConstraintLayout) rootView, containerSelectPhoto, imgPhoto);
    }
    // Reports the missing view by its resource name, looked up from the id left by the failed
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
