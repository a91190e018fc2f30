/*
 * Binds the dropdown_simple_item layout, whose root is a LinearLayout, to a typed reference for
 * its single TextView. Both inflate overloads build the tree and pass it to bind. bind finds
 * tvSimpleItem under the root and throws NullPointerException naming that ID when it is absent.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class DropdownSimpleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSimpleItem;

  private DropdownSimpleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSimpleItem) {
    this.rootView = rootView;
    this.tvSimpleItem = tvSimpleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownSimpleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSimpleItem;
      TextView tvSimpleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DropdownSimpleItemBinding((LinearLayout) rootView, tvSimpleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
