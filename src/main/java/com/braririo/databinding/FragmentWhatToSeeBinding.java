/*
 * Binds a layout holding a back image, a title, tabs, a ViewPager and a cart badge container, the
 * last exposed as a nested binding. bind searches the root's children for each id, wraps the badge
 * container in its own binding, and uses the root itself for containerParentGuidePage. Any missing
 * id ends in a NullPointerException naming it, so a returned instance has every field set.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.braririo.R;
import com.braririo.core.databinding.ItemCartBadgeWithoutBackgroundBinding;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWhatToSeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view; it is built by passing the container found under
   * this root to the nested class's bind.
   */
  @NonNull
  public final ItemCartBadgeWithoutBackgroundBinding containerCartToolbar;

  /**
   * The same object as rootView; bind takes it from the root directly, since the child search
   * never inspects the root.
   */
  @NonNull
  public final RelativeLayout containerParentGuidePage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPagerWhatToSee;

  private FragmentWhatToSeeBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemCartBadgeWithoutBackgroundBinding containerCartToolbar,
      @NonNull RelativeLayout containerParentGuidePage, @NonNull ImageView imgBack,
      @NonNull TabLayout tabs, @NonNull TextView tvTitle, @NonNull ViewPager viewPagerWhatToSee) {
    this.rootView = rootView;
    this.containerCartToolbar = containerCartToolbar;
    this.containerParentGuidePage = containerParentGuidePage;
    this.imgBack = imgBack;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
    this.viewPagerWhatToSee = viewPagerWhatToSee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatToSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatToSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_what_to_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatToSeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerCartToolbar;
      View containerCartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerCartToolbar == null) {
        break missingId;
      }
      // The container is checked for null first and then handed to the nested bind; only the
      // resulting binding object is kept, not the bare container view.
      ItemCartBadgeWithoutBackgroundBinding binding_containerCartToolbar = ItemCartBadgeWithoutBackgroundBinding.bind(containerCartToolbar);

      // No lookup and no change to id here: the root is used for this field, so this step cannot
      // cause a missing-id failure.
      RelativeLayout containerParentGuidePage = (RelativeLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerWhatToSee;
      ViewPager viewPagerWhatToSee = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWhatToSee == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as containerParentGuidePage, so both
      // fields point at the same RelativeLayout.
      return new FragmentWhatToSeeBinding((RelativeLayout) rootView, binding_containerCartToolbar,
          containerParentGuidePage, imgBack, tabs, tvTitle, viewPagerWhatToSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
