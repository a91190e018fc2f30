/*
 * Binds the dialog_fragment_help layout, a LinearLayout root with two buttons, into final fields.
 * Either inflate overload inflates the layout and passes the root to bind. bind finds both buttons
 * by id and throws a NullPointerException naming the first absent one, so a returned binding never
 * holds null.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class DialogFragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button zendeskChatButton;

  @NonNull
  public final Button zendeskSupportButton;

  private DialogFragmentHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button zendeskChatButton, @NonNull Button zendeskSupportButton) {
    this.rootView = rootView;
    this.zendeskChatButton = zendeskChatButton;
    this.zendeskSupportButton = zendeskSupportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent; the caller
    // adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root rather than parent reaches bind; attaching happens
    // only through addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The chat button is looked up before the support button, which decides which id is reported
    // when both are missing.
    missingId: {
      id = R.id.zendesk_chat_button;
      Button zendeskChatButton = ViewBindings.findChildViewById(rootView, id);
      if (zendeskChatButton == null) {
        break missingId;
      }

      id = R.id.zendesk_support_button;
      Button zendeskSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (zendeskSupportButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFragmentHelpBinding((LinearLayout) rootView, zendeskChatButton,
          zendeskSupportButton);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
