/*
 * Holds typed references to the views of the activity_favourites layout, so callers can use them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by ID, wraps the included toolbar in its own binding, and stops at the
 * first ID it cannot find. The root LinearLayout also serves as containerFavourites, so both
 * fields point to one view. Objects are immutable once built, and only bind calls the private
 * constructor.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.braririo.R;
import com.braririo.core.databinding.ItemToolbarBackLightBinding;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFavouritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerFavourites;

  @NonNull
  public final ItemToolbarBackLightBinding layoutToolbar;

  @NonNull
  public final TabLayout tabFavourites;

  @NonNull
  public final ViewPager viewPagerFavourites;

  private ActivityFavouritesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerFavourites, @NonNull ItemToolbarBackLightBinding layoutToolbar,
      @NonNull TabLayout tabFavourites, @NonNull ViewPager viewPagerFavourites) {
    this.rootView = rootView;
    this.containerFavourites = containerFavourites;
    this.layoutToolbar = layoutToolbar;
    this.tabFavourites = tabFavourites;
    this.viewPagerFavourites = viewPagerFavourites;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets its layout params, but attaching is always
    // false here. This keeps root as the layout's own view. Attaching happens below through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritesBinding bind(@NonNull View rootView) {
    // No lookup is needed because the root itself is the container. The cast throws
    // ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout containerFavourites = (LinearLayout) rootView;

    int id;
    // Each step stores its ID in id before searching. A break out of this labelled block therefore
    // leaves id holding the first missing view.
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar comes from an included layout, so its root view is handed to that layout's
      // binding class, which checks its own children.
      ItemToolbarBackLightBinding binding_layoutToolbar = ItemToolbarBackLightBinding.bind(layoutToolbar);

      id = R.id.tabFavourites;
      TabLayout tabFavourites = ViewBindings.findChildViewById(rootView, id);
      if (tabFavourites == null) {
        break missingId;
      }

      id = R.id.viewPagerFavourites;
      ViewPager viewPagerFavourites = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFavourites == null) {
        break missingId;
      }

      return new ActivityFavouritesBinding((LinearLayout) rootView, containerFavourites,
          binding_layoutToolbar, tabFavourites, viewPagerFavourites);
    }
    // Converts the integer ID into its resource name, so the exception reports a readable ID
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
