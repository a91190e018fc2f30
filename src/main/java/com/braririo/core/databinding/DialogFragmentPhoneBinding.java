/*
 * Binds the dialog_fragment_phone layout into six typed fields under a LinearLayout root: a
 * Spinner and its container, a Material text input layout with its edit text, and two buttons.
 * inflate creates the tree and delegates to bind, which looks up each child in order and throws on
 * the first missing id, so all fields are non-null once construction succeeds. No adapter or
 * listener is set anywhere here; any the dialog needs must be attached by the caller after
 * binding.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelAction;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final Button okAction;

  /**
   * Bound as a plain Spinner with no adapter or selection listener; the caller must supply both
   * after binding.
   */
  @NonNull
  public final Spinner prefix;

  @NonNull
  public final LinearLayout prefixLayout;

  private DialogFragmentPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelAction, @NonNull TextInputEditText edtPhone,
      @NonNull TextInputLayout inputPhone, @NonNull Button okAction, @NonNull Spinner prefix,
      @NonNull LinearLayout prefixLayout) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.edtPhone = edtPhone;
    this.inputPhone = inputPhone;
    this.okAction = okAction;
    this.prefix = prefix;
    this.prefixLayout = prefixLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attachToRoot false keeps the result as the layout root
    // that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_fragment_phone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup ends this block with id still set to that view, so the error names it;
    // later views are not searched.
    missingId: {
      id = R.id.cancel_action;
      Button cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      // The result is cast to TextInputEditText on assignment, so a view of another class with
      // this id throws ClassCastException instead of reaching the null check.
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.ok_action;
      Button okAction = ViewBindings.findChildViewById(rootView, id);
      if (okAction == null) {
        break missingId;
      }

      id = R.id.prefix;
      Spinner prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.prefix_layout;
      LinearLayout prefixLayout = ViewBindings.findChildViewById(rootView, id);
      if (prefixLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails if rootView is not a
      // LinearLayout.
      return new DialogFragmentPhoneBinding((LinearLayout) rootView, cancelAction, edtPhone,
          inputPhone, okAction, prefix, prefixLayout);
    }
    // Resolves the remaining id to its resource name; for example, when only prefix_layout is
    // absent, the message names prefix_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
