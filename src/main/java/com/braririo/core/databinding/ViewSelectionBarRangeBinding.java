/*
 * Binds the view_selection_bar_range layout to typed fields: the inflate overloads build the view
 * tree and hand its root to bind, which looks up five child views by ID and stores them in a new
 * instance. Callers then read the public fields or getRoot, and the instance holds no other state.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.calendar.view.customviews.CircleAnimationTextView;

public final class ViewSelectionBarRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleAnimationTextView catvEnd;

  @NonNull
  public final CircleAnimationTextView catvMiddle;

  @NonNull
  public final CircleAnimationTextView catvStart;

  @NonNull
  public final TextView tvRangeEndDate;

  @NonNull
  public final TextView tvRangeStartDate;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ViewSelectionBarRangeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleAnimationTextView catvEnd, @NonNull CircleAnimationTextView catvMiddle,
      @NonNull CircleAnimationTextView catvStart, @NonNull TextView tvRangeEndDate,
      @NonNull TextView tvRangeStartDate) {
    this.rootView = rootView;
    this.catvEnd = catvEnd;
    this.catvMiddle = catvMiddle;
    this.catvStart = catvStart;
    this.tvRangeEndDate = tvRangeEndDate;
    this.tvRangeStartDate = tvRangeStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectionBarRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root is never attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectionBarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps root as the inflated layout itself,
    // since inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.view_selection_bar_range, parent, false);
    if (attachToParent) {
      // A caller passing true for attachToParent must also pass a non-null parent, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectionBarRangeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.catv_end;
      CircleAnimationTextView catvEnd = ViewBindings.findChildViewById(rootView, id);
      if (catvEnd == null) {
        break missingId;
      }

      id = R.id.catv_middle;
      CircleAnimationTextView catvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (catvMiddle == null) {
        break missingId;
      }

      id = R.id.catv_start;
      CircleAnimationTextView catvStart = ViewBindings.findChildViewById(rootView, id);
      if (catvStart == null) {
        break missingId;
      }

      id = R.id.tv_range_end_date;
      TextView tvRangeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeEndDate == null) {
        break missingId;
      }

      id = R.id.tv_range_start_date;
      TextView tvRangeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeStartDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ViewSelectionBarRangeBinding((LinearLayout) rootView, catvEnd, catvMiddle,
          catvStart, tvRangeEndDate, tvRangeStartDate);
    }
    // Reached only through a break, so id still holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
