/*
 * Binds a ConstraintLayout item with an icon text, a title text and a WebViewCollectionView. bind
 * finds the three views among the root's children in that order and returns the holder only when
 * all exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.braririo.app.presentation.views.WebViewCollectionView;

public final class ItemAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIconCode;

  @NonNull
  public final TextView tvTitleAdditionalInfo;

  /**
   * A project view type; the element in the layout must be this class or a subclass, or the
   * assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final WebViewCollectionView webViewDescriptionAdditionalInfo;

  private ItemAdditionalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIconCode,
      @NonNull TextView tvTitleAdditionalInfo,
      @NonNull WebViewCollectionView webViewDescriptionAdditionalInfo) {
    this.rootView = rootView;
    this.tvIconCode = tvIconCode;
    this.tvTitleAdditionalInfo = tvTitleAdditionalInfo;
    this.webViewDescriptionAdditionalInfo = webViewDescriptionAdditionalInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater ignores the layout_ attributes on the layout's root; use the
   * three-argument overload when a container is known.
   */
  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvIconCode;
      TextView tvIconCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCode == null) {
        break missingId;
      }

      id = R.id.tvTitleAdditionalInfo;
      TextView tvTitleAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdditionalInfo == null) {
        break missingId;
      }

      // Last lookup: if it fails, id is R.id.webViewDescriptionAdditionalInfo, and both text views
      // were already found.
      id = R.id.webViewDescriptionAdditionalInfo;
      WebViewCollectionView webViewDescriptionAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescriptionAdditionalInfo == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all three lookups succeed.
      return new ItemAdditionalInfoBinding((ConstraintLayout) rootView, tvIconCode,
          tvTitleAdditionalInfo, webViewDescriptionAdditionalInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
