/*
 * Inflates view_account_top_user_logged_out and binds its ConstraintLayout root, exposed both as
 * rootView and as containerUserLoggedOut, together with tvHello and tvWelcome. bind returns a
 * holder only when both text views are found.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ViewAccountTopUserLoggedOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind casts the root once for both fields.
   */
  @NonNull
  public final ConstraintLayout containerUserLoggedOut;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvWelcome;

  private ViewAccountTopUserLoggedOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerUserLoggedOut, @NonNull TextView tvHello,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.containerUserLoggedOut = containerUserLoggedOut;
    this.tvHello = tvHello;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountTopUserLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountTopUserLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView runs when the flag is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_account_top_user_logged_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountTopUserLoggedOutBinding bind(@NonNull View rootView) {
    // This cast comes before the lookups, so a wrong root type gives ClassCastException rather
    // than the missing-view message.
    ConstraintLayout containerUserLoggedOut = (ConstraintLayout) rootView;

    int id;
    // tvHello is checked before tvWelcome; if both are missing, the thrown message names tvHello's
    // id, because the break happens at the first null.
    missingId: {
      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ViewAccountTopUserLoggedOutBinding((ConstraintLayout) rootView,
          containerUserLoggedOut, tvHello, tvWelcome);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
