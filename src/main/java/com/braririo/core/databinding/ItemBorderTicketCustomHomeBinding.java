/*
 * Holds only the parent view that item_border_ticket_custom_home is inflated into; it exposes no
 * child fields, so callers reach the content through the root.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.braririo.core.R;

public final class ItemBorderTicketCustomHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBorderTicketCustomHomeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBorderTicketCustomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked because the two-argument inflate below attaches the inflated views to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_border_ticket_custom_home, parent);
    // The binding's root is parent itself rather than a new view, since the inflated content now
    // lives inside it.
    return bind(parent);
  }

  @NonNull
  public static ItemBorderTicketCustomHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBorderTicketCustomHomeBinding(rootView);
  }
}
