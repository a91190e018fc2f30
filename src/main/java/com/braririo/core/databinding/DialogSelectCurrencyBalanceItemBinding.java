/*
 * Binds the dialog_select_currency_balance_item layout, rooted in a LinearLayout, to an
 * AppCompatRadioButton and three TextViews. inflate creates a fresh view tree on each call and
 * passes it to bind, so each inflated item gets its own binding with its own view references. bind
 * looks up btnRadio, tvAmount, tvCurrency and tvCurrencySymbol in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class DialogSelectCurrencyBalanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton btnRadio;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencySymbol;

  private DialogSelectCurrencyBalanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton btnRadio, @NonNull TextView tvAmount,
      @NonNull TextView tvCurrency, @NonNull TextView tvCurrencySymbol) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvCurrencySymbol = tvCurrencySymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCurrencyBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCurrencyBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching, so an item inflated for a container gets that
    // container's params even when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_select_currency_balance_item, parent, false);
    // parent must not be null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCurrencyBalanceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id. After a break, for example when tvCurrency is missing, id
    // equals R.id.tvCurrency and tvCurrencySymbol is not searched.
    missingId: {
      id = R.id.btnRadio;
      AppCompatRadioButton btnRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrencySymbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException.
      return new DialogSelectCurrencyBalanceItemBinding((LinearLayout) rootView, btnRadio, tvAmount,
          tvCurrency, tvCurrencySymbol);
    }
    // The resource name of the failing id goes into the exception text so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
