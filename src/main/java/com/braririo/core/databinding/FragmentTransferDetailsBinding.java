/*
 * Binds the views of the fragment_transfer_details layout to typed, final fields so callers can
 * reach them without repeated id lookups. The two static inflate methods inflate that layout and
 * pass the resulting root to bind. bind resolves all 48 child views by id in a fixed alphabetical
 * order, and only after every lookup succeeds does it call the private constructor. Because bind
 * aborts on the first absent view, every instance that exists holds non-null references for all of
 * its fields. getRoot hands back the RelativeLayout at the top of the layout.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;
import com.braririo.core.app.presentation.expandable_views.ExpandableView;
import com.braririo.core.app.presentation.expandable_views.NestedScrollExpandableListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Meets the ViewBinding contract through getRoot. Instances are immutable after construction and
 * hold strong references to all the views, so any holder that outlives the view hierarchy keeps
 * those views reachable.
 */
public final class FragmentTransferDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, set from the argument bind receives after casting it to
   * RelativeLayout. Unlike every public field below, it is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout containerExpandableComments;

  @NonNull
  public final RelativeLayout containerLongCurrency;

  @NonNull
  public final LinearLayout containerQuickInfo;

  @NonNull
  public final LinearLayout containerReviews;

  @NonNull
  public final RelativeLayout containerShortCurrency;

  @NonNull
  public final RelativeLayout containerSticky;

  @NonNull
  public final LinearLayout containerTotalPeopleEnjoy;

  @NonNull
  public final RelativeLayout contentDetails;

  /**
   * Its class is the project's own list type. As with the other fields, bind only stores the view
   * and never configures it, so adapters, listeners and expand state are left to whoever holds the
   * binding.
   */
  @NonNull
  public final NestedScrollExpandableListView expandableFaqs;

  @NonNull
  public final ExpandableView expandablePrices;

  @NonNull
  public final ImageView iconToolbar;

  @NonNull
  public final ImageView imgArrowContainerExpandableComments;

  @NonNull
  public final ImageView imgArrowSticky;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView imgMoreMenu;

  @NonNull
  public final ImageView imgTransfer;

  @NonNull
  public final ImageView imgTransferFragment;

  @NonNull
  public final ImageView imgWhiteShare;

  @NonNull
  public final ExpandableView parentExpandableFaqs;

  @NonNull
  public final AppCompatRatingBar ratingTransfer;

  @NonNull
  public final RecyclerView recyclerTransferFaqs;

  @NonNull
  public final RecyclerView recyclerTransferPromos;

  /**
   * A CoordinatorLayout found by id beneath the root, distinct from rootView. getRoot never
   * returns it, so it is reachable only through this field.
   */
  @NonNull
  public final CoordinatorLayout rootViewTransferDetails;

  @NonNull
  public final NestedScrollView scrollActivityDetails;

  @NonNull
  public final View separatorComments;

  @NonNull
  public final View separatorFaqs;

  @NonNull
  public final View separatorPrices;

  @NonNull
  public final View separatorShortDescription;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one. The view the layout gives this
   * id must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final AppCompatTextView tvBookTransfer;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvLabelLongPricePerVehicle;

  @NonNull
  public final TextView tvLabelPricePerVehicle;

  /**
   * The new and old price views and their ShortCurrency variants are declared as
   * AppCompatTextView, while most other labels are plain TextView. Each inflated view must be an
   * instance of its declared type, so changing a tag in the layout can require changing the field
   * type here.
   */
  @NonNull
  public final AppCompatTextView tvNewPrice;

  @NonNull
  public final AppCompatTextView tvNewPriceShortCurrency;

  @NonNull
  public final TextView tvNovelty;

  @NonNull
  public final TextView tvNumReviews;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvOldPriceShortCurrency;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvShortDescription;

  @NonNull
  public final TextView tvSticky;

  @NonNull
  public final TextView tvTotalPeople;

  @NonNull
  public final AppCompatTextView tvTotalPeoplePlural;

  /**
   * Private, so only bind can build an instance, which guarantees every argument has already
   * passed its null check. The argument order must match the call at the end of bind exactly,
   * since many parameters share a type and a swapped pair would still compile.
   */
  private FragmentTransferDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout containerExpandableComments,
      @NonNull RelativeLayout containerLongCurrency, @NonNull LinearLayout containerQuickInfo,
      @NonNull LinearLayout containerReviews, @NonNull RelativeLayout containerShortCurrency,
      @NonNull RelativeLayout containerSticky, @NonNull LinearLayout containerTotalPeopleEnjoy,
      @NonNull RelativeLayout contentDetails, @NonNull NestedScrollExpandableListView expandableFaqs,
      @NonNull ExpandableView expandablePrices, @NonNull ImageView iconToolbar,
      @NonNull ImageView imgArrowContainerExpandableComments, @NonNull ImageView imgArrowSticky,
      @NonNull ImageView imgFavourite, @NonNull ImageView imgMoreMenu,
      @NonNull ImageView imgTransfer, @NonNull ImageView imgTransferFragment,
      @NonNull ImageView imgWhiteShare, @NonNull ExpandableView parentExpandableFaqs,
      @NonNull AppCompatRatingBar ratingTransfer, @NonNull RecyclerView recyclerTransferFaqs,
      @NonNull RecyclerView recyclerTransferPromos, @NonNull CoordinatorLayout rootViewTransferDetails,
      @NonNull NestedScrollView scrollActivityDetails, @NonNull View separatorComments,
      @NonNull View separatorFaqs, @NonNull View separatorPrices,
      @NonNull View separatorShortDescription, @NonNull Toolbar toolbar,
      @NonNull TextView tvActivityName, @NonNull AppCompatTextView tvBookTransfer,
      @NonNull TextView tvCityName, @NonNull TextView tvLabelLongPricePerVehicle,
      @NonNull TextView tvLabelPricePerVehicle, @NonNull AppCompatTextView tvNewPrice,
      @NonNull AppCompatTextView tvNewPriceShortCurrency, @NonNull TextView tvNovelty,
      @NonNull TextView tvNumReviews, @NonNull AppCompatTextView tvOldPrice,
      @NonNull AppCompatTextView tvOldPriceShortCurrency, @NonNull TextView tvRating,
      @NonNull TextView tvShortDescription, @NonNull TextView tvSticky,
      @NonNull TextView tvTotalPeople, @NonNull AppCompatTextView tvTotalPeoplePlural) {
    // Only references are stored. No view is touched, measured or configured during construction.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.containerExpandableComments = containerExpandableComments;
    this.containerLongCurrency = containerLongCurrency;
    this.containerQuickInfo = containerQuickInfo;
    this.containerReviews = containerReviews;
    this.containerShortCurrency = containerShortCurrency;
    this.containerSticky = containerSticky;
    this.containerTotalPeopleEnjoy = containerTotalPeopleEnjoy;
    this.contentDetails = contentDetails;
    this.expandableFaqs = expandableFaqs;
    this.expandablePrices = expandablePrices;
    this.iconToolbar = iconToolbar;
    this.imgArrowContainerExpandableComments = imgArrowContainerExpandableComments;
    this.imgArrowSticky = imgArrowSticky;
    this.imgFavourite = imgFavourite;
    this.imgMoreMenu = imgMoreMenu;
    this.imgTransfer = imgTransfer;
    this.imgTransferFragment = imgTransferFragment;
    this.imgWhiteShare = imgWhiteShare;
    this.parentExpandableFaqs = parentExpandableFaqs;
    this.ratingTransfer = ratingTransfer;
    this.recyclerTransferFaqs = recyclerTransferFaqs;
    this.recyclerTransferPromos = recyclerTransferPromos;
    this.rootViewTransferDetails = rootViewTransferDetails;
    this.scrollActivityDetails = scrollActivityDetails;
    this.separatorComments = separatorComments;
    this.separatorFaqs = separatorFaqs;
    this.separatorPrices = separatorPrices;
    this.separatorShortDescription = separatorShortDescription;
    this.toolbar = toolbar;
    this.tvActivityName = tvActivityName;
    this.tvBookTransfer = tvBookTransfer;
    this.tvCityName = tvCityName;
    this.tvLabelLongPricePerVehicle = tvLabelLongPricePerVehicle;
    this.tvLabelPricePerVehicle = tvLabelPricePerVehicle;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceShortCurrency = tvNewPriceShortCurrency;
    this.tvNovelty = tvNovelty;
    this.tvNumReviews = tvNumReviews;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPriceShortCurrency = tvOldPriceShortCurrency;
    this.tvRating = tvRating;
    this.tvShortDescription = tvShortDescription;
    this.tvSticky = tvSticky;
    this.tvTotalPeople = tvTotalPeople;
    this.tvTotalPeoplePlural = tvTotalPeoplePlural;
  }

  /**
   * Returns the same RelativeLayout that bind received, not rootViewTransferDetails; repeated
   * calls return the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. Without a parent, the layout_* attributes on the XML root
   * are ignored, so the returned root carries no layout params from the layout file until it is
   * added to a container.
   */
  @NonNull
  public static FragmentTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * the root is added to it with addView.
   */
  @NonNull
  public static FragmentTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the root's
    // layout_* attributes while still returning the inflated root itself. Inflating with attach
    // set to true would return the parent instead, and bind would then try to cast the parent to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_transfer_details, parent, false);
    if (attachToParent) {
      // Adding the view only after inflation means the same root object reaches bind in both
      // branches. addView with no index appends it as the parent's last child.
      parent.addView(root);
    }
    // If bind throws for a missing view while attachToParent was true, the root has already been
    // added to parent by this point. Nothing here removes it again.
    return bind(root);
  }

  /**
   * Binds an already inflated hierarchy. The argument must be a RelativeLayout, as the cast before
   * construction requires, and it must contain every id checked below. Lookups go through
   * ViewBindings.findChildViewById, which searches the root's descendants but not the root itself,
   * so a root whose own id matches one of these ids would not satisfy that lookup.
   */
  @NonNull
  public static FragmentTransferDetailsBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found ends the lookup and its id is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break,
    // skipping the constructor call. A successful pass through all 48 checks returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      // id is reassigned before every lookup so that, at the moment of a break, it holds exactly
      // the id that failed. For example, if appBarLayout through contentDetails resolve but
      // expandableFaqs does not, id equals R.id.expandableFaqs when control reaches the error
      // path.
      id = R.id.appBarLayout;
      // The lookup has a generic return type, and the cast to AppBarLayout happens on assignment.
      // A view with this id but an incompatible class therefore throws ClassCastException here
      // instead of breaking to the error path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.containerExpandableComments;
      RelativeLayout containerExpandableComments = ViewBindings.findChildViewById(rootView, id);
      if (containerExpandableComments == null) {
        break missingId;
      }

      id = R.id.containerLongCurrency;
      RelativeLayout containerLongCurrency = ViewBindings.findChildViewById(rootView, id);
      if (containerLongCurrency == null) {
        break missingId;
      }

      id = R.id.containerQuickInfo;
      LinearLayout containerQuickInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerQuickInfo == null) {
        break missingId;
      }

      id = R.id.containerReviews;
      LinearLayout containerReviews = ViewBindings.findChildViewById(rootView, id);
      if (containerReviews == null) {
        break missingId;
      }

      id = R.id.containerShortCurrency;
      RelativeLayout containerShortCurrency = ViewBindings.findChildViewById(rootView, id);
      if (containerShortCurrency == null) {
        break missingId;
      }

      id = R.id.containerSticky;
      RelativeLayout containerSticky = ViewBindings.findChildViewById(rootView, id);
      if (containerSticky == null) {
        break missingId;
      }

      id = R.id.containerTotalPeopleEnjoy;
      LinearLayout containerTotalPeopleEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalPeopleEnjoy == null) {
        break missingId;
      }

      id = R.id.contentDetails;
      RelativeLayout contentDetails = ViewBindings.findChildViewById(rootView, id);
      if (contentDetails == null) {
        break missingId;
      }

      id = R.id.expandableFaqs;
      NestedScrollExpandableListView expandableFaqs = ViewBindings.findChildViewById(rootView, id);
      if (expandableFaqs == null) {
        break missingId;
      }

      id = R.id.expandablePrices;
      ExpandableView expandablePrices = ViewBindings.findChildViewById(rootView, id);
      if (expandablePrices == null) {
        break missingId;
      }

      id = R.id.iconToolbar;
      ImageView iconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbar == null) {
        break missingId;
      }

      id = R.id.imgArrowContainerExpandableComments;
      ImageView imgArrowContainerExpandableComments = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowContainerExpandableComments == null) {
        break missingId;
      }

      id = R.id.imgArrowSticky;
      ImageView imgArrowSticky = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowSticky == null) {
        break missingId;
      }

      id = R.id.imgFavourite;
      ImageView imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.imgMoreMenu;
      ImageView imgMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreMenu == null) {
        break missingId;
      }

      id = R.id.imgTransfer;
      ImageView imgTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imgTransfer == null) {
        break missingId;
      }

      id = R.id.imgTransferFragment;
      ImageView imgTransferFragment = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferFragment == null) {
        break missingId;
      }

      id = R.id.imgWhiteShare;
      ImageView imgWhiteShare = ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteShare == null) {
        break missingId;
      }

      id = R.id.parentExpandableFaqs;
      ExpandableView parentExpandableFaqs = ViewBindings.findChildViewById(rootView, id);
      if (parentExpandableFaqs == null) {
        break missingId;
      }

      id = R.id.ratingTransfer;
      AppCompatRatingBar ratingTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ratingTransfer == null) {
        break missingId;
      }

      id = R.id.recyclerTransferFaqs;
      RecyclerView recyclerTransferFaqs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransferFaqs == null) {
        break missingId;
      }

      id = R.id.recyclerTransferPromos;
      RecyclerView recyclerTransferPromos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransferPromos == null) {
        break missingId;
      }

      id = R.id.rootViewTransferDetails;
      CoordinatorLayout rootViewTransferDetails = ViewBindings.findChildViewById(rootView, id);
      if (rootViewTransferDetails == null) {
        break missingId;
      }

      id = R.id.scrollActivityDetails;
      NestedScrollView scrollActivityDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollActivityDetails == null) {
        break missingId;
      }

      id = R.id.separatorComments;
      View separatorComments = ViewBindings.findChildViewById(rootView, id);
      if (separatorComments == null) {
        break missingId;
      }

      id = R.id.separatorFaqs;
      View separatorFaqs = ViewBindings.findChildViewById(rootView, id);
      if (separatorFaqs == null) {
        break missingId;
      }

      id = R.id.separatorPrices;
      View separatorPrices = ViewBindings.findChildViewById(rootView, id);
      if (separatorPrices == null) {
        break missingId;
      }

      id = R.id.separatorShortDescription;
      View separatorShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (separatorShortDescription == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, not position in the layout. When several views
      // are absent, the one reported is the alphabetically first: with both toolbar and tvNewPrice
      // missing, toolbar is reported and tvNewPrice is never checked.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvBookTransfer;
      AppCompatTextView tvBookTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTransfer == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvLabelLongPricePerVehicle;
      TextView tvLabelLongPricePerVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLongPricePerVehicle == null) {
        break missingId;
      }

      id = R.id.tvLabelPricePerVehicle;
      TextView tvLabelPricePerVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPricePerVehicle == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      AppCompatTextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvNewPriceShortCurrency;
      AppCompatTextView tvNewPriceShortCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPriceShortCurrency == null) {
        break missingId;
      }

      id = R.id.tvNovelty;
      TextView tvNovelty = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelty == null) {
        break missingId;
      }

      id = R.id.tvNumReviews;
      TextView tvNumReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumReviews == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPriceShortCurrency;
      AppCompatTextView tvOldPriceShortCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceShortCurrency == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvShortDescription;
      TextView tvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription == null) {
        break missingId;
      }

      id = R.id.tvSticky;
      TextView tvSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvSticky == null) {
        break missingId;
      }

      id = R.id.tvTotalPeople;
      TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeople == null) {
        break missingId;
      }

      // This is the last check in the sequence; passing it means all 48 views were found and
      // construction can proceed.
      id = R.id.tvTotalPeoplePlural;
      AppCompatTextView tvTotalPeoplePlural = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeoplePlural == null) {
        break missingId;
      }

      // This cast is the only check on the root's own class. A root of any other type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new FragmentTransferDetailsBinding((RelativeLayout) rootView, appBarLayout,
          bottomLayout, collapsingToolbar, containerExpandableComments, containerLongCurrency,
          containerQuickInfo, containerReviews, containerShortCurrency, containerSticky,
          containerTotalPeopleEnjoy, contentDetails, expandableFaqs, expandablePrices, iconToolbar,
          imgArrowContainerExpandableComments, imgArrowSticky, imgFavourite, imgMoreMenu,
          imgTransfer, imgTransferFragment, imgWhiteShare, parentExpandableFaqs, ratingTransfer,
          recyclerTransferFaqs, recyclerTransferPromos, rootViewTransferDetails,
          scrollActivityDetails, separatorComments, separatorFaqs, separatorPrices,
          separatorShortDescription, toolbar, tvActivityName, tvBookTransfer, tvCityName,
          tvLabelLongPricePerVehicle, tvLabelPricePerVehicle, tvNewPrice, tvNewPriceShortCurrency,
          tvNovelty, tvNumReviews, tvOldPrice, tvOldPriceShortCurrency, tvRating,
          tvShortDescription, tvSticky, tvTotalPeople, tvTotalPeoplePlural);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry form so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with the resource name,
    // for example ending in id/tvSticky if that were the first missing view. No partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
