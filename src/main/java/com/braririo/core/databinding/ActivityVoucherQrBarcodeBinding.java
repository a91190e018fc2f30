/*
 * Binds the voucher QR and barcode layout, whose RelativeLayout root holds one required pager view
 * of the app's CustomViewPager type. Inflate delegates to bind, which either returns the binding
 * or throws naming the missing id.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.view_pagers.CustomViewPager;

public final class ActivityVoucherQrBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's pager subclass, so callers can use its own methods directly; a plain
   * view with this id would fail the cast in bind.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private ActivityVoucherQrBarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherQrBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherQrBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voucher_qr_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherQrBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root happens only after the pager lookup succeeds, so a wrong root type
      // surfaces here as ClassCastException.
      return new ActivityVoucherQrBarcodeBinding((RelativeLayout) rootView, viewPager);
    }
    // Reached only when viewPager is absent below the root; the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
