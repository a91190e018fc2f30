/*
 * Inflates search_item and binds its root and tvTitle. The root is exposed twice: as rootView
 * through getRoot and as containerItemGuide.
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

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, since bind casts the root once and passes it
   * for both fields.
   */
  @NonNull
  public final RelativeLayout containerItemGuide;

  @NonNull
  public final TextView tvTitle;

  private SearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItemGuide, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerItemGuide = containerItemGuide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the caller's flag alone decides whether addView
    // runs; parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Because this cast comes before the lookup, a root that is not a RelativeLayout throws
    // ClassCastException before tvTitle is searched for.
    RelativeLayout containerItemGuide = (RelativeLayout) rootView;

    int id;
    // When tvTitle is missing, control leaves this block and the exception message is built from
    // getResourceName of R.id.tvTitle.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchItemBinding((RelativeLayout) rootView, containerItemGuide, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
