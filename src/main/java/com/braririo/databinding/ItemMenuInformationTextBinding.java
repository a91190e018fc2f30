/*
 * Binds the item_menu_information_text layout, whose LinearLayout root also serves as
 * containerTextMenuItem, plus one TextView. inflate creates the tree and calls bind, which checks
 * the TextView id before building the binding.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ItemMenuInformationTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes both from the root.
   */
  @NonNull
  public final LinearLayout containerTextMenuItem;

  @NonNull
  public final TextView tvMenuInformation;

  private ItemMenuInformationTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTextMenuItem, @NonNull TextView tvMenuInformation) {
    this.rootView = rootView;
    this.containerTextMenuItem = containerTextMenuItem;
    this.tvMenuInformation = tvMenuInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuInformationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuInformationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_menu_information_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuInformationTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before tvMenuInformation is looked up.
      LinearLayout containerTextMenuItem = (LinearLayout) rootView;

      id = R.id.tvMenuInformation;
      TextView tvMenuInformation = ViewBindings.findChildViewById(rootView, id);
      // tvMenuInformation is the only id checked, so the error message can name no other.
      if (tvMenuInformation == null) {
        break missingId;
      }

      return new ItemMenuInformationTextBinding((LinearLayout) rootView, containerTextMenuItem,
          tvMenuInformation);
    }
    // For example, a layout without tvMenuInformation yields Missing required view with ID:
    // com.braririo:id/tvMenuInformation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
