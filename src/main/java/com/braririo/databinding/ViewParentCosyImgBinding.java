/*
 * Binds the view_parent_cosy_img layout, a LinearLayout root with one TextView child found by ID.
 * The root fills both rootView and containerCosyImg, so bind has a single lookup that can fail,
 * and it throws if that TextView is absent.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ViewParentCosyImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child; getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout containerCosyImg;

  @NonNull
  public final TextView tvTitleParentCosyImg;

  private ViewParentCosyImgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCosyImg, @NonNull TextView tvTitleParentCosyImg) {
    this.rootView = rootView;
    this.containerCosyImg = containerCosyImg;
    this.tvTitleParentCosyImg = tvTitleParentCosyImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParentCosyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParentCosyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_parent_cosy_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParentCosyImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is ever assigned, which compiles because only the lookup below can
      // break out of the block, and it sets id first.
      LinearLayout containerCosyImg = (LinearLayout) rootView;

      id = R.id.tvTitleParentCosyImg;
      TextView tvTitleParentCosyImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleParentCosyImg == null) {
        break missingId;
      }

      return new ViewParentCosyImgBinding((LinearLayout) rootView, containerCosyImg,
          tvTitleParentCosyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
