/*
 * Binds the view_month layout, which has a LinearLayout root holding a MonthView, a RelativeLayout
 * header, TextViews for the month name and the year, and two plain Views. Both inflate overloads
 * pass the tree to bind, which looks up all six children in a fixed order and builds the binding
 * only when every one is found. The first missing child stops the search with a
 * NullPointerException naming its ID.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.calendar.view.MonthView;

public final class ViewMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MonthView monthView;

  @NonNull
  public final RelativeLayout relativeMonthHeader;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvYear;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  private ViewMonthBinding(@NonNull LinearLayout rootView, @NonNull MonthView monthView,
      @NonNull RelativeLayout relativeMonthHeader, @NonNull TextView tvMonthName,
      @NonNull TextView tvYear, @NonNull View viewLeftLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.monthView = monthView;
    this.relativeMonthHeader = relativeMonthHeader;
    this.tvMonthName = tvMonthName;
    this.tvYear = tvYear;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the throw can name whichever child was missing.
    int id;
    // Lookups run month_view, relative_month_header, tv_month_name, tvYear, view_left_line,
    // view_right_line. If tvYear is absent, for example, the first three succeed, id is
    // R.id.tvYear at the break, and the two line views are never searched.
    missingId: {
      id = R.id.month_view;
      MonthView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.relative_month_header;
      RelativeLayout relativeMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeMonthHeader == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      View viewLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      View viewRightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRightLine == null) {
        break missingId;
      }

      return new ViewMonthBinding((LinearLayout) rootView, monthView, relativeMonthHeader,
          tvMonthName, tvYear, viewLeftLine, viewRightLine);
    }
    // getResourceName converts the int ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
