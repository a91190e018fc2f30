/*
 * Binds the view_prefix layout: a LinearLayout root with two Buttons, a TextInputEditText, an
 * inner LinearLayout and an AppCompatSpinner. The inflate overloads inflate the layout and hand
 * the root to bind, which finds the five children by ID in field order and throws on the first
 * missing one, naming its resource. Only bind calls the private constructor, so every field of a
 * returned instance refers to a found view.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ViewPrefixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextInputEditText edtPhone;

  /**
   * A child looked up by R.id.prefix_layout, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout prefixLayout;

  @NonNull
  public final AppCompatSpinner spinnerPrefixes;

  private ViewPrefixBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextInputEditText edtPhone,
      @NonNull LinearLayout prefixLayout, @NonNull AppCompatSpinner spinnerPrefixes) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtPhone = edtPhone;
    this.prefixLayout = prefixLayout;
    this.spinnerPrefixes = spinnerPrefixes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView
   * after inflating with attaching turned off.
   */
  @NonNull
  public static ViewPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrefixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      // The lookup uses prefix_layout, not the field's spelling, and a missing view is reported
      // under that resource name.
      id = R.id.prefix_layout;
      LinearLayout prefixLayout = ViewBindings.findChildViewById(rootView, id);
      if (prefixLayout == null) {
        break missingId;
      }

      id = R.id.spinnerPrefixes;
      AppCompatSpinner spinnerPrefixes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPrefixes == null) {
        break missingId;
      }

      // rootView is cast only after all five lookups, so a missing view is reported before a wrong
      // root type would be.
      return new ViewPrefixBinding((LinearLayout) rootView, btnCancel, btnOk, edtPhone, prefixLayout,
          spinnerPrefixes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
