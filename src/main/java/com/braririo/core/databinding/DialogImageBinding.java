/*
 * Binds the dialog_image layout, rooted in a LinearLayout, to typed references for its two
 * ImageViews. inflate builds the view tree and passes it to bind. bind resolves both ids under the
 * root and returns the binding, or throws a NullPointerException naming the id it could not find.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageShown;

  @NonNull
  public final ImageView mbClose;

  private DialogImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageShown,
      @NonNull ImageView mbClose) {
    this.rootView = rootView;
    this.imageShown = imageShown;
    this.mbClose = mbClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params from it, but without attaching, so
    // the optional addView below is the only attach.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing;
    // image_shown is checked before mbClose.
    missingId: {
      id = R.id.image_shown;
      ImageView imageShown = ViewBindings.findChildViewById(rootView, id);
      if (imageShown == null) {
        break missingId;
      }

      id = R.id.mbClose;
      ImageView mbClose = ViewBindings.findChildViewById(rootView, id);
      if (mbClose == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogImageBinding((LinearLayout) rootView, imageShown, mbClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
