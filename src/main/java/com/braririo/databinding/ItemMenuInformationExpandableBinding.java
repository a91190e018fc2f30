/*
 * Binds the item_menu_information_expandable layout, a LinearLayout root holding a
 * MenuExpandableView and a RecyclerView, so callers reach both through final fields. inflate
 * builds the tree and passes it to bind, which resolves the two ids in order and creates the
 * binding only when both are found; otherwise it throws with the name of the first missing id.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.braririo.app.presentation.views.MenuExpandableView;

public final class ItemMenuInformationExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind casts to MenuExpandableView, so a view of another type under this id fails
   * with ClassCastException.
   */
  @NonNull
  public final MenuExpandableView expandableMenuInformation;

  @NonNull
  public final RecyclerView recyclerExpandableMenuInformation;

  private ItemMenuInformationExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull MenuExpandableView expandableMenuInformation,
      @NonNull RecyclerView recyclerExpandableMenuInformation) {
    this.rootView = rootView;
    this.expandableMenuInformation = expandableMenuInformation;
    this.recyclerExpandableMenuInformation = recyclerExpandableMenuInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuInformationExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuInformationExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes layout params only; nothing is attached until the addView step.
    View root = inflater.inflate(R.layout.item_menu_information_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuInformationExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandableMenuInformation;
      MenuExpandableView expandableMenuInformation = ViewBindings.findChildViewById(rootView, id);
      if (expandableMenuInformation == null) {
        break missingId;
      }

      // Reached only after the expandable view was found; a missing RecyclerView here reports
      // recyclerExpandableMenuInformation.
      id = R.id.recyclerExpandableMenuInformation;
      RecyclerView recyclerExpandableMenuInformation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpandableMenuInformation == null) {
        break missingId;
      }

      return new ItemMenuInformationExpandableBinding((LinearLayout) rootView,
          expandableMenuInformation, recyclerExpandableMenuInformation);
    }
    // getResourceName maps the int id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
