/*
 * Binds the activity_show_all_notifications layout to typed fields. These are a message container,
 * a nested toolbar binding, the notifications RecyclerView and its SwipeRefreshLayout. inflate
 * creates the tree and passes the root to bind. bind resolves each child by id and throws naming
 * the first one missing. containerMessage is not looked up at all: it is the root view itself.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ActivityShowAllNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerMessage;

  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMessages;

  private ActivityShowAllNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerMessage, @NonNull ItemToolbarBackBinding layoutToolbar,
      @NonNull RecyclerView recyclerNotifications,
      @NonNull SwipeRefreshLayout swipeRefreshMessages) {
    this.rootView = rootView;
    this.containerMessage = containerMessage;
    this.layoutToolbar = layoutToolbar;
    this.recyclerNotifications = recyclerNotifications;
    this.swipeRefreshMessages = swipeRefreshMessages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAllNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAllNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root, so bind gets the view it expects.
    // An attachToParent of true then adds it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_show_all_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAllNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // containerMessage is the root itself, not a child, so it needs no lookup and can never be
      // reported missing. It and rootView refer to the same object.
      RelativeLayout containerMessage = (RelativeLayout) rootView;

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Wrapping the included toolbar in its own binding gives access to its views through
      // layoutToolbar.
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      // Checked after the toolbar, so a layout missing both reports layoutToolbar.
      id = R.id.recyclerNotifications;
      RecyclerView recyclerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotifications == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMessages;
      SwipeRefreshLayout swipeRefreshMessages = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMessages == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerMessage. getRoot and
      // containerMessage therefore return the same RelativeLayout.
      return new ActivityShowAllNotificationsBinding((RelativeLayout) rootView, containerMessage,
          binding_layoutToolbar, recyclerNotifications, swipeRefreshMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
