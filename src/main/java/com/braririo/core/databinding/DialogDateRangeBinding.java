/*
 * Holds typed references to the views of the date-range dialog. These are an app bar with a
 * toolbar, a toolbar icon and title, a CalendarView, and an OK text, all under a CoordinatorLayout
 * root. The inflate overloads funnel into bind. bind finds each child by id in order and fails on
 * the first one that is missing. The root is not looked up by id: it is cast and stored twice, as
 * rootView and as coordinatorLayoutFilter, so those two fields always refer to the same view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.calendar.view.CalendarView;
import com.google.android.material.appbar.AppBarLayout;

public final class DialogDateRangeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final CalendarView calendarView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutFilter;

  @NonNull
  public final ImageView iconToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvToolbarTitle;

  private DialogDateRangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarToolbar, @NonNull CalendarView calendarView,
      @NonNull CoordinatorLayout coordinatorLayoutFilter, @NonNull ImageView iconToolbar,
      @NonNull Toolbar toolbar, @NonNull TextView tvOk, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbarToolbar = appbarToolbar;
    this.calendarView = calendarView;
    this.coordinatorLayoutFilter = coordinatorLayoutFilter;
    this.iconToolbar = iconToolbar;
    this.toolbar = toolbar;
    this.tvOk = tvOk;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no layout parameters from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by hand so that bind gets the
    // CoordinatorLayout root itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_date_range, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateRangeBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being searched for. A break therefore reports the
    // first absent view in this order: appbarToolbar, calendarView, iconToolbar, toolbar, tvOk,
    // tvToolbarTitle.
    missingId: {
      id = R.id.appbarToolbar;
      AppBarLayout appbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarToolbar == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The root view itself is the filter coordinator layout
      CoordinatorLayout coordinatorLayoutFilter = (CoordinatorLayout) rootView;

      // The cast just above is unconditional. A root of any other type fails with a
      // ClassCastException before iconToolbar is searched, even if every remaining id is present.
      id = R.id.iconToolbar;
      ImageView iconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the binding's root and once as
      // coordinatorLayoutFilter, so getRoot() and that field return the same view.
      return new DialogDateRangeBinding(coordinatorLayoutFilter, appbarToolbar, calendarView,
          coordinatorLayoutFilter, iconToolbar, toolbar, tvOk, tvToolbarTitle);
    }
    // The missing id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
