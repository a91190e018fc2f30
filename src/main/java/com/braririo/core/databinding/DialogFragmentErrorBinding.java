/*
 * Binds the dialog_fragment_error layout, a RelativeLayout root with an OK button and a message
 * text view, into typed final fields. inflate creates the tree and hands it to bind, which looks
 * up both children and throws a NullPointerException naming the first one that is absent.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFragmentErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvErrorMessage;

  private DialogFragmentErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind casts to
    // RelativeLayout; parent is used only for layout params until the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_error, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, on a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new DialogFragmentErrorBinding((RelativeLayout) rootView, btnOk, tvErrorMessage);
    }
    // Builds the message from the missing view's resource name; for example, if btnOk is absent
    // the error names btnOk, and tvErrorMessage is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
