/*
 * Binds the item_booking_chat_message layout to typed fields: a ConstraintLayout root with an
 * avatar image, an attachments RecyclerView and three text views. inflate builds the tree and
 * passes it to bind. bind first takes the root itself as containerMessage, then looks up five
 * children by ID in order and throws an exception naming the first one missing. The binding only
 * holds references; it sets no text, images or adapters on the views.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemBookingChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * containerMessage is never looked up by ID. bind assigns it the root view, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout containerMessage;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * The binding exposes the RecyclerView as found in the layout and sets no adapter or layout
   * manager on it. That setup is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerAttachments;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTimeAgo;

  private ItemBookingChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMessage, @NonNull ImageView imgAvatar,
      @NonNull RecyclerView recyclerAttachments, @NonNull TextView tvAuthor,
      @NonNull TextView tvBody, @NonNull TextView tvTimeAgo) {
    this.rootView = rootView;
    this.containerMessage = containerMessage;
    this.imgAvatar = imgAvatar;
    this.recyclerAttachments = recyclerAttachments;
    this.tvAuthor = tvAuthor;
    this.tvBody = tvBody;
    this.tvTimeAgo = tvTimeAgo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters at this point. Attaching happens through
    // addView, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_booking_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingChatMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any ID is checked, instead of with the missing-view
      // message.
      ConstraintLayout containerMessage = (ConstraintLayout) rootView;

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerAttachments;
      RecyclerView recyclerAttachments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttachments == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // tvTimeAgo is the last check. If only it is missing, the four earlier lookups succeed and
      // the message names tvTimeAgo.
      id = R.id.tvTimeAgo;
      TextView tvTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgo == null) {
        break missingId;
      }

      return new ItemBookingChatMessageBinding((ConstraintLayout) rootView, containerMessage,
          imgAvatar, recyclerAttachments, tvAuthor, tvBody, tvTimeAgo);
    }
    // id holds the ID of the lookup that broke out of the block, so the resource name in the
    // message is that of the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
