/*
 * Same shape as ActivityBarcodeImageBinding, but inflates the activity_big_image layout, with the
 * three child views containerClose, img and tvImageTitle under a ConstraintLayout root. inflate
 * feeds the layout's root to bind. bind fills the fields only when every child is found and
 * otherwise throws naming the first missing id.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ActivityBigImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvImageTitle;

  private ActivityBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerClose, @NonNull ImageView img,
      @NonNull TextView tvImageTitle) {
    this.rootView = rootView;
    this.containerClose = containerClose;
    this.img = img;
    this.tvImageTitle = tvImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a parent is required, since addView is called on it; otherwise
    // parent, if any, is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.containerClose;
      RelativeLayout containerClose = ViewBindings.findChildViewById(rootView, id);
      if (containerClose == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvImageTitle;
      TextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      return new ActivityBigImageBinding((ConstraintLayout) rootView, containerClose, img,
          tvImageTitle);
    }
    // getResourceName turns the integer id kept from the failed lookup into a resource name, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
