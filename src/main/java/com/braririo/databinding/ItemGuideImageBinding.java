/*
 * Binds the item_guide_image layout, a RelativeLayout root holding one required ImageView. inflate
 * builds the tree and calls bind, which returns a binding only when the imgGuideImage child is
 * found and otherwise throws, naming that id.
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

public final class ItemGuideImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGuideImage;

  private ItemGuideImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGuideImage) {
    this.rootView = rootView;
    this.imgGuideImage = imgGuideImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does that when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guide_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgGuideImage;
      ImageView imgGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideImage == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a wrong root type surfaces as ClassCastException only
      // after the image was found.
      return new ItemGuideImageBinding((RelativeLayout) rootView, imgGuideImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
