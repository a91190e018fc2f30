/*
 * Binds the dropdown_simple_item_selected layout, whose root is a LinearLayout, to a typed
 * reference for its one TextView. Both inflate overloads build the tree and pass it to bind. bind
 * finds tvSimpleItemSelected under the root and throws NullPointerException naming that ID when it
 * is missing.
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

public final class DropdownSimpleItemSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSimpleItemSelected;

  private DropdownSimpleItemSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSimpleItemSelected) {
    this.rootView = rootView;
    this.tvSimpleItemSelected = tvSimpleItemSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownSimpleItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownSimpleItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_simple_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownSimpleItemSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view, so the exception below can only ever name
      // tvSimpleItemSelected.
      id = R.id.tvSimpleItemSelected;
      TextView tvSimpleItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleItemSelected == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new DropdownSimpleItemSelectedBinding((LinearLayout) rootView, tvSimpleItemSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
