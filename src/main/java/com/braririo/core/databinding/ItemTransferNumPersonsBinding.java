/*
 * Binds the item_transfer_num_persons layout, a LinearLayout root holding a RelativeLayout image
 * container, an ImageView and a TextView for the number. The inflate overloads build the tree from
 * the layout and call bind. bind checks the three children by id in order and returns a holder
 * with them as public final fields, or throws a NullPointerException naming the first id not
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

public final class ItemTransferNumPersonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerImg;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvNum;

  private ItemTransferNumPersonsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerImg, @NonNull ImageView imgType, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.containerImg = containerImg;
    this.imgType = imgType;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferNumPersonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the returned root is detached
    // and has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferNumPersonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transfer_num_persons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferNumPersonsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the first missing one can be named in the error.
    int id;
    missingId: {
      // A view with a matching id but a different type fails with ClassCastException at the
      // assignment instead of taking the missing-id path.
      id = R.id.containerImg;
      RelativeLayout containerImg = ViewBindings.findChildViewById(rootView, id);
      if (containerImg == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemTransferNumPersonsBinding((LinearLayout) rootView, containerImg, imgType,
          tvNum);
    }
    // Reached only through break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
