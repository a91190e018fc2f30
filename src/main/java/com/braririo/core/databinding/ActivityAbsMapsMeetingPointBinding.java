/*
 * Binds the activity_abs_maps_meeting_point layout, exposing its app bar, toolbar, two info
 * panels, two floating action buttons, two images and three text views as typed public fields.
 * inflate creates the tree detached from any parent and passes the root to bind. bind resolves the
 * eleven children one after another and constructs the binding only once all of them are found.
 * The constructor is private, so these two static paths are the only way to get an instance.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAbsMapsMeetingPointBinding implements ViewBinding {
  /**
   * The root is itself a ConstraintLayout, the same type as the two info panels, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomInfoLayout;

  @NonNull
  public final FloatingActionButton fabCurrentPosition;

  @NonNull
  public final FloatingActionButton fabRouteWith;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topInfoLayout;

  @NonNull
  public final TextView tvBottomPointAddress;

  @NonNull
  public final TextView tvBottomTitleInfo;

  @NonNull
  public final TextView tvTopPointAddress;

  /**
   * Takes every view already resolved and non-null. Callers outside this class cannot reach it, so
   * the non-null guarantee rests on the checks in bind.
   */
  private ActivityAbsMapsMeetingPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottomInfoLayout,
      @NonNull FloatingActionButton fabCurrentPosition, @NonNull FloatingActionButton fabRouteWith,
      @NonNull ImageView imgBottom, @NonNull ImageView imgTop, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topInfoLayout, @NonNull TextView tvBottomPointAddress,
      @NonNull TextView tvBottomTitleInfo, @NonNull TextView tvTopPointAddress) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomInfoLayout = bottomInfoLayout;
    this.fabCurrentPosition = fabCurrentPosition;
    this.fabRouteWith = fabRouteWith;
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.toolbar = toolbar;
    this.topInfoLayout = topInfoLayout;
    this.tvBottomPointAddress = tvBottomPointAddress;
    this.tvBottomTitleInfo = tvBottomTitleInfo;
    this.tvTopPointAddress = tvTopPointAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbsMapsMeetingPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbsMapsMeetingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent. The optional
    // addView below attaches it, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_abs_maps_meeting_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbsMapsMeetingPointBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically by id name and stop at the first miss. With eleven ids, if only
    // tvBottomTitleInfo is absent, ten lookups run and id still equals R.id.tvBottomTitleInfo when
    // the block is left.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomInfoLayout;
      ConstraintLayout bottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.fabCurrentPosition;
      FloatingActionButton fabCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (fabCurrentPosition == null) {
        break missingId;
      }

      id = R.id.fabRouteWith;
      FloatingActionButton fabRouteWith = ViewBindings.findChildViewById(rootView, id);
      if (fabRouteWith == null) {
        break missingId;
      }

      id = R.id.imgBottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topInfoLayout;
      ConstraintLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvBottomPointAddress;
      TextView tvBottomPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPointAddress == null) {
        break missingId;
      }

      id = R.id.tvBottomTitleInfo;
      TextView tvBottomTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitleInfo == null) {
        break missingId;
      }

      id = R.id.tvTopPointAddress;
      TextView tvTopPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPointAddress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException if the root view has another type.
      return new ActivityAbsMapsMeetingPointBinding((ConstraintLayout) rootView, appBarLayout,
          bottomInfoLayout, fabCurrentPosition, fabRouteWith, imgBottom, imgTop, toolbar,
          topInfoLayout, tvBottomPointAddress, tvBottomTitleInfo, tvTopPointAddress);
    }
    // Only reached via a break, so id is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
