/*
 * Binds the kk_fragment_map_meeting_point layout, whose CoordinatorLayout root contains an
 * AppBarLayout and a Toolbar. Both inflate overloads build the tree and call bind, which looks up
 * the two descendants, casts the root and calls the private constructor. The root ends up in both
 * rootView, returned by getRoot, and rootMapMeetingPoint. If the app bar or toolbar is missing,
 * binding stops with a NullPointerException naming that id.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class KkFragmentMapMeetingPointBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout rootMapMeetingPoint;

  @NonNull
  public final Toolbar toolbar;

  private KkFragmentMapMeetingPointBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout rootMapMeetingPoint,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rootMapMeetingPoint = rootMapMeetingPoint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KkFragmentMapMeetingPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkFragmentMapMeetingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it receives addView; otherwise
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.kk_fragment_map_meeting_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkFragmentMapMeetingPointBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root itself, cast, because the descendant lookup never yields the root. So
      // rootMapMeetingPoint and getRoot() are one CoordinatorLayout.
      CoordinatorLayout rootMapMeetingPoint = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The toolbar is checked after the app bar, so
      // when both are missing the message names the app bar.
      return new KkFragmentMapMeetingPointBinding((CoordinatorLayout) rootView, appBarLayout,
          rootMapMeetingPoint, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
