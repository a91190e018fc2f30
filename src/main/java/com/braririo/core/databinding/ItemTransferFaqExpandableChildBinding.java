/*
 * Wraps the item_transfer_faq_expandable_child layout, a LinearLayout root holding one answer
 * TextView. inflate builds the tree from the layout and calls bind, which finds tvFaqAnswer by id
 * and returns the holder; if that view is absent, it throws a NullPointerException carrying the
 * id's resource name.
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

public final class ItemTransferFaqExpandableChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFaqAnswer;

  private ItemTransferFaqExpandableChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFaqAnswer) {
    this.rootView = rootView;
    this.tvFaqAnswer = tvFaqAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferFaqExpandableChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferFaqExpandableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transfer_faq_expandable_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferFaqExpandableChildBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path;
    // with only one lookup, the error can only ever name tvFaqAnswer.
    missingId: {
      id = R.id.tvFaqAnswer;
      TextView tvFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAnswer == null) {
        break missingId;
      }

      return new ItemTransferFaqExpandableChildBinding((LinearLayout) rootView, tvFaqAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
