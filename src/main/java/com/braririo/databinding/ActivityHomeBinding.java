/*
 * Gives typed access to the home screen layout's views. These are the app bar and toolbar, the
 * bottom navigation, tutorial and tooltip containers, a fragment container, five buttons, a button
 * toggle group, a view pager and an included logo toolbar. inflate builds the tree and calls bind.
 * bind looks up every required view in a fixed order and stops at the first one missing, reporting
 * its resource name. The root ConstraintLayout is stored twice, as rootView and mainView, so
 * getRoot and mainView return the same object.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.braririo.core.app.components.BottomNavigation;
import com.braririo.core.app.components.SimpleViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final BottomNavigation bottomNavigation;

  @NonNull
  public final RelativeLayout containerHomeFragments;

  @NonNull
  public final RelativeLayout containerTutorial;

  @NonNull
  public final FragmentContainerView fragmentContainerHome;

  @NonNull
  public final MaterialButton imgActivities;

  @NonNull
  public final MaterialButton imgGuide;

  @NonNull
  public final MaterialButton imgMap;

  @NonNull
  public final MaterialButton imgMyAccount;

  @NonNull
  public final MaterialButton imgTransfer;

  /**
   * Not a separate child. bind assigns it the root view itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainView;

  /**
   * Binding for an included toolbar layout, not a plain view. Its own children are resolved by
   * that binding's bind.
   */
  @NonNull
  public final ItemToolbarLogoCityBinding toolbarLogoCity;

  @NonNull
  public final RelativeLayout tooltipRootView;

  @NonNull
  public final MaterialButtonToggleGroup viewNavigationBottom;

  @NonNull
  public final SimpleViewPager viewPagerMain;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar baseToolbar, @NonNull BottomNavigation bottomNavigation,
      @NonNull RelativeLayout containerHomeFragments, @NonNull RelativeLayout containerTutorial,
      @NonNull FragmentContainerView fragmentContainerHome, @NonNull MaterialButton imgActivities,
      @NonNull MaterialButton imgGuide, @NonNull MaterialButton imgMap,
      @NonNull MaterialButton imgMyAccount, @NonNull MaterialButton imgTransfer,
      @NonNull ConstraintLayout mainView, @NonNull ItemToolbarLogoCityBinding toolbarLogoCity,
      @NonNull RelativeLayout tooltipRootView,
      @NonNull MaterialButtonToggleGroup viewNavigationBottom,
      @NonNull SimpleViewPager viewPagerMain) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseToolbar = baseToolbar;
    this.bottomNavigation = bottomNavigation;
    this.containerHomeFragments = containerHomeFragments;
    this.containerTutorial = containerTutorial;
    this.fragmentContainerHome = fragmentContainerHome;
    this.imgActivities = imgActivities;
    this.imgGuide = imgGuide;
    this.imgMap = imgMap;
    this.imgMyAccount = imgMyAccount;
    this.imgTransfer = imgTransfer;
    this.mainView = mainView;
    this.toolbarLogoCity = toolbarLogoCity;
    this.tooltipRootView = tooltipRootView;
    this.viewNavigationBottom = viewNavigationBottom;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind needs to cast
    // to ConstraintLayout. When attachToParent is true, addView attaches it, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up one after another, each storing its ID in id first. Only the first
    // missing view is reported. For example, if both imgMap and viewPagerMain were absent, the
    // message would name imgMap, because it is searched earlier.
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

      id = R.id.containerHomeFragments;
      RelativeLayout containerHomeFragments = ViewBindings.findChildViewById(rootView, id);
      if (containerHomeFragments == null) {
        break missingId;
      }

      id = R.id.containerTutorial;
      RelativeLayout containerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (containerTutorial == null) {
        break missingId;
      }

      id = R.id.fragmentContainerHome;
      FragmentContainerView fragmentContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerHome == null) {
        break missingId;
      }

      id = R.id.imgActivities;
      MaterialButton imgActivities = ViewBindings.findChildViewById(rootView, id);
      if (imgActivities == null) {
        break missingId;
      }

      id = R.id.imgGuide;
      MaterialButton imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.imgMap;
      MaterialButton imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.imgMyAccount;
      MaterialButton imgMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgMyAccount == null) {
        break missingId;
      }

      id = R.id.imgTransfer;
      MaterialButton imgTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imgTransfer == null) {
        break missingId;
      }

      // mainView needs no lookup because it is the root. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, and that check happens before the later lookups.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.toolbarLogoCity;
      // The included layout's root is found as a plain View, since its type belongs to the
      // included layout. It is then passed to that layout's binding class.
      View toolbarLogoCity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoCity == null) {
        break missingId;
      }
      // This bind can throw on its own if the included layout lacks any of its required children.
      // That error would then name the included layout's view and not one from this layout.
      ItemToolbarLogoCityBinding binding_toolbarLogoCity = ItemToolbarLogoCityBinding.bind(toolbarLogoCity);

      id = R.id.tooltipRootView;
      RelativeLayout tooltipRootView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipRootView == null) {
        break missingId;
      }

      id = R.id.viewNavigationBottom;
      MaterialButtonToggleGroup viewNavigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBottom == null) {
        break missingId;
      }

      id = R.id.viewPagerMain;
      SimpleViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbours share a
      // type, such as the five MaterialButtons and the three RelativeLayouts, so swapping two of
      // them would compile but bind the wrong views.
      return new ActivityHomeBinding((ConstraintLayout) rootView, appBarLayout, baseToolbar,
          bottomNavigation, containerHomeFragments, containerTutorial, fragmentContainerHome,
          imgActivities, imgGuide, imgMap, imgMyAccount, imgTransfer, mainView, binding_toolbarLogoCity,
          tooltipRootView, viewNavigationBottom, viewPagerMain);
    }
    // id still holds the ID whose lookup failed. Its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
