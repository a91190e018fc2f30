/*
 * Binds the item_transfer_same_transfer layout, which exposes no child views. bind only checks and
 * casts the root to a LinearLayout, and inflate creates the layout and calls bind.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braririo.core.R;

public final class ItemTransferSameTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTransferSameTransferBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferSameTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferSameTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transfer_same_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferSameTransferBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView. This explicit check is the
    // only thing stopping a null root from producing a holder whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any type other than LinearLayout.
    return new ItemTransferSameTransferBinding((LinearLayout) rootView);
  }
}
