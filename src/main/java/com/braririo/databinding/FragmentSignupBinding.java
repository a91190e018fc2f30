/*
 * Looks up each view the sign-up layout needs, once, and holds them in final fields so callers
 * avoid repeated findViewById calls. Either inflate overload reads the layout and hands its root
 * to bind. bind searches the root's children for nineteen ids in a fixed order and builds the
 * holder only when all are found. The first id not found is turned into its resource name and
 * thrown as a NullPointerException, so a returned instance never has a null field. Instances are
 * created only through bind.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * which layout was inflated.
 */
public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; bind casts the given root to that type, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final AppCompatCheckBox checkNewsletters;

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

  @NonNull
  public final AppCompatSpinner spinnerCountries;

  @NonNull
  public final AppCompatSpinner spinnerPrefixes;

  private FragmentSignupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignUp,
      @NonNull AppCompatCheckBox checkNewsletters, @NonNull TextInputEditText edtCity,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtPass, @NonNull TextInputEditText edtPhone,
      @NonNull TextInputEditText edtRepeatPass, @NonNull TextInputEditText edtSurname,
      @NonNull ImageView imgBack, @NonNull TextInputLayout inputCity,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputName,
      @NonNull TextInputLayout inputPass, @NonNull TextInputLayout inputPhone,
      @NonNull TextInputLayout inputRepeatPass, @NonNull TextInputLayout inputSurname,
      @NonNull AppCompatSpinner spinnerCountries, @NonNull AppCompatSpinner spinnerPrefixes) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.checkNewsletters = checkNewsletters;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPass = edtPass;
    this.edtPhone = edtPhone;
    this.edtRepeatPass = edtRepeatPass;
    this.edtSurname = edtSurname;
    this.imgBack = imgBack;
    this.inputCity = inputCity;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPass = inputPass;
    this.inputPhone = inputPhone;
    this.inputRepeatPass = inputRepeatPass;
    this.inputSurname = inputSurname;
    this.spinnerCountries = spinnerCountries;
    this.spinnerPrefixes = spinnerPrefixes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the layout_ attributes on the layout's root.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build LayoutParams suited
    // to that parent, yet still return the layout's own root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup breaks out of it on a miss, so reaching the code after the block
    // means the return never ran and id still holds the id that failed.
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming exactly the view that was
      // not found; e.g. if edtCity is absent, id is R.id.edtCity at the break and the views after
      // it are never searched.
      id = R.id.btnSignUp;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches.
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.checkNewsletters;
      AppCompatCheckBox checkNewsletters = ViewBindings.findChildViewById(rootView, id);
      if (checkNewsletters == null) {
        break missingId;
      }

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

      id = R.id.spinnerCountries;
      AppCompatSpinner spinnerCountries = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountries == null) {
        break missingId;
      }

      id = R.id.spinnerPrefixes;
      AppCompatSpinner spinnerPrefixes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPrefixes == null) {
        break missingId;
      }

      // All nineteen views were found, so the holder is built; the root is cast to RelativeLayout
      // only at this point, after the lookups.
      return new FragmentSignupBinding((RelativeLayout) rootView, btnSignUp, checkNewsletters,
          edtCity, edtEmail, edtName, edtPass, edtPhone, edtRepeatPass, edtSurname, imgBack,
          inputCity, inputEmail, inputName, inputPass, inputPhone, inputRepeatPass, inputSurname,
          spinnerCountries, spinnerPrefixes);
    }
    // Turns the failing int id into its full resource name (package, type and entry) so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view; callers get it from bind
    // and from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
