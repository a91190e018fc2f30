/*
 * Holds typed references to the views of the item_transfer_faq layout: a LinearLayout root
 * containing an ExpandableListView and a separator view. The inflate overloads build the view tree
 * from that layout and hand it to bind. bind looks up each required child by id and builds the
 * holder when both are present; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemTransferFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableFaq;

  @NonNull
  public final View viewSeparator;

  private ItemTransferFaqBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableFaq, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.expandableFaq = expandableFaq;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can take layout params from it
    // without adding the view. When attaching is asked for, the next line adds the view, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transfer_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferFaqBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the first missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.expandableFaq;
      ExpandableListView expandableFaq = ViewBindings.findChildViewById(rootView, id);
      if (expandableFaq == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when both
      // children were found.
      return new ItemTransferFaqBinding((LinearLayout) rootView, expandableFaq, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
