/*
 * Binds the item_year_separator layout, a FrameLayout root holding a year text view and a
 * LinearLayout content container. The inflate overloads create the view and hand it to bind, which
 * checks tvYear first and then year_content. If either is missing it raises an exception naming
 * that id; otherwise it returns a binding with both set.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemYearSeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final LinearLayout yearContent;

  private ItemYearSeparatorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvYear, @NonNull LinearLayout yearContent) {
    this.rootView = rootView;
    this.tvYear = tvYear;
    this.yearContent = yearContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvYear must exist and be an AppCompatTextView; a view of another type with this id throws
      // ClassCastException at this assignment.
      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.year_content;
      LinearLayout yearContent = ViewBindings.findChildViewById(rootView, id);
      if (yearContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the two children found above are stored as they are.
      return new ItemYearSeparatorBinding((FrameLayout) rootView, tvYear, yearContent);
    }
    // If both children are missing only tvYear is reported, since its lookup runs and breaks
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
