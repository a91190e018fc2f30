/*
 * Gives typed access to the activity_book_transfer_flow layout: a MaterialButton, two
 * LinearLayouts, a NestedScrollView, an included toolbar wrapped in its own
 * ItemToolbarBackBinding, and the ConstraintLayout root. inflate passes the inflated root to bind,
 * which finds each child by id and throws naming the first one absent. The root appears twice, as
 * the private field returned by getRoot and as the public rootView field, and both hold the same
 * object.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityBookTransferFlowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets this and the public rootView field to the same view object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final LinearLayout contentDynamic;

  @NonNull
  public final LinearLayout contentTransfer;

  @NonNull
  public final ItemToolbarBackBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollTransferFlow;

  private ActivityBookTransferFlowBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnOk, @NonNull LinearLayout contentDynamic,
      @NonNull LinearLayout contentTransfer, @NonNull ItemToolbarBackBinding layoutToolbar,
      @NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollTransferFlow) {
    this.rootView_ = rootView_;
    this.btnOk = btnOk;
    this.contentDynamic = contentDynamic;
    this.contentTransfer = contentTransfer;
    this.layoutToolbar = layoutToolbar;
    this.rootView = rootView;
    this.scrollTransferFlow = scrollTransferFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBookTransferFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookTransferFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_transfer_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookTransferFlowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.contentDynamic;
      LinearLayout contentDynamic = ViewBindings.findChildViewById(rootView, id);
      if (contentDynamic == null) {
        break missingId;
      }

      id = R.id.contentTransfer;
      LinearLayout contentTransfer = ViewBindings.findChildViewById(rootView, id);
      if (contentTransfer == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // The included toolbar is only checked for presence here; the found view is handed to
      // ItemToolbarBackBinding.bind, and the field keeps that binding instead of the raw view.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ItemToolbarBackBinding binding_layoutToolbar = ItemToolbarBackBinding.bind(layoutToolbar);

      // The root itself fills the rootView field instead of a child lookup. This cast runs before
      // scrollTransferFlow is looked up, so a root of another type fails with ClassCastException
      // even if that view is absent.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollTransferFlow;
      NestedScrollView scrollTransferFlow = ViewBindings.findChildViewById(rootView, id);
      if (scrollTransferFlow == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, so getRoot() and the public rootView field
      // refer to one view.
      return new ActivityBookTransferFlowBinding((ConstraintLayout) rootView, btnOk,
          contentDynamic, contentTransfer, binding_layoutToolbar, rootLayout, scrollTransferFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
