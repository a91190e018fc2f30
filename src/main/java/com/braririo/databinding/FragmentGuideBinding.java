/*
 * Binds the guide screen's layout to twelve typed fields plus the private root; the root is a
 * RelativeLayout with title, menu, nearby and list sections. The inflate overloads build the tree
 * and pass it to bind. bind checks eleven child ids one by one and stops at the first absent one
 * with a NullPointerException naming it. containerFragmentGuide is not searched for: it is the
 * root view itself, so that field and getRoot return the same object. All references are final and
 * set only by the private constructor called from bind.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cityTitle;

  /**
   * Holds the same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout containerFragmentGuide;

  @NonNull
  public final LinearLayout containerMenuItems;

  @NonNull
  public final LinearLayout containerNearby;

  @NonNull
  public final LinearLayout guidesContent;

  @NonNull
  public final ImageView imgChevronMenuItems;

  @NonNull
  public final ImageView imgNearby;

  @NonNull
  public final RecyclerView recyclerItemGuide;

  @NonNull
  public final TextView tvCityNameMain;

  @NonNull
  public final TextView tvStampTopDestinations;

  @NonNull
  public final TextView tvWhereToGo;

  @NonNull
  public final LinearLayout whereToGo;

  /**
   * Receives the root twice, once as rootView and once as containerFragmentGuide, and bind passes
   * the same reference for both.
   */
  private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cityTitle,
      @NonNull RelativeLayout containerFragmentGuide, @NonNull LinearLayout containerMenuItems,
      @NonNull LinearLayout containerNearby, @NonNull LinearLayout guidesContent,
      @NonNull ImageView imgChevronMenuItems, @NonNull ImageView imgNearby,
      @NonNull RecyclerView recyclerItemGuide, @NonNull TextView tvCityNameMain,
      @NonNull TextView tvStampTopDestinations, @NonNull TextView tvWhereToGo,
      @NonNull LinearLayout whereToGo) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.containerFragmentGuide = containerFragmentGuide;
    this.containerMenuItems = containerMenuItems;
    this.containerNearby = containerNearby;
    this.guidesContent = guidesContent;
    this.imgChevronMenuItems = imgChevronMenuItems;
    this.imgNearby = imgNearby;
    this.recyclerItemGuide = recyclerItemGuide;
    this.tvCityNameMain = tvCityNameMain;
    this.tvStampTopDestinations = tvStampTopDestinations;
    this.tvWhereToGo = tvWhereToGo;
    this.whereToGo = whereToGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; when attachToParent is true the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The eleven lookups run in declaration order and stop at the first miss; e.g. if cityTitle,
    // containerMenuItems and containerNearby exist but guidesContent does not, the exception names
    // guidesContent and the seven later ids are not checked.
    missingId: {
      id = R.id.cityTitle;
      RelativeLayout cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so it needs no id check; the cast runs
      // only after cityTitle was found, so a missing cityTitle is reported before a
      // non-RelativeLayout root could throw ClassCastException.
      RelativeLayout containerFragmentGuide = (RelativeLayout) rootView;

      id = R.id.containerMenuItems;
      LinearLayout containerMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (containerMenuItems == null) {
        break missingId;
      }

      id = R.id.containerNearby;
      LinearLayout containerNearby = ViewBindings.findChildViewById(rootView, id);
      if (containerNearby == null) {
        break missingId;
      }

      id = R.id.guidesContent;
      LinearLayout guidesContent = ViewBindings.findChildViewById(rootView, id);
      if (guidesContent == null) {
        break missingId;
      }

      id = R.id.imgChevronMenuItems;
      ImageView imgChevronMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronMenuItems == null) {
        break missingId;
      }

      id = R.id.imgNearby;
      ImageView imgNearby = ViewBindings.findChildViewById(rootView, id);
      if (imgNearby == null) {
        break missingId;
      }

      id = R.id.recyclerItemGuide;
      RecyclerView recyclerItemGuide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemGuide == null) {
        break missingId;
      }

      id = R.id.tvCityNameMain;
      TextView tvCityNameMain = ViewBindings.findChildViewById(rootView, id);
      if (tvCityNameMain == null) {
        break missingId;
      }

      id = R.id.tvStampTopDestinations;
      TextView tvStampTopDestinations = ViewBindings.findChildViewById(rootView, id);
      if (tvStampTopDestinations == null) {
        break missingId;
      }

      id = R.id.tvWhereToGo;
      TextView tvWhereToGo = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereToGo == null) {
        break missingId;
      }

      id = R.id.whereToGo;
      LinearLayout whereToGo = ViewBindings.findChildViewById(rootView, id);
      if (whereToGo == null) {
        break missingId;
      }

      return new FragmentGuideBinding((RelativeLayout) rootView, cityTitle,
          containerFragmentGuide, containerMenuItems, containerNearby, guidesContent,
          imgChevronMenuItems, imgNearby, recyclerItemGuide, tvCityNameMain, tvStampTopDestinations,
          tvWhereToGo, whereToGo);
    }
    // Only reached by a break, so id is the last one assigned, which is the first of the eleven
    // ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
