/*
 * Binds the activity_sign_up layout, a form with text inputs, two spinners, a checkbox, a button
 * and images, to typed fields. inflate builds the tree and delegates to bind. bind resolves 21
 * children by id, in alphabetical order of field name, and stops at the first one absent. Only
 * when every lookup succeeds is the private constructor called, so a returned binding has every
 * field set. getRoot exposes the layout root as a RelativeLayout.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it with the RelativeLayout type
   * applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final AppCompatCheckBox checkPrivacyPolicy;

  @NonNull
  public final FrameLayout containerLoading;

  /**
   * Each edt field is resolved from the root independently of its similarly named input field. The
   * binding does not link an edit text to its input layout.
   */
  @NonNull
  public final TextInputEditText edtCity;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPass;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtRepeatPass;

  @NonNull
  public final TextInputEditText edtSurname;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  /**
   * The seven TextInputLayout fields are looked up by their own ids, separately from the edit
   * texts, and both kinds are required.
   */
  @NonNull
  public final TextInputLayout inputCity;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPass;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final TextInputLayout inputRepeatPass;

  @NonNull
  public final TextInputLayout inputSurname;

  /**
   * Both spinners are required views; a layout lacking either makes bind throw.
   */
  @NonNull
  public final AppCompatSpinner spinnerCountry;

  @NonNull
  public final AppCompatSpinner spinnerPrefixes;

  /**
   * Private so that instances are created only by bind once every view has been found; the
   * argument order must match the call in bind.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSignUp,
      @NonNull AppCompatCheckBox checkPrivacyPolicy, @NonNull FrameLayout containerLoading,
      @NonNull TextInputEditText edtCity, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtPass,
      @NonNull TextInputEditText edtPhone, @NonNull TextInputEditText edtRepeatPass,
      @NonNull TextInputEditText edtSurname, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackground, @NonNull TextInputLayout inputCity,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputName,
      @NonNull TextInputLayout inputPass, @NonNull TextInputLayout inputPhone,
      @NonNull TextInputLayout inputRepeatPass, @NonNull TextInputLayout inputSurname,
      @NonNull AppCompatSpinner spinnerCountry, @NonNull AppCompatSpinner spinnerPrefixes) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.checkPrivacyPolicy = checkPrivacyPolicy;
    this.containerLoading = containerLoading;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPass = edtPass;
    this.edtPhone = edtPhone;
    this.edtRepeatPass = edtRepeatPass;
    this.edtSurname = edtSurname;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.inputCity = inputCity;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPass = inputPass;
    this.inputPhone = inputPhone;
    this.inputRepeatPass = inputRepeatPass;
    this.inputSurname = inputSurname;
    this.spinnerCountry = spinnerCountry;
    this.spinnerPrefixes = spinnerPrefixes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree with no parent; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the sign-up root rather than parent, so bind receives the
    // RelativeLayout it casts. When attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is updated before each lookup, so on a break it still holds the id that failed. Example:
    // if both edtCity and spinnerCountry are absent, edtCity is checked fourth and spinnerCountry
    // twentieth. The loop breaks at edtCity, so the message names edtCity.
    missingId: {
      id = R.id.btnSignUp;
      // The generic result is cast at this assignment; a view with this id but a different class
      // throws ClassCastException here, not NullPointerException.
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.checkPrivacyPolicy;
      AppCompatCheckBox checkPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      // The seven edit texts are checked next, from edtCity through edtSurname.
      id = R.id.edtCity;
      TextInputEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPass;
      TextInputEditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtRepeatPass;
      TextInputEditText edtRepeatPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatPass == null) {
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

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // The input layouts follow the edit texts, so a missing edit text is reported ahead of any
      // missing input layout.
      id = R.id.inputCity;
      TextInputLayout inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPass;
      TextInputLayout inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.inputRepeatPass;
      TextInputLayout inputRepeatPass = ViewBindings.findChildViewById(rootView, id);
      if (inputRepeatPass == null) {
        break missingId;
      }

      id = R.id.inputSurname;
      TextInputLayout inputSurname = ViewBindings.findChildViewById(rootView, id);
      if (inputSurname == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      AppCompatSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 21 children were found.
      id = R.id.spinnerPrefixes;
      AppCompatSpinner spinnerPrefixes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPrefixes == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type is only detected after every child
      // lookup has passed.
      return new ActivitySignUpBinding((RelativeLayout) rootView, btnSignUp, checkPrivacyPolicy,
          containerLoading, edtCity, edtEmail, edtName, edtPass, edtPhone, edtRepeatPass,
          edtSurname, imgBack, imgBackground, inputCity, inputEmail, inputName, inputPass,
          inputPhone, inputRepeatPass, inputSurname, spinnerCountry, spinnerPrefixes);
    }
    // The message carries the full resource name of the first missing view, which is easier to
    // trace back to the layout than a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
