/*
 * Binds the activity_main_2 layout: a ConstraintLayout root with an app bar, toolbar, bottom
 * navigation, tooltip container and view pager. inflate builds the tree and calls bind. bind
 * resolves each view in a fixed order and throws naming the first missing ID. The root is stored
 * as both rootView and mainView, so getRoot and mainView return the same object.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.braririo.core.app.components.BottomNavigation;
import com.braririo.core.app.components.SimpleViewPager;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final BottomNavigation bottomNavigation;

  /**
   * Set from the root view itself, not found by ID, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RelativeLayout tooltipRootView;

  @NonNull
  public final SimpleViewPager viewPagerMain;

  private ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar baseToolbar,
      @NonNull BottomNavigation bottomNavigation, @NonNull ConstraintLayout mainView,
      @NonNull RelativeLayout tooltipRootView, @NonNull SimpleViewPager viewPagerMain) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseToolbar = baseToolbar;
    this.bottomNavigation = bottomNavigation;
    this.mainView = mainView;
    this.tooltipRootView = tooltipRootView;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated without attaching, so it can be returned and cast in bind. When
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. A break out of the labelled block
    // therefore reports the first view missing in this order. For example, with both baseToolbar
    // and viewPagerMain absent, the error names baseToolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // No lookup is needed since mainView is the root. The cast runs only after the first three
      // lookups succeed, and it throws ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.tooltipRootView;
      RelativeLayout tooltipRootView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipRootView == null) {
        break missingId;
      }

      id = R.id.viewPagerMain;
      SimpleViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. rootView and mainView receive the
      // same object here.
      return new ActivityMain2Binding((ConstraintLayout) rootView, appBarLayout, baseToolbar,
          bottomNavigation, mainView, tooltipRootView, viewPagerMain);
    }
    // Turns the failing ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
