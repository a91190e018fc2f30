/*
 * Holds typed references to the activity_gallery layout's RelativeLayout root and four children: a
 * close container, an ExtensiblePageIndicator, an image title and a ViewPager. inflate builds the
 * view tree and hands the root to bind. bind resolves the children in a fixed order, then either
 * builds the binding or throws with the name of the first missing id.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.braririo.core.R;
import com.braririo.core.app.components.ExtensiblePageIndicator;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A second RelativeLayout distinct from the root. bind finds it by id under rootView, not by the
   * root's own type.
   */
  @NonNull
  public final RelativeLayout containerClose;

  @NonNull
  public final ExtensiblePageIndicator flexibleIndicatorGallery;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final ViewPager viewPagerGallery;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerClose,
      @NonNull ExtensiblePageIndicator flexibleIndicatorGallery, @NonNull TextView tvImageTitle,
      @NonNull ViewPager viewPagerGallery) {
    this.rootView = rootView;
    this.containerClose = containerClose;
    this.flexibleIndicatorGallery = flexibleIndicatorGallery;
    this.tvImageTitle = tvImageTitle;
    this.viewPagerGallery = viewPagerGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true. In that case parent must not be
   * null.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.containerClose;
      RelativeLayout containerClose = ViewBindings.findChildViewById(rootView, id);
      if (containerClose == null) {
        break missingId;
      }

      // ExtensiblePageIndicator is an app class. The view under this id must be of that class, or
      // a subclass, for the typed assignment to succeed.
      id = R.id.flexibleIndicatorGallery;
      ExtensiblePageIndicator flexibleIndicatorGallery = ViewBindings.findChildViewById(rootView, id);
      if (flexibleIndicatorGallery == null) {
        break missingId;
      }

      id = R.id.tvImageTitle;
      TextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when the three earlier children were all found.
      id = R.id.viewPagerGallery;
      ViewPager viewPagerGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGallery == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout. A different root type
      // throws ClassCastException here.
      return new ActivityGalleryBinding((RelativeLayout) rootView, containerClose,
          flexibleIndicatorGallery, tvImageTitle, viewPagerGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
