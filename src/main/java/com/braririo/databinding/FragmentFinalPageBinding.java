/*
 * Binds the final-page layout's views to typed fields so callers can reach them without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an already inflated view straight to bind. bind looks up the nine child
 * views by id in a fixed order and builds the object only when every one is found. The first
 * absent id stops the lookups with a NullPointerException naming that id. All fields are final and
 * set once by the private constructor, so a binding never changes which views it refers to.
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

import com.braririo.R;
import com.braririo.core.app.presentation.view_pagers.CustomViewPager;
import com.hrskrs.instadotlib.InstaDotView;

public final class FragmentFinalPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerFooterViewPager;

  @NonNull
  public final RelativeLayout containerNextItemFinalPage;

  @NonNull
  public final RelativeLayout containerPreviousItemFinalPage;

  @NonNull
  public final ImageView imgArrowNext;

  @NonNull
  public final ImageView imgArrowPrevious;

  @NonNull
  public final TextView tvNextItemFinalPage;

  @NonNull
  public final TextView tvPreviousItemFinalPage;

  @NonNull
  public final InstaDotView viewPagerDots;

  @NonNull
  public final CustomViewPager viewPagerItemsFinalPage;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is what keeps the
   * NonNull marks on the fields true.
   */
  private FragmentFinalPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerFooterViewPager,
      @NonNull RelativeLayout containerNextItemFinalPage,
      @NonNull RelativeLayout containerPreviousItemFinalPage, @NonNull ImageView imgArrowNext,
      @NonNull ImageView imgArrowPrevious, @NonNull TextView tvNextItemFinalPage,
      @NonNull TextView tvPreviousItemFinalPage, @NonNull InstaDotView viewPagerDots,
      @NonNull CustomViewPager viewPagerItemsFinalPage) {
    this.rootView = rootView;
    this.containerFooterViewPager = containerFooterViewPager;
    this.containerNextItemFinalPage = containerNextItemFinalPage;
    this.containerPreviousItemFinalPage = containerPreviousItemFinalPage;
    this.imgArrowNext = imgArrowNext;
    this.imgArrowPrevious = imgArrowPrevious;
    this.tvNextItemFinalPage = tvNextItemFinalPage;
    this.tvPreviousItemFinalPage = tvPreviousItemFinalPage;
    this.viewPagerDots = viewPagerDots;
    this.viewPagerItemsFinalPage = viewPagerItemsFinalPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentFinalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent is used only to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_final_page, parent, false);
    // The root is added by hand instead, so attachToParent true needs a non-null parent or addView
    // is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order; e.g. if the first three views exist but imgArrowNext does
    // not, id still holds R.id.imgArrowNext at the break, the message names it, and the four later
    // ids are never checked.
    missingId: {
      id = R.id.containerFooterViewPager;
      RelativeLayout containerFooterViewPager = ViewBindings.findChildViewById(rootView, id);
      if (containerFooterViewPager == null) {
        break missingId;
      }

      id = R.id.containerNextItemFinalPage;
      RelativeLayout containerNextItemFinalPage = ViewBindings.findChildViewById(rootView, id);
      if (containerNextItemFinalPage == null) {
        break missingId;
      }

      id = R.id.containerPreviousItemFinalPage;
      RelativeLayout containerPreviousItemFinalPage = ViewBindings.findChildViewById(rootView, id);
      if (containerPreviousItemFinalPage == null) {
        break missingId;
      }

      id = R.id.imgArrowNext;
      ImageView imgArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowNext == null) {
        break missingId;
      }

      id = R.id.imgArrowPrevious;
      ImageView imgArrowPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowPrevious == null) {
        break missingId;
      }

      id = R.id.tvNextItemFinalPage;
      TextView tvNextItemFinalPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextItemFinalPage == null) {
        break missingId;
      }

      id = R.id.tvPreviousItemFinalPage;
      TextView tvPreviousItemFinalPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousItemFinalPage == null) {
        break missingId;
      }

      id = R.id.viewPagerDots;
      InstaDotView viewPagerDots = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDots == null) {
        break missingId;
      }

      id = R.id.viewPagerItemsFinalPage;
      CustomViewPager viewPagerItemsFinalPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerItemsFinalPage == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose top element is not a RelativeLayout
      // throws ClassCastException here even when all children are present.
      return new FragmentFinalPageBinding((RelativeLayout) rootView, containerFooterViewPager,
          containerNextItemFinalPage, containerPreviousItemFinalPage, imgArrowNext, imgArrowPrevious,
          tvNextItemFinalPage, tvPreviousItemFinalPage, viewPagerDots, viewPagerItemsFinalPage);
    }
    // This is reached only through a break, so id holds the failing lookup, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
