/*
 * Gives typed access to the views of the bottom_sheet_edit_avatar layout under a LinearLayout
 * root. The inflate overloads inflate the layout and defer to bind, which checks each id in turn
 * and builds an instance only when every view is found.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class BottomSheetEditAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnDeletePicture;

  @NonNull
  public final Button btnPhotoGallery;

  @NonNull
  public final TextView tvAddProfileAvatar;

  private BottomSheetEditAvatarBinding(@NonNull LinearLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnDeletePicture, @NonNull Button btnPhotoGallery,
      @NonNull TextView tvAddProfileAvatar) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnDeletePicture = btnDeletePicture;
    this.btnPhotoGallery = btnPhotoGallery;
    this.tvAddProfileAvatar = tvAddProfileAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static BottomSheetEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and stop at the first miss, leaving its id in id. For
    // example, with btnCamera present and btnDeletePicture absent, the message names the
    // btnDeletePicture resource and btnPhotoGallery is never looked up.
    missingId: {
      id = R.id.btnCamera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnDeletePicture;
      Button btnDeletePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePicture == null) {
        break missingId;
      }

      id = R.id.btnPhotoGallery;
      Button btnPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoGallery == null) {
        break missingId;
      }

      id = R.id.tvAddProfileAvatar;
      TextView tvAddProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProfileAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new BottomSheetEditAvatarBinding((LinearLayout) rootView, btnCamera, btnDeletePicture,
          btnPhotoGallery, tvAddProfileAvatar);
    }
    // getResourceName turns the failing id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
