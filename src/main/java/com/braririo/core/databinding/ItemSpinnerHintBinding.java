/*
 * Binds the spinner hint layout, a LinearLayout root with one required TextView found by id. Both
 * inflate overloads go through bind, which either returns a complete instance or throws naming the
 * missing view.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemSpinnerHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpinnerHint;

  /**
   * Private; bind calls it only after the lookup has succeeded.
   */
  private ItemSpinnerHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSpinnerHint) {
    this.rootView = rootView;
    this.tvSpinnerHint = tvSpinnerHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the hint layout's own root; attaching, if asked
    // for, uses addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_spinner_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvSpinnerHint;
      // Returns null when the inflated tree has no view with this id, which sends control to the
      // throw below.
      TextView tvSpinnerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerHint == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemSpinnerHintBinding((LinearLayout) rootView, tvSpinnerHint);
    }
    // getResourceName turns the id kept from the failed step into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
