/*
 * Holds typed references to the root and 27 child views of the activity_edit_billing layout: text
 * fields with their input layouts, radio buttons, spinners, labels and error texts. Both inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind looks up
 * each child by id, stops at the first one it cannot find, and otherwise passes every child, with
 * the root cast to CoordinatorLayout, to the private constructor. The resulting object only stores
 * these references. It keeps no other state and never changes the views.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.spinners.SpinnerHintView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEditBillingBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout containerCountries;

  @NonNull
  public final LinearLayout containerIdentificationType;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtBillingName;

  @NonNull
  public final TextInputEditText edtCity;

  @NonNull
  public final TextInputEditText edtIdentificationNumber;

  @NonNull
  public final TextInputEditText edtPostalCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputBillingName;

  @NonNull
  public final TextInputLayout inputCity;

  @NonNull
  public final TextInputLayout inputIdentificationNumber;

  @NonNull
  public final TextInputLayout inputPostalCode;

  @NonNull
  public final RadioButton radioBillingBusiness;

  @NonNull
  public final RadioButton radioBillingIndividual;

  @NonNull
  public final RadioGroup radioGroupBillingType;

  @NonNull
  public final SpinnerHintView spinnerCountry;

  @NonNull
  public final SpinnerHintView spinnerIdentificationType;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBillingName;

  @NonNull
  public final AppCompatTextView tvIdentificationNumber;

  @NonNull
  public final AppCompatTextView tvIdentificationType;

  @NonNull
  public final TextView tvSpinnerCountryError;

  @NonNull
  public final TextView tvSpinnerIdentificationTypeError;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   * The constructor only copies each reference into the matching final field.
   */
  private ActivityEditBillingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout containerCountries,
      @NonNull LinearLayout containerIdentificationType, @NonNull TextInputEditText edtAddress,
      @NonNull TextInputEditText edtBillingName, @NonNull TextInputEditText edtCity,
      @NonNull TextInputEditText edtIdentificationNumber,
      @NonNull TextInputEditText edtPostalCode, @NonNull ImageView imgBack,
      @NonNull ImageView imgSave, @NonNull TextInputLayout inputAddress,
      @NonNull TextInputLayout inputBillingName, @NonNull TextInputLayout inputCity,
      @NonNull TextInputLayout inputIdentificationNumber,
      @NonNull TextInputLayout inputPostalCode, @NonNull RadioButton radioBillingBusiness,
      @NonNull RadioButton radioBillingIndividual, @NonNull RadioGroup radioGroupBillingType,
      @NonNull SpinnerHintView spinnerCountry, @NonNull SpinnerHintView spinnerIdentificationType,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvBillingName,
      @NonNull AppCompatTextView tvIdentificationNumber,
      @NonNull AppCompatTextView tvIdentificationType,
      @NonNull TextView tvSpinnerCountryError,
      @NonNull TextView tvSpinnerIdentificationTypeError, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerCountries = containerCountries;
    this.containerIdentificationType = containerIdentificationType;
    this.edtAddress = edtAddress;
    this.edtBillingName = edtBillingName;
    this.edtCity = edtCity;
    this.edtIdentificationNumber = edtIdentificationNumber;
    this.edtPostalCode = edtPostalCode;
    this.imgBack = imgBack;
    this.imgSave = imgSave;
    this.inputAddress = inputAddress;
    this.inputBillingName = inputBillingName;
    this.inputCity = inputCity;
    this.inputIdentificationNumber = inputIdentificationNumber;
    this.inputPostalCode = inputPostalCode;
    this.radioBillingBusiness = radioBillingBusiness;
    this.radioBillingIndividual = radioBillingIndividual;
    this.radioGroupBillingType = radioGroupBillingType;
    this.spinnerCountry = spinnerCountry;
    this.spinnerIdentificationType = spinnerIdentificationType;
    this.tvAddress = tvAddress;
    this.tvBillingName = tvBillingName;
    this.tvIdentificationNumber = tvIdentificationNumber;
    this.tvIdentificationType = tvIdentificationType;
    this.tvSpinnerCountryError = tvSpinnerCountryError;
    this.tvSpinnerIdentificationTypeError = tvSpinnerIdentificationTypeError;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Satisfies ViewBinding and narrows the return type to CoordinatorLayout, so callers need no
   * cast. Every call returns the same instance that bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityEditBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls LayoutInflater with attachToRoot false even when attaching. The parent only supplies the
   * root's layout parameters, and the root is added by hand afterwards. With attachToParent true,
   * parent must be non-null, or addView fails with a NullPointerException.
   */
  @NonNull
  public static ActivityEditBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_billing, parent, false);
    // The root is added before bind runs, so if a child id is missing, the exception is thrown
    // while the root already sits inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 27 children in a fixed order, from appBarLayout to tvToolbarTitle. The first null
   * result skips all later lookups, so only one missing id is reported even when several are
   * absent. For example, if both edtCity and imgSave are missing, the block is left with id equal
   * to R.id.edtCity, and only edtCity is named in the message.
   */
  @NonNull
  public static ActivityEditBillingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before every lookup, so it is definitely assigned at each break and can be
    // read after the block.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // result is cast to the declared type at the assignment, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.containerCountries;
      LinearLayout containerCountries = ViewBindings.findChildViewById(rootView, id);
      if (containerCountries == null) {
        break missingId;
      }

      id = R.id.containerIdentificationType;
      LinearLayout containerIdentificationType = ViewBindings.findChildViewById(rootView, id);
      if (containerIdentificationType == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtBillingName;
      TextInputEditText edtBillingName = ViewBindings.findChildViewById(rootView, id);
      if (edtBillingName == null) {
        break missingId;
      }

      id = R.id.edtCity;
      TextInputEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtIdentificationNumber;
      TextInputEditText edtIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.edtPostalCode;
      TextInputEditText edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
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

      id = R.id.inputAddress;
      // Each TextInputLayout and the TextInputEditText it belongs to are looked up by separate
      // ids. Both must exist, because either one being absent aborts the bind.
      TextInputLayout inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputBillingName;
      TextInputLayout inputBillingName = ViewBindings.findChildViewById(rootView, id);
      if (inputBillingName == null) {
        break missingId;
      }

      id = R.id.inputCity;
      TextInputLayout inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.inputIdentificationNumber;
      TextInputLayout inputIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.inputPostalCode;
      TextInputLayout inputPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalCode == null) {
        break missingId;
      }

      // Both radio buttons are resolved before their RadioGroup, but the order only decides which
      // id is reported when several are missing. Nesting is not checked.
      id = R.id.radioBillingBusiness;
      RadioButton radioBillingBusiness = ViewBindings.findChildViewById(rootView, id);
      if (radioBillingBusiness == null) {
        break missingId;
      }

      id = R.id.radioBillingIndividual;
      RadioButton radioBillingIndividual = ViewBindings.findChildViewById(rootView, id);
      if (radioBillingIndividual == null) {
        break missingId;
      }

      id = R.id.radioGroupBillingType;
      RadioGroup radioGroupBillingType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBillingType == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      // SpinnerHintView is an app class. The layout must place that class, or a subclass, under
      // this id for the typed assignment to succeed.
      SpinnerHintView spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerIdentificationType;
      SpinnerHintView spinnerIdentificationType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIdentificationType == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBillingName;
      AppCompatTextView tvBillingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingName == null) {
        break missingId;
      }

      id = R.id.tvIdentificationNumber;
      AppCompatTextView tvIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.tvIdentificationType;
      AppCompatTextView tvIdentificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationType == null) {
        break missingId;
      }

      // The two spinner error labels are plain TextViews found like any other child. bind does not
      // set their visibility or text.
      id = R.id.tvSpinnerCountryError;
      TextView tvSpinnerCountryError = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerCountryError == null) {
        break missingId;
      }

      id = R.id.tvSpinnerIdentificationTypeError;
      TextView tvSpinnerIdentificationTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerIdentificationTypeError == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The cast requires the layout's root to
      // be a CoordinatorLayout, and any other root type throws ClassCastException here.
      return new ActivityEditBillingBinding((CoordinatorLayout) rootView, appBarLayout,
          containerCountries, containerIdentificationType, edtAddress, edtBillingName, edtCity,
          edtIdentificationNumber, edtPostalCode, imgBack, imgSave, inputAddress, inputBillingName,
          inputCity, inputIdentificationNumber, inputPostalCode, radioBillingBusiness,
          radioBillingIndividual, radioGroupBillingType, spinnerCountry, spinnerIdentificationType,
          tvAddress, tvBillingName, tvIdentificationNumber, tvIdentificationType,
          tvSpinnerCountryError, tvSpinnerIdentificationTypeError, tvToolbarTitle);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix followed by that name. No
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
