/*
 * Binds the separator layout, whose root is a RelativeLayout holding one required text view. Both
 * inflate overloads delegate to bind. bind looks up that child by id and either builds the binding
 * or throws with the missing view's resource name.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemSeparatorTvShowCloseActivitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvTotalCloseActivities;

  /**
   * Private so that only bind, after it has found the child, can create an instance.
   */
  private ItemSeparatorTvShowCloseActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvTotalCloseActivities) {
    this.rootView = rootView;
    this.tvTotalCloseActivities = tvTotalCloseActivities;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeparatorTvShowCloseActivitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; parent only supplies layout params. The root is added
   * with addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemSeparatorTvShowCloseActivitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_separator_tv_show_close_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeparatorTvShowCloseActivitiesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvTotalCloseActivities;
      // Null means no view under the root has this id, and the block is left with id still set to
      // it.
      AppCompatTextView tvTotalCloseActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCloseActivities == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException at this cast.
      return new ItemSeparatorTvShowCloseActivitiesBinding((RelativeLayout) rootView,
          tvTotalCloseActivities);
    }
    // Only reached after the break, so id names the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
