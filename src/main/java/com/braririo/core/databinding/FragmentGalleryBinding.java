/*
 * Connects the fragment_gallery layout to typed references for its five child views, with a
 * RelativeLayout root. inflate builds the tree and may attach it to a parent, then calls bind.
 * bind checks each id in turn and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.braririo.core.R;
import com.braririo.core.app.components.ExtensiblePageIndicator;

public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is not looked up by id, so the layout itself must
   * have a RelativeLayout at the top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerClose;

  @NonNull
  public final LinearLayout containerFooter;

  @NonNull
  public final ExtensiblePageIndicator flexibleIndicatorGallery;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final ViewPager viewPagerGallery;

  private FragmentGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerClose, @NonNull LinearLayout containerFooter,
      @NonNull ExtensiblePageIndicator flexibleIndicatorGallery, @NonNull TextView tvImageTitle,
      @NonNull ViewPager viewPagerGallery) {
    this.rootView = rootView;
    this.containerClose = containerClose;
    this.containerFooter = containerFooter;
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
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build LayoutParams during inflation, and attaching is done by hand
   * afterwards. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in the order of the fields. Each result is cast to its declared type when it
   * is assigned, so a view with the wrong type fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block. The return inside it is reached only when all
    // five views were found.
    missingId: {
      id = R.id.containerClose;
      RelativeLayout containerClose = ViewBindings.findChildViewById(rootView, id);
      if (containerClose == null) {
        break missingId;
      }

      id = R.id.containerFooter;
      LinearLayout containerFooter = ViewBindings.findChildViewById(rootView, id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.flexibleIndicatorGallery;
      // ExtensiblePageIndicator is matched by id and type like the platform views, so the layout
      // must declare this exact class for the id.
      ExtensiblePageIndicator flexibleIndicatorGallery = ViewBindings.findChildViewById(rootView, id);
      if (flexibleIndicatorGallery == null) {
        break missingId;
      }

      id = R.id.tvImageTitle;
      TextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerGallery;
      ViewPager viewPagerGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGallery == null) {
        break missingId;
      }

      // The root cast runs only after all children were found. For a layout whose top view is not
      // a RelativeLayout, a ClassCastException is raised here.
      return new FragmentGalleryBinding((RelativeLayout) rootView, containerClose, containerFooter,
          flexibleIndicatorGallery, tvImageTitle, viewPagerGallery);
    }
    // If tvImageTitle is absent, the first three checks pass and the message ends with the
    // resource name in package:id/tvImageTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
