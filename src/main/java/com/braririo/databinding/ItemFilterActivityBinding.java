/*
 * Binds the item_filter_activity layout, a RelativeLayout root with seven required children, to
 * final fields so callers read them without lookups. inflate builds the tree and hands it to bind,
 * which resolves the children in a fixed order and constructs the binding only after all seven are
 * found; otherwise it throws, naming the id that failed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ItemFilterActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerDistance;

  @NonNull
  public final ImageView imgFilterActivity;

  @NonNull
  public final TextView tvActivityDescription;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final TextView tvPositionInRoute;

  /**
   * Declared as plain View, so the lookup accepts whatever widget type carries this id.
   */
  @NonNull
  public final View viewLightBackground;

  private ItemFilterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerDistance, @NonNull ImageView imgFilterActivity,
      @NonNull TextView tvActivityDescription, @NonNull TextView tvActivityName,
      @NonNull AppCompatTextView tvDistance, @NonNull TextView tvPositionInRoute,
      @NonNull View viewLightBackground) {
    this.rootView = rootView;
    this.containerDistance = containerDistance;
    this.imgFilterActivity = imgFilterActivity;
    this.tvActivityDescription = tvActivityDescription;
    this.tvActivityName = tvActivityName;
    this.tvDistance = tvDistance;
    this.tvPositionInRoute = tvPositionInRoute;
    this.viewLightBackground = viewLightBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent shape the root's layout params without attaching it;
    // the addView below attaches only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so if both imgFilterActivity and
    // tvDistance are absent, the message names only imgFilterActivity.
    missingId: {
      id = R.id.containerDistance;
      LinearLayout containerDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerDistance == null) {
        break missingId;
      }

      id = R.id.imgFilterActivity;
      ImageView imgFilterActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterActivity == null) {
        break missingId;
      }

      id = R.id.tvActivityDescription;
      TextView tvActivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDescription == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      // The typed local forces a cast of the found view, so a view with this id that is not an
      // AppCompatTextView gives ClassCastException rather than the missing-view error.
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvPositionInRoute;
      TextView tvPositionInRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionInRoute == null) {
        break missingId;
      }

      id = R.id.viewLightBackground;
      View viewLightBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLightBackground == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout fails only after every
      // child was found.
      return new ItemFilterActivityBinding((RelativeLayout) rootView, containerDistance,
          imgFilterActivity, tvActivityDescription, tvActivityName, tvDistance, tvPositionInRoute,
          viewLightBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout that lacks a required id; getResourceName turns
    // the int id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
