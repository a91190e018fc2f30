/*
 * Gives typed access to four LinearLayout children of the shimmer_content_transfer_details layout,
 * whose root must be a RelativeLayout. Both inflate overloads build the view tree and hand it to
 * bind, which looks up every child by ID before creating the instance, so a binding exists only
 * when all four were found. A missing child ends the lookup with a NullPointerException that names
 * its ID.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ShimmerContentTransferDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout shimmerExpandablePrices;

  @NonNull
  public final LinearLayout shimmerFaqs;

  @NonNull
  public final LinearLayout shimmerImage;

  @NonNull
  public final LinearLayout shimmerPriceAndBook;

  private ShimmerContentTransferDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout shimmerExpandablePrices, @NonNull LinearLayout shimmerFaqs,
      @NonNull LinearLayout shimmerImage, @NonNull LinearLayout shimmerPriceAndBook) {
    this.rootView = rootView;
    this.shimmerExpandablePrices = shimmerExpandablePrices;
    this.shimmerFaqs = shimmerFaqs;
    this.shimmerImage = shimmerImage;
    this.shimmerPriceAndBook = shimmerPriceAndBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerContentTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerContentTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_content_transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerContentTransferDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw; lookups run in declaration order, so only the first missing ID is
    // reported.
    missingId: {
      id = R.id.shimmerExpandablePrices;
      LinearLayout shimmerExpandablePrices = ViewBindings.findChildViewById(rootView, id);
      if (shimmerExpandablePrices == null) {
        break missingId;
      }

      id = R.id.shimmerFaqs;
      LinearLayout shimmerFaqs = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFaqs == null) {
        break missingId;
      }

      id = R.id.shimmerImage;
      LinearLayout shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      id = R.id.shimmerPriceAndBook;
      LinearLayout shimmerPriceAndBook = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPriceAndBook == null) {
        break missingId;
      }

      return new ShimmerContentTransferDetailsBinding((RelativeLayout) rootView,
          shimmerExpandablePrices, shimmerFaqs, shimmerImage, shimmerPriceAndBook);
    }
    // getResourceName turns the int ID into its package:type/entry name; for example, if
    // shimmerFaqs is absent the message names R.id.shimmerFaqs, and shimmerImage and
    // shimmerPriceAndBook are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
