/*
 * Binds the item_transfer_faq_expandable_parent layout, whose RelativeLayout root holds a question
 * TextView and a FrameLayout container with expand and collapse ImageViews. The inflate overloads
 * inflate that layout, optionally attach it to a parent, and delegate to bind. bind looks up the
 * four children by id in a fixed order. It either returns a holder that exposes them as public
 * final fields or throws a NullPointerException naming the first missing id.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemTransferFaqExpandableParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerImgFaqExpandable;

  @NonNull
  public final ImageView imgFaqExpandableCollapse;

  @NonNull
  public final ImageView imgFaqExpandableExpand;

  @NonNull
  public final TextView tvFaqQuestion;

  private ItemTransferFaqExpandableParentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerImgFaqExpandable,
      @NonNull ImageView imgFaqExpandableCollapse, @NonNull ImageView imgFaqExpandableExpand,
      @NonNull TextView tvFaqQuestion) {
    this.rootView = rootView;
    this.containerImgFaqExpandable = containerImgFaqExpandable;
    this.imgFaqExpandableCollapse = imgFaqExpandableCollapse;
    this.imgFaqExpandableExpand = imgFaqExpandableExpand;
    this.tvFaqQuestion = tvFaqQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferFaqExpandableParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferFaqExpandableParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_transfer_faq_expandable_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferFaqExpandableParentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the first missing one can be named in the error.
    int id;
    // Lookups run in declaration order and stop at the first null. If both imgFaqExpandableExpand
    // and tvFaqQuestion are absent, id still equals R.id.imgFaqExpandableExpand when the block is
    // left, so only that name appears in the message.
    missingId: {
      id = R.id.containerImgFaqExpandable;
      FrameLayout containerImgFaqExpandable = ViewBindings.findChildViewById(rootView, id);
      if (containerImgFaqExpandable == null) {
        break missingId;
      }

      id = R.id.imgFaqExpandableCollapse;
      ImageView imgFaqExpandableCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqExpandableCollapse == null) {
        break missingId;
      }

      id = R.id.imgFaqExpandableExpand;
      ImageView imgFaqExpandableExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqExpandableExpand == null) {
        break missingId;
      }

      id = R.id.tvFaqQuestion;
      TextView tvFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException, even when every child was found.
      return new ItemTransferFaqExpandableParentBinding((RelativeLayout) rootView,
          containerImgFaqExpandable, imgFaqExpandableCollapse, imgFaqExpandableExpand,
          tvFaqQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
