/*
 * Binds the item_guide layout, whose RelativeLayout root doubles as containerItemGuide, together
 * with two TextViews. inflate creates the tree and passes it to bind, which checks both TextView
 * ids before constructing the binding.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind sets both from the one root view.
   */
  @NonNull
  public final RelativeLayout containerItemGuide;

  @NonNull
  public final TextView tvGuideItemName;

  @NonNull
  public final TextView tvImgGuideItem;

  private ItemGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItemGuide, @NonNull TextView tvGuideItemName,
      @NonNull TextView tvImgGuideItem) {
    this.rootView = rootView;
    this.containerItemGuide = containerItemGuide;
    this.tvGuideItemName = tvGuideItemName;
    this.tvImgGuideItem = tvImgGuideItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is left to the addView step.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before either TextView id is checked.
      RelativeLayout containerItemGuide = (RelativeLayout) rootView;

      id = R.id.tvGuideItemName;
      TextView tvGuideItemName = ViewBindings.findChildViewById(rootView, id);
      // If tvGuideItemName is missing, the error names it and tvImgGuideItem is never searched.
      if (tvGuideItemName == null) {
        break missingId;
      }

      id = R.id.tvImgGuideItem;
      TextView tvImgGuideItem = ViewBindings.findChildViewById(rootView, id);
      if (tvImgGuideItem == null) {
        break missingId;
      }

      return new ItemGuideBinding((RelativeLayout) rootView, containerItemGuide, tvGuideItemName,
          tvImgGuideItem);
    }
    // For example, a layout without tvImgGuideItem yields Missing required view with ID:
    // com.braririo:id/tvImgGuideItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
