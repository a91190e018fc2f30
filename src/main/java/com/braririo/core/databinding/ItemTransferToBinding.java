/*
 * Gives typed access to the five child views of the item_transfer_to layout. Callers can inflate
 * the layout with either inflate overload, and both end in bind, or they can pass an already
 * inflated view straight to bind. bind looks up each required child by id in a fixed order and
 * throws on the first one it cannot find. Because the constructor is reached only after every
 * lookup succeeds, an instance never holds a null view.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemTransferToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final TextView labelTo;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final View viewJoiner;

  private ItemTransferToBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout iconContainer, @NonNull ImageView iconType,
      @NonNull TextView labelTo, @NonNull TextView tvFromName, @NonNull View viewJoiner) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.iconType = iconType;
    this.labelTo = labelTo;
    this.tvFromName = tvFromName;
    this.viewJoiner = viewJoiner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is what bind needs; the parent still supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_transfer_to, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferToBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break out of this labelled block
    // leaves id holding the first view that was not found.
    missingId: {
      id = R.id.icon_container;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.icon_type;
      ImageView iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.label_to;
      TextView labelTo = ViewBindings.findChildViewById(rootView, id);
      if (labelTo == null) {
        break missingId;
      }

      id = R.id.tvFromName;
      TextView tvFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.view_joiner;
      View viewJoiner = ViewBindings.findChildViewById(rootView, id);
      if (viewJoiner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even after every child was found.
      return new ItemTransferToBinding((LinearLayout) rootView, iconContainer, iconType, labelTo,
          tvFromName, viewJoiner);
    }
    // Reached only by a break: the full resource name of the missing id goes into the message, so
    // a layout lacking label_to reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
