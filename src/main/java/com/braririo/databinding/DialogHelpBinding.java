/*
 * Wraps the dialog_help layout, whose LinearLayout root holds two buttons. inflate builds the view
 * tree and bind resolves both buttons by id, throwing if either one is absent, so every field of a
 * returned binding is non-null.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class DialogHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnSearcher;

  private DialogHelpBinding(@NonNull LinearLayout rootView, @NonNull Button btnChat,
      @NonNull Button btnSearcher) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnSearcher = btnSearcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back. With attachToParent true it is added to
    // parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.dialog_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBinding bind(@NonNull View rootView) {
    // The button lookups come before the root cast. A root of the wrong type is therefore reported
    // only at the constructor call, after both buttons were found.
    Button btnChat = ViewBindings.findChildViewById(rootView, R.id.btnChat);
    if (btnChat == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.btnChat)));
    }

    // Reached only when btnChat exists, so if both buttons are missing the error names btnChat.
    Button btnSearcher = ViewBindings.findChildViewById(rootView, R.id.btnSearcher);
    if (btnSearcher == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.btnSearcher)));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DialogHelpBinding((LinearLayout) rootView, btnChat, btnSearcher);
  }
}
