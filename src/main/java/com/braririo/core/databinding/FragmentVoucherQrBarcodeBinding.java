/*
 * Inflates the fragment_voucher_qr_barcode layout, or wraps an already inflated copy, and holds
 * typed references to its root RelativeLayout and eighteen descendant views. Control runs from the
 * one-argument inflate to the three-argument inflate, which builds the view tree and hands its
 * root to bind. bind looks up every required view by id, in a fixed order, and only constructs the
 * binding once all of them are found. The first id that is absent ends the lookups with an
 * exception that names it, so no partly filled binding is ever returned.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.github.abdularis.piv.VerticalScrollParallaxImageView;

public final class FragmentVoucherQrBarcodeBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot; the public fields below are
   * handles to views inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerBarcode;

  @NonNull
  public final RelativeLayout containerImgActivity;

  @NonNull
  public final LinearLayout containerOthersReferences;

  @NonNull
  public final LinearLayout containerQr;

  @NonNull
  public final LinearLayout containerTotalPages;

  @NonNull
  public final VerticalScrollParallaxImageView imgActivity;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgHalfCircle;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final RecyclerView recyclerOthersReferences;

  @NonNull
  public final View separatorOtherReferencesText;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvOriginalTitle;

  @NonNull
  public final TextView tvReferenceBarcode;

  @NonNull
  public final TextView tvSupplierReference;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalVouchers;

  @NonNull
  public final TextView tvVoucherCount;

  /**
   * Private, so bind is the only way to build an instance; because bind checks every lookup for
   * null first, each field is non-null for the life of the binding.
   */
  private FragmentVoucherQrBarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerBarcode, @NonNull RelativeLayout containerImgActivity,
      @NonNull LinearLayout containerOthersReferences, @NonNull LinearLayout containerQr,
      @NonNull LinearLayout containerTotalPages,
      @NonNull VerticalScrollParallaxImageView imgActivity, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgHalfCircle, @NonNull ImageView imgQr,
      @NonNull RecyclerView recyclerOthersReferences,
      @NonNull View separatorOtherReferencesText, @NonNull TextView tvBookingId,
      @NonNull TextView tvOriginalTitle, @NonNull TextView tvReferenceBarcode,
      @NonNull TextView tvSupplierReference, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalVouchers, @NonNull TextView tvVoucherCount) {
    this.rootView = rootView;
    this.containerBarcode = containerBarcode;
    this.containerImgActivity = containerImgActivity;
    this.containerOthersReferences = containerOthersReferences;
    this.containerQr = containerQr;
    this.containerTotalPages = containerTotalPages;
    this.imgActivity = imgActivity;
    this.imgBarcode = imgBarcode;
    this.imgHalfCircle = imgHalfCircle;
    this.imgQr = imgQr;
    this.recyclerOthersReferences = recyclerOthersReferences;
    this.separatorOtherReferencesText = separatorOtherReferencesText;
    this.tvBookingId = tvBookingId;
    this.tvOriginalTitle = tvOriginalTitle;
    this.tvReferenceBarcode = tvReferenceBarcode;
    this.tvSupplierReference = tvSupplierReference;
    this.tvTitle = tvTitle;
    this.tvTotalVouchers = tvTotalVouchers;
    this.tvVoucherCount = tvVoucherCount;
  }

  /**
   * Returns the very view that was passed to bind, so callers attach or return this object as the
   * fragment's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot create LayoutParams for the root, so layout_* attributes
   * on the root element have no effect until the view is added somewhere.
   */
  @NonNull
  public static FragmentVoucherQrBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherQrBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent; passing parent still lets the root's LayoutParams be generated from it.
    View root = inflater.inflate(R.layout.fragment_voucher_qr_barcode, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherQrBarcodeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the only normal way out of
    // the block is the return at its end.
    missingId: {
      id = R.id.containerBarcode;
      LinearLayout containerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (containerBarcode == null) {
        break missingId;
      }

      id = R.id.containerImgActivity;
      RelativeLayout containerImgActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerImgActivity == null) {
        break missingId;
      }

      id = R.id.containerOthersReferences;
      LinearLayout containerOthersReferences = ViewBindings.findChildViewById(rootView, id);
      if (containerOthersReferences == null) {
        break missingId;
      }

      id = R.id.containerQr;
      LinearLayout containerQr = ViewBindings.findChildViewById(rootView, id);
      if (containerQr == null) {
        break missingId;
      }

      id = R.id.containerTotalPages;
      LinearLayout containerTotalPages = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalPages == null) {
        break missingId;
      }

      id = R.id.imgActivity;
      VerticalScrollParallaxImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.imgBarcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.imgHalfCircle;
      ImageView imgHalfCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgHalfCircle == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.recyclerOthersReferences;
      RecyclerView recyclerOthersReferences = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOthersReferences == null) {
        break missingId;
      }

      id = R.id.separatorOtherReferencesText;
      View separatorOtherReferencesText = ViewBindings.findChildViewById(rootView, id);
      if (separatorOtherReferencesText == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvOriginalTitle;
      TextView tvOriginalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTitle == null) {
        break missingId;
      }

      id = R.id.tvReferenceBarcode;
      TextView tvReferenceBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceBarcode == null) {
        break missingId;
      }

      id = R.id.tvSupplierReference;
      TextView tvSupplierReference = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierReference == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalVouchers;
      TextView tvTotalVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVouchers == null) {
        break missingId;
      }

      id = R.id.tvVoucherCount;
      TextView tvVoucherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCount == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a RelativeLayout; any other root
      // type fails here with a ClassCastException instead of the missing-view error.
      return new FragmentVoucherQrBarcodeBinding((RelativeLayout) rootView, containerBarcode,
          containerImgActivity, containerOthersReferences, containerQr, containerTotalPages,
          imgActivity, imgBarcode, imgHalfCircle, imgQr, recyclerOthersReferences,
          separatorOtherReferencesText, tvBookingId, tvOriginalTitle, tvReferenceBarcode,
          tvSupplierReference, tvTitle, tvTotalVouchers, tvVoucherCount);
    }
    // Example: if the first fifteen lookups succeed and tvTitle is absent, id still holds
    // R.id.tvTitle, and getResourceName turns it into its full name of the form package:id/tvTitle
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; views that are absent later in the
    // order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
