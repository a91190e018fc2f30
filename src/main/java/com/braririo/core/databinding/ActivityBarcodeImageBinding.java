/*
 * Gives typed access to the three views of the activity_barcode_image layout, a RelativeLayout, an
 * ImageView and a TextView, under a ConstraintLayout root. inflate builds the layout and passes
 * the root to bind. bind requires all three children and throws naming the first one it cannot
 * find.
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

public final class ActivityBarcodeImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvImageTitle;

  private ActivityBarcodeImageBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBarcodeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching happens in the next step, and asking for
    // it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_barcode_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeImageBinding bind(@NonNull View rootView) {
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

      return new ActivityBarcodeImageBinding((ConstraintLayout) rootView, containerClose, img,
          tvImageTitle);
    }
    // Reached only by a break, so id is the first of containerClose, img and tvImageTitle whose
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
