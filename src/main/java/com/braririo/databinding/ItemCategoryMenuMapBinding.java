/*
 * Holds typed references to the views of the item_category_menu_map layout: a LinearLayout root
 * and two TextViews. Both inflate overloads build the tree and pass it to bind, which looks up
 * each required child by id and only then calls the private constructor, so every instance it
 * returns has all fields set.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class ItemCategoryMenuMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategoryTitleMenuMap;

  @NonNull
  public final TextView tvIconCategoryMenuMap;

  private ItemCategoryMenuMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategoryTitleMenuMap, @NonNull TextView tvIconCategoryMenuMap) {
    this.rootView = rootView;
    this.tvCategoryTitleMenuMap = tvCategoryTitleMenuMap;
    this.tvIconCategoryMenuMap = tvIconCategoryMenuMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryMenuMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryMenuMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and attaching happens in the next step;
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_category_menu_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryMenuMapBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, so the code after it can name that id; success returns from inside and never reaches
    // the throw.
    missingId: {
      id = R.id.tvCategoryTitleMenuMap;
      TextView tvCategoryTitleMenuMap = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitleMenuMap == null) {
        break missingId;
      }

      id = R.id.tvIconCategoryMenuMap;
      TextView tvIconCategoryMenuMap = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCategoryMenuMap == null) {
        break missingId;
      }

      return new ItemCategoryMenuMapBinding((LinearLayout) rootView, tvCategoryTitleMenuMap,
          tvIconCategoryMenuMap);
    }
    // For example, a missing tvIconCategoryMenuMap yields a message like Missing required view
    // with ID: com.braririo:id/tvIconCategoryMenuMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
