/*
 * Binds the item_guide_image_pager layout: a RelativeLayout root with one required ImageView under
 * the id imgGuideImage. inflate creates the tree and delegates to bind, which looks up that
 * ImageView and either constructs the binding or throws if it is absent.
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

public final class ItemGuideImagePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGuideImage;

  private ItemGuideImagePagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGuideImage) {
    this.rootView = rootView;
    this.imgGuideImage = imgGuideImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, and the parent, if given, only sets its layout params.
    View root = inflater.inflate(R.layout.item_guide_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideImagePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so on failure the message always names imgGuideImage.
      id = R.id.imgGuideImage;
      ImageView imgGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideImage == null) {
        break missingId;
      }

      return new ItemGuideImagePagerBinding((RelativeLayout) rootView, imgGuideImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException with the id's resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
