/*
 * Gives typed access to the activity_booking_chat layout: a Button, an EditText, a
 * MaterialCardView, three RecyclerViews, several image and text views, and an included toolbar
 * wrapped in ItemToolbarBackBinding. inflate passes the inflated root to bind, which looks up
 * thirteen children by id in a fixed order. bind also wraps the toolbar view in its own binding
 * and uses the CoordinatorLayout root itself as containerMessage. Any absent child makes bind
 * throw naming that id, so a returned instance has no null field.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBookingChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final MaterialCardView cardWriteProvider;

  @NonNull
  public final LinearLayout containerAttachFile;

  /**
   * Not a child view: bind stores the root here, so this and getRoot() return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout containerMessage;

  @NonNull
  public final EditText edtBody;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgDark;

  /**
   * Holds the binding that ItemToolbarBackBinding.bind built from the included toolbar view, not
   * the view itself.
   */
  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerAttachments;

  @NonNull
  public final RecyclerView recyclerMessages;

  @NonNull
  public final RecyclerView recyclerPhones;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvSendMessageSupplierCollapsed;

  @NonNull
  public final TextView tvSendMessageSupplierExpanded;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as containerMessage.
   */
  private ActivityBookingChatBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSend,
      @NonNull MaterialCardView cardWriteProvider, @NonNull LinearLayout containerAttachFile,
      @NonNull CoordinatorLayout containerMessage, @NonNull EditText edtBody,
      @NonNull ImageView imgChevron, @NonNull ImageView imgDark,
      @NonNull ItemToolbarBackBinding layoutToolbar, @NonNull RecyclerView recyclerAttachments,
      @NonNull RecyclerView recyclerMessages, @NonNull RecyclerView recyclerPhones,
      @NonNull TextView tvProviderName, @NonNull TextView tvSendMessageSupplierCollapsed,
      @NonNull TextView tvSendMessageSupplierExpanded) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cardWriteProvider = cardWriteProvider;
    this.containerAttachFile = containerAttachFile;
    this.containerMessage = containerMessage;
    this.edtBody = edtBody;
    this.imgChevron = imgChevron;
    this.imgDark = imgDark;
    this.layoutToolbar = layoutToolbar;
    this.recyclerAttachments = recyclerAttachments;
    this.recyclerMessages = recyclerMessages;
    this.recyclerPhones = recyclerPhones;
    this.tvProviderName = tvProviderName;
    this.tvSendMessageSupplierCollapsed = tvSendMessageSupplierCollapsed;
    this.tvSendMessageSupplierExpanded = tvSendMessageSupplierExpanded;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout parameters because this call never attaches; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_booking_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cardWriteProvider;
      MaterialCardView cardWriteProvider = ViewBindings.findChildViewById(rootView, id);
      if (cardWriteProvider == null) {
        break missingId;
      }

      id = R.id.containerAttachFile;
      LinearLayout containerAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (containerAttachFile == null) {
        break missingId;
      }

      // containerMessage is the root itself, which findChildViewById would not return since it
      // searches only under the root. The cast here, after three lookups, throws
      // ClassCastException for a root of another type before the remaining views are checked.
      CoordinatorLayout containerMessage = (CoordinatorLayout) rootView;

      id = R.id.edtBody;
      EditText edtBody = ViewBindings.findChildViewById(rootView, id);
      if (edtBody == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.imgDark;
      ImageView imgDark = ViewBindings.findChildViewById(rootView, id);
      if (imgDark == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Only the toolbar view's presence is checked by this bind; the view is then wrapped, and
      // the wrapper is what the constructor receives.
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      id = R.id.recyclerAttachments;
      RecyclerView recyclerAttachments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttachments == null) {
        break missingId;
      }

      id = R.id.recyclerMessages;
      RecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessages == null) {
        break missingId;
      }

      id = R.id.recyclerPhones;
      RecyclerView recyclerPhones = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhones == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      // The collapsed and expanded texts are separate required views, so the layout must contain
      // both at once.
      id = R.id.tvSendMessageSupplierCollapsed;
      TextView tvSendMessageSupplierCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessageSupplierCollapsed == null) {
        break missingId;
      }

      id = R.id.tvSendMessageSupplierExpanded;
      TextView tvSendMessageSupplierExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessageSupplierExpanded == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups and the cast succeed, so every argument is
      // non-null.
      return new ActivityBookingChatBinding((CoordinatorLayout) rootView, btnSend,
          cardWriteProvider, containerAttachFile, containerMessage, edtBody, imgChevron, imgDark,
          binding_layoutToolbar, recyclerAttachments, recyclerMessages, recyclerPhones,
          tvProviderName, tvSendMessageSupplierCollapsed, tvSendMessageSupplierExpanded);
    }
    // id still holds the id whose lookup returned null, since every break happens right after
    // setting it; getResourceName gives the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
