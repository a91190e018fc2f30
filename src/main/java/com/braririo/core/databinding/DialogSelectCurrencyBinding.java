/*
 * Binds the dialog_select_currency layout, rooted in a LinearLayout, to a cancel button, an OK
 * button and eight RadioButtons. inflate turns the layout into views and hands the root to bind,
 * which resolves all ten ids beneath the root and returns one binding holding them. The lookups
 * run in a fixed order, buttons first and then the radio buttons. The first id not found ends the
 * process with a NullPointerException naming it. The class holds only references and sets no
 * listeners or checked state.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class DialogSelectCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RadioButton radioCurrencyBrazilianReal;

  @NonNull
  public final RadioButton radioCurrencyChileanPeso;

  @NonNull
  public final RadioButton radioCurrencyColombianPeso;

  @NonNull
  public final RadioButton radioCurrencyDollar;

  @NonNull
  public final RadioButton radioCurrencyEuro;

  @NonNull
  public final RadioButton radioCurrencyMexicanPeso;

  @NonNull
  public final RadioButton radioCurrencyPeruvianSol;

  @NonNull
  public final RadioButton radioCurrencyPound;

  /**
   * Receives views already found by bind. The constructor is private, so bind is the only path to
   * an instance, and every field is non-null once an instance exists.
   */
  private DialogSelectCurrencyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull RadioButton radioCurrencyBrazilianReal,
      @NonNull RadioButton radioCurrencyChileanPeso,
      @NonNull RadioButton radioCurrencyColombianPeso, @NonNull RadioButton radioCurrencyDollar,
      @NonNull RadioButton radioCurrencyEuro, @NonNull RadioButton radioCurrencyMexicanPeso,
      @NonNull RadioButton radioCurrencyPeruvianSol, @NonNull RadioButton radioCurrencyPound) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioCurrencyBrazilianReal = radioCurrencyBrazilianReal;
    this.radioCurrencyChileanPeso = radioCurrencyChileanPeso;
    this.radioCurrencyColombianPeso = radioCurrencyColombianPeso;
    this.radioCurrencyDollar = radioCurrencyDollar;
    this.radioCurrencyEuro = radioCurrencyEuro;
    this.radioCurrencyMexicanPeso = radioCurrencyMexicanPeso;
    this.radioCurrencyPeruvianSol = radioCurrencyPeruvianSol;
    this.radioCurrencyPound = radioCurrencyPound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false takes layout params from parent while leaving the
    // add to the step below.
    View root = inflater.inflate(R.layout.dialog_select_currency, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten lookups so that, after a break, it still identifies
    // the view that returned null. For example, if radioCurrencyEuro is missing, the six lookups
    // before it succeed, id is R.id.radioCurrencyEuro and the last three are skipped.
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

      id = R.id.radioCurrencyBrazilianReal;
      RadioButton radioCurrencyBrazilianReal = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrencyBrazilianReal == null) {
        break missingId;
      }

      id = R.id.radioCurrencyChileanPeso;
      RadioButton radioCurrencyChileanPeso = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrencyChileanPeso == null) {
        break missingId;
      }

      id = R.id.radioCurrencyColombianPeso;
      RadioButton radioCurrencyColombianPeso = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrencyColombianPeso == null) {
        break missingId;
      }

      id = R.id.radioCurrencyDollar;
      RadioButton radioCurrencyDollar = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrencyDollar == null) {
        break missingId;
      }

      id = R.id.radioCurrencyEuro;
      RadioButton radioCurrencyEuro = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrencyEuro == null) {
        break missingId;
      }

      id = R.id.radioCurrencyMexicanPeso;
      RadioButton radioCurrencyMexicanPeso = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrencyMexicanPeso == null) {
        break missingId;
      }

      id = R.id.radioCurrencyPeruvianSol;
      RadioButton radioCurrencyPeruvianSol = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrencyPeruvianSol == null) {
        break missingId;
      }

      id = R.id.radioCurrencyPound;
      RadioButton radioCurrencyPound = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrencyPound == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogSelectCurrencyBinding((LinearLayout) rootView, btnCancel, btnOk,
          radioCurrencyBrazilianReal, radioCurrencyChileanPeso, radioCurrencyColombianPeso,
          radioCurrencyDollar, radioCurrencyEuro, radioCurrencyMexicanPeso, radioCurrencyPeruvianSol,
          radioCurrencyPound);
    }
    // Converts the numeric id into its resource name, of the form package:type/entry, so the error
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
