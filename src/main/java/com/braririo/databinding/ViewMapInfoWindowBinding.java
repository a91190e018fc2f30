/*
 * Binds the view_map_info_window layout: a LinearLayout root holding a MaterialButton and two
 * TextViews, which bind finds by ID and stores in final fields. Both inflate overloads end in
 * bind, and bind throws on the first missing view, so a returned instance has all three views set.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.button.MaterialButton;

public final class ViewMapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSeeMap;

  @NonNull
  public final TextView tvMessageInfoWindow;

  @NonNull
  public final TextView tvTitleInfoWindow;

  private ViewMapInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSeeMap, @NonNull TextView tvMessageInfoWindow,
      @NonNull TextView tvTitleInfoWindow) {
    this.rootView = rootView;
    this.btnSeeMap = btnSeeMap;
    this.tvMessageInfoWindow = tvMessageInfoWindow;
    this.tvTitleInfoWindow = tvTitleInfoWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching; a true attachToParent adds the root with
   * parent.addView afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ViewMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw below, with id still holding the ID
    // that failed; the lookups run btnSeeMap, tvMessageInfoWindow, tvTitleInfoWindow, so the first
    // absent one is the one reported.
    missingId: {
      id = R.id.btnSeeMap;
      MaterialButton btnSeeMap = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMap == null) {
        break missingId;
      }

      id = R.id.tvMessageInfoWindow;
      TextView tvMessageInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageInfoWindow == null) {
        break missingId;
      }

      id = R.id.tvTitleInfoWindow;
      TextView tvTitleInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfoWindow == null) {
        break missingId;
      }

      // The root is only cast here, after all three lookups have succeeded; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ViewMapInfoWindowBinding((LinearLayout) rootView, btnSeeMap, tvMessageInfoWindow,
          tvTitleInfoWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
