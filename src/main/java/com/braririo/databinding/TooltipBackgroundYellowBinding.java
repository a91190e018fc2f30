/*
 * Inflates tooltip_background_yellow and binds its LinearLayout root with imgClose, imgTooltip and
 * tvTooltip. inflate ends in bind, which requires all three views or throws, so every field of a
 * returned holder is non-null.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class TooltipBackgroundYellowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTooltip;

  @NonNull
  public final AppCompatTextView tvTooltip;

  private TooltipBackgroundYellowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgTooltip,
      @NonNull AppCompatTextView tvTooltip) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTooltip = imgTooltip;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBackgroundYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBackgroundYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params; the view joins it only through the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.tooltip_background_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipBackgroundYellowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgClose, imgTooltip, then tvTooltip, and the first null breaks out with id
    // holding that view's id. If imgClose is found but imgTooltip is not, the message ends with
    // ":id/imgTooltip" even if tvTooltip is missing too.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgTooltip;
      ImageView imgTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imgTooltip == null) {
        break missingId;
      }

      id = R.id.tvTooltip;
      AppCompatTextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all three lookups succeed, so a
      // wrong root type with all views present throws ClassCastException here.
      return new TooltipBackgroundYellowBinding((LinearLayout) rootView, imgClose, imgTooltip,
          tvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
