/*
 * Binds the activity_nearby layout, rooted in a LinearLayout, to typed fields for a back image, a
 * cart icon container, a tab strip, a title text and a ViewPager. Both inflate overloads hand the
 * root to bind, which casts it, looks up the five children by id and throws naming the first
 * absent one. containerNearby and the private rootView hold the same object.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.braririo.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerNearby;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutIconCart;

  @NonNull
  public final TabLayout tabNearby;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager viewPagerNearby;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerNearby, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutIconCart, @NonNull TabLayout tabNearby,
      @NonNull TextView tvToolbarTitle, @NonNull ViewPager viewPagerNearby) {
    this.rootView = rootView;
    this.containerNearby = containerNearby;
    this.imgBack = imgBack;
    this.layoutIconCart = layoutIconCart;
    this.tabNearby = tabNearby;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPagerNearby = viewPagerNearby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind to search. When
    // attachToParent is set, addView below attaches the root, and a null parent then fails there.
    View root = inflater.inflate(R.layout.activity_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyBinding bind(@NonNull View rootView) {
    // Each required view's id is kept so a missing one can be named in the error.
    int id;
    // The cast comes first, so a root that is not a LinearLayout throws ClassCastException before
    // any lookup and before id is assigned. Every path that breaks out of the block has already
    // set id.
    missingId: {
      LinearLayout containerNearby = (LinearLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The order of lookups decides which id the error names: if layoutIconCart and
      // tvToolbarTitle were both missing, layoutIconCart would be reported.
      id = R.id.layoutIconCart;
      LinearLayout layoutIconCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconCart == null) {
        break missingId;
      }

      id = R.id.tabNearby;
      TabLayout tabNearby = ViewBindings.findChildViewById(rootView, id);
      if (tabNearby == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerNearby;
      ViewPager viewPagerNearby = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNearby == null) {
        break missingId;
      }

      return new ActivityNearbyBinding((LinearLayout) rootView, containerNearby, imgBack,
          layoutIconCart, tabNearby, tvToolbarTitle, viewPagerNearby);
    }
    // Turns the last tried id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
