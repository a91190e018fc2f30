/*
 * Gives typed access to the views of the confirm-changes layout: a save button, an included back
 * toolbar wrapped in an ItemToolbarBackBinding, and a RecyclerView. Both inflate overloads end in
 * bind. bind looks up each child by ID and returns a binding only when all of them are found.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityConfirmChangesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSaveChanges;

  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerBookingChanges;

  private ActivityConfirmChangesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSaveChanges, @NonNull ItemToolbarBackBinding layoutToolbar,
      @NonNull RecyclerView recyclerBookingChanges) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.layoutToolbar = layoutToolbar;
    this.recyclerBookingChanges = recyclerBookingChanges;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent
    // while still using the parent for layout params. Attaching is then done by hand, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmChangesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the missing view. The
    // lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.btnSaveChanges;
      MaterialButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The view found here is the root of the included toolbar layout, and it is wrapped by
      // ItemToolbarBackBinding.bind before the next lookup runs.
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      id = R.id.recyclerBookingChanges;
      RecyclerView recyclerBookingChanges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBookingChanges == null) {
        break missingId;
      }

      return new ActivityConfirmChangesBinding((RelativeLayout) rootView, btnSaveChanges,
          binding_layoutToolbar, recyclerBookingChanges);
    }
    // getResourceName turns the numeric ID into a full name such as package:id/btnSaveChanges for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
