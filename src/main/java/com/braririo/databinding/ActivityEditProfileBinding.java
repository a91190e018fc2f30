/*
 * Gives typed access to 23 views of the activity_edit_profile layout: nine TextInputLayout fields,
 * nine TextInputEditText fields sharing the same suffixes, two ImageView fields, a TextView, an
 * AppBarLayout and a LinearLayout. inflate builds the view tree, optionally adds it to a parent,
 * and passes the root to bind. bind looks up every view by id against the root in a fixed order
 * and, at the first one not found, throws with that id's resource name, so the binding is only
 * ever built from a complete set.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * This is the inflated layout's root, handed to bind and cast there to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor, after bind has
   * confirmed the view exists.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout containerLogOut;

  /**
   * Each edt field is found separately by its own id. bind does not check that it sits inside the
   * input field with the same suffix.
   */
  @NonNull
  public final TextInputEditText edtBirth;

  /**
   * edtCurrentPassword, edtNewPassword and edtRepeatNewPassword are three separate lookups; any
   * one missing stops the binding.
   */
  @NonNull
  public final TextInputEditText edtCurrentPassword;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtInstagram;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtRepeatNewPassword;

  @NonNull
  public final TextInputEditText edtSurname;

  /**
   * imgBack and imgSave are separate ImageView lookups, each under its own id.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSave;

  /**
   * Each input field is found by its own id, independent of the matching edt field.
   */
  @NonNull
  public final TextInputLayout inputBirth;

  @NonNull
  public final TextInputLayout inputCurrentPassword;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputInstagram;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputNewPassword;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final TextInputLayout inputRepeatNewPassword;

  @NonNull
  public final TextInputLayout inputSurname;

  /**
   * tvToolbarTitle is the last view looked up, so an error naming it means all earlier lookups
   * succeeded.
   */
  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The constructor is private, and its parameter order matches the argument order used at the end
   * of bind.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout containerLogOut,
      @NonNull TextInputEditText edtBirth, @NonNull TextInputEditText edtCurrentPassword,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtInstagram,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtNewPassword,
      @NonNull TextInputEditText edtPhone, @NonNull TextInputEditText edtRepeatNewPassword,
      @NonNull TextInputEditText edtSurname, @NonNull ImageView imgBack, @NonNull ImageView imgSave,
      @NonNull TextInputLayout inputBirth, @NonNull TextInputLayout inputCurrentPassword,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputInstagram,
      @NonNull TextInputLayout inputName, @NonNull TextInputLayout inputNewPassword,
      @NonNull TextInputLayout inputPhone, @NonNull TextInputLayout inputRepeatNewPassword,
      @NonNull TextInputLayout inputSurname, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerLogOut = containerLogOut;
    this.edtBirth = edtBirth;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtEmail = edtEmail;
    this.edtInstagram = edtInstagram;
    this.edtName = edtName;
    this.edtNewPassword = edtNewPassword;
    this.edtPhone = edtPhone;
    this.edtRepeatNewPassword = edtRepeatNewPassword;
    this.edtSurname = edtSurname;
    this.imgBack = imgBack;
    this.imgSave = imgSave;
    this.inputBirth = inputBirth;
    this.inputCurrentPassword = inputCurrentPassword;
    this.inputEmail = inputEmail;
    this.inputInstagram = inputInstagram;
    this.inputName = inputName;
    this.inputNewPassword = inputNewPassword;
    this.inputPhone = inputPhone;
    this.inputRepeatNewPassword = inputRepeatNewPassword;
    this.inputSurname = inputSurname;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it stays detached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // If attachToParent is true, parent must be non-null or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one in this
      // order is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.containerLogOut;
      LinearLayout containerLogOut = ViewBindings.findChildViewById(rootView, id);
      if (containerLogOut == null) {
        break missingId;
      }

      // findChildViewById searches the whole tree under rootView, not only its direct children.
      id = R.id.edtBirth;
      TextInputEditText edtBirth = ViewBindings.findChildViewById(rootView, id);
      if (edtBirth == null) {
        break missingId;
      }

      id = R.id.edtCurrentPassword;
      TextInputEditText edtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtInstagram;
      TextInputEditText edtInstagram = ViewBindings.findChildViewById(rootView, id);
      if (edtInstagram == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtRepeatNewPassword;
      TextInputEditText edtRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatNewPassword == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      TextInputEditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      // The input lookups begin only after all nine edt fields and both images have been found.
      id = R.id.inputBirth;
      TextInputLayout inputBirth = ViewBindings.findChildViewById(rootView, id);
      if (inputBirth == null) {
        break missingId;
      }

      id = R.id.inputCurrentPassword;
      TextInputLayout inputCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrentPassword == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputInstagram;
      TextInputLayout inputInstagram = ViewBindings.findChildViewById(rootView, id);
      if (inputInstagram == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputNewPassword;
      TextInputLayout inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.inputRepeatNewPassword;
      TextInputLayout inputRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputRepeatNewPassword == null) {
        break missingId;
      }

      id = R.id.inputSurname;
      TextInputLayout inputSurname = ViewBindings.findChildViewById(rootView, id);
      if (inputSurname == null) {
        break missingId;
      }

      // This is the last required view; once it is found, every field of the binding has a
      // non-null value.
      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // even when every child view was found.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, appBarLayout,
          containerLogOut, edtBirth, edtCurrentPassword, edtEmail, edtInstagram, edtName,
          edtNewPassword, edtPhone, edtRepeatNewPassword, edtSurname, imgBack, imgSave, inputBirth,
          inputCurrentPassword, inputEmail, inputInstagram, inputName, inputNewPassword, inputPhone,
          inputRepeatNewPassword, inputSurname, tvToolbarTitle);
    }
    // id holds the value set just before the failed lookup, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
