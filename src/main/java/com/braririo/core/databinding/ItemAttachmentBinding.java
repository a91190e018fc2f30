/*
 * Binds the item_attachment layout, whose ConstraintLayout root also serves as the public
 * container field, together with an attachment icon, a remove icon and a filename label. The
 * inflate overloads create the tree and call bind, which checks the three child ids in order and
 * throws as soon as one is absent.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icAttachment;

  @NonNull
  public final ImageView imgRemoveAttachment;

  @NonNull
  public final TextView tvFilename;

  private ItemAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icAttachment,
      @NonNull ImageView imgRemoveAttachment, @NonNull TextView tvFilename) {
    this.rootView = rootView;
    this.container = container;
    this.icAttachment = icAttachment;
    this.imgRemoveAttachment = imgRemoveAttachment;
    this.tvFilename = tvFilename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check. The root is used as container rather
      // than searched for, since findChildViewById only looks among the root's children.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icAttachment;
      ImageView icAttachment = ViewBindings.findChildViewById(rootView, id);
      if (icAttachment == null) {
        break missingId;
      }

      id = R.id.imgRemoveAttachment;
      ImageView imgRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveAttachment == null) {
        break missingId;
      }

      id = R.id.tvFilename;
      TextView tvFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot and container return the same ConstraintLayout.
      return new ItemAttachmentBinding((ConstraintLayout) rootView, container, icAttachment,
          imgRemoveAttachment, tvFilename);
    }
    // id holds the first of icAttachment, imgRemoveAttachment or tvFilename that was not found;
    // for example, a missing tvFilename means both image views were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
