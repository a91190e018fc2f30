/*
 * Binds a LinearLayout with two required TextViews, a reference and a text code. Both inflate
 * overloads pass the inflated root to bind. bind looks up the two children in order and either
 * builds the binding or throws with the name of the first one missing.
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

public final class ItemTextCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvTextCode;

  /**
   * Private so an instance can only come from bind, after both views were found.
   */
  private ItemTextCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReference,
      @NonNull TextView tvTextCode) {
    this.rootView = rootView;
    this.tvReference = tvReference;
    this.tvTextCode = tvTextCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; it is attached with addView when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Worked case: if tvReference is found but tvTextCode is not, id is R.id.tvTextCode at the
    // break and the message names it. If tvReference is missing, tvTextCode is never searched.
    missingId: {
      id = R.id.tvReference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tvTextCode;
      TextView tvTextCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemTextCodeBinding((LinearLayout) rootView, tvReference, tvTextCode);
    }
    // id here always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
