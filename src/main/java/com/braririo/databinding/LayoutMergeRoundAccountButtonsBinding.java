/*
 * Binds the layout_merge_round_account_buttons layout, whose three BaseLinearLayout views are
 * added straight into a caller-supplied parent instead of under a root of their own. inflate
 * therefore requires a non-null parent, inflates into it and then binds the parent, so getRoot
 * returns that parent. bind can also be called on any view that already contains the three ids;
 * the first one not found raises a NullPointerException naming it.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.braririo.app.presentation.views.BaseLinearLayout;

import java.util.Objects;

public final class LayoutMergeRoundAccountButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BaseLinearLayout containerFavourites;

  @NonNull
  public final BaseLinearLayout containerMyBookings;

  @NonNull
  public final BaseLinearLayout containerMyProfile;

  private LayoutMergeRoundAccountButtonsBinding(@NonNull View rootView,
      @NonNull BaseLinearLayout containerFavourites,
      @NonNull BaseLinearLayout containerMyBookings, @NonNull BaseLinearLayout containerMyProfile) {
    this.rootView = rootView;
    this.containerFavourites = containerFavourites;
    this.containerMyBookings = containerMyBookings;
    this.containerMyProfile = containerMyProfile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMergeRoundAccountButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Because the root argument is non-null, this overload attaches the inflated views to parent.
    // The returned view is not needed, since bind works from parent.
    inflater.inflate(R.layout.layout_merge_round_account_buttons, parent);
    // The search starts at parent, so it covers all of parent's descendants, not only the views
    // just added. A view with the same id elsewhere in parent may be returned instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutMergeRoundAccountButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.containerFavourites;
      BaseLinearLayout containerFavourites = ViewBindings.findChildViewById(rootView, id);
      if (containerFavourites == null) {
        break missingId;
      }

      id = R.id.containerMyBookings;
      BaseLinearLayout containerMyBookings = ViewBindings.findChildViewById(rootView, id);
      if (containerMyBookings == null) {
        break missingId;
      }

      id = R.id.containerMyProfile;
      BaseLinearLayout containerMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerMyProfile == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view type can serve as the root
      // here.
      return new LayoutMergeRoundAccountButtonsBinding(rootView, containerFavourites,
          containerMyBookings, containerMyProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
