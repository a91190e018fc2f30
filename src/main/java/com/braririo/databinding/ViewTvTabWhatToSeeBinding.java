/*
 * Binds the view_tv_tab_what_to_see layout, whose root is itself a TextView with no children.
 * inflate builds and optionally attaches the view, and bind casts the root and stores it in both
 * fields.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braririo.R;

public final class ViewTvTabWhatToSeeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabTitle;

  private ViewTvTabWhatToSeeBinding(@NonNull TextView rootView, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTvTabWhatToSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTvTabWhatToSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tv_tab_what_to_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvTabWhatToSeeBinding bind(@NonNull View rootView) {
    // No child lookup happens, so the only failure checks are this null test and the TextView cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTabTitle = (TextView) rootView;
    // rootView and tvTabTitle are the same object, so anything done through either field affects
    // the one view.
    return new ViewTvTabWhatToSeeBinding(tvTabTitle, tvTabTitle);
  }
}
