/*
 * Inflates view_account_top_user_logged_in and binds its ConstraintLayout root to six child views,
 * among them a BaseLinearLayout avatar holder. inflate hands the root to bind. bind casts the
 * root, looks up each child by id in a fixed order and builds the holder only when all six are
 * found. The first missing view ends the search with an exception naming it.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.braririo.app.presentation.views.BaseLinearLayout;

public final class ViewAccountTopUserLoggedInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView; bind casts the root once and stores it in both
   * fields.
   */
  @NonNull
  public final ConstraintLayout ayoutUserLoggedIn;

  @NonNull
  public final RelativeLayout containerEditAvatar;

  @NonNull
  public final LinearLayout containerImgPencilEditAvatar;

  @NonNull
  public final ImageView imgEditUser;

  /**
   * Typed as BaseLinearLayout, so the view under R.id.layoutAvatar must be that class or a
   * subclass; the generic result of findChildViewById is cast at the assignment in bind, and any
   * other type throws ClassCastException there.
   */
  @NonNull
  public final BaseLinearLayout layoutAvatar;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvProfileName;

  private ViewAccountTopUserLoggedInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ayoutUserLoggedIn, @NonNull RelativeLayout containerEditAvatar,
      @NonNull LinearLayout containerImgPencilEditAvatar, @NonNull ImageView imgEditUser,
      @NonNull BaseLinearLayout layoutAvatar, @NonNull TextView tvHello,
      @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.ayoutUserLoggedIn = ayoutUserLoggedIn;
    this.containerEditAvatar = containerEditAvatar;
    this.containerImgPencilEditAvatar = containerImgPencilEditAvatar;
    this.imgEditUser = imgEditUser;
    this.layoutAvatar = layoutAvatar;
    this.tvHello = tvHello;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountTopUserLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountTopUserLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; the tree joins the parent only through addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_account_top_user_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountTopUserLoggedInBinding bind(@NonNull View rootView) {
    // Because the cast comes first, a root that is not a ConstraintLayout throws
    // ClassCastException before any child lookup.
    ConstraintLayout ayoutUserLoggedIn = (ConstraintLayout) rootView;

    int id;
    // The lookup order is containerEditAvatar, containerImgPencilEditAvatar, imgEditUser,
    // layoutAvatar, tvHello, tvProfileName, and each null breaks out with id holding that view's
    // id. If the first three are present and layoutAvatar is missing, the message names
    // ":id/layoutAvatar" whatever the state of the two text views.
    missingId: {
      id = R.id.containerEditAvatar;
      RelativeLayout containerEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerEditAvatar == null) {
        break missingId;
      }

      id = R.id.containerImgPencilEditAvatar;
      LinearLayout containerImgPencilEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerImgPencilEditAvatar == null) {
        break missingId;
      }

      id = R.id.imgEditUser;
      ImageView imgEditUser = ViewBindings.findChildViewById(rootView, id);
      if (imgEditUser == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      BaseLinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      return new ViewAccountTopUserLoggedInBinding((ConstraintLayout) rootView,
          ayoutUserLoggedIn, containerEditAvatar, containerImgPencilEditAvatar, imgEditUser,
          layoutAvatar, tvHello, tvProfileName);
    }
    // getResourceName turns the remembered id into its full resource name, and the message is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
