/*
 * Binds the view_new_provider_messages layout, whose RelativeLayout root also serves as
 * containerNewBookingChats and holds an ImageView, a TextView and a plain View. Both inflate
 * overloads hand the tree to bind, which takes the root first and then looks up the three children
 * in order, throwing a NullPointerException that names the first missing ID.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ViewNewProviderMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; no ID lookup backs this field.
   */
  @NonNull
  public final RelativeLayout containerNewBookingChats;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final TextView tvNumNotifications;

  @NonNull
  public final View viewCircle;

  private ViewNewProviderMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerNewBookingChats, @NonNull ImageView imgChevron,
      @NonNull TextView tvNumNotifications, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.containerNewBookingChats = containerNewBookingChats;
    this.imgChevron = imgChevron;
    this.tvNumNotifications = tvNumNotifications;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewProviderMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewProviderMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true the view is added
    // afterwards, and a non-null parent is required.
    View root = inflater.inflate(R.layout.view_new_provider_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewProviderMessagesBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the throw names the view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, while id is not yet set, so a root that is not a
      // RelativeLayout throws ClassCastException rather than reaching the missing-ID path.
      RelativeLayout containerNewBookingChats = (RelativeLayout) rootView;

      id = R.id.imgChevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.tvNumNotifications;
      TextView tvNumNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNotifications == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      return new ViewNewProviderMessagesBinding((RelativeLayout) rootView,
          containerNewBookingChats, imgChevron, tvNumNotifications, viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
