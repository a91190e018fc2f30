/*
 * Binds the item_accommodation_information layout, whose root is a TextInputLayout that wraps a
 * single TextInputEditText. bind first finds the edit text by id and then reuses the root itself
 * as the input layout field, so getRoot and inputAccommodationInformation return the same object.
 * If the edit text is absent, an exception naming its id is thrown.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemAccommodationInformationBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText edtAccommodationInformation;

  @NonNull
  public final TextInputLayout inputAccommodationInformation;

  private ItemAccommodationInformationBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText edtAccommodationInformation,
      @NonNull TextInputLayout inputAccommodationInformation) {
    this.rootView = rootView;
    this.edtAccommodationInformation = edtAccommodationInformation;
    this.inputAccommodationInformation = inputAccommodationInformation;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccommodationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccommodationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accommodation_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccommodationInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtAccommodationInformation;
      TextInputEditText edtAccommodationInformation = ViewBindings.findChildViewById(rootView, id);
      if (edtAccommodationInformation == null) {
        break missingId;
      }

      // The root carries this id itself, so it is cast rather than searched for; findChildViewById
      // would only search the root's descendants.
      TextInputLayout inputAccommodationInformation = (TextInputLayout) rootView;

      // The root is passed twice, once for getRoot and once for the public field, so both refer to
      // one TextInputLayout.
      return new ItemAccommodationInformationBinding((TextInputLayout) rootView,
          edtAccommodationInformation, inputAccommodationInformation);
    }
    // Only edtAccommodationInformation can be missing at this point, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
