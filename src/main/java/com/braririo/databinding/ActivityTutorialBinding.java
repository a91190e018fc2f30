/*
 * Binds the activity_tutorial layout, rooted in a ConstraintLayout, to typed fields for its app
 * bar, toolbar, bottom navigation, a background image and a view pager. It also holds an
 * ItemToolbarLogoCityBinding built from the toolbarLogoCity view. bind looks up each child by id
 * in a fixed order, passes the toolbarLogoCity view to ItemToolbarLogoCityBinding.bind, and throws
 * naming the first missing id. mainView and rootView are the same object.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final BottomNavigation bottomNavigation;

  @NonNull
  public final ImageView imgBackgroundCity;

  @NonNull
  public final ConstraintLayout mainView;

  /**
   * A binding built in bind from the toolbarLogoCity view, not the view itself.
   */
  @NonNull
  public final ItemToolbarLogoCityBinding toolbarLogoCity;

  @NonNull
  public final SimpleViewPager viewPagerMain;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar baseToolbar,
      @NonNull BottomNavigation bottomNavigation, @NonNull ImageView imgBackgroundCity,
      @NonNull ConstraintLayout mainView, @NonNull ItemToolbarLogoCityBinding toolbarLogoCity,
      @NonNull SimpleViewPager viewPagerMain) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseToolbar = baseToolbar;
    this.bottomNavigation = bottomNavigation;
    this.imgBackgroundCity = imgBackgroundCity;
    this.mainView = mainView;
    this.toolbarLogoCity = toolbarLogoCity;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes inflate return the layout root for bind. addView below does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Each required view's id is kept so a missing one can be named in the error.
    int id;
    // A null lookup breaks out with id still naming it, so the constructor is skipped and the
    // error below reports that view. With imgBackgroundCity and viewPagerMain both absent,
    // imgBackgroundCity would be named.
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

      id = R.id.imgBackgroundCity;
      ImageView imgBackgroundCity = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundCity == null) {
        break missingId;
      }

      // Cast of the root itself; a root of another type throws ClassCastException here.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.toolbarLogoCity;
      // Looked up as a plain View because the field's type is a binding. The null check runs
      // first, so ItemToolbarLogoCityBinding.bind is only given a view that was found.
      View toolbarLogoCity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoCity == null) {
        break missingId;
      }
      ItemToolbarLogoCityBinding binding_toolbarLogoCity = ItemToolbarLogoCityBinding.bind(toolbarLogoCity);

      // Checked after the nested bind, so any exception thrown inside that call comes before a
      // missing viewPagerMain is noticed.
      id = R.id.viewPagerMain;
      SimpleViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      return new ActivityTutorialBinding((ConstraintLayout) rootView, appBarLayout, baseToolbar,
          bottomNavigation, imgBackgroundCity, mainView, binding_toolbarLogoCity, viewPagerMain);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
