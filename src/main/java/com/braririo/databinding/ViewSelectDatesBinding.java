/*
 * Binds the view_select_dates layout, a ConstraintLayout holding a title, two date text inputs and
 * a search button. inflate builds the tree with the optional parent for layout parameters, adds it
 * only when asked, and delegates to bind. bind resolves the four children in order and either
 * returns a holder with all of them or throws a NullPointerException naming the first id not
 * found.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ViewSelectDatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final TextInputEditText edtFirstDate;

  @NonNull
  public final TextInputEditText edtSecondDate;

  @NonNull
  public final TextView tvTitle;

  private ViewSelectDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearch, @NonNull TextInputEditText edtFirstDate,
      @NonNull TextInputEditText edtSecondDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtFirstDate = edtFirstDate;
    this.edtSecondDate = edtSecondDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the view is never attached twice. When the flag is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_select_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectDatesBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the constructor and falls through to the error
    // path, using whichever id was assigned last. For instance, a layout that lacks edtSecondDate
    // reports that id, since btnSearch and edtFirstDate were already found.
    missingId: {
      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtFirstDate;
      TextInputEditText edtFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstDate == null) {
        break missingId;
      }

      id = R.id.edtSecondDate;
      TextInputEditText edtSecondDate = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewSelectDatesBinding((ConstraintLayout) rootView, btnSearch, edtFirstDate,
          edtSecondDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
