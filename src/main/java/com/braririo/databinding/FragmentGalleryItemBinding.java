/*
 * Binds the gallery item layout, a RelativeLayout root holding one ImageView. inflate builds the
 * tree and passes it to bind. bind either wraps both views in a new binding or throws a
 * NullPointerException naming the missing image id.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class FragmentGalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGalleryItem;

  private FragmentGalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGalleryItem) {
    this.rootView = rootView;
    this.imgGalleryItem = imgGalleryItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root keeps default layout params and stays unattached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.fragment_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgGalleryItem;
      ImageView imgGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (imgGalleryItem == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so only the ImageView can be reported missing; a
      // root that is not a RelativeLayout throws ClassCastException instead.
      return new FragmentGalleryItemBinding((RelativeLayout) rootView, imgGalleryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
