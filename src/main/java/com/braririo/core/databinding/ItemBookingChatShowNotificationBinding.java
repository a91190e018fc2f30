/*
 * Binds the item_booking_chat_show_notification layout to typed fields: a ConstraintLayout root
 * with three TextViews and a plain View. inflate builds the tree and hands it to bind. bind uses
 * the root as containerBookingNotificationChat, then looks up tvBody, tvBookingTitle, tvTimeAgo
 * and viewCircle in that order. It returns a binding only if all four are found; otherwise it
 * throws an exception naming the first one missing.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemBookingChatShowNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not a child lookup but the root cast to ConstraintLayout, so it refers to the
   * same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout containerBookingNotificationChat;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvBookingTitle;

  @NonNull
  public final TextView tvTimeAgo;

  /**
   * viewCircle is typed as View, so any view class in the layout with this ID satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewCircle;

  private ItemBookingChatShowNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBookingNotificationChat, @NonNull TextView tvBody,
      @NonNull TextView tvBookingTitle, @NonNull TextView tvTimeAgo, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.containerBookingNotificationChat = containerBookingNotificationChat;
    this.tvBody = tvBody;
    this.tvBookingTitle = tvBookingTitle;
    this.tvTimeAgo = tvTimeAgo;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingChatShowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingChatShowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout parameters only. A true attachToParent then
    // calls addView on it, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_booking_chat_show_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingChatShowNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast happens before the first lookup. A non-ConstraintLayout root throws
      // ClassCastException here, so no view IDs are checked at all.
      ConstraintLayout containerBookingNotificationChat = (ConstraintLayout) rootView;

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvBookingTitle;
      TextView tvBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeAgo;
      TextView tvTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgo == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point. The root is passed twice, once as the
      // root and once as containerBookingNotificationChat.
      return new ItemBookingChatShowNotificationBinding((ConstraintLayout) rootView,
          containerBookingNotificationChat, tvBody, tvBookingTitle, tvTimeAgo, viewCircle);
    }
    // Because id is reassigned just before each lookup, it names the view whose check failed. For
    // example, a missing viewCircle after three successful lookups reports viewCircle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
