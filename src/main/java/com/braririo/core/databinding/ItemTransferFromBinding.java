/*
 * Holds the views of the item_transfer_from layout: a LinearLayout root with an icon container and
 * icon image, a label TextView and a name TextView, plus joiner and separator views. inflate
 * creates the view tree and passes it to bind, which resolves the six children by id one after
 * another and builds the holder only once all of them are found. A failed lookup ends the chain,
 * and the failing id's resource name goes into a NullPointerException.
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

public final class ItemTransferFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final TextView labelFrom;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final View viewJoiner;

  @NonNull
  public final View viewSeparator;

  private ItemTransferFromBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout iconContainer, @NonNull ImageView iconType,
      @NonNull TextView labelFrom, @NonNull TextView tvFromName, @NonNull View viewJoiner,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.iconType = iconType;
    this.labelFrom = labelFrom;
    this.tvFromName = tvFromName;
    this.viewJoiner = viewJoiner;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise parent.addView on the
    // next line throws.
    View root = inflater.inflate(R.layout.item_transfer_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferFromBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the first missing one can be named in the error.
    int id;
    missingId: {
      // The resource ids mix naming styles, such as R.id.icon_container for the iconContainer
      // field but R.id.tvFromName for tvFromName. A renamed layout id must be matched here
      // exactly, not inferred from the field name.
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

      id = R.id.label_from;
      TextView labelFrom = ViewBindings.findChildViewById(rootView, id);
      if (labelFrom == null) {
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

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ItemTransferFromBinding((LinearLayout) rootView, iconContainer, iconType,
          labelFrom, tvFromName, viewJoiner, viewSeparator);
    }
    // getResourceName turns the numeric id into its package-qualified type/entry name, for example
    // an id/view_joiner name when the joiner is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
