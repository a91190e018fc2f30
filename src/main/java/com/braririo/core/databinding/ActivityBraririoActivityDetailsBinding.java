/*
 * Wraps one inflated screen layout and hands out typed references to its named views, so callers
 * never do their own id lookups. The inflate overloads build the view tree and pass its root to
 * bind, which looks up every required id in a fixed order under that root. Bind either returns a
 * fully populated instance or throws on the first id it cannot find, naming that id. Every public
 * field is final and fixed at construction, so an instance describes exactly one view tree for its
 * whole life.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.braririo.core.R;
import com.braririo.core.app.presentation.expandable_views.ExpandableView;
import com.braririo.core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlWebView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds direct references to the views of one inflated tree; each reference is set once, either
 * all of them or none, since the only constructor is private and reached solely through bind.
 */
public final class ActivityBraririoActivityDetailsBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to RelativeLayout; getRoot returns it, and it is the same
   * object stored in superRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first id bind looks up, so a tree without it fails before any other view is examined.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as CollapsingToolbarLayout; if the view found under that id is of another class, the
   * assignment in bind throws ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The container fields are looked up with the same find-or-fail step as every other field; their
   * declared types, LinearLayout or RelativeLayout, must match the class used in the layout.
   */
  @NonNull
  public final LinearLayout containerActivityType;

  @NonNull
  public final LinearLayout containerDuration;

  @NonNull
  public final LinearLayout containerFreeCancellation;

  @NonNull
  public final LinearLayout containerLongCurrency;

  /**
   * Typed as RelativeLayout, unlike most containers here, which are LinearLayout; changing the
   * layout's view class requires changing this type as well.
   */
  @NonNull
  public final RelativeLayout containerMeetingPoint;

  @NonNull
  public final LinearLayout containerQuickInfo;

  @NonNull
  public final LinearLayout containerReviews;

  @NonNull
  public final RelativeLayout containerSchedules;

  @NonNull
  public final LinearLayout containerShortCurrency;

  @NonNull
  public final RelativeLayout containerSticky;

  @NonNull
  public final RelativeLayout contentDetails;

  /**
   * The five ExpandableView fields each sit beside a matching webView field and separator field,
   * all bound separately by their own ids.
   */
  @NonNull
  public final ExpandableView expandableCancellations;

  @NonNull
  public final ExpandableView expandableComments;

  @NonNull
  public final ExpandableView expandableDescription;

  @NonNull
  public final ExpandableView expandableDetails;

  @NonNull
  public final ExpandableView expandablePrices;

  @NonNull
  public final ImageView iconToolbar;

  @NonNull
  public final ImageView imgActivityType;

  @NonNull
  public final ImageView imgArrowContainerSchedules;

  @NonNull
  public final ImageView imgArrowMeetingPoint;

  @NonNull
  public final ImageView imgArrowSticky;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView imgLargeActivityType;

  @NonNull
  public final ImageView imgMoreMenu;

  @NonNull
  public final ImageView imgWhiteShare;

  /**
   * A CoordinatorLayout found beneath the root, distinct from rootView and superRoot, which both
   * refer to the root itself.
   */
  @NonNull
  public final CoordinatorLayout rootViewBraririoActivityDetails;

  /**
   * Looked up like the others; only its type, NestedScrollView, is known from this code.
   */
  @NonNull
  public final NestedScrollView scrollActivityDetails;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View separatorCancellations;

  @NonNull
  public final View separatorComments;

  @NonNull
  public final View separatorDescription;

  @NonNull
  public final View separatorDetails;

  @NonNull
  public final View separatorMeetingPoint;

  @NonNull
  public final View separatorPrices;

  @NonNull
  public final View separatorSchedules;

  @NonNull
  public final View separatorShortDescription;

  /**
   * A ShimmerFrameLayout from the shimmer library, bound by id like every other field.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it equals rootView and the
   * value returned by getRoot.
   */
  @NonNull
  public final RelativeLayout superRoot;

  /**
   * Bound after superRoot is set, so its lookup runs only once the root has been cast
   * successfully.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The androidx.appcompat Toolbar, not the platform one; the class used in the layout must be
   * compatible with this type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final AppCompatTextView tvActivityType;

  /**
   * AppCompatTextView fields need the layout to produce that class or a subclass; a plain TextView
   * in the layout would fail the cast.
   */
  @NonNull
  public final AppCompatTextView tvBookActivity;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvFreeCancellation;

  /**
   * tvNewPrice and tvOldPrice each have a ShortCurrency companion field, bound independently by
   * its own id.
   */
  @NonNull
  public final AppCompatTextView tvNewPrice;

  @NonNull
  public final AppCompatTextView tvNewPriceShortCurrency;

  @NonNull
  public final TextView tvNovelty;

  @NonNull
  public final TextView tvNumReviews;

  /**
   * A missing view here stops bind after more than forty earlier lookups have already succeeded.
   */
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

  /**
   * The androidx ViewPager, bound by id only; no adapter or tab wiring happens in this code.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The five BraririoActivityDetailsHtmlWebView fields are the last lookups in bind, so their
   * absence is reported only when everything before them exists.
   */
  @NonNull
  public final BraririoActivityDetailsHtmlWebView webViewCancellations;

  @NonNull
  public final BraririoActivityDetailsHtmlWebView webViewComments;

  @NonNull
  public final BraririoActivityDetailsHtmlWebView webViewDescription;

  @NonNull
  public final BraririoActivityDetailsHtmlWebView webViewDetails;

  @NonNull
  public final BraririoActivityDetailsHtmlWebView webViewPrices;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that each
   * argument is non-null and of the declared type.
   */
  private ActivityBraririoActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout containerActivityType, @NonNull LinearLayout containerDuration,
      @NonNull LinearLayout containerFreeCancellation,
      @NonNull LinearLayout containerLongCurrency,
      @NonNull RelativeLayout containerMeetingPoint, @NonNull LinearLayout containerQuickInfo,
      @NonNull LinearLayout containerReviews, @NonNull RelativeLayout containerSchedules,
      @NonNull LinearLayout containerShortCurrency, @NonNull RelativeLayout containerSticky,
      @NonNull RelativeLayout contentDetails, @NonNull ExpandableView expandableCancellations,
      @NonNull ExpandableView expandableComments, @NonNull ExpandableView expandableDescription,
      @NonNull ExpandableView expandableDetails, @NonNull ExpandableView expandablePrices,
      @NonNull ImageView iconToolbar, @NonNull ImageView imgActivityType,
      @NonNull ImageView imgArrowContainerSchedules, @NonNull ImageView imgArrowMeetingPoint,
      @NonNull ImageView imgArrowSticky, @NonNull ImageView imgFavourite,
      @NonNull ImageView imgLargeActivityType, @NonNull ImageView imgMoreMenu,
      @NonNull ImageView imgWhiteShare,
      @NonNull CoordinatorLayout rootViewBraririoActivityDetails,
      @NonNull NestedScrollView scrollActivityDetails, @NonNull View separatorCancellations,
      @NonNull View separatorComments, @NonNull View separatorDescription,
      @NonNull View separatorDetails, @NonNull View separatorMeetingPoint,
      @NonNull View separatorPrices, @NonNull View separatorSchedules,
      @NonNull View separatorShortDescription, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RelativeLayout superRoot, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvActivityName, @NonNull AppCompatTextView tvActivityType,
      @NonNull AppCompatTextView tvBookActivity, @NonNull TextView tvCityName,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvFreeCancellation,
      @NonNull AppCompatTextView tvNewPrice, @NonNull AppCompatTextView tvNewPriceShortCurrency,
      @NonNull TextView tvNovelty, @NonNull TextView tvNumReviews,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvOldPriceShortCurrency,
      @NonNull TextView tvRating, @NonNull TextView tvShortDescription, @NonNull TextView tvSticky,
      @NonNull ViewPager viewPager,
      @NonNull BraririoActivityDetailsHtmlWebView webViewCancellations,
      @NonNull BraririoActivityDetailsHtmlWebView webViewComments,
      @NonNull BraririoActivityDetailsHtmlWebView webViewDescription,
      @NonNull BraririoActivityDetailsHtmlWebView webViewDetails,
      @NonNull BraririoActivityDetailsHtmlWebView webViewPrices) {
    // Stores the root privately; superRoot receives the same object as a public field.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.containerActivityType = containerActivityType;
    this.containerDuration = containerDuration;
    this.containerFreeCancellation = containerFreeCancellation;
    this.containerLongCurrency = containerLongCurrency;
    this.containerMeetingPoint = containerMeetingPoint;
    this.containerQuickInfo = containerQuickInfo;
    this.containerReviews = containerReviews;
    this.containerSchedules = containerSchedules;
    this.containerShortCurrency = containerShortCurrency;
    this.containerSticky = containerSticky;
    this.contentDetails = contentDetails;
    this.expandableCancellations = expandableCancellations;
    this.expandableComments = expandableComments;
    this.expandableDescription = expandableDescription;
    this.expandableDetails = expandableDetails;
    this.expandablePrices = expandablePrices;
    this.iconToolbar = iconToolbar;
    this.imgActivityType = imgActivityType;
    this.imgArrowContainerSchedules = imgArrowContainerSchedules;
    this.imgArrowMeetingPoint = imgArrowMeetingPoint;
    this.imgArrowSticky = imgArrowSticky;
    this.imgFavourite = imgFavourite;
    this.imgLargeActivityType = imgLargeActivityType;
    this.imgMoreMenu = imgMoreMenu;
    this.imgWhiteShare = imgWhiteShare;
    this.rootViewBraririoActivityDetails = rootViewBraririoActivityDetails;
    this.scrollActivityDetails = scrollActivityDetails;
    this.separatorCancellations = separatorCancellations;
    this.separatorComments = separatorComments;
    this.separatorDescription = separatorDescription;
    this.separatorDetails = separatorDetails;
    this.separatorMeetingPoint = separatorMeetingPoint;
    this.separatorPrices = separatorPrices;
    this.separatorSchedules = separatorSchedules;
    this.separatorShortDescription = separatorShortDescription;
    this.shimmerViewContainer = shimmerViewContainer;
    // bind passes the root for both rootView and superRoot, so these two fields always hold the
    // same reference.
    this.superRoot = superRoot;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvActivityName = tvActivityName;
    this.tvActivityType = tvActivityType;
    this.tvBookActivity = tvBookActivity;
    this.tvCityName = tvCityName;
    this.tvDuration = tvDuration;
    this.tvFreeCancellation = tvFreeCancellation;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceShortCurrency = tvNewPriceShortCurrency;
    this.tvNovelty = tvNovelty;
    this.tvNumReviews = tvNumReviews;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPriceShortCurrency = tvOldPriceShortCurrency;
    this.tvRating = tvRating;
    this.tvShortDescription = tvShortDescription;
    this.tvSticky = tvSticky;
    this.viewPager = viewPager;
    this.webViewCancellations = webViewCancellations;
    this.webViewComments = webViewComments;
    this.webViewDescription = webViewDescription;
    this.webViewDetails = webViewDetails;
    this.webViewPrices = webViewPrices;
  }

  /**
   * Returns the RelativeLayout that bind received, the same view a caller would pass to
   * setContentView or return from onCreateView.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no layout params from a
   * parent and has to be placed by the caller.
   */
  @NonNull
  public static ActivityBraririoActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityBraririoActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given; the parent then only supplies layout
    // params, and the root stays detached so that it can be bound on its own.
    View root = inflater.inflate(R.layout.activity_braririo_activity_details, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own root; inflating
    // with attach true would return the parent instead, and bind would then search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the same missing-id rules apply whether the caller inflates
    // or binds an existing view.
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root must be a RelativeLayout holding every required id;
   * it either returns a complete binding or throws, never a partly filled one.
   */
  @NonNull
  public static ActivityBraririoActivityDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, so after a break it names the view that was not
    // found.
    int id;
    // A labeled block: every failed lookup breaks out of it to the single error path below, and
    // the success path returns from inside it.
    missingId: {
      // Each lookup first records its id and then searches beneath rootView; the assignment's
      // declared type sets the generic return type, so a view of the wrong class throws
      // ClassCastException here.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under the root; control jumps straight to
      // the error path, and later ids are not checked.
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

      id = R.id.containerActivityType;
      LinearLayout containerActivityType = ViewBindings.findChildViewById(rootView, id);
      if (containerActivityType == null) {
        break missingId;
      }

      id = R.id.containerDuration;
      LinearLayout containerDuration = ViewBindings.findChildViewById(rootView, id);
      if (containerDuration == null) {
        break missingId;
      }

      id = R.id.containerFreeCancellation;
      LinearLayout containerFreeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (containerFreeCancellation == null) {
        break missingId;
      }

      id = R.id.containerLongCurrency;
      LinearLayout containerLongCurrency = ViewBindings.findChildViewById(rootView, id);
      if (containerLongCurrency == null) {
        break missingId;
      }

      id = R.id.containerMeetingPoint;
      RelativeLayout containerMeetingPoint = ViewBindings.findChildViewById(rootView, id);
      if (containerMeetingPoint == null) {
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

      id = R.id.containerSchedules;
      RelativeLayout containerSchedules = ViewBindings.findChildViewById(rootView, id);
      if (containerSchedules == null) {
        break missingId;
      }

      id = R.id.containerShortCurrency;
      LinearLayout containerShortCurrency = ViewBindings.findChildViewById(rootView, id);
      if (containerShortCurrency == null) {
        break missingId;
      }

      id = R.id.containerSticky;
      RelativeLayout containerSticky = ViewBindings.findChildViewById(rootView, id);
      if (containerSticky == null) {
        break missingId;
      }

      id = R.id.contentDetails;
      RelativeLayout contentDetails = ViewBindings.findChildViewById(rootView, id);
      if (contentDetails == null) {
        break missingId;
      }

      id = R.id.expandableCancellations;
      ExpandableView expandableCancellations = ViewBindings.findChildViewById(rootView, id);
      if (expandableCancellations == null) {
        break missingId;
      }

      id = R.id.expandableComments;
      ExpandableView expandableComments = ViewBindings.findChildViewById(rootView, id);
      if (expandableComments == null) {
        break missingId;
      }

      id = R.id.expandableDescription;
      ExpandableView expandableDescription = ViewBindings.findChildViewById(rootView, id);
      if (expandableDescription == null) {
        break missingId;
      }

      id = R.id.expandableDetails;
      ExpandableView expandableDetails = ViewBindings.findChildViewById(rootView, id);
      if (expandableDetails == null) {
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

      id = R.id.imgActivityType;
      ImageView imgActivityType = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityType == null) {
        break missingId;
      }

      id = R.id.imgArrowContainerSchedules;
      ImageView imgArrowContainerSchedules = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowContainerSchedules == null) {
        break missingId;
      }

      id = R.id.imgArrowMeetingPoint;
      ImageView imgArrowMeetingPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowMeetingPoint == null) {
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

      id = R.id.imgLargeActivityType;
      ImageView imgLargeActivityType = ViewBindings.findChildViewById(rootView, id);
      if (imgLargeActivityType == null) {
        break missingId;
      }

      id = R.id.imgMoreMenu;
      ImageView imgMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreMenu == null) {
        break missingId;
      }

      id = R.id.imgWhiteShare;
      ImageView imgWhiteShare = ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteShare == null) {
        break missingId;
      }

      // Searched beneath the root like every other id, which makes it a separate view from the
      // root bound to superRoot.
      id = R.id.rootViewBraririoActivityDetails;
      CoordinatorLayout rootViewBraririoActivityDetails = ViewBindings.findChildViewById(rootView, id);
      if (rootViewBraririoActivityDetails == null) {
        break missingId;
      }

      id = R.id.scrollActivityDetails;
      NestedScrollView scrollActivityDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollActivityDetails == null) {
        break missingId;
      }

      id = R.id.separatorCancellations;
      View separatorCancellations = ViewBindings.findChildViewById(rootView, id);
      if (separatorCancellations == null) {
        break missingId;
      }

      id = R.id.separatorComments;
      View separatorComments = ViewBindings.findChildViewById(rootView, id);
      if (separatorComments == null) {
        break missingId;
      }

      id = R.id.separatorDescription;
      View separatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (separatorDescription == null) {
        break missingId;
      }

      id = R.id.separatorDetails;
      View separatorDetails = ViewBindings.findChildViewById(rootView, id);
      if (separatorDetails == null) {
        break missingId;
      }

      id = R.id.separatorMeetingPoint;
      View separatorMeetingPoint = ViewBindings.findChildViewById(rootView, id);
      if (separatorMeetingPoint == null) {
        break missingId;
      }

      id = R.id.separatorPrices;
      View separatorPrices = ViewBindings.findChildViewById(rootView, id);
      if (separatorPrices == null) {
        break missingId;
      }

      id = R.id.separatorSchedules;
      View separatorSchedules = ViewBindings.findChildViewById(rootView, id);
      if (separatorSchedules == null) {
        break missingId;
      }

      id = R.id.separatorShortDescription;
      View separatorShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (separatorShortDescription == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Casts the root without touching id; a root that is not a RelativeLayout throws
      // ClassCastException here, and this happens only after all earlier lookups have found their
      // views.
      RelativeLayout superRoot = (RelativeLayout) rootView;

      // Lookups resume in the same pattern; id is overwritten again, so the error message never
      // refers to the cast above.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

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

      id = R.id.tvActivityType;
      AppCompatTextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tvBookActivity;
      AppCompatTextView tvBookActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvBookActivity == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFreeCancellation;
      AppCompatTextView tvFreeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCancellation == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The remaining lookups share one view type; each one can still fail on its own and name its
      // own id.
      id = R.id.webViewCancellations;
      BraririoActivityDetailsHtmlWebView webViewCancellations = ViewBindings.findChildViewById(rootView, id);
      if (webViewCancellations == null) {
        break missingId;
      }

      id = R.id.webViewComments;
      BraririoActivityDetailsHtmlWebView webViewComments = ViewBindings.findChildViewById(rootView, id);
      if (webViewComments == null) {
        break missingId;
      }

      id = R.id.webViewDescription;
      BraririoActivityDetailsHtmlWebView webViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescription == null) {
        break missingId;
      }

      id = R.id.webViewDetails;
      BraririoActivityDetailsHtmlWebView webViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (webViewDetails == null) {
        break missingId;
      }

      // The last required id; once it is found, every local variable is non-null.
      id = R.id.webViewPrices;
      BraririoActivityDetailsHtmlWebView webViewPrices = ViewBindings.findChildViewById(rootView, id);
      if (webViewPrices == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the arguments follow the constructor's parameter
      // order, so adding a field means updating both lists in the same position.
      return new ActivityBraririoActivityDetailsBinding((RelativeLayout) rootView, appBarLayout,
          bottomLayout, collapsingToolbar, containerActivityType, containerDuration,
          containerFreeCancellation, containerLongCurrency, containerMeetingPoint,
          containerQuickInfo, containerReviews, containerSchedules, containerShortCurrency,
          containerSticky, contentDetails, expandableCancellations, expandableComments,
          expandableDescription, expandableDetails, expandablePrices, iconToolbar, imgActivityType,
          imgArrowContainerSchedules, imgArrowMeetingPoint, imgArrowSticky, imgFavourite,
          imgLargeActivityType, imgMoreMenu, imgWhiteShare, rootViewBraririoActivityDetails,
          scrollActivityDetails, separatorCancellations, separatorComments, separatorDescription,
          separatorDetails, separatorMeetingPoint, separatorPrices, separatorSchedules,
          separatorShortDescription, shimmerViewContainer, superRoot, tabLayout, toolbar,
          tvActivityName, tvActivityType, tvBookActivity, tvCityName, tvDuration,
          tvFreeCancellation, tvNewPrice, tvNewPriceShortCurrency, tvNovelty, tvNumReviews,
          tvOldPrice, tvOldPriceShortCurrency, tvRating, tvShortDescription, tvSticky, viewPager,
          webViewCancellations, webViewComments, webViewDescription, webViewDetails, webViewPrices);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/entry; for example, a tree missing only toolbar gives a name ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, so the message points to
    // the exact view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
