/*
 * Binds the activity_main_splash layout, whose root must be a ConstraintLayout, to typed fields
 * for the app bar, toolbar, bottom navigation and view pager. The inflate overloads create the
 * tree and pass its root to bind. bind looks up the four children by id and throws with the name
 * of the first absent one.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityMainSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final BottomNavigation bottomNavigation;

  /**
   * Same object as rootView; bind fills it from the cast root instead of a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final SimpleViewPager viewPagerMain;

  private ActivityMainSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar baseToolbar,
      @NonNull BottomNavigation bottomNavigation, @NonNull ConstraintLayout mainView,
      @NonNull SimpleViewPager viewPagerMain) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseToolbar = baseToolbar;
    this.bottomNavigation = bottomNavigation;
    this.mainView = mainView;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false, so inflate returns the layout root rather than the parent and bind
    // searches the right tree; the attach happens through addView below.
    View root = inflater.inflate(R.layout.activity_main_splash, parent, false);
    // Setting attachToParent to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSplashBinding bind(@NonNull View rootView) {
    // Each required view's id is kept so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block with id still holding the id just tried, so the
    // constructor is skipped and the error names that view.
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

      // A root of another type throws ClassCastException here rather than the missing-view error.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.viewPagerMain;
      SimpleViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      return new ActivityMainSplashBinding((ConstraintLayout) rootView, appBarLayout, baseToolbar,
          bottomNavigation, mainView, viewPagerMain);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
