/*
 * Wraps the material_buttom_bordered_white layout, whose root is a single MaterialButton, so the
 * binding holds just that button. Both inflate overloads end in bind, which checks the root for
 * null and casts it.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;

public final class MaterialButtomBorderedWhiteBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private MaterialButtomBorderedWhiteBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialButtomBorderedWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialButtomBorderedWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_buttom_bordered_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialButtomBorderedWhiteBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the root to be a MaterialButton; any other view type throws
    // ClassCastException, and there are no children to look up.
    return new MaterialButtomBorderedWhiteBinding((MaterialButton) rootView);
  }
}
