/*
 * Wraps the base_toolbar layout, whose root is an AppBarLayout, and keeps typed references to that
 * root and to its toolbar so callers avoid repeated id lookups. Both inflate overloads end in
 * bind, which does the casts and lookups, and bind can also be called directly on a view that was
 * inflated elsewhere.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class BaseToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, because bind passes the root view for both fields.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar baseToolbar;

  private BaseToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar baseToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseToolbar = baseToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches the view here, because attaching through inflate would return the
    // parent instead of the layout root. The parent still supplies the root's layout params, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    // A root that is not an AppBarLayout throws ClassCastException before the toolbar lookup runs.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    // Returns null when no descendant has the id, and that null becomes a NullPointerException
    // naming the missing resource.
    Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, R.id.baseToolbar);
    if (baseToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.baseToolbar)));
    }

    return new BaseToolbarBinding((AppBarLayout) rootView, appBarLayout, baseToolbar);
  }
}
