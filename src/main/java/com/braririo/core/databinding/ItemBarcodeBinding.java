/*
 * Binds the item_barcode layout to typed fields: a LinearLayout root holding one ImageView and two
 * TextViews. Both inflate overloads build the view tree from the layout and pass it to bind. bind
 * finds each child by ID and either returns a filled binding or throws an exception naming the
 * first ID it could not find. Only the private constructor sets the fields, so each binding refers
 * to the views of a single inflated tree.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvTitle;

  private ItemBarcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBarcode,
      @NonNull TextView tvReference, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBarcode = imgBarcode;
    this.tvReference = tvReference;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout parameters without
    // attaching the view. Attaching happens through addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The lookups run in the order imgBarcode, tvReference, tvTitle. If both text views are
    // missing, the break after tvReference leaves id at R.id.tvReference, so only that name is
    // reported.
    missingId: {
      id = R.id.imgBarcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.tvReference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBarcodeBinding((LinearLayout) rootView, imgBarcode, tvReference, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
