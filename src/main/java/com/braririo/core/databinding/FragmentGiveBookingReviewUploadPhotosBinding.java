/*
 * Binds the fragment_give_booking_review_upload_photos layout, a ConstraintLayout root holding a
 * LinearLayout container and a RecyclerView, to typed fields. Both inflate overloads end in bind.
 * bind resolves the children in declaration order and builds the binding only once both are found.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class FragmentGiveBookingReviewUploadPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerUploadPhotos;

  @NonNull
  public final RecyclerView recyclerPhotos;

  private FragmentGiveBookingReviewUploadPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerUploadPhotos, @NonNull RecyclerView recyclerPhotos) {
    this.rootView = rootView;
    this.containerUploadPhotos = containerUploadPhotos;
    this.recyclerPhotos = recyclerPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveBookingReviewUploadPhotosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveBookingReviewUploadPhotosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done
    // separately below so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_give_booking_review_upload_photos, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveBookingReviewUploadPhotosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Children are checked in this order, so if both ids are absent the error names
      // containerUploadPhotos and never reaches recyclerPhotos.
      id = R.id.containerUploadPhotos;
      LinearLayout containerUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (containerUploadPhotos == null) {
        break missingId;
      }

      id = R.id.recyclerPhotos;
      RecyclerView recyclerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhotos == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentGiveBookingReviewUploadPhotosBinding((ConstraintLayout) rootView,
          containerUploadPhotos, recyclerPhotos);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
