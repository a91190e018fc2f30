/*
 * Wraps one inflated guide page layout whose root is a RelativeLayout, giving typed final
 * references to the views found under it. Both inflate overloads end in bind. bind looks each
 * required id up in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it passes every view to the private constructor. The included cart badge view is
 * kept as its own ItemCartBadgeRoundBackgroundBinding rather than as a plain view, and the root is
 * stored twice: once behind getRoot and once as the public rootView field. Nothing is reassigned
 * after construction, so a different view tree needs a new call to bind.
 */
package com.braririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.R;
import com.braririo.app.presentation.views.RelatedActivitiesView;
import com.braririo.app.presentation.views.WebViewCollectionView;
import com.braririo.core.databinding.ItemCartBadgeRoundBackgroundBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so callers can reach the layout's top view generically through getRoot;
 * it has no setters and does nothing beyond holding what bind found.
 */
public final class FragmentGuidePageBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same RelativeLayout object here and to the public rootView
   * field, so the two refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final MaterialButton btnBookTour;

  @NonNull
  public final FrameLayout container;

  /**
   * Unlike the other fields this holds a nested binding, not a view: bind finds the included view
   * by id and wraps it with ItemCartBadgeRoundBackgroundBinding.bind, so its children are reached
   * through this object.
   */
  @NonNull
  public final ItemCartBadgeRoundBackgroundBinding containerCartToolbarTransparent;

  @NonNull
  public final LinearLayout containerDistance;

  @NonNull
  public final LinearLayout containerDistanceTransparent;

  @NonNull
  public final LinearLayout containerDistanceWhite;

  @NonNull
  public final LinearLayout containerGuidePage;

  @NonNull
  public final CardView containerTitleAndDistance;

  @NonNull
  public final RelativeLayout containerToolbarTransparent;

  @NonNull
  public final RelativeLayout containerToolbarWhite;

  @NonNull
  public final ImageView imgBackTransparent;

  @NonNull
  public final ImageView imgBackWhite;

  @NonNull
  public final ImageView imgBackgroundItemFinalPage;

  @NonNull
  public final ImageView imgBackgroundShadow;

  @NonNull
  public final ImageView imgFavouriteItemFinalPageTransparent;

  @NonNull
  public final ImageView imgFavouriteItemFinalPageWhite;

  @NonNull
  public final ImageView imgShareTransparent;

  @NonNull
  public final ImageView imgShareWhite;

  @NonNull
  public final LinearLayout linearAdditionalInfo;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final CardView mapContainer;

  @NonNull
  public final NestedScrollView nestedScrollGuidePage;

  @NonNull
  public final RelatedActivitiesView relatedActivities;

  /**
   * Same instance as rootView_ and as the result of getRoot(), exposed as a field next to the
   * accessor.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvImagesToShow;

  @NonNull
  public final LinearLayout toolbarTransparent;

  @NonNull
  public final CardView toolbarWhite;

  @NonNull
  public final RelativeLayout tooltipRootView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSubtitleBottom;

  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final TextView tvTitleTopWhite;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewDummy;

  @NonNull
  public final WebViewCollectionView webViewInformation;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument;
   * rootView2 fills the public rootView field while rootView fills the private one.
   */
  private FragmentGuidePageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBookTour, @NonNull FrameLayout container,
      @NonNull ItemCartBadgeRoundBackgroundBinding containerCartToolbarTransparent,
      @NonNull LinearLayout containerDistance, @NonNull LinearLayout containerDistanceTransparent,
      @NonNull LinearLayout containerDistanceWhite, @NonNull LinearLayout containerGuidePage,
      @NonNull CardView containerTitleAndDistance,
      @NonNull RelativeLayout containerToolbarTransparent,
      @NonNull RelativeLayout containerToolbarWhite, @NonNull ImageView imgBackTransparent,
      @NonNull ImageView imgBackWhite, @NonNull ImageView imgBackgroundItemFinalPage,
      @NonNull ImageView imgBackgroundShadow,
      @NonNull ImageView imgFavouriteItemFinalPageTransparent,
      @NonNull ImageView imgFavouriteItemFinalPageWhite, @NonNull ImageView imgShareTransparent,
      @NonNull ImageView imgShareWhite, @NonNull LinearLayout linearAdditionalInfo,
      @NonNull FragmentContainerView map, @NonNull CardView mapContainer,
      @NonNull NestedScrollView nestedScrollGuidePage,
      @NonNull RelatedActivitiesView relatedActivities, @NonNull RelativeLayout rootView2,
      @NonNull RecyclerView rvImagesToShow, @NonNull LinearLayout toolbarTransparent,
      @NonNull CardView toolbarWhite, @NonNull RelativeLayout tooltipRootView,
      @NonNull TextView tvDistance, @NonNull TextView tvSubtitleBottom,
      @NonNull TextView tvTitleBottom, @NonNull TextView tvTitleTopWhite, @NonNull View viewDummy,
      @NonNull WebViewCollectionView webViewInformation) {
    this.rootView_ = rootView;
    this.btnBookTour = btnBookTour;
    this.container = container;
    this.containerCartToolbarTransparent = containerCartToolbarTransparent;
    this.containerDistance = containerDistance;
    this.containerDistanceTransparent = containerDistanceTransparent;
    this.containerDistanceWhite = containerDistanceWhite;
    this.containerGuidePage = containerGuidePage;
    this.containerTitleAndDistance = containerTitleAndDistance;
    this.containerToolbarTransparent = containerToolbarTransparent;
    this.containerToolbarWhite = containerToolbarWhite;
    this.imgBackTransparent = imgBackTransparent;
    this.imgBackWhite = imgBackWhite;
    this.imgBackgroundItemFinalPage = imgBackgroundItemFinalPage;
    this.imgBackgroundShadow = imgBackgroundShadow;
    this.imgFavouriteItemFinalPageTransparent = imgFavouriteItemFinalPageTransparent;
    this.imgFavouriteItemFinalPageWhite = imgFavouriteItemFinalPageWhite;
    this.imgShareTransparent = imgShareTransparent;
    this.imgShareWhite = imgShareWhite;
    this.linearAdditionalInfo = linearAdditionalInfo;
    this.map = map;
    this.mapContainer = mapContainer;
    this.nestedScrollGuidePage = nestedScrollGuidePage;
    this.relatedActivities = relatedActivities;
    this.rootView = rootView2;
    this.rvImagesToShow = rvImagesToShow;
    this.toolbarTransparent = toolbarTransparent;
    this.toolbarWhite = toolbarWhite;
    this.tooltipRootView = tooltipRootView;
    this.tvDistance = tvDistance;
    this.tvSubtitleBottom = tvSubtitleBottom;
    this.tvTitleBottom = tvTitleBottom;
    this.tvTitleTopWhite = tvTitleTopWhite;
    this.viewDummy = viewDummy;
    this.webViewInformation = webViewInformation;
  }

  /**
   * Returns the view that was passed to bind, typed as RelativeLayout to narrow the ViewBinding
   * return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Form with no parent: the root is inflated without layout params from any parent and is left
   * detached.
   */
  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here so that it returns the inflated layout itself rather
    // than the parent, which bind needs as its root; a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.fragment_guide_page, parent, false);
    // A true attachToParent requires a non-null parent, since the view is then added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout holding all the required ids; a root of
   * another class gets through the earlier lookups and then fails with ClassCastException at the
   * cast further down.
   */
  @NonNull
  public static FragmentGuidePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed; the success path leaves through the return, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.btnBookTour;
      // ViewBindings.findChildViewById searches below rootView and gives null when nothing
      // matches; its generic result is checked on assignment, so a view of another class under
      // this id ends in ClassCastException rather than the missing-view error.
      MaterialButton btnBookTour = ViewBindings.findChildViewById(rootView, id);
      if (btnBookTour == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerCartToolbarTransparent;
      View containerCartToolbarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (containerCartToolbarTransparent == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so any exception from
      // ItemCartBadgeRoundBackgroundBinding.bind surfaces before the remaining ids are checked.
      ItemCartBadgeRoundBackgroundBinding binding_containerCartToolbarTransparent = ItemCartBadgeRoundBackgroundBinding.bind(containerCartToolbarTransparent);

      id = R.id.containerDistance;
      LinearLayout containerDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerDistance == null) {
        break missingId;
      }

      id = R.id.containerDistanceTransparent;
      LinearLayout containerDistanceTransparent = ViewBindings.findChildViewById(rootView, id);
      if (containerDistanceTransparent == null) {
        break missingId;
      }

      id = R.id.containerDistanceWhite;
      LinearLayout containerDistanceWhite = ViewBindings.findChildViewById(rootView, id);
      if (containerDistanceWhite == null) {
        break missingId;
      }

      id = R.id.containerGuidePage;
      LinearLayout containerGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (containerGuidePage == null) {
        break missingId;
      }

      id = R.id.containerTitleAndDistance;
      CardView containerTitleAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleAndDistance == null) {
        break missingId;
      }

      id = R.id.containerToolbarTransparent;
      RelativeLayout containerToolbarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbarTransparent == null) {
        break missingId;
      }

      id = R.id.containerToolbarWhite;
      RelativeLayout containerToolbarWhite = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbarWhite == null) {
        break missingId;
      }

      id = R.id.imgBackTransparent;
      ImageView imgBackTransparent = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTransparent == null) {
        break missingId;
      }

      id = R.id.imgBackWhite;
      ImageView imgBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgBackWhite == null) {
        break missingId;
      }

      id = R.id.imgBackgroundItemFinalPage;
      ImageView imgBackgroundItemFinalPage = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundItemFinalPage == null) {
        break missingId;
      }

      id = R.id.imgBackgroundShadow;
      ImageView imgBackgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundShadow == null) {
        break missingId;
      }

      id = R.id.imgFavouriteItemFinalPageTransparent;
      ImageView imgFavouriteItemFinalPageTransparent = ViewBindings.findChildViewById(rootView, id);
      if (imgFavouriteItemFinalPageTransparent == null) {
        break missingId;
      }

      id = R.id.imgFavouriteItemFinalPageWhite;
      ImageView imgFavouriteItemFinalPageWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavouriteItemFinalPageWhite == null) {
        break missingId;
      }

      id = R.id.imgShareTransparent;
      ImageView imgShareTransparent = ViewBindings.findChildViewById(rootView, id);
      if (imgShareTransparent == null) {
        break missingId;
      }

      id = R.id.imgShareWhite;
      ImageView imgShareWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWhite == null) {
        break missingId;
      }

      id = R.id.linearAdditionalInfo;
      LinearLayout linearAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      CardView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollGuidePage;
      NestedScrollView nestedScrollGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollGuidePage == null) {
        break missingId;
      }

      id = R.id.relatedActivities;
      RelatedActivitiesView relatedActivities = ViewBindings.findChildViewById(rootView, id);
      if (relatedActivities == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly, and becomes the public rootView
      // field; because the cast sits between lookups, a wrong root class is only reported once
      // every id above it has been found.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.rvImagesToShow;
      RecyclerView rvImagesToShow = ViewBindings.findChildViewById(rootView, id);
      if (rvImagesToShow == null) {
        break missingId;
      }

      id = R.id.toolbarTransparent;
      LinearLayout toolbarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTransparent == null) {
        break missingId;
      }

      id = R.id.toolbarWhite;
      CardView toolbarWhite = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWhite == null) {
        break missingId;
      }

      id = R.id.tooltipRootView;
      RelativeLayout tooltipRootView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipRootView == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvSubtitleBottom;
      TextView tvSubtitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleBottom == null) {
        break missingId;
      }

      id = R.id.tvTitleBottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvTitleTopWhite;
      TextView tvTitleTopWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopWhite == null) {
        break missingId;
      }

      id = R.id.viewDummy;
      View viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      id = R.id.webViewInformation;
      WebViewCollectionView webViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (webViewInformation == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for rootView_, giving the
      // same object as rootView2.
      return new FragmentGuidePageBinding((RelativeLayout) rootView, btnBookTour, container,
          binding_containerCartToolbarTransparent, containerDistance, containerDistanceTransparent,
          containerDistanceWhite, containerGuidePage, containerTitleAndDistance,
          containerToolbarTransparent, containerToolbarWhite, imgBackTransparent, imgBackWhite,
          imgBackgroundItemFinalPage, imgBackgroundShadow, imgFavouriteItemFinalPageTransparent,
          imgFavouriteItemFinalPageWhite, imgShareTransparent, imgShareWhite, linearAdditionalInfo,
          map, mapContainer, nestedScrollGuidePage, relatedActivities, rootView2, rvImagesToShow,
          toolbarTransparent, toolbarWhite, tooltipRootView, tvDistance, tvSubtitleBottom,
          tvTitleBottom, tvTitleTopWhite, viewDummy, webViewInformation);
    }
    // Worked case: if every id before imgBackWhite is found but imgBackWhite is not, id holds
    // R.id.imgBackWhite here, and getResourceName turns it into a name of the form
    // package:id/imgBackWhite for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; ids after it stay unchecked until
    // that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
